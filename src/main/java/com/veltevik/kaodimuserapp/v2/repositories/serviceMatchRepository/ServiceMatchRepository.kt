/*
 * Starts the request for one staff member's details in a service match and returns it as a
 * LiveData resource.
 */
package com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository

import com.veltevik.kaodimuserapp.v2.network.api.ApiService
import com.veltevik.kaodimuserapp.v2.network.api.asLiveData

class ServiceMatchRepository(private val api: ApiService) {

    fun getStaffDetails(matchId: String, staffId: String) = api.getStaffDetails(matchId, staffId).asLiveData()
}
