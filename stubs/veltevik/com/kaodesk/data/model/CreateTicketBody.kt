/* Stand-in for the support desk library (not served here): a new ticket. */
package veltevik.com.kaodesk.data.model

class CreateTicketBody {
    var subject: String? = null
    var body: String? = null
    var type: String? = null
    var service_request_id: String? = null
    var service_match_id: String? = null
    var tags: List<String>? = null
}
