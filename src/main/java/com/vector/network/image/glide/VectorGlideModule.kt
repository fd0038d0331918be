/*
 * App-wide Glide setup. applyOptions sizes the disk, memory and bitmap-pool caches, enlarges the
 * source thread pool and sets the default decode format. registerComponents sends network loads
 * through the OkHttp client from HttpClientProvider and adds SVG decoding. The per-host request
 * limit uses the same thread count as the source pool, so the two change together.
 */
package com.vector.network.image.glide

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
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.caverock.androidsvg.SVG
import com.vector.App
import http.HttpClientProvider
import http.OkHttpStreamLoader
import app.image.SvgDecoder
import app.image.SvgDrawableTranscoder
import java.io.InputStream

/**
 * 描述：Glide配置
 *
 */
@GlideModule
class VectorGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // One size value from App bounds the disk cache, and App also supplies the cache directory
        // name.
        val size = App.instance().imageCacheSize()
        // 设置磁盘缓存大小
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, App.instance().imageCacheName(), size))
        // 修改计算器参数
        val calculator = MemorySizeCalculator.Builder(context).setMemoryCacheScreens(3F).setBitmapPoolScreens(2f).build()
        // 设置内存缓存大小
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
        // 设置Bitmap缓存大小
        builder.setBitmapPool(LruBitmapPool(calculator.bitmapPoolSize.toLong()))
        // 设置Glide引擎
        builder.setSourceExecutor(GlideExecutor.newSourceBuilder().setThreadCount(GlideExecutor.calculateBestThreadCount() + 4).build())
        // 设置默认请求参数
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = HttpClientProvider.client()
        // 限制每个主机的并发请求数
        client.dispatcher.maxRequestsPerHost = GlideExecutor.calculateBestThreadCount() + 4
        // Replacing the default GlideUrl loader sends every HTTP image fetch through this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpStreamLoader.Factory(client))
        // 增加SVG支持
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder()
        ).append(InputStream::class.java, SVG::class.java, SvgDecoder())
    }

    /**
     * 禁用清单解析
     */
    override fun isManifestParsingEnabled(): Boolean {
        // With this off, Glide does not scan the manifest for module declarations and uses only
        // this annotated module.
        return false
    }

}
