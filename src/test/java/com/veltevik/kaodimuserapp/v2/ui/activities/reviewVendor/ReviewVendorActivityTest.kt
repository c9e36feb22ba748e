/*
 * Robolectric tests that drive ReviewVendorActivity end to end. Each test opens the screen for a
 * service match id through an intent and waits for the vendor name to be filled. It then acts on
 * the views and checks the texts, visibilities, result code and toasts that follow. The extension
 * helpers read views by id, set the stars, reach the guarantee card's inner texts and fetch the
 * screen's ReviewVendorViewModel, so a test can also check the body the view model sent. The
 * expected names, tags and messages are the data the app loads for matches 1001, 1002 and 9999,
 * which the tests treat as fixed.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.reviewVendor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.ui.fragments.staff.StaffDetailsBottomSheetFragment
import com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor.ReviewVendorViewModel
import com.veltevik.kaodimuserapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReviewVendorActivityTest {

    /**
     * Builds the intent with the two extras the tests vary. setup() takes the activity through
     * create, start and resume. viewingReview defaults to false, so only the update test sets it.
     */
    private fun open(matchId: String, viewingReview: Boolean = false): ReviewVendorActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReviewVendorActivity::class.java)
            .putExtra("service_match_id", matchId)
            .putExtra("is_viewing_review", viewingReview)
        return Robolectric.buildActivity(ReviewVendorActivity::class.java, intent).setup().get()
    }

    private fun ReviewVendorActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns only once the vendor name is non-empty, which the tests take as the sign that the
     * match was loaded. It returns the same activity so calls chain as open(...).loaded().
     */
    private fun ReviewVendorActivity.loaded(): ReviewVendorActivity {
        waitFor { text(R.id.tvVendorName).isNotEmpty() }
        return this
    }

    /**
     * For the same owner and class, ViewModelProviders hands back the instance already stored. The
     * assertions therefore see the view model the screen used, not a new one.
     */
    private fun ReviewVendorActivity.viewModel() = ViewModelProviders.of(this).get(ReviewVendorViewModel::class.java)

    private fun ReviewVendorActivity.rate(stars: Int) {
        // Sets the stars from code rather than by touch. RatingBar passes such a change to its
        // listener with fromUser false, and the tests expect the screen to react to it all the
        // same.
        findViewById<RatingBar>(R.id.rbVendorRating).rating = stars.toFloat()
        waitFor { true }
    }

    /**
     * Indexes count inside the first child of the guarantee card. The tests read index 1 as the
     * banner title and index 2 as its text, so reordering that layout breaks them.
     */
    private fun ReviewVendorActivity.guarantee(index: Int) =
        (findViewById<ViewGroup>(R.id.cvVeltevikGuarantee).getChildAt(0) as ViewGroup).getChildAt(index)

    @Test
    fun opensTheFormOfTheMatchWithTheDictionaryTexts() {
        // Match 1001 has staff, tags for both rating types and a banner. This test covers the
        // vendor data and the dictionary texts that fill the labels, button and comment hint.
        val activity = open("1001").loaded()
        assertEquals("Sparkle Cleaners", activity.text(R.id.tvVendorName))
        assertEquals("Home Cleaning", activity.text(R.id.tvServiceType))
        assertEquals("Rate your experience with", activity.text(R.id.tvRateYourExperience))
        assertEquals("Submit review", activity.text(R.id.btnSubmit))
        assertEquals("A different worker came? Report it", activity.text(R.id.tvReportStaff))
        assertEquals("Type something…", activity.findViewById<EditText>(R.id.etComment).hint.toString())
        // The avatar image is waited for rather than asserted at once, since it may be set later
        // than the texts.
        waitFor { activity.findViewById<ImageView>(R.id.cvAvatar).drawable != null }
    }

    @Test
    fun anUnknownMatchShowsTheServersError() {
        // Match 9999 is unknown, so the vendor name never fills and loaded() would not return. The
        // test waits only for the toast, whose text is expected to carry the id.
        open("9999")
        waitFor { ShadowToast.getTextOfLatestToast() == "No service match 9999" }
    }

    @Test
    fun starsShowTheTagsTitlesAndBannerOfTheirRatingType() {
        val activity = open("1001").loaded()
        val compliments = activity.findViewById<RecyclerView>(R.id.rvGoodAttributes)
        val improvements = activity.findViewById<ChipGroup>(R.id.cgBadAttributes)

        // Two stars fall in the improvement rating type. Its tags appear as chips in
        // cgBadAttributes and the compliment list is gone.
        activity.rate(2)
        assertEquals(View.VISIBLE, improvements.visibility)
        assertEquals(View.GONE, compliments.visibility)
        // Chip texts are compared in child order, so the tags must be added in the order the
        // rating type lists them.
        assertEquals(listOf("Late", "Untidy"), (0 until improvements.childCount).map { (improvements.getChildAt(it) as Chip).text })
        assertEquals("What could be better?", activity.text(R.id.tvImproveComplimentTitle))
        assertEquals("Tell us more", activity.text(R.id.tvAddCommentsTitle))
        assertEquals("Veltevik Guarantee", (activity.guarantee(1) as TextView).text)
        assertEquals("We will make it right.", (activity.guarantee(2) as TextView).text)

        // Five stars switch to the compliment type. The chip group hides, the two compliment tags
        // go to the RecyclerView, and the section title and the banner title change with the
        // rating.
        activity.rate(5)
        assertEquals(View.GONE, improvements.visibility)
        assertEquals(View.VISIBLE, compliments.visibility)
        assertEquals(2, compliments.adapter!!.itemCount)
        assertEquals("Friendly", compliments.getChildAt(1).findViewById<TextView>(R.id.tvLabel).text)
        assertEquals("What did you like?", activity.text(R.id.tvImproveComplimentTitle))
        assertEquals("Glad you liked it", (activity.guarantee(1) as TextView).text)
    }

    @Test
    fun submitsTheStarsChosenTagsAndCommentThenEndsWithOk() {
        val activity = open("1001").loaded()
        activity.rate(5)
        // Tapping the second compliment row picks its tag. The submit check expects exactly that
        // tag, so both the row order and the row click matter.
        activity.findViewById<RecyclerView>(R.id.rvGoodAttributes).getChildAt(1).performClick()
        activity.findViewById<EditText>(R.id.etComment).setText("Spotless")
        activity.findViewById<View>(R.id.btnSubmit).performClick()

        // Submitting ends the screen with RESULT_OK. The sent body is then read from the view
        // model, which keeps submitReviewBody after the request.
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val sent = activity.viewModel().submitReviewBody
        assertEquals(5, sent.rating)
        assertEquals(listOf("Friendly"), sent.tags)
        assertEquals("Spotless", sent.comment)
    }

    @Test
    fun updatesAnExistingReviewAndRefusesNoStars() {
        // Match 1002, opened as viewing a review, starts with no stars chosen. The first submit
        // must therefore be refused with a toast, and the screen must stay open.
        val activity = open("1002", viewingReview = true).loaded()
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Please rate from 1 to 5 stars." }
        assertFalse(activity.isFinishing)

        // After four stars are chosen, the same button goes through and the screen finishes with
        // RESULT_OK.
        activity.rate(4)
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun reportingADifferentWorkerMakesATicketAndHidesTheCard() {
        val activity = open("1001").loaded()
        val card = activity.findViewById<View>(R.id.cvAssignedWorkerCompletedJob)
        (activity.findViewById<View>(R.id.tvReportStaff).parent as View).performClick()
        waitFor { card.visibility == View.GONE }
        // The card hides and no error is left in the view model, so the ticket request is expected
        // to succeed.
        assertNull(activity.viewModel().observeError().value)
    }

    @Test
    fun listsTheAssignedStaffAndOpensTheTappedOne() {
        val activity = open("1001").loaded()
        val staff = activity.findViewById<RecyclerView>(R.id.rvAssignedStaffAvatar)
        assertEquals(View.VISIBLE, staff.visibility)
        // The second avatar row is the worker with id 502. Tapping it must open the sheet under
        // the tag staff_details, with the match id and staff id as arguments.
        assertEquals("Wei Ming", staff.getChildAt(1).findViewById<TextView>(R.id.tvLabel).text)
        staff.getChildAt(1).performClick()
        waitFor { activity.supportFragmentManager.findFragmentByTag("staff_details") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("staff_details") as StaffDetailsBottomSheetFragment
        assertEquals("1001", sheet.requireArguments().getString("service_match_id"))
        assertEquals("502", sheet.requireArguments().getString("staff_id"))

        // For match 1002 the avatar list is expected to stay gone.
        assertEquals(View.GONE, open("1002").loaded().findViewById<View>(R.id.rvAssignedStaffAvatar).visibility)
    }
}
