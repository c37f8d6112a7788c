/*
 * Holds a reply whose data is a list of string-keyed maps, one per entry.
 */
package DAL.external.api

data class GetAreaCodeResponse(val success: Boolean, val message: String,val data: List<Map<String, String>>)
