/*
 * Gson fills it from error responses; otherwise only code or details is set.
 */
package com.veltevik.kaodimuserapp.v2.network.api

import com.veltevik.kaodimuserapp.v2.data.model.Error

/** An API error body. */
class ResourceError {
    var code: Int = 0
    var details: String? = null
    var error_description: String? = null
    var errors: ArrayList<Error> = arrayListOf()
}
