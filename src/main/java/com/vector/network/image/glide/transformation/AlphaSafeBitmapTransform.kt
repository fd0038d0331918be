/*
 * Gives transforms that edit pixels a copy of the input bitmap in a config that carries an alpha
 * channel. On API 26 and up, RGBA_F16 is kept; every other config maps to ARGB_8888.
 */
package com.vector.network.image.glide.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

internal abstract class AlphaSafeBitmapTransform : BitmapTransformation() {
    private fun selectAlphaSafeConfig(inBitmap: Bitmap): Bitmap.Config {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Bitmap.Config.RGBA_F16 == inBitmap.config) {
                return Bitmap.Config.RGBA_F16
            }
        }
        return Bitmap.Config.ARGB_8888
    }

    fun toAlphaSafeBitmap(
        pool: BitmapPool,
        maybeAlphaSafe: Bitmap
    ): Bitmap {
        val safeConfig = selectAlphaSafeConfig(maybeAlphaSafe)

        // When the input already has the chosen config, it is returned itself. Callers compare the
        // result with their input and put it back in the pool only when the two differ.
        if (safeConfig == maybeAlphaSafe.config)
            return maybeAlphaSafe

        val argbBitmap = pool.get(maybeAlphaSafe.width, maybeAlphaSafe.height, safeConfig)
        Canvas(argbBitmap).drawBitmap(maybeAlphaSafe, 0f, 0f, null)
        return argbBitmap
    }
}
