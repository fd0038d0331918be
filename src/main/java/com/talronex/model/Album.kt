/*
 * Holds a named album with a folder path, a cover image and a mutable list of AlbumPhoto items,
 * which can be appended or inserted at an index.
 */
package com.talronex.model

import android.net.Uri

class Album(
    var name: String? = null,
    var folderPath: String? = null,
    var coverImagePath: String? = null,
    var coverImageUri: Uri? = null
) {
    var photos: MutableList<AlbumPhoto> = ArrayList()

    fun addPhoto(photo: AlbumPhoto) {
        photos.add(photo)
    }

    /**
     * The index must lie in 0..photos.size, or the list throws IndexOutOfBoundsException.
     */
    fun addPhoto(index: Int, photo: AlbumPhoto) {
        photos.add(index, photo)
    }

    /**
     * Equality uses only the exact class, name and folderPath, so cover and photos are ignored.
     * hashCode combines the same two fields to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Album::class.java) return false
        other as Album

        if (name != other.name) return false
        if (folderPath != other.folderPath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = (name?.hashCode() ?: 0)
        result = 31 * result + (folderPath?.hashCode() ?: 0)
        return result
    }
}
