package com.veltevik.kaodimuserapp.v2.data.model

/** A language a worker may speak: its code and its name. */
data class Language(val value: String, val text: String)
