/*
 * Scans the device's media store for images, videos or both, groups the accepted rows into albums
 * held in the shared albumSet, and keeps the user's picks in selectedPhotos. loadAlbums clears
 * albumSet, queries newest-modified first and drops unusable rows. Each kept photo goes into a
 * default album, into a video album when videos are mixed in, and into its folder album.
 * togglePhoto and clear change the selection and republish the same list through
 * selectedPhotosData; stopScan ends a running scan after its current row.
 */
package com.talronex.utils

import android.content.ContentUris
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.text.TextUtils
import app.livedata.ObservableValue
import com.talronex.R
import com.talronex.base.ui.widget.showObjectToast
import com.talronex.model.AlbumPhoto
import com.talronex.model.AlbumSet
import com.vector.App
import com.vector.util.Res
import java.io.File

object AlbumManager {
    /**
     * Bounds in milliseconds: videos from 0 up to 36,000,000 ms, ten hours, are kept.
     */
    private const val MIN_VIDEO_DURATION = 0 * 1000
    private const val MAX_VIDEO_DURATION = 10 * 60 * 60 * 1000
    /**
     * Rows smaller than this many bytes are skipped by loadAlbums.
     */
    private const val MIN_IMAGE_SIZE: Int = 1024
    /**
     * Upper bound on selectedPhotos enforced by togglePhoto; clear puts it back to 9.
     */
    var maxCount: Int = 9
    var albumSet: AlbumSet = AlbumSet()
    val selectedPhotos = arrayListOf<AlbumPhoto>()
    val selectedPhotosData = ObservableValue<List<AlbumPhoto>>(selectedPhotos)
    /**
     * Checked after each row of the scan loop; loadAlbums sets it back to true before querying.
     */
    private var scanning = true

    /**
     * Text after the last slash, e.g. "/storage/DCIM/Camera" gives "Camera"; null or empty gives
     * an empty string.
     */
    private fun lastPathSegment(path: String?): String {
        return if (path.isNullOrEmpty()) "" else path!!.split("/").lastOrNull() ?: ""
    }

    /**
     * A selected photo is removed; otherwise it is added unless maxCount photos are already
     * picked, in which case a toast is shown and nothing is published.
     */
    fun togglePhoto(photo: AlbumPhoto) {
        if (selectedPhotos.contains(photo)) {
            selectedPhotos.remove(photo)
        } else {
            if (selectedPhotos.size >= maxCount) {
                showObjectToast(Res.getString(R.string.choose_max_photo, maxCount))
                return
            } else {
                selectedPhotos.add(photo)
            }
        }
        selectedPhotosData.value = selectedPhotos
    }

    fun clear() {
        maxCount = 9
        albumSet.clear()
        selectedPhotos.clear()
        selectedPhotosData.value = selectedPhotos
    }

    private fun albumNameForType(type: Int) = when (type) {
        1 -> "所有图片"
        2 -> "所有视频"
        else -> "全部"
    }

    fun loadAlbums(type: Int) {
        scanning = true
        albumSet.clear()

        // Type 1 reads images only, type 2 videos only, and any other value reads the files table
        // limited to image and video media types.
        val query = when (type) {
            1 -> {
                MediaStore.Images.Media.getContentUri("external") to null
            }
            2 -> {
                MediaStore.Video.Media.getContentUri("external") to null
            }
            else -> {
                MediaStore.Files.getContentUri("external") to mapOf(
                    "selection" to "(${MediaStore.Files.FileColumns.MEDIA_TYPE}=? OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?)",
                    "selectionArgs" to arrayOf(
                        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                    )
                )
            }
        }
        val uri = query.first
        val selection = query.second?.get("selection") as? String
        val args = query.second?.get("selectionArgs") as? Array<String>
        // Columns 0 to 5 are read by position in the loop below, so their order here must stay;
        // orientation is requested unless only videos are read, duration unless only images are
        // read.
        val projection = mutableListOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT
        )
        if (type != 2) {
            projection.add(MediaStore.Images.Media.ORIENTATION)
        }
        if (type != 1) {
            projection.add(MediaStore.Images.Media.DURATION)
        }

        val cursor = App.context().contentResolver.query(
            uri, projection.toTypedArray(), selection, args,
            MediaStore.Images.Media.DATE_MODIFIED + " DESC"
        )
        try {
        if (cursor?.moveToFirst() == true) {
            val defaultAlbumName = albumNameForType(type)
            val bucketName = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val duration = cursor.getColumnIndex(MediaStore.Images.Media.DURATION)
            val width = cursor.getColumnIndex(MediaStore.Images.Media.WIDTH)
            val height = cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT)
            val orientationIndex = cursor.getColumnIndex(MediaStore.Images.Media.ORIENTATION)
            // Index 0 is the id column, so only a positive index means the duration column is
            // present.
            val hasDurationState = duration > 0
            // A continue inside this do-while jumps to the loop condition, so the cursor still
            // advances and the scanning flag is still checked.
            do {
                val id = cursor.getLong(0)
                val path = cursor.getString(1)
                val name = cursor.getString(2)
                val date = cursor.getLong(3)
                val mineType = cursor.getString(4)
                val size = cursor.getLong(5)
                if (TextUtils.isEmpty(path)
                    || TextUtils.isEmpty(mineType)
                    || size < MIN_IMAGE_SIZE
                ) {
                    continue
                }
                val isVideo = mineType.contains("video")
                val imageDuration: Long
                var imageWidth: Int
                var imageHeight: Int
                val orientation: Int
                if (isVideo) {
                    imageDuration = if (hasDurationState) {
                        cursor.getLong(duration)
                    } else {
                        0
                    }
                    if (imageDuration < MIN_VIDEO_DURATION || imageDuration > MAX_VIDEO_DURATION) {
                        continue
                    }
                    imageWidth = 0
                    imageHeight = 0
                    orientation = 0
                } else {
                    orientation = if (orientationIndex != -1) cursor.getInt(orientationIndex) else 0
                    // GIF images are left out when either the path or the MIME type ends in gif.
                    if (path.endsWith("gif") || mineType.endsWith("gif")) {
                        continue
                    }
                    imageDuration = 0
                    imageWidth = cursor.getInt(width)
                    imageHeight = cursor.getInt(height)
                    // Missing dimensions are read from the file header only, without decoding
                    // pixels.
                    if (imageWidth == 0 || imageHeight == 0) {
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(path, options)
                        imageWidth = options.outWidth
                        imageHeight = options.outHeight
                    }
                    // A 4000x3000 photo with orientation 90 is stored as 3000x4000, so width and
                    // height match the upright image.
                    if (orientation == 90 || orientation == 270) {
                        val temp = imageWidth
                        imageWidth = imageHeight
                        imageHeight = temp
                    }
                }
                val photoUri = if (isVideo) {
                    ContentUris.withAppendedId(MediaStore.Video.Media.getContentUri("external"), id)
                } else {
                    ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), id)
                }
                val file = File(path)
                if (!file.isFile) {
                    continue
                }
                val photo = AlbumPhoto(
                    photoUri, name, path, mineType, imageWidth,
                    imageHeight, orientation, size, imageDuration, date
                )

                // default album
                if (albumSet.isEmpty()) {
                    // The first kept photo creates the default album and supplies its path and URI
                    // as the album's cover data.
                    albumSet.addAlbum(defaultAlbumName, "", path, photoUri)
                }
                albumSet.getAlbum(defaultAlbumName)?.addPhoto(photo)

                // When videos are mixed with images, each video also goes into the album named for
                // type 2, besides the default one.
                if (type != 1 && isVideo && defaultAlbumName != "所有视频") {
                    albumSet.addAlbum("所有视频", "", path, photoUri)
                    albumSet.getAlbum("所有视频")?.addPhoto(photo)
                }

                var albumName: String
                var bucketPath = ""
                // With the bucket column present, its display name serves as both album name and
                // key path; otherwise the parent folder's absolute path is the key and its last
                // segment the name, and a file with no parent is dropped.
                if (bucketName > 0) {
                    albumName = cursor.getString(bucketName) ?: ""
                    if (albumName == null) {
                        albumName = ""
                    }
                    bucketPath = albumName
                } else {
                    val parentFile = file.parentFile
                    if (parentFile != null) {
                        bucketPath = parentFile.absolutePath
                        albumName = lastPathSegment(bucketPath)
                    } else {
                        continue
                    }
                }

                // An empty bucket name leaves the photo only in the default album and, for videos,
                // the video album.
                if (bucketPath.isNotEmpty()) {
                    albumSet.addAlbum(albumName, bucketPath, path, photoUri)
                    albumSet.getAlbum(albumName)?.addPhoto(photo)
                }
            } while (cursor.moveToNext() && scanning)
        }
        } finally {
            // Closed even when the loop throws or stops early through stopScan.
            cursor?.close()
        }
    }

    fun stopScan() {
        scanning = false
    }
}
