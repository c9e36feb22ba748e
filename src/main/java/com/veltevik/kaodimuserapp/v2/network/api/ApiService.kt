/*
 * Declares the endpoints the repositories call: the review of a service match, one staff member of
 * a match, and the email and phone checks. Each method returns an unsent Retrofit Call that
 * asLiveData later enqueues, and the string ids fill the path placeholders.
 */
package com.veltevik.kaodimuserapp.v2.network.api

import com.veltevik.kaodimuserapp.v2.data.dataModels.AccountStatus
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDetails
import com.veltevik.kaodimuserapp.v2.data.model.ReviewBody
import com.veltevik.kaodimuserapp.v2.data.model.ReviewForm
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The app's API, at the address of the api_base_url setting. */
interface ApiService {

    /**
     * The same path serves the review form with GET, a new review with POST and a changed review
     * with PUT; all three answer with a ReviewForm.
     */
    @GET("service_matches/{id}/review")
    fun getReview(@Path("id") matchId: String): Call<ReviewForm>

    @POST("service_matches/{id}/review")
    fun submitReview(@Path("id") matchId: String, @Body body: ReviewBody): Call<ReviewForm>

    @PUT("service_matches/{id}/review")
    fun updateReview(@Path("id") matchId: String, @Body body: ReviewBody): Call<ReviewForm>

    @GET("service_matches/{id}/staffs/{staffId}")
    fun getStaffDetails(@Path("id") matchId: String, @Path("staffId") staffId: String): Call<StaffDetails>

    @GET("accounts/check")
    fun checkEmail(@Query("email") email: String): Call<AccountStatus>

    /** Succeeds when no account uses the number; refused with an error when one does. */
    @POST("phone_numbers/check")
    fun checkPhoneNumber(@Body body: Map<String, String>): Call<Void>
}
