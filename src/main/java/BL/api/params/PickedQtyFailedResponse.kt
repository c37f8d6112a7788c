package BL.api.params

import java.util.Objects

/**
 * Unlike PickedQtyList, data here is a single nullable PickedSku, not a list.
 */
data class PickedQtyFailedResponse(
  val code: Int?,
  val meta: Objects?,
  val data: PickedSku?
)
