package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.Image

/** A worker assigned to a service match. */
data class Staff(val id: String = "", val name: String = "", val avatar: Image? = null)
