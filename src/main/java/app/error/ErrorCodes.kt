/*
 * Shared constants: a bad-request status code and two string error codes.
 */
package app.error

object ErrorCodes {
  const val STATUS_BAD_REQUEST = 400

  const val ERR_CODE_ONE = "-90001"
  const val ERR_CODE_TWO = "-90002"
}
