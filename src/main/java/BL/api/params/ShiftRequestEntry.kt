/*
 * Holds two non-null strings; construction requires both Ms_emp_code and transaction_id.
 */
package BL.api.params

data class ShiftRequestEntry (
  val Ms_emp_code: String,

  val transaction_id: String
)
