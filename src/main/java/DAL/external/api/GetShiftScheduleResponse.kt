/*
 * Plain class, not data, so no generated equals, toString or copy.
 */
package DAL.external.api

import com.google.gson.internal.LinkedTreeMap

class GetShiftScheduleResponse(val success: Boolean, val message: String, val data: LinkedTreeMap<String, String>)
