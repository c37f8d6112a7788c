package BL.api.params

import okhttp3.OkHttpClient

/**
 * Carries only a code and meta, with no picked data payload.
 */
data class PickedQtyResponse(
  val code: Int?,
  val meta: OkHttpClient?
)
