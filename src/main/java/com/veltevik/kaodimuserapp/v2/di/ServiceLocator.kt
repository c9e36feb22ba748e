/*
 * Builds the Retrofit API client with a Gson converter from the api_base_url string, then one
 * instance of each repository; the dictionary repository takes the context instead of the API.
 * init must run before any provide call, or the lateinit fields throw
 * UninitializedPropertyAccessException; the application's onCreate calls it first. Calling init
 * again replaces every shared instance.
 */
package com.veltevik.kaodimuserapp.v2.di

import android.content.Context
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.network.api.ApiService
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.reviewRepository.ReviewRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Makes the repositories once the application has set it up. Each provide method gives the one
 * shared instance when asked for it, else a new one.
 */
object ServiceLocator {

    /**
     * Set by init to the Application passed from onCreate, so it lives as long as the process; it
     * is kept for building fresh dictionary repositories.
     */
    private lateinit var context: Context
    private lateinit var api: ApiService
    private lateinit var dictionaryRepository: DictionaryRepository
    private lateinit var reviewRepository: ReviewRepository
    private lateinit var authRepository: AuthRepository
    private lateinit var serviceMatchRepository: ServiceMatchRepository

    fun init(context: Context) {
        this.context = context
        api = Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
        dictionaryRepository = DictionaryRepository(context)
        reviewRepository = ReviewRepository(api)
        authRepository = AuthRepository(api)
        serviceMatchRepository = ServiceMatchRepository(api)
    }

    /**
     * With shared true this returns the instance from init, as BaseActivity requests; with false
     * it builds a new one on the same context.
     */
    fun provideDictionaryRepository(shared: Boolean) =
        if (shared) dictionaryRepository else DictionaryRepository(context)

    fun provideReviewRepository(shared: Boolean) = if (shared) reviewRepository else ReviewRepository(api)

    fun provideAuthRepository(shared: Boolean) = if (shared) authRepository else AuthRepository(api)

    fun provideServiceMatchRepository(shared: Boolean) =
        if (shared) serviceMatchRepository else ServiceMatchRepository(api)
}
