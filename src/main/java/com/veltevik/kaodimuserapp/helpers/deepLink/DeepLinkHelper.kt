package com.veltevik.kaodimuserapp.helpers.deepLink

import android.net.Uri

/** Holds the deep link the app was opened with until a screen has taken it. */
class DeepLinkHelper private constructor() {

    var data: Uri? = null

    fun resetData() {
        data = null
    }

    companion object {
        private val instance = DeepLinkHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
