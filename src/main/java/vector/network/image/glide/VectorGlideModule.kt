/*
 * Configures the app-wide Glide instance. applyOptions sets a disk cache named and sized from
 * CacheConfig, memory cache and bitmap pool sizes from a MemorySizeCalculator, and ARGB_8888 as
 * the default decode format. registerComponents routes GlideUrl loads through UrlLoader with the
 * shared HTTP client and adds decoding of SVG streams into PictureDrawable.
 */
package vector.network.image.glide

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.caverock.androidsvg.SVG
import d.r.a.p.k.y.g_2
import java.io.InputStream
import vector.CacheConfig
import vector.network.image.SvgDecoder
import vector.network.image.SvgDrawableTranscoder
import vector.network.image.loader.HttpClientProvider
import vector.network.image.loader.UrlLoader

@GlideModule
internal class VectorGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Despite the variable names, this value comes from diskCacheSize() and sizes the disk
        // cache, which uses the configured cache name.
        val memorySize = CacheConfig.getInstance().diskCacheSize()

        val customMemoryCacheSize = memorySize
        builder.setDiskCache(g_2(context, CacheConfig.getInstance().diskCacheName(), customMemoryCacheSize))

        // The calculator's results size both the LRU memory cache and the LRU bitmap pool,
        // converted to Long for their constructors.
        val calculator = MemorySizeCalculator
                .Builder(context)
                .d(3f)
                .g(2f)
                .build()
        builder.setMemoryCache(LruResourceCache(calculator.d().toLong()))
        builder.setBitmapPool(LruBitmapPool(calculator.b().toLong()))
        // ARGB_8888 keeps full color and alpha at four bytes per pixel.
        builder.setDefaultRequestOptions(RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.y(GlideUrl::class.java, InputStream::class.java, UrlLoader.Factory(HttpClientProvider.client()))
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
                .c(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * Returns false, so Glide skips looking for modules declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
