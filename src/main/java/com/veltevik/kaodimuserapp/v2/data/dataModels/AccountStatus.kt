package com.veltevik.kaodimuserapp.v2.data.dataModels

/** What the API knows of an account's phone number. */
data class AccountStatus(val phone_verified: Boolean = false)
