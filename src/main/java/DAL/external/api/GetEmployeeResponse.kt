/*
 * Holds a reply of success flag, message and one string-to-string data map.
 */
package DAL.external.api

import com.google.gson.internal.LinkedTreeMap

data class GetEmployeeResponse(val success: Boolean, val message: String, val data: LinkedTreeMap<String, String>)
