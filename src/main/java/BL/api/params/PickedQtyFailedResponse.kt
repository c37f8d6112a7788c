/*
 * Carries a nullable code, an untyped meta value and a PickedSku payload.
 */
package BL.api.params

data class PickedQtyFailedResponse(
  val code: Int?,
  val meta: Any?,
  val data: PickedSku?
)
