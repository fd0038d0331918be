package interceptor

import android.graphics.Bitmap

/**
 * Changes a loaded bitmap before it is shown.
 */
interface ImageInterceptor {
    fun intercept(bitmap: Bitmap): Bitmap
}
