/*
 * Pairs a nullable BigInteger movement_id with a nullable integer picked quantity.
 */
package BL.api.params

import java.math.BigInteger

data class PickedQty(
  val movement_id: BigInteger?,
  val picked_qty: Int?
)
