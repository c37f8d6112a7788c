/*
 * Holds a reply whose data is a list of string-keyed maps, one per entry.
 */
package DAL.external.api

data class TrackingResponse(val message: String,val data : List<Map<String, String>>, val success: Boolean)
