package com.veltevik.kaodimuserapp.v2.data.model

/** One field's error in an API error body. */
data class Error(val key: String?, val message: String?)
