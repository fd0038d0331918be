/*
 * Holds a white color hex string that only library-scope callers may use.
 */
package app.common

import androidx.annotation.RestrictTo

object ColorConstants {
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    const val WHITE = "#ffffff"
}
