package com.veltevik.kaodimuserapp.v2.network.api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

data class Resource<out T>(val status: Status, val data: T?, val resourceError: ResourceError?) {

    enum class Status { LOADING, SUCCESS, ERROR }
}

/**
 * Sends the call and reports it as LOADING, then as SUCCESS with the body, or as ERROR with the
 * API's error body. A cancelled call reports nothing more.
 */
fun <T> Call<T>.asLiveData(): LiveData<Resource<T>> {
    val result = MutableLiveData(Resource<T>(Resource.Status.LOADING, null, null))
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            result.postValue(
                if (response.isSuccessful) Resource(Resource.Status.SUCCESS, response.body(), null)
                else Resource(Resource.Status.ERROR, null, errorOf(response))
            )
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            if (!call.isCanceled) {
                result.postValue(Resource(Resource.Status.ERROR, null, ResourceError().apply { details = t.message }))
            }
        }
    })
    return result
}

private fun errorOf(response: Response<*>): ResourceError =
    runCatching { Gson().fromJson(response.errorBody()?.charStream(), ResourceError::class.java) }.getOrNull()
        ?: ResourceError().apply { code = response.code() }
