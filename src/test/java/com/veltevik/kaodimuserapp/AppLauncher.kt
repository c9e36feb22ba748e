/*
 * Drives one screen through Robolectric in a single test method. It builds the activity, or a
 * blank host that shows the staff-details sheet, and converts each extra into an intent extra of
 * the right type. It then plays the actions in order and lets the main looper settle after each
 * one. Views are found by resource-id name across the activity window and the windows of any shown
 * dialogs, so actions and the final print reach into bottom sheets too. At the end it prints every
 * shown text, the latest toast, the next started activity and whether the screen is finishing.
 */
package com.veltevik.kaodimuserapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.veltevik.kaodimuserapp.models.Attachment
import com.veltevik.kaodimuserapp.v2.ui.activities.collectPhoneNumber.CollectPhoneNumberActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.imageViewer.ImageViewerActivity
import com.veltevik.kaodimuserapp.v2.ui.activities.reviewVendor.ReviewVendorActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.staff.StaffDetailsBottomSheetFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The app's start in its host here, Robolectric (run by ./start, see README, not by the tests):
 * opens the screen -Dscreen with the extras -Dextras ("key=value ..."), does -Dactions in order
 * ("click:viewId", "viewId=text" to type or "viewId=stars" to rate), and prints what it shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    /**
     * The screens that open from an intent. Any other name, including a missing -Dscreen, makes
     * `first` throw before anything is shown.
     */
    private val screens = listOf(ReviewVendorActivity::class.java, CollectPhoneNumberActivity::class.java,
        ImageViewerActivity::class.java)

    @Test
    fun launch() {
        val screen = System.getProperty("screen")
        // Splits on the first '=', so "note=a=b" gives key "note" and value "a=b". A word with no
        // '=' becomes its own key and value.
        val extras = words("extras").associate { it.substringBefore('=') to it.substringAfter('=') }
        // The sheet needs a host, so a bare AppCompatActivity is set up first and the sheet is
        // shown on its fragment manager under the tag "sheet".
        val activity: FragmentActivity = if (screen == StaffDetailsBottomSheetFragment::class.java.simpleName) {
            Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
                StaffDetailsBottomSheetFragment.newInstance(extras["service_match_id"] ?: "", extras["staff_id"] ?: "")
                    .show(it.supportFragmentManager, "sheet")
            }
        } else {
            val screenClass = screens.first { it.simpleName == screen }
            val intent = Intent(RuntimeEnvironment.getApplication(), screenClass)
            extras.forEach { (key, value) ->
                when {
                    // Typing: currentPosition becomes an Int, attachment_array_list splits on
                    // commas into Attachments, and exactly "true" or "false" becomes a Boolean.
                    // Everything else stays a String, so "True" remains text.
                    key == "currentPosition" -> intent.putExtra(key, value.toInt())
                    key == "attachment_array_list" -> intent.putExtra(key, ArrayList(value.split(",").map { Attachment(it) }))
                    value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
                    else -> intent.putExtra(key, value)
                }
            }
            Robolectric.buildActivity(screenClass, intent).setup().get()
        }
        // Lets the first requests and layout run before the first action.
        settle()
        words("actions").forEach { action ->
            println("> $action")
            if (action.startsWith("click:")) {
                // A click on an id that is not found throws and ends the run.
                find(activity, action.removePrefix("click:"))!!.performClick()
            } else {
                // A view that is neither a RatingBar nor an EditText is left alone.
                // "rbVendorRating=4" rates 4.0 stars, which fires the rating listener.
                when (val view = find(activity, action.substringBefore('='))) {
                    is RatingBar -> view.rating = action.substringAfter('=').toFloat()
                    is EditText -> view.setText(action.substringAfter('='))
                }
            }
            settle()
        }
        // The activity window comes first and then each dialog.
        roots(activity).forEach { printTexts(it) }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        shadowOf(activity).nextStartedActivity?.let { println("started: ${it.component?.className ?: it.action} ${it.data ?: ""} ${it.extras ?: ""}") }
        // Any result code other than RESULT_OK is printed as CANCELED.
        if (activity.isFinishing) println("finished, result ${if (shadowOf(activity).resultCode == Activity.RESULT_OK) "OK" else "CANCELED"}")
    }

    /**
     * A property that is unset or blank gives an empty list.
     */
    private fun words(property: String) = System.getProperty(property, "").split(" ").filter { it.isNotBlank() }

    /**
     * 150 rounds of idling the looper and sleeping 20 ms give background answers at least 3 s of
     * real time to land.
     */
    private fun settle() = repeat(150) {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    /**
     * Dialog fragments without a shown dialog are skipped.
     */
    private fun roots(activity: FragmentActivity): List<View> = listOf(activity.window.decorView) +
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private fun find(activity: FragmentActivity, idName: String): View? {
        // The name is looked up among this app's ids.
        val id = activity.resources.getIdentifier(idName, "id", activity.packageName)
        // Searches the roots in reverse, so a view in the top dialog wins over one in the activity
        // with the same id.
        return roots(activity).asReversed().mapNotNull { it.findViewById<View>(id) }.firstOrNull()
    }

    private fun printTexts(view: View) {
        // Hidden branches are skipped, and so are all their children.
        if (!view.isShown) return
        // A TextView is printed when it has text, or a hint to show in its place. Empty text with
        // a null hint prints nothing.
        if (view is TextView && (view.text.isNotEmpty() || view.hint != null)) {
            // Only ids whose top byte is 0x7f are printed by their entry name; any other view is
            // printed by its class name.
            val name = if (view.id ushr 24 == 0x7f) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
            println("$name: ${view.text.ifEmpty { "(hint) ${view.hint}" }}")
        }
        // Walks the whole tree depth first, in child order.
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
