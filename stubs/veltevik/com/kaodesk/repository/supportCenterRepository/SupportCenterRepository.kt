/*
 * Stand-in for the support desk library (veltevik.com.kaodesk, not served here): sends tickets to
 * the desk API at baseUrl.
 */
package veltevik.com.kaodesk.repository.supportCenterRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import veltevik.com.kaodesk.data.dataModels.CreateTicketResponse
import veltevik.com.kaodesk.data.model.CreateTicketBody
import veltevik.com.kaodesk.network.api.ApiErrors
import veltevik.com.kaodesk.network.api.Resource

class SupportCenterRepository(baseUrl: String) {

    private interface DeskApi {
        @POST("tickets")
        fun createTicket(@Body body: CreateTicketBody): Call<CreateTicketResponse>
    }

    private val api = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
        .build().create(DeskApi::class.java)

    /** LOADING, then SUCCESS with the ticket, or ERROR with the desk's error body. */
    fun createTicket(body: CreateTicketBody): LiveData<Resource<CreateTicketResponse>> {
        val result = MutableLiveData(Resource<CreateTicketResponse>(Resource.Status.LOADING, null, null))
        api.createTicket(body).enqueue(object : Callback<CreateTicketResponse> {
            override fun onResponse(call: Call<CreateTicketResponse>, response: Response<CreateTicketResponse>) {
                result.postValue(
                    if (response.isSuccessful) Resource(Resource.Status.SUCCESS, response.body(), null)
                    else Resource(Resource.Status.ERROR, null,
                        runCatching { Gson().fromJson(response.errorBody()?.charStream(), ApiErrors::class.java) }
                            .getOrNull() ?: ApiErrors(code = response.code()))
                )
            }

            override fun onFailure(call: Call<CreateTicketResponse>, t: Throwable) {
                result.postValue(Resource(Resource.Status.ERROR, null, ApiErrors(details = t.message)))
            }
        })
        return result
    }
}
