package com.talronex.model

import android.net.Uri

/** The device's photo albums by name, in the order they were found. */
class AlbumSet {
    val albums: MutableList<Album> = ArrayList()

    fun addAlbum(name: String, folderPath: String, coverImagePath: String?, coverImageUri: Uri?) {
        if (getAlbum(name) == null) albums.add(Album(name, folderPath, coverImagePath, coverImageUri))
    }

    fun getAlbum(name: String): Album? = albums.firstOrNull { it.name == name }

    fun isEmpty(): Boolean = albums.isEmpty()

    fun clear() = albums.clear()
}
