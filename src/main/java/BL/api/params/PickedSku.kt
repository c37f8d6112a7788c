/*
 * Groups PickedQty entries; the list itself is non-null, but entries' fields may be null.
 */
package BL.api.params

data class PickedSku(
  val picking_details: List<PickedQty>
)
