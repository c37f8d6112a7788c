/*
 * Holds a reply of message, string-to-string data map, transaction id and success flag.
 */
package DAL.external.api

import com.google.gson.internal.LinkedTreeMap

data class FeedbackResponse(
    val message: String,
    val data: LinkedTreeMap<String, String>,
    val transaction_id: String,
    val success: Boolean
)
