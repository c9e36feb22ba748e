/* Stand-in for the support desk library (not served here): the ticket the desk made. */
package veltevik.com.kaodesk.data.dataModels

data class CreateTicketResponse(val id: Int = 0, val status: String? = null)
