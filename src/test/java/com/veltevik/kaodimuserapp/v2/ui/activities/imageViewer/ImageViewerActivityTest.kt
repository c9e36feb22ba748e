/*
 * Runs ImageViewerActivity under Robolectric with 0 to 3 attachments built from local image URLs.
 * The tests check the position counter, tapping on the photo, and closing. The current page is
 * picked out by its scroll position, and waitFor lets the image load before the counter or a tap
 * is tested.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.imageViewer

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ImageViewerActivityTest {

    private fun open(count: Int, position: Int): ImageViewerActivity {
        // Builds count URLs named photo1 to photoN; a count of 0 gives an empty list.
        val attachments = ArrayList((1..count).map { Attachment("http://localhost:8089/images/photo$it.png") })
        val intent = ImageViewerActivity.getCallingIntent(RuntimeEnvironment.getApplication(), attachments, position)
        return Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
    }

    private fun ImageViewerActivity.counter() = findViewById<TextView>(R.id.tvCurrentPosition)

    private fun ImageViewerActivity.currentImage(): ImageView {
        val pager = findViewById<ViewPager>(R.id.viewPager)
        // ViewPager keeps neighbouring pages as children, so the shown page is the one whose left
        // edge matches the pager's scroll.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        return page.findViewById(R.id.imageView)!!
    }

    @Test
    fun pagesThroughThePhotosWithACounter() {
        val activity = open(3, 1)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        // The counter is 1-based: position 1 of 3 reads "2 of 3".
        assertEquals("2 of 3 photos", activity.counter().text)
        waitFor { activity.currentImage().drawable != null }

        pager.currentItem = 2
        assertEquals("3 of 3 photos", activity.counter().text)

        // With one photo or none the counter is hidden.
        assertEquals(View.GONE, open(1, 0).counter().visibility)
        assertEquals(View.GONE, open(0, 0).counter().visibility)
    }

    @Test
    fun aTapOnThePhotoHidesAndShowsTheCounter() {
        val activity = open(2, 0)
        waitFor { activity.currentImage().drawable != null }
        val image = activity.currentImage()
        fun tap() {
            val time = SystemClock.uptimeMillis()
            val x = image.width / 2f
            val y = image.height / 2f
            // A down and an up 10 ms apart at the image's centre make a single tap.
            image.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            image.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
            // Idling past the double-tap timeout, plus 100 ms, lets a tap that waits to rule out a
            // double tap be handled before the assert.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100L))
        }
        tap()
        // The first tap hides the counter and the second shows it again.
        assertEquals(View.GONE, activity.counter().visibility)
        tap()
        assertEquals(View.VISIBLE, activity.counter().visibility)
    }

    @Test
    fun closeEndsWithOk() {
        val activity = open(2, 0)
        // Closing is expected to end the screen with RESULT_OK, not RESULT_CANCELED.
        activity.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
