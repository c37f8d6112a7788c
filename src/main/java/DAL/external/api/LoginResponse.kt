/*
 * Holds login message, user info map, access token, and an untyped token type.
 */
package DAL.external.api

import com.google.gson.internal.LinkedTreeMap

data class LoginResponse(val message: String, val user_info: LinkedTreeMap<String, String>, val access_token: String, val token_type: Any)
