/*
 * Robolectric tests of ReviewVendorViewModel on its own, built from
 * ServiceLocator.provideDictionaryRepository(true) and a SupportCenterRepository aimed at a local
 * desk address. viewModel() then sets a fixed review form: ratings 1 and 2 share a type whose only
 * tag has a blank icon, ratings 4 and 5 share a type whose tag has an icon, and only one of the
 * two banners lists a rating. The tests set ratings, fill the tag lists and call submit or report,
 * then read the LiveData values and the body the view model built.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor

import android.view.View
import com.veltevik.kaodimuserapp.v2.data.model.Banner
import com.veltevik.kaodimuserapp.v2.data.model.RatingType
import com.veltevik.kaodimuserapp.v2.data.model.ReviewForm
import com.veltevik.kaodimuserapp.v2.data.model.Tag
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

@RunWith(RobolectricTestRunner::class)
class ReviewVendorViewModelTest {

    /**
     * Retrofit requires the base URL to end in a slash, so any deskUrl passed here must keep it.
     */
    private fun viewModel(deskUrl: String = "http://localhost:8089/desk/") =
        ReviewVendorViewModel(ServiceLocator.provideDictionaryRepository(true), SupportCenterRepository(deskUrl)).apply {
            // The banner with a null rating list is never expected to be shown; the banner for
            // rating 1 is.
            review = ReviewForm(
                rating_types = listOf(
                    RatingType(rating = listOf(1, 2), available_tags = listOf(Tag("Late", "")), review_title = "Improve"),
                    RatingType(rating = listOf(4, 5), available_tags = listOf(Tag("Kind", "/kind.png")), review_title = "Praise")
                ),
                banners = listOf(Banner(rating = null, title = "never"), Banner(rating = listOf(1), title = "Guarantee"))
            )
        }

    @Test
    fun blankIconsMakeImprovementsAndOnlyAMatchingBannerIsShown() {
        val viewModel = viewModel()
        viewModel.setRatingAttributes(1)
        // Rating 1 falls in the type whose tag icon is blank, and the test expects that type to
        // count as improvement.
        assertTrue(viewModel.isImprovement)
        assertEquals(View.VISIBLE, viewModel.showImprovement.value)
        assertEquals(View.GONE, viewModel.showCompliment.value)
        assertEquals("Improve", viewModel.tvImproveComplimentTitle.value)
        assertEquals("Guarantee", viewModel.tvVeltevikGuaranteeTitle.value)

        viewModel.setRatingAttributes(5)
        assertFalse(viewModel.isImprovement)
        assertEquals(View.VISIBLE, viewModel.showCompliment.value)
        assertEquals("Praise", viewModel.tvImproveComplimentTitle.value)
        // Rating 5 matches no banner, yet the title stays as rating 1 left it. A rating with no
        // banner keeps the last banner title set.
        assertEquals("Guarantee", viewModel.tvVeltevikGuaranteeTitle.value)
    }

    @Test
    fun submitSendsOnlyTheTagsOfTheTypeLastShown() {
        val viewModel = viewModel()
        // Both lists hold a tag, but after rating 2 the improvement type is the one shown, so only
        // its tag is expected in the body.
        viewModel.complimentArray.add("Kind")
        viewModel.improvementArray.add("Late")
        viewModel.setRatingAttributes(2)
        // rating is set apart from setRatingAttributes, and the sent rating is checked against
        // this value.
        viewModel.rating = 2
        viewModel.submitReview()
        assertEquals(listOf("Late"), viewModel.submitReviewBody.tags)
        assertEquals(2, viewModel.submitReviewBody.rating)
    }

    @Test
    fun aRefusedTicketBecomesAnErrorAndHidesTheOffer() {
        // The local server has no route under this path, so the ticket request fails with 404 and
        // an error body that the repository parses into ApiErrors.
        val viewModel = viewModel(deskUrl = "http://localhost:8089/no-desk/")
        // The report is made with reviewBody holding the same form the test set up.
        viewModel.reviewBody.value = viewModel.review
        viewModel.onReportClicked()
        // The repository posts its result from a Retrofit callback, so the error arrives only
        // later and is waited for.
        waitFor { viewModel.observeError().value != null }
        assertEquals(404, viewModel.observeError().value!!.code)
        assertEquals("No route POST /no-desk/tickets", viewModel.observeError().value!!.error_description)
        // A refused ticket also turns the create-ticket flag to false, which hides the offer.
        assertFalse(viewModel.observeShowCreateTicket().value!!)
    }
}
