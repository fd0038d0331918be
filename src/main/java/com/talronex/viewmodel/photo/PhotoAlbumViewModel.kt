/*
 * Loads albums through AlbumManager on the IO dispatcher and publishes them as observable values.
 * loadAlbums must run before albums or selectedAlbum hold data, and the album scan is stopped when
 * the view model is cleared.
 */
package com.talronex.viewmodel.photo

import androidx.lifecycle.viewModelScope
import com.braritor.binder.Binder
import com.braritor.ext.asBinder
import com.talronex.model.Album
import com.talronex.utils.AlbumManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.livedata.ObservableString
import app.livedata.ObservableValue
import app.state.BaseViewModel
import kotlin.math.max

class PhotoAlbumViewModel : BaseViewModel() {
    /**
     * Read when loadAlbums runs, so it must be set before the call.
     */
    var index = 0

    val pageState = ObservableString()
    val selectedAlbum = ObservableValue<Album?>()
    val albums = ObservableValue<List<Album>?>()

    /** The albums under the name the album page and its layout read. */
    val albums2 get() = albums

    /**
     * Returns the selected album's position, not a count. indexOf gives -1 for a null or missing
     * selection, which max lifts to 0. A null list also yields 0.
     */
    val albumCount: Int
        get() = albums.value?.let { max(it.indexOf(selectedAlbum.value), 0) } ?: 0

    override fun onCleared() {
        AlbumManager.stopScan()
    }

    fun loadAlbums(): Binder<Unit> =
        flow {
            AlbumManager.loadAlbums(index)
            emit(Unit)
        }.flowOn(Dispatchers.IO).asBinder().onSuccess {
            albums.update(AlbumManager.albumSet.albums)
            // Each load resets the selection to the first album, or to null when the set is empty.
            selectedAlbum.update(AlbumManager.albumSet.albums.firstOrNull())
        }.bind(viewModelScope)
}
