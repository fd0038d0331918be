/*
 * Two private functions that ignore their argument and always throw UnsupportedOperationException.
 */
package app.util2

private fun throwPrivateUseOnly(value: Any?) {
  throw UnsupportedOperationException("This function can only be used privately")
}

private fun throwPrivateUseOnlyAlt(value: Any?) {
  throw UnsupportedOperationException("This function can only be used privately")
}
