/*
 * Robolectric tests for StaffDetailsBottomSheetFragment, shown over a plain AppCompatActivity.
 * open creates the sheet for match 1001 and a staff id, shows it under the tag "sheet" and waits
 * until its view exists; loaded then waits for the staff name to fill. The tests check the filled
 * fields, the close button, an unknown id that leaves the fields empty, and the dial and chat-link
 * intents the sheet starts, read from the activity's shadow.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.staff

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StaffDetailsBottomSheetFragmentTest {

    /**
     * JUnit makes a new instance of the test class for each test, so each test gets its own
     * activity and fragment manager. A second open in the same test reuses that activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun open(staffId: String): StaffDetailsBottomSheetFragment {
        val sheet = StaffDetailsBottomSheetFragment.newInstance("1001", staffId)
        // show() commits the transaction without running it at once, so the view exists only
        // later; that is why open waits for it.
        sheet.show(activity.supportFragmentManager, "sheet")
        waitFor { sheet.view != null }
        return sheet
    }

    private fun StaffDetailsBottomSheetFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    private fun StaffDetailsBottomSheetFragment.loaded(): StaffDetailsBottomSheetFragment {
        waitFor { text(R.id.tvStaffName).isNotEmpty() }
        return this
    }

    @Test
    fun showsTheWorkersDetailsAndCloses() {
        val sheet = open("501").loaded()
        assertEquals("Aisyah", sheet.text(R.id.tvStaffName))
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.tvVerified).visibility)
        // Languages are expected joined by a bare comma, with no space.
        assertEquals("English,Malay", sheet.text(R.id.tvStaffLanguageSpoken))
        assertEquals("Female, 29 years old", sheet.text(R.id.tvStaffGenderAge))
        assertEquals("Worker details", sheet.text(R.id.tvTitle))
        assertEquals("Close", sheet.text(R.id.tvLeftButton))
        sheet.requireView().findViewById<View>(R.id.tvLeftButton).performClick()
        // Close must remove the sheet from the fragment manager, not just hide it, for the tag
        // lookup to give null.
        waitFor { activity.supportFragmentManager.findFragmentByTag("sheet") == null }

        // Worker 502 is not verified, so its badge is gone. This sheet is opened in the same
        // activity after the first one has left.
        val unverified = open("502").loaded()
        assertEquals(View.GONE, unverified.requireView().findViewById<View>(R.id.tvVerified).visibility)
        assertEquals("Chinese,English", unverified.text(R.id.tvStaffLanguageSpoken))
    }

    @Test
    fun anUnknownWorkerLeavesTheSheetEmpty() {
        val sheet = open("999")
        // An unknown worker never fills the name, so loaded() cannot be used. The test sleeps to
        // give the lookup time and calls waitFor with a condition already true before checking
        // that both fields stayed empty.
        Thread.sleep(300)
        waitFor { true }
        assertEquals("", sheet.text(R.id.tvStaffName))
        assertEquals("", sheet.text(R.id.tvStaffGenderAge))
    }

    @Test
    fun callOpensTheDiallerOrSaysNoAppCanDial() {
        val sheet = open("501").loaded()
        sheet.requireView().findViewById<View>(R.id.tvCall).performClick()
        waitFor { true }
        // nextStartedActivity takes the intent off the shadow's queue, so each start is read once.
        // The second read below expects no new start.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+60123456789", dial.dataString)

        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // The sheet is expected to catch that, show the generic error toast and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val other = open("502").loaded()
        other.requireView().findViewById<View>(R.id.tvCall).performClick()
        waitFor { true }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun whatsappOpensTheWorkersLink() {
        val sheet = open("501").loaded()
        sheet.requireView().findViewById<View>(R.id.tvWhatsapp).performClick()
        waitFor { true }
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://wa.me/60123456789", link.dataString)
    }
}
