package interceptor

import android.graphics.Bitmap

/**
 * A step that changes a loaded image before it is shown (blur, grey ...).
 */
interface ImageInterceptor {
    /** The image to show in place of [bitmap]; may be [bitmap] itself. */
    fun intercept(bitmap: Bitmap): Bitmap
}
