/*
 * Runs CollectPhoneNumberActivity under Robolectric against the network answers the tests expect.
 * Each case opens the screen with or without an email, then polls the main looper with waitFor,
 * which allows up to 10 s, until the screen reacts. The cases cover an account whose phone is
 * already verified, a free number, a taken number, recreation after rotation, and back. The next
 * started activity is checked through the activity's shadow, and so are its extras.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.collectPhoneNumber

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.veltevik.design.components.toast.ToastBanner
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone.OTPVerifyPhoneActivity
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.v2.ui.activities.inviteEarn.InviteEarnActivity
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CollectPhoneNumberActivityTest {

    /**
     * A null email adds no extra at all, rather than an empty one.
     */
    private fun open(email: String?): CollectPhoneNumberActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectPhoneNumberActivity::class.java)
        email?.let { intent.putExtra("email", it) }
        return Robolectric.buildActivity(CollectPhoneNumberActivity::class.java, intent).setup().get()
    }

    /** Opens for an account without a verified phone, and waits until the progress gives way to the number. */
    private fun openForNumber(): CollectPhoneNumberActivity {
        val activity = open("new@example.com")
        // The form is hidden until the email check answers, so the test waits for the progress bar
        // to go.
        waitFor { activity.findViewById<View>(R.id.pbProgress).visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.llForm).visibility)
        return activity
    }

    private fun CollectPhoneNumberActivity.next(number: String) {
        // Only the mobile number is typed, so the country code field keeps whatever the screen
        // starts with.
        findViewById<EditText>(R.id.etMobileNumber).setText(number)
        findViewById<View>(R.id.btnNext).performClick()
    }

    @Test
    fun aSavedAccountWithAVerifiedPhoneGoesStraightToInviteAndEarn() {
        // No extra is passed: the address exists only in the "veltevik" preferences under
        // SP_USER_EMAIL. commit writes it before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("veltevik", Context.MODE_PRIVATE).edit()
            .putString(SharedPrefsUtils.SP_USER_EMAIL, "verified@example.com").commit()
        val activity = open(null)
        waitFor { activity.isFinishing }
        assertEquals(InviteEarnActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFreeNumberGoesOnToVerification() {
        val activity = openForNumber()
        assertEquals("Profile verification", activity.title)
        activity.next("123456789")
        waitFor { activity.isFinishing }
        val otp = shadowOf(activity).nextStartedActivity
        assertEquals(OTPVerifyPhoneActivity::class.java.name, otp.component!!.className)
        // The typed 123456789 is expected to reach the OTP screen as +60123456789. The extras also
        // carry the verify-phone event type and InviteEarnActivity to open afterwards.
        assertEquals("+60123456789", otp.getStringExtra("mobile_number"))
        assertEquals(OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE, otp.getStringExtra("otp_event_type"))
        assertEquals(InviteEarnActivity::class.java.name, otp.getStringExtra("pending_class"))
    }

    @Test
    fun afterRotationTheRestoredFormStillGoesOn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CollectPhoneNumberActivity::class.java)
        val controller = Robolectric.buildActivity(CollectPhoneNumberActivity::class.java, intent.putExtra("email", "new@example.com")).setup()
        // recreate destroys the screen and builds it again, as a rotation does.
        val activity = controller.recreate().get()
        // Exactly one fragment means the restored form was reused, not joined by a second one.
        assertEquals(1, activity.supportFragmentManager.fragments.size)
        waitFor { activity.findViewById<View>(R.id.pbProgress).visibility == View.GONE }
        // Going on after the restore shows that the restored form still reaches the screen's next
        // step.
        activity.next("123456789")
        waitFor { activity.isFinishing }
        assertEquals(OTPVerifyPhoneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTakenNumberShowsABannerThatGoesAway() {
        val activity = openForNumber()
        // 199999999 is expected to come back refused with a mobile_number error.
        activity.next("199999999")
        val alert = activity.findViewById<LinearLayout>(R.id.llAlert)
        waitFor { alert.childCount == 1 }
        assertEquals("Sorry, this phone number is already taken.", (alert.getChildAt(0) as TextView).text)
        // Advancing the clock by the banner's auto-dismiss time should remove the banner, while
        // the screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ToastBanner.AUTODISMISS_LENGTH.toLong()))
        assertEquals(0, alert.childCount)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backEndsTheScreen() {
        val activity = openForNumber()
        activity.findViewById<View>(R.id.btnBack).performClick()
        // No wait is needed: back is expected to finish the screen at once.
        assertTrue(activity.isFinishing)
    }
}
