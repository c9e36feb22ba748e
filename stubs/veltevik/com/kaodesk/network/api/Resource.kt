/*
 * Stand-in for the support desk library (veltevik.com.kaodesk, not served here): its result of
 * a desk API request.
 */
package veltevik.com.kaodesk.network.api

data class Resource<out T>(val status: Status, val data: T?, val apiErrors: ApiErrors?) {

    enum class Status { LOADING, SUCCESS, ERROR }
}

/** The desk API's error body. */
data class ApiErrors(
    val code: Int? = null,
    val details: String? = null,
    val error_description: String? = null,
    val errors: List<ApiError>? = null
)

data class ApiError(val key: String?, val message: String?)
