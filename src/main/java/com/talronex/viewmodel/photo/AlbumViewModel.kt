/*
 * Keeps the album list and selected album as observable state and fills both by querying
 * AlbumRepository on the IO dispatcher; startQuery reads selectedIndex, so that value must be set
 * first.
 */
package com.talronex.viewmodel.photo

import androidx.lifecycle.viewModelScope
import com.braritor.ext.asRequest
import com.talronex.model.Album
import common.app.album.AlbumRepository
import app.state.BaseViewModel
import com.braritor.binder.Binder as RequestHandle
import common.live.LiveSignal
import app.livedata.ObservableValue as LiveState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.math.max

class AlbumViewModel : BaseViewModel() {
  val albums = LiveState<List<Album>>()
  val selectedAlbum = LiveState<Album>()
  var selectedIndex = 0
  val queryTrigger = LiveSignal()

  /**
   * indexOf gives -1 for an album that is missing or unset, so max clamps it to 0; a null list
   * also yields 0.
   */
  fun getSelectedAlbumIndex() = albums.value?.let {
    max(it.indexOf(selectedAlbum.value), 0)
  } ?: 0

  override fun release() {
    AlbumRepository.release()
  }

  /**
   * The success block reads AlbumRepository.current() rather than any emitted value, so it relies
   * on query having stored its result there.
   */
  fun startQuery(): RequestHandle<Unit> = flow {
    AlbumRepository.query(selectedIndex)
    emit(Unit)
  }.flowOn(Dispatchers.IO).asRequest().success {
    albums.update(AlbumRepository.current().albums)
    // The first album of the new result, if there is one, becomes the selection, replacing any earlier choice.
    AlbumRepository.current().albums.firstOrNull()?.let { selectedAlbum.update(it) }
  }.launch(viewModelScope)
}
