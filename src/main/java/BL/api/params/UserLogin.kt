/*
 * Email and password may be null, but _dummy must always be supplied.
 */
package BL.api.params

data class UserLogin(
  val email: String?,
  val password: String?,
  val _dummy: String
)
