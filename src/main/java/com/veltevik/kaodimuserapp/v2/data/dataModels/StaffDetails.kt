package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.Image

/** A worker's profile; languages are codes of the staff languages list. */
data class StaffDetails(
    val name: String? = null,
    val avatar: Image? = null,
    val status_description: String? = null,
    val languages: List<String> = emptyList(),
    val user_profile: UserProfile = UserProfile(),
    val age: Int? = null,
    val phone_number: String? = null,
    val whatsapp_number: String? = null
) {
    data class UserProfile(val gender: String? = null)
}
