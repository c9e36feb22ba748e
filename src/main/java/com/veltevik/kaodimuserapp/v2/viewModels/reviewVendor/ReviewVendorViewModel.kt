/*
 * Backs a screen where the user reviews a service match. It loads an existing review, turns a
 * chosen star rating into compliment or improvement texts and banner texts, and either submits a
 * new review or updates the existing one. Each repository call returns LiveData of a Resource,
 * which is watched with observeForever and passed to a process-response method. That method sets
 * the shared isLoading and error LiveData and publishes the result. service_match_id must be set
 * before getReviewDetails or submitReview, and setRatingAttributes reads its rating types and
 * banners from the review field, not from reviewBody.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor

import android.util.Log
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.veltevik.kaodimuserapp.v2.data.dataModels.Staff
import com.veltevik.kaodimuserapp.v2.data.model.Banner
import com.veltevik.kaodimuserapp.v2.data.model.RatingType
import com.veltevik.kaodimuserapp.v2.data.model.ReviewBody
import com.veltevik.kaodimuserapp.v2.data.model.ReviewForm
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.ResourceError
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.reviewRepository.ReviewRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

import veltevik.com.kaodesk.data.dataModels.CreateTicketResponse
import veltevik.com.kaodesk.data.model.CreateTicketBody
import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

class ReviewVendorViewModel(
    dictionaryRepository: DictionaryRepository,
    private val supportRepository: SupportCenterRepository
) : BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * Calls made before initReviewRepository go to the ServiceLocator instance. After it, they go
     * to the injected one.
     */
    var reviewRepository: ReviewRepository = ServiceLocator.provideReviewRepository(true)

    private val showCreateTicket = MutableLiveData<Boolean>()

    init {
        // The create-ticket option starts visible. processHelpFromCustomerCareResponse hides it
        // once a ticket request ends, on success or on error.
        showCreateTicket.value = true
    }

    fun initReviewRepository(reviewRepository: ReviewRepository) {
        this.reviewRepository = reviewRepository
    }

    /**
     * Set by displayCompliments or displayImprovements. submitReview uses it to choose which tag
     * list to send.
     */
    var isImprovement: Boolean = false
    /**
     * When true, submitReview calls updateReview instead of submitReview on the repository.
     */
    var isViewingReview = false
    var rating: Int = 0

    var reviewBody: MutableLiveData<ReviewForm> = MutableLiveData()
    var postResponseReviewBody: MutableLiveData<ReviewForm> = MutableLiveData()

    var isLoading = MutableLiveData<Boolean>()
    var hasSubmitted = MutableLiveData<Boolean>()
    var error = MutableLiveData<ResourceError>()

    var service_match_id = ""
    var review: ReviewForm = ReviewForm()

    var showImprovement: MutableLiveData<Int> = MutableLiveData()
    var showCompliment: MutableLiveData<Int> = MutableLiveData()

    var tvImproveComplimentTitle: MutableLiveData<String> = MutableLiveData()
    var tvImproveComplimentSubtitle: MutableLiveData<String> = MutableLiveData()
    var tvAddCommentsTitle: MutableLiveData<String> = MutableLiveData()
    var tvAddCommentsSubtitle: MutableLiveData<String> = MutableLiveData()
    var tvVeltevikGuaranteeTitle: MutableLiveData<String> = MutableLiveData()
    var tvVeltevikGuaranteeSubtitle: MutableLiveData<String> = MutableLiveData()
    var tvVeltevikGuaranteeImageURL: MutableLiveData<String> = MutableLiveData()

    var submitReviewBody: ReviewBody = ReviewBody()
    var complimentArray: ArrayList<String> = arrayListOf()
    var improvementArray: ArrayList<String> = arrayListOf()
    var reviewComment: String? = ""
    var attributesArray: ArrayList<String> = arrayListOf()

    var showAssignedStaff = MutableLiveData<Boolean>()
    var setAssignedStaffAdapter = MutableLiveData<List<Staff>>()

    fun getReviewDetails() {
        // Observes with no lifecycle owner. Each call adds another observer that forwards every
        // emission to getReviewObserver.
        reviewRepository.getReview(service_match_id).observeForever { getReviewObserver.onChanged(it) }
    }

    var getReviewObserver = Observer<Resource<ReviewForm>> { this.getReviewProcessResponse(it) }
    var submitReviewObserver =
        Observer<Resource<ReviewForm>> { this.submitReviewProcessResponse(it) }
    var updateReviewObserver =
        Observer<Resource<ReviewForm>> { this.updateReviewProcessResponse(it) }


    fun submitReview() {
        submitReviewBody.comment = reviewComment
        submitReviewBody.rating = rating
        // Only one tag list is sent. For example, after an improvement rating, improvementArray is
        // sent and any entries in complimentArray are dropped.
        attributesArray = if (isImprovement) improvementArray else complimentArray
        submitReviewBody.tags = attributesArray

        if (isViewingReview) {
            reviewRepository.updateReview(service_match_id, submitReviewBody)
                .observeForever { updateReviewObserver.onChanged(it) }
        } else {
            reviewRepository.submitReview(service_match_id, submitReviewBody)
                .observeForever { submitReviewObserver.onChanged(it) }
        }
    }

    /**
     * LOADING sets isLoading. SUCCESS clears it and publishes the form to reviewBody. ERROR clears
     * it and publishes resourceError. A null response matches no branch, so nothing changes.
     */
    fun getReviewProcessResponse(response: Resource<ReviewForm>?) {
        when (response?.status) {
            Resource.Status.LOADING -> {
                isLoading.value = true
            }
            Resource.Status.SUCCESS -> {
                isLoading.value = false
                reviewBody.value = response.data
            }
            Resource.Status.ERROR -> {
                isLoading.value = false
                error.value = response.resourceError
            }
        }
    }

    /**
     * Works like getReviewProcessResponse, but on success it publishes to postResponseReviewBody
     * and sets hasSubmitted. observeSubmittedReview then exposes the new review.
     */
    fun submitReviewProcessResponse(response: Resource<ReviewForm>?) {
        when (response?.status) {
            Resource.Status.LOADING -> {
                isLoading.value = true
            }
            Resource.Status.SUCCESS -> {
                isLoading.value = false
                postResponseReviewBody.value = response.data
                hasSubmitted.value = true
            }
            Resource.Status.ERROR -> {
                isLoading.value = false
                error.value = response.resourceError
            }
        }
    }

    /**
     * Handles results the same way as submitReviewProcessResponse, so an update and a first
     * submission look the same to observers.
     */
    fun updateReviewProcessResponse(response: Resource<ReviewForm>?) {
        when (response?.status) {
            Resource.Status.LOADING -> {
                isLoading.value = true
            }
            Resource.Status.SUCCESS -> {
                isLoading.value = false
                postResponseReviewBody.value = response.data
                hasSubmitted.value = true
            }
            Resource.Status.ERROR -> {
                isLoading.value = false
                error.value = response.resourceError
            }
        }
    }

    /**
     * Every rating type whose rating list contains the value updates the view fields, so if
     * several types match, the last one wins. For example, with rating 2 and types [{rating [1,2],
     * first tag with a blank active_icon_url}, {rating [4,5]}], only type 0 matches and
     * improvements are shown. A matching type must have at least one tag, because
     * available_tags[0] throws on an empty list.
     */
    fun setRatingAttributes(rating: Int) {
        Log.d("RATINGZ", " RATING : $rating")
        for (i in 0 until review.rating_types.size) {
            if (review.rating_types[i].rating.contains(rating)) {
                Log.d("RATINGZ", " INDICE : $i")
                // Rating types whose tags have no active icon are improvement tags
                if (review.rating_types[i].available_tags[0].active_icon_url.isBlank()) {
                    displayImprovements(review.rating_types[i])
                } else {
                    displayCompliments(review.rating_types[i])
                }
            }
            // This runs once per rating type, whether or not that type matched, and gives the same
            // result each time. If rating_types is empty, the banner texts are never set.
            setupViewForVeltevikGuarantee(review.banners, rating)
        }
    }

    private fun displayCompliments(ratingType: RatingType) {
        isImprovement = false
        setupView(ratingType)
    }

    private fun displayImprovements(ratingType: RatingType) {
        isImprovement = true
        setupView(ratingType)
    }


    /**
     * Sets the visibility LiveData to View.GONE or View.VISIBLE, so the view can apply them
     * directly, and copies the rating type's title and comment texts.
     */
    private fun setupView(ratingType: RatingType) {
        if (isImprovement) {
            showCompliment.value = View.GONE
            showImprovement.value = View.VISIBLE
        } else {
            showCompliment.value = View.VISIBLE
            showImprovement.value = View.GONE
        }
        tvImproveComplimentTitle.value = ratingType.review_title
        tvImproveComplimentSubtitle.value = ratingType.review_desc
        tvAddCommentsTitle.value = ratingType.add_comment_title
        tvAddCommentsSubtitle.value = ratingType.add_comment_desc
    }

    /**
     * Every banner whose rating list contains starRating overwrites all three fields, so the last
     * matching banner wins. A null list or a null rating list on a banner is skipped.
     */
    private fun setupViewForVeltevikGuarantee(banner: List<Banner>?, starRating: Int) {
        banner?.size?.let {
            for (i in 0 until it) {
                if (banner[i].rating?.contains(starRating) == true) {
                    tvVeltevikGuaranteeTitle.value = banner[i].title
                    tvVeltevikGuaranteeSubtitle.value = banner[i].description
                    tvVeltevikGuaranteeImageURL.value = banner[i].icon_url
                }
            }
        }
    }

    fun observeReviewBody(): LiveData<ReviewForm> {
        return reviewBody
    }

    fun observeShowCompliments(): LiveData<Int> {
        return showCompliment
    }

    fun observeSubmittedReview(): LiveData<ReviewForm> {
        return postResponseReviewBody
    }

    fun observeLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun observeError(): LiveData<ResourceError> {
        return error
    }

    fun observeShowAsignedStaff(): LiveData<Boolean> {
        // Reads reviewBody at call time. Null staffs gives null, an empty list gives false, and a
        // non-empty list gives true.
        showAssignedStaff.value = reviewBody.value?.staffs?.let {
            reviewBody.value?.staffs?.isNotEmpty()
        }
        // The staff list is pushed to the adapter LiveData only when it is non-empty. Calling this
        // before the review has loaded leaves both values unset or null.
        if (showAssignedStaff.value == true) {
            setAssignedStaffAdapter.value = reviewBody.value?.staffs
        }
        return showAssignedStaff
    }

    fun observeSetAssignedWorkerAdapter(): LiveData<List<Staff>> {
        return setAssignedStaffAdapter
    }

    fun onClear() {
        // Forwards cancellation to the current reviewRepository. Requests made through
        // supportRepository are not cancelled here.
        reviewRepository.cancel()
    }

    fun onReportClicked() {
        // Does nothing until a review form has loaded, because the ticket needs that form's
        // request and match ids.
        reviewBody.value?.let {
            supportRepository.createTicket(
                createTicketBody(
                    it.service_request_id.toString(),
                    it.service_match_id.toString()
                )
            ).observeForever {
                processHelpFromCustomerCareResponse(
                    it
                )
            }
        }
    }

    fun observeShowCreateTicket(): LiveData<Boolean> {
        return showCreateTicket
    }

    /**
     * Every ticket gets the same fixed subject, body, type "problem" and the single tag
     * "incorrect_staff". Only the two ids vary.
     */
    private fun createTicketBody(requestId: String, matchId: String): CreateTicketBody {

        val body = CreateTicketBody()
        body.subject = "staff support ticket"
        body.body = "staff support ticket description"
        body.type = "problem"
        body.service_request_id = requestId
        body.service_match_id = matchId
        body.tags = listOf("incorrect_staff")

        return body
    }

    private fun processHelpFromCustomerCareResponse(response: veltevik.com.kaodesk.network.api.Resource<CreateTicketResponse>?) {
        when (response?.status) {
            veltevik.com.kaodesk.network.api.Resource.Status.LOADING -> {
                isLoading.value = true
            }

            veltevik.com.kaodesk.network.api.Resource.Status.SUCCESS -> {
                // On both success and error the create-ticket option is hidden, so the user can
                // report only once per screen.
                showCreateTicket.value = false
                isLoading.value = false
            }

            veltevik.com.kaodesk.network.api.Resource.Status.ERROR -> {
                isLoading.value = false
                showCreateTicket.value = false
                // Converts the support library's apiErrors into the app's ResourceError so the
                // shared error LiveData can carry it. A missing code becomes 0, and a missing
                // errors list becomes an empty ArrayList.
                error.value = ResourceError().apply {
                    code = response.apiErrors?.code ?: 0
                    details = response.apiErrors?.details
                    error_description = response.apiErrors?.error_description
                    errors = ArrayList(response.apiErrors?.errors?.map {
                        com.veltevik.kaodimuserapp.v2.data.model.Error(
                            it.key,
                            it.message
                        )
                    }.orEmpty())

                }
            }
        }
    }
}
