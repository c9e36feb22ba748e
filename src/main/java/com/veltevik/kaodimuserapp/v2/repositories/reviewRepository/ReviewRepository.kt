/*
 * Starts review requests as LiveData resources and keeps each call, so that cancel can stop all of
 * them. A cancelled call posts nothing further, so its LiveData keeps its last state.
 */
package com.veltevik.kaodimuserapp.v2.repositories.reviewRepository

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.model.ReviewBody
import com.veltevik.kaodimuserapp.v2.network.api.ApiService
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.network.api.asLiveData
import retrofit2.Call

class ReviewRepository(private val api: ApiService) {

    /**
     * Grows with each request until cancel clears it; finished calls stay listed, and cancelling
     * them changes nothing.
     */
    private val calls = mutableListOf<Call<*>>()

    fun getReview(matchId: String) = send(api.getReview(matchId))

    fun submitReview(matchId: String, body: ReviewBody) = send(api.submitReview(matchId, body))

    fun updateReview(matchId: String, body: ReviewBody) = send(api.updateReview(matchId, body))

    /** Cancels the requests still in flight. */
    fun cancel() {
        calls.forEach { it.cancel() }
        calls.clear()
    }

    private fun <T> send(call: Call<T>): LiveData<Resource<T>> {
        calls.add(call)
        return call.asLiveData()
    }
}
