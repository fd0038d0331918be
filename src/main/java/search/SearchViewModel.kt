package search

import app.livedata.ObservableBoolean2
import app.livedata.ObservableString
import app.livedata.ObservableValue
import app.state.BaseViewModel

/**
 * The search screen's state, shared by the screen and the fragment of its search type: the words
 * typed, the keyword searched (each search sets it, and the fragments follow it under the names
 * they read it by), whether the input is being edited, and the empty-input signal.
 */
class SearchViewModel : BaseViewModel() {

    /** The text in the input. */
    val search = ObservableString()

    /** The keyword of the last search; set again for each search, even with the same words. */
    val keyword = ObservableString()

    // The keyword under the other names the result pages read it by.
    val keywordLive: ObservableString get() = keyword
    val searchText: ObservableString get() = keyword
    val searchKey: ObservableString get() = keyword
    val query: ObservableString get() = keyword
    val dynamicContents: ObservableString get() = keyword
    val stores: ObservableString get() = keyword
    val keywordLiveData: ObservableString get() = keyword

    fun keyword(): ObservableString = keyword

    fun searchText(): ObservableString = keyword

    /** Whether the input is being edited; the result pages drop their old results then. */
    val loading = ObservableBoolean2(false)
    val loadingLive: ObservableBoolean2 get() = loading

    /** The see-through bar of a search opened over a page (a user's or a shop's). */
    val title = ObservableBoolean2(false)

    /** Whether there are searches to show again. */
    val hasHistory = ObservableBoolean2(false)

    /** Whether a result page shows (false while history or suggestions show). */
    val resultsVisible = ObservableBoolean2(false)

    /** Emptied input: the result pages go back to their start. */
    val clearSignal = ObservableString()
    val nullList: ObservableString get() = clearSignal

    fun resetEvent(): ObservableValue<String> = clearSignal

    /** Runs a search for [words]; blank words search nothing. */
    fun submit(words: String?) {
        val text = words?.trim().orEmpty()
        if (text.isEmpty()) return
        search.value = text
        resultsVisible.value = true
        keyword.value = text
    }

    /** The input changed: an emptied input resets the result pages. */
    fun onInput(words: String) {
        if (words.isEmpty() && !keyword.value.isNullOrEmpty()) {
            clearSignal.value = ""
        }
    }
}
