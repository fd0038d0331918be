package com.vector.network

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import http.OkHttpStreamLoader
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VectorImageTest {

    @Test
    fun glideFetchesImageUrlsThroughTheAppsHttpClient() {
        val glide = Glide.get(RuntimeEnvironment.getApplication())
        val loaders = glide.registry.getModelLoaders(GlideUrl("http://127.0.0.1/a.png"))
        assertTrue(loaders.any { it is OkHttpStreamLoader })
    }
}
