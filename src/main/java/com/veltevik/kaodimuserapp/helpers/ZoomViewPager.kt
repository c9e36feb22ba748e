package com.veltevik.kaodimuserapp.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager for zoomable photos: a pinch that PhotoView is handling can leave the pager with a
 * pointer index it no longer has, which ViewPager reports by throwing. Such a gesture stays the
 * photo's.
 */
class ZoomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
