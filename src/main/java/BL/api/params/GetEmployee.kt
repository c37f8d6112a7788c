/*
 * Holds a nullable email and nullable token together as one immutable value.
 */
package BL.api.params

data class GetEmployee(
  val email: String?,
  val token: String?
)
