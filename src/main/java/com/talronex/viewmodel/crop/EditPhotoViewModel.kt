/*
 * Holds photo editing state: filter and sticker positions that start at -1, sticker data read from
 * FaceManager, and a filter list that loadFilters builds for one image. Each filter entry pairs
 * the image uri with a name and an Android ColorMatrix.
 */
package com.talronex.viewmodel.crop

import android.graphics.ColorMatrix
import android.net.Uri
import com.talronex.model.ImageFilter
import com.talronex.model.StickerGroup
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import app.state.BaseViewModel
import app.livedata.ObservableInt2 as LiveInt
import app.livedata.ObservableValue as LiveState

class EditPhotoViewModel : BaseViewModel() {
    val filterIndex = LiveInt(-1)
    val stickerIndex = LiveInt(-1)

    val filters = LiveState<List<ImageFilter>>()
    /**
     * Read lazily on first access, while stickerGroups calls the same FaceManager method at
     * construction and wraps each entry's faces in a StickerGroup.
     */
    val stickerIndicator by lazy { FaceManager.getCustomStickerList() }
    val stickerGroups = FaceManager.getCustomStickerList().map { StickerGroup(it.faces) }

    fun loadFilters(uri: Uri?) {
        // Each ColorMatrix row computes one output channel as a weighted sum of R, G, B, A plus an
        // offset. In the third entry red 55 becomes -55 + 255 = 200; in the fourth every channel
        // gets the same weighted sum, so the image turns grey; in the last, grey 100 gives 1.5 *
        // 300 - 1 = 449, clamped to 255 when drawn.
        filters.value = listOf(
            ImageFilter(source = uri, name = "原始"),
            ImageFilter().apply {
                // The second entry is built with default arguments and gets no uri or colour
                // transform here.
                isDivider = true
            },
            ImageFilter(
                source = uri, name = "胶片",
                colorTransform = ColorMatrix(
                    floatArrayOf(
                        -1f, 0f, 0f, 0f, 255f,
                        0f, -1f, 0f, 0f, 255f,
                        0f, 0f, -1f, 0f, 255f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            ),
            ImageFilter(
                source = uri, name = "黑白",
                colorTransform = ColorMatrix(
                    floatArrayOf(
                        0.213f, 0.715f, 0.072f, 0f, 0f,
                        0.213f, 0.715f, 0.072f, 0f, 0f,
                        0.213f, 0.715f, 0.072f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            ),
            ImageFilter(
                source = uri, name = "复古",
                colorTransform = ColorMatrix(
                    floatArrayOf(
                        0.5f, 0.5f, 0.5f, 0f, 0f,
                        0.33333333f, 0.33333333f, 0.33333333f, 0f, 0f,
                        0.25f, 0.25f, 0.25f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            ),
            ImageFilter(
                source = uri, name = "颜色增强",
                colorTransform = ColorMatrix(
                    floatArrayOf(
                        1.2f, 0f, 0f, 0f, 0f,
                        0f, 1.2f, 0f, 0f, 0f,
                        0f, 0f, 1.2f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            ),
            ImageFilter(
                source = uri, name = "去色",
                colorTransform = ColorMatrix(
                    floatArrayOf(
                        1.5f, 1.5f, 1.5f, 0f, -1f,
                        1.5f, 1.5f, 1.5f, 0f, -1f,
                        1.5f, 1.5f, 1.5f, 0f, -1f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            )
        )
    }
}
