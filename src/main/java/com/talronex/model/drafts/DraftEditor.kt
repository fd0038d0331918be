/*
 * Models one editable draft and saves it into MmkvStore's draft list, with the newest first. The
 * save time is kept in diffTime as epoch milliseconds in a string, and diffTimeStr formats it.
 * Images are kept as one delimited string, which setDraftImages builds and draftImages splits back
 * into AlbumPhoto items.
 */
package com.talronex.model.drafts

import android.net.Uri
import com.talronex.mmkv.MmkvStore
import com.talronex.model.AlbumPhoto
import com.talronex.model.DynamicAddress
import com.talronex.model.Game
import com.talronex.utils.TimeUtils
import com.google.gson.annotations.SerializedName as c_2
import java.util.Date

class DraftEditor(
    var title: String? = null,
    var content: String? = null,
    var draftsFormatText: String? = null,
    var address: DynamicAddress? = null,
    var game: Game? = null,
    @c_2("diff_time")
    var diffTime: String? = null,
    var images: String? = null
) {
    val diffTimeStr: String
        get() {
            // A null diffTime gives an empty string, and a non-numeric one makes toLong throw.
            return diffTime?.toLong()?.let {
                TimeUtils.formatTime(Date(it))
            } .orEmpty()
        }

    // Image URIs are stored joined by a full-width comma
    val draftImages: List<AlbumPhoto>
        get() {
            val list = mutableListOf<AlbumPhoto>()
            // A null images string returns an empty list early, and each split piece otherwise
            // becomes one photo.
            images?.split("，")?.apply {
                forEach { uriStr ->
                    list.add(AlbumPhoto(Uri.parse(uriStr)))
                }
            } ?: run { return listOf() }
            return list
        }

    fun saveDraftData(position: Int) {
        MmkvStore.apply {
            val updateDraftData = loadDraftList()
            diffTime = System.currentTimeMillis().toString()
            // A position of zero or more removes the old copy so the draft moves to the front; -1
            // saves it as a new draft.
            if (position > -1) (updateDraftData as MutableList<DraftEditor>).removeAt(position)
            (updateDraftData as MutableList<DraftEditor>).add(0, this@DraftEditor)
            saveDraftList(updateDraftData)
        }
    }

    fun setDraftImages(list: List<AlbumPhoto>?) = apply {
        // A null or empty list clears images to null, so draftImages then returns an empty list.
        images = if (list == null || list.isEmpty()) {
            null
        } else {
            list.let { images ->
                StringBuilder().apply {
                    images.forEachIndexed { index, image ->
                        append("${image.uri}")
                        if (index != images.lastIndex) append("，")
                    }
                }.toString()
            }
        }
    }
}
