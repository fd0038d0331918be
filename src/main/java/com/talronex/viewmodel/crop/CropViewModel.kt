/*
 * Supplies state for an image editing screen: the selected sticker and filter positions, sticker
 * groups read from FaceManager, and a list of preview filters for one image. loadFilters publishes
 * a fixed list to filtersLiveData, each entry pointing at the same uri, and all but the first two
 * carry a ColorMatrix applied to every pixel's channels.
 */
package com.talronex.viewmodel.crop

import android.graphics.ColorMatrix
import android.net.Uri
import app.livedata.ObservableInt2
import app.livedata.ObservableValue
import app.state.BaseViewModel
import com.talronex.model.ImageFilter
import com.talronex.model.StickerGroup
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceGroup
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager

class CropViewModel : BaseViewModel() {

    /**
     * Both indexes start at -1, outside any list position, so nothing counts as selected until a
     * value is set.
     */
    val stickerIndex = ObservableInt2(-1)

    val filterIndex = ObservableInt2(-1)

    val filtersLiveData = ObservableValue<List<ImageFilter>>()

    /**
     * Fetched on first access only; stickerGroups below calls the same FaceManager method on its
     * own, eagerly at construction, and wraps each group's faces in a StickerGroup.
     */
    val customStickers: ArrayList<FaceGroup> by lazy {
        FaceManager.getCustomStickerList()
    }

    val stickerGroups = FaceManager.getCustomStickerList().map {
        StickerGroup(it.faces)
    }

    /**
     * Each ColorMatrix row builds one output channel as weights of R, G, B and A plus an offset.
     * In the first matrix, a red of 100 becomes -100 + 255 = 155. In the second, every channel
     * becomes 0.213R + 0.715G + 0.072B. The last scales the sum of the three channels by 1.5 and
     * subtracts 1. Alpha passes through unchanged in all of them.
     */
    fun loadFilters(uri: Uri?) {
        // The first entry keeps the image unchanged with no matrix; the second has no uri and only
        // sets divider.
        filtersLiveData.value = listOfNotNull(
            ImageFilter(uri = uri, name = "原始"),
            ImageFilter().apply { divider = true },
            ImageFilter(
                uri = uri, name = "胶片", matrix = ColorMatrix(
                    floatArrayOf(
                        -1f, 0f, 0f, 0f, 255f,
                        0f, -1f, 0f, 0f, 255f,
                        0f, 0f, -1f, 0f, 255f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            ),
            ImageFilter(
                uri = uri, name = "黑白", matrix = ColorMatrix(
                    floatArrayOf(
                        0.213f, 0.715f, 0.072f, 0f, 0f,
                        0.213f, 0.715f, 0.072f, 0f, 0f,
                        0.213f, 0.715f, 0.072f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            ),
            ImageFilter(
                uri = uri, name = "复古", matrix = ColorMatrix(
                    floatArrayOf(
                        0.5f, 0.5f, 0.5f, 0f, 0f,
                        0.33333334f, 0.33333334f, 0.33333334f, 0f, 0f,
                        0.25f, 0.25f, 0.25f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            ),
            ImageFilter(
                uri = uri, name = "颜色增强", matrix = ColorMatrix(
                    floatArrayOf(
                        1.2f, 0f, 0f, 0f, 0f,
                        0f, 1.2f, 0f, 0f, 0f,
                        0f, 0f, 1.2f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    )
                )
            ),
            ImageFilter(
                uri = uri, name = "去色", matrix = ColorMatrix(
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
