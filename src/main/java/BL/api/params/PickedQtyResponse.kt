/*
 * Holds only a nullable integer code and an untyped, nullable meta value.
 */
package BL.api.params

data class PickedQtyResponse(
  val code: Int?,
  val meta: Any?
)
