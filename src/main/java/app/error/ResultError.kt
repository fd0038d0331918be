/*
 * An error value with a code, an optional message and a cause; errorMessage never returns null.
 */
package app.error

data class ResultError(val code: String, val message: String?, var cause: Throwable? = null) {
  fun errorMessage(): String = message.orEmpty()

  override fun toString(): String {
    return "Error(code=$code, message=$message, e=$cause)"
  }
}
