/*
 * Wraps the account checks as LiveData resources; the phone number goes out as a JSON body under
 * mobile_number.
 */
package com.veltevik.kaodimuserapp.v2.repositories.authRepository

import com.veltevik.kaodimuserapp.v2.network.api.ApiService
import com.veltevik.kaodimuserapp.v2.network.api.asLiveData

class AuthRepository(private val api: ApiService) {

    fun checkEmail(email: String) = api.checkEmail(email).asLiveData()

    fun checkPhoneNumber(mobileNumber: String) = api.checkPhoneNumber(mapOf("mobile_number" to mobileNumber)).asLiveData()
}
