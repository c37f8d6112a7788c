/*
 * Wraps a non-null list of PickedSku values under the field data.
 */
package BL.api.params

data class PickedQtyList(
  val data: List<PickedSku>
)
