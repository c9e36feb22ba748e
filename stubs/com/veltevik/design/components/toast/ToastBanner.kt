/*
 * Stand-in for the design library's ToastBanner (com.veltevik.design, not served here): shows a
 * message as a banner in a container of the screen and takes it away after a while.
 */
package com.veltevik.design.components.toast

import android.app.Activity
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

class ToastBanner private constructor() {

    /** Adds the message to container, in white on red, for duration milliseconds. */
    fun showErrorAlert(container: LinearLayout, activity: Activity, message: String, duration: Int) {
        val banner = TextView(activity).apply {
            text = message
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28))
            setPadding(32, 24, 32, 24)
        }
        container.addView(banner)
        container.postDelayed({ container.removeView(banner) }, duration.toLong())
    }

    companion object {
        const val AUTODISMISS_LENGTH = 3000

        private val instance = ToastBanner()

        @JvmStatic
        fun getInstance() = instance
    }
}
