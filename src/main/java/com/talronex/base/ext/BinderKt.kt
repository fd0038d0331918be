/*
 * Connects a Binder's callbacks to screens: page results fill list holders, load-more targets get
 * a state derived from the result's shape, and owners get a loading dialog, a page view state, an
 * error dialog or an error toast. bindActivity and bindFragment walk the content root
 * breadth-first, attach bindLoadMore to every ListView found, then add the loading dialog. Most
 * other functions are aliases that forward to these core bindings. Most return the receiver binder
 * through apply, so calls chain. The start helpers check isStarted first, so chaining them after a
 * request that is already running does not start it again.
 */
@file:JvmName("BinderKt")

package com.talronex.base.ext

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.braritor.binder.Binder
import com.braritor.model.NLive
import com.talronex.base.model.Result
import com.talronex.base.ui.widget.ErrorTipsDialog
import com.talronex.base.ui.widget.showObjectToast
import com.vector.App
import com.vector.design.ui.activity.SimpleActivityEx
import com.vector.design.ui.decor.ViewState
import com.vector.design.ui.delegate.LoadMore
import com.vector.design.ui.dialog.LoadingDialog
import com.vector.design.ui.frag.SimpleFragEx
import com.vector.ext.view.forEachChild
import com.vector.view.scrollable.ListBindTarget
import com.vector.view.scrollable.ListView
import entity.CountData
import entity.ListData
import paging.PageData
import response.Resource
import app.livedata.ObservableValue
import page.ContentRootOwner
import java.util.ArrayDeque

const val UNAUTHORIZED_CODE = "401"
const val FORBIDDEN_CODE = "403"
const val ERROR_CODE_112 = "112"
const val BAD_REQUEST_CODE = "400"


/**
 * On a refresh the page's items replace the held list. Otherwise a new list holds the old items
 * followed by the new ones. Example: held [a, b], page [c]: refresh=false gives [a, b, c],
 * refresh=true gives [c].
 */
fun <E, T : Resource<PageData<E>>> Binder<T>.bindPagedList(
    liveData: ObservableValue<List<E>>,
    refresh: Boolean
) = apply {
    observeData { resource ->
        if (refresh) {
            liveData.value = resource?.data()?.items()
        } else {
            // A fresh list is built and assigned, so the list the holder held before is never
            // modified in place. orEmpty treats a missing current value as an empty list.
            val items = mutableListOf<E>().also {
                it.addAll(liveData.value.orEmpty())
            }
            // A missing resource or page appends nothing, so the holder gets a new list with the
            // same items.
            items.addAll(resource?.data()?.items().orEmpty())

            liveData.value = items
        }
    }
}

/**
 * The same replace-or-append rule, for a binder whose data is the page itself.
 */
fun <E, T : PageData<out E>?> Binder<T>.bindListItem(
    liveData: ObservableValue<List<E>>,
    refresh: Boolean
) = apply {
    observeData { pageData ->
        if (refresh) {
            liveData.value = pageData?.items()
        } else {
            val items = mutableListOf<E>().also {
                it.addAll(liveData.value.orEmpty())
            }
            items.addAll(pageData?.items().orEmpty())

            liveData.value = items
        }
    }
}

/**
 * The same rule for a list holder whose value may be null.
 */
@JvmName("bindNullableListItem")
fun <E, T : PageData<out E>?> Binder<T>.bindListItem(
    liveData: ObservableValue<List<E>?>,
    refresh: Boolean
) = apply {
    // With this nullable holder, a refresh that receives a null page leaves the holder's value
    // null.
    observeData { pageData ->
        if (refresh) {
            liveData.value = pageData?.items()
        } else {
            val items = mutableListOf<E>().also {
                it.addAll(liveData.value.orEmpty())
            }
            items.addAll(pageData?.items().orEmpty())

            liveData.value = items
        }
    }
}

/**
 * The same rule for a page that comes as an envelope holding the list.
 */
@JvmName("bindResultListItem")
fun <E, T : Result<out List<E>>?> Binder<T>.bindListItem(
    liveData: ObservableValue<List<E>>,
    refresh: Boolean
) = apply {
    // Here the items come from the envelope's data field, and a null envelope or null data appends
    // nothing.
    observeData { result ->
        if (refresh) {
            liveData.value = result?.data
        } else {
            val items = mutableListOf<E>().also {
                it.addAll(liveData.value.orEmpty())
            }
            items.addAll(result?.data.orEmpty())

            liveData.value = items
        }
    }
}

/**
 * 广度优先查找 view 下的全部 ListView 并绑定加载更多
 */
private fun <T> bindAllListViews(binder: Binder<T>, owner: LifecycleOwner, view: View?) {
    // A missing root binds no list at all, so the caller's later bindings still apply.
    if (view == null) {
        return
    }

    // Breadth-first walk: the head of the queue is read, its children are queued, and only then is
    // it removed with pollFirst. A ListView that is also a ViewGroup has its children searched
    // too. Example: root→[A (ListView), B], B→[C (ListView)] yields [A, C].
    val listViews = mutableListOf<ListView>()
    val queue = ArrayDeque<View>()
    queue.addLast(view)
    while (queue.isNotEmpty()) {
        val firstChild = queue.first
        if (firstChild is ViewGroup) {
            firstChild.forEachChild { queue.addLast(it) }
        }
        if (firstChild is ListView) {
            listViews.add(firstChild)
        }
        queue.pollFirst()
    }
    // Each ListView found gets its own set of load-more observers, all with ignoreEnd false.
    for (listView in listViews) {
        binder.bindLoadMore(owner, listView)
    }
}

fun <T> Binder<T>.bindActivityToast(activity: Activity) = apply {
    // Errors with a null or empty message show no dialog.
    observeError {
        if (!it.message.isNullOrEmpty()) {
            ErrorTipsDialog(it.message, activity).show()
        }
    }
}

fun <T> Binder<T>.bindFragmentToast(fragment: Fragment) = apply {
    observeError {
        if (!it.message.isNullOrEmpty()) {
            // requireActivity throws when the fragment is not attached at the moment the error
            // arrives.
            ErrorTipsDialog(it.message, fragment.requireActivity()).show()
        }
    }
}

/**
 * Sets the target's load-more state from the shape of result.second. The checks are not chained
 * with else, so a value that matches more than one shape runs every matching branch in order, and
 * the last call decides the state.
 */
fun <T> Binder<T>.bindLoadMore(
    owner: LifecycleOwner,
    target: ListBindTarget<*>,
    ignoreEnd: Boolean = false
) = apply {
    observeDataChange(owner) { result ->
        if (result.second is List<*>) {
            // A list shorter than the configured page size is the last page. Example: with
            // pageSize 20, 15 items give NO_MORE and 20 items give loadComplete, even if the next
            // page then turns out empty.
            if ((result.second as List<*>).size < App.config().pageSize()) {
                target.setLoadState(LoadMore.State.NO_MORE)
            } else {
                target.loadComplete()
            }
        }

        // Only a Resource wrapping a PageData changes the state here; a Resource with any other
        // data leaves it as it was.
        if (result.second is Resource<*>) {
            (result.second as Resource<*>).data().let { data ->
                if (data is PageData<*>) {
                    if (data.hasMore()) {
                        target.loadComplete()
                    } else {
                        target.setLoadState(LoadMore.State.NO_MORE)
                    }
                }
            }
        }


        // Unwraps the envelope's data, and a Resource inside it once more, to reach a PageData.
        if (result.second is Result<*>) {

            (result.second as Result<*>).data.let { data ->
                val pageData = if (data is Resource<*>) {
                    data.data() as? PageData<*>
                } else {
                    data as? PageData<*>
                }

                // A list uses the page-size rule. Any other data, including null or a shape that
                // is not a page, falls through to NO_MORE.
                if (data is List<*>) {
                    if (data.size < App.config().pageSize()) {
                        target.setLoadState(LoadMore.State.NO_MORE)
                    } else {
                        target.loadComplete()
                    }
                } else if (pageData?.hasMore() == true) {
                    target.loadComplete()
                } else {
                    target.setLoadState(LoadMore.State.NO_MORE)
                }
            }

        }


        if (result.second is CountData) {
            // Only a count of exactly zero ends loading. Any other count calls loadComplete, even
            // one smaller than the page size.
            if ((result.second as CountData).count() == 0) {
                target.setLoadState(LoadMore.State.NO_MORE)
            } else {
                target.loadComplete()
            }
        }

        if (result.second is PageData<*>) {
            val pageData = result.second as PageData<*>

            // With no more pages and ignoreEnd false, an empty page gives END and a non-empty one
            // gives NO_MORE. Example: an empty first page shows END. ignoreEnd makes every last
            // page NO_MORE.
            if (pageData.hasMore()) {
                target.loadComplete()
            } else {
                if (ignoreEnd) {
                    target.setLoadState(LoadMore.State.NO_MORE)
                } else {
                    if (pageData.items().isNullOrEmpty()) {
                        target.setLoadState(LoadMore.State.END)
                    } else {
                        target.setLoadState(LoadMore.State.NO_MORE)
                    }
                }
            }
        }

        if (result.second is Pair<*, *> && (result.second as Pair<*, *>).second is ListData<*>) {
            val pair = result.second as Pair<*, *>
            // The elvis binds tighter than <, so a null list counts as size 0 and gives NO_MORE.
            if ((pair.second as? ListData<*>)?.list()?.size ?: 0 < App.config().pageSize()) {
                target.setLoadState(LoadMore.State.NO_MORE)
            } else {
                target.loadComplete()
            }
        }

        if (result.second is Pair<*, *> && (result.second as Pair<*, *>).second is PageData<*>) {
            val pair = result.second as Pair<*, *>

            // A paged pair uses only hasMore; it never reaches END.
            if (!(pair.second as PageData<*>).hasMore()) {
                target.setLoadState(LoadMore.State.NO_MORE)
            } else {
                target.loadComplete()
            }
        }

        if (result.second is ListData<*>) {
            // A null list counts as size 0 here too, so it gives NO_MORE.
            if ((result.second as ListData<*>).list()?.size ?: 0 < App.config().pageSize()) {
                target.setLoadState(LoadMore.State.NO_MORE)
            } else {
                target.loadComplete()
            }
        }
    }
    observeState(owner) {
        // Any settled state, whether success, error or cancel, stops the target's loading
        // indicator.
        if (it != NLive.State.LOADING) {
            target.stopLoading()
        }
    }
    observeFailure(owner) {
        // A failure also enables loading again, so the user can retry. With ignoreEnd the target
        // shows ERROR. Without it, only a ListView whose adapter reports zero items moves to END;
        // other targets keep their state.
        target.stopLoading()
        target.setLoadEnabled(true)
        if (ignoreEnd) {
            target.setLoadState(LoadMore.State.ERROR)
        } else {
            (target as? ListView)?.let {
                if (it.adapter?.dataCount() == 0) {
                    target.setLoadState(LoadMore.State.END)
                }
            }
        }
    }
}

/**
 * 若 context 为 FragmentActivity，则按 Activity 自动绑定
 */
fun <T> Binder<T>.bindContext(context: Context) = apply {
    if (context is FragmentActivity) {
        this.bindActivity(context)
    }
}

/**
 * 自动绑定全部Scrollable
 */
fun <T> Binder<T>.bindFragment(fragment: Fragment, noList: Boolean = false) = apply {
    // noList skips the list search only. The loading dialog is always attempted, but a detached
    // fragment has a null activity and so gets no dialog.
    if (!noList) {
        if (fragment is ContentRootOwner) {
            bindAllListViews(this, fragment, fragment.contentRoot())
        }
    }
    this.bindLoadingDialog(fragment, fragment.activity)
}

/**
 * 自动绑定全部Scrollable
 */
fun <T> Binder<T>.bindActivity(act: FragmentActivity, isCanCancel: Boolean = true) = apply {
    // Unlike bindFragment, lists are always searched. isCanCancel decides whether the dialog can
    // be dismissed.
    if (act is ContentRootOwner) {
        bindAllListViews(this, act, act.contentRoot())
    }

    this.bindLoadingDialog(act, act, isCanCancel)
}

/** [bindActivity] under the names the screens use for a request their view model already started. */
fun <T> Binder<T>.bindActivityRequest(act: FragmentActivity) = bindActivity(act)

fun <T> Binder<T>.bindQuestions(act: FragmentActivity) = bindActivity(act)

fun <T> Binder<T>.bindToActivity(act: FragmentActivity) = bindActivity(act)

/**
 * Each call creates its own dialog and state observer. Cancelling the dialog cancels the request.
 * LOADING shows the dialog and every other state hides it. A null context binds nothing.
 */
private fun <T> Binder<T>.bindLoadingDialog(
    owner: LifecycleOwner,
    context: Context?,
    isCanCancel: Boolean = true
) = apply {
    context?.let {
        val loadingDialog = LoadingDialog(it, isCanCancel)
        loadingDialog.setOnCancel({ cancelRequest() })
        this.observeState(owner) { state ->
            if (state == NLive.State.LOADING) loadingDialog.showLoading() else loadingDialog.hideLoading()
        }
    }

}

fun <T> Binder<T>.bindMessage() = apply {
    // Unlike bindActivityToast, the message is passed on without checking for null or empty.
    observeError { showObjectToast(it.message) }
}

/**
 * The extension above and this function would compile to the same static signature,
 * bindMessage(Binder), so this one needs a distinct JVM name. The same erasure clash is why the
 * bindListItem overloads carry their own JvmName.
 */
@JvmName("bindMessageOf")
fun <T> bindMessage(binder: Binder<T>) = binder.bindMessage()

/**
 * The toast is bound even when the context is not a FragmentActivity and so gets no list or dialog
 * binding.
 */
fun <T> Binder<T>.bindContextWithMessage(context: Context) = bindContext(context).bindMessage()

fun <T> Binder<T>.bindActivityWithMessage(act: FragmentActivity) =
    bindActivity(act).bindMessage()

fun <T> Binder<T>.bindFragWithMessage(frag: SimpleFragEx) = bindFragment(frag).bindMessage()

/**
 * Maps the request state onto the page's view state: only LOADING shows LOADING, and error, cancel
 * and success all return to NORMAL. No loading dialog is bound. needToast adds the error toast and
 * noList skips the list search.
 */
fun <T> Binder<T>.bindActivityState(
    ex: SimpleActivityEx,
    needToast: Boolean = true,
    noList: Boolean = false
) = apply {
    observeState(ex) { state ->
        ex.setViewState(
            when (state) {
                NLive.State.LOADING -> ViewState.LOADING
                NLive.State.ERROR -> ViewState.NORMAL
                NLive.State.CANCEL -> ViewState.NORMAL
                NLive.State.SUCCESS -> ViewState.NORMAL
            }
        )
    }
    if (needToast) {
        bindMessage()
    }
    if (!noList) {
        bindAllListViews(this, ex, ex.contentRoot())
    }
}


fun <T> Binder<T>.bindFragmentState(ex: SimpleFragEx, noList: Boolean = false) = apply {
    observeState(ex) { state ->
        ex.setViewState(
            when (state) {
                NLive.State.LOADING -> ViewState.LOADING
                NLive.State.ERROR -> ViewState.NORMAL
                NLive.State.CANCEL -> ViewState.NORMAL
                NLive.State.SUCCESS -> ViewState.NORMAL
            }
        )
    }
    // Unlike bindActivityState, the fragment version always binds the toast.
    bindMessage()
    if (!noList) {
        bindAllListViews(this, ex, ex.contentRoot())
    }
}

/**
 * 绑定页面状态和全部列表，不自动提示错误信息
 */
fun <T> Binder<T>.bindFragmentStateWithList(ex: SimpleFragEx) = apply {
    observeState(ex) { state ->
        ex.setViewState(
            when (state) {
                NLive.State.LOADING -> ViewState.LOADING
                NLive.State.ERROR -> ViewState.NORMAL
                NLive.State.CANCEL -> ViewState.NORMAL
                NLive.State.SUCCESS -> ViewState.NORMAL
            }
        )
    }
    // The lists are always searched and no toast is bound.
    bindAllListViews(this, ex, ex.contentRoot())
}


/*
 * The same bindings under the names the screens call them by.
 */

/** The loading dialog over the activity while the request runs. */
fun <T> Binder<T>.bindLoading(act: FragmentActivity) = bindLoadingDialog(act, act)

/** The loading dialog over the fragment's activity while the request runs. */
fun <T> Binder<T>.bindLoading(fragment: Fragment) = bindLoadingDialog(fragment, fragment.activity)

fun <T> Binder<T>.withLoading(act: FragmentActivity) = bindLoading(act)

fun <T> Binder<T>.withLoading(fragment: Fragment) = bindLoading(fragment)

/** The loading dialog of the activity or fragment, and the list's load-more state. */
fun <T> Binder<T>.withLoading(owner: LifecycleOwner, target: ListBindTarget<*>) = apply {
    // An owner that is neither an activity nor a fragment gets no dialog, but its target still
    // gets load-more binding.
    when (owner) {
        is FragmentActivity -> bindLoading(owner)
        is Fragment -> bindLoading(owner)
    }
    bindLoadMore(owner, target)
}

fun <T> Binder<T>.bindList(owner: LifecycleOwner, target: ListBindTarget<*>, ignoreEnd: Boolean = false) =
    bindLoadMore(owner, target, ignoreEnd)

fun <T> Binder<T>.bindListView(owner: LifecycleOwner, target: ListBindTarget<*>, ignoreEnd: Boolean = false) =
    bindLoadMore(owner, target, ignoreEnd)

fun <T> Binder<T>.bindRefresh(owner: LifecycleOwner, target: ListBindTarget<*>, ignoreEnd: Boolean = false) =
    bindLoadMore(owner, target, ignoreEnd)

/** A page's items into liveData: replacing them on the first page, appended after it. */
fun <E, T : PageData<out E>?> Binder<T>.bindList(liveData: ObservableValue<List<E>>, refresh: Boolean) =
    bindListItem(liveData, refresh)

fun <T> Binder<T>.bind(context: Context) = bindContext(context)

/** Starts the request unless it has been started already (most view models start theirs). */
fun <T> Binder<T>.execute() = apply { if (!isStarted) bind() }

/*
 * More of the bindings above under the names the screens call them by.
 */

/** Toasts the request's error message. */
fun <T> Binder<T>.withErrorToast() = bindMessage()

fun <T> Binder<T>.withProgress(act: FragmentActivity) = bindLoading(act)

fun <T> Binder<T>.showLoading(act: FragmentActivity) = bindLoading(act)

fun <T> Binder<T>.showLoading(fragment: Fragment) = bindLoading(fragment)

/** The page's loading state while the request runs, and its error message unless needToast is false. */
fun <T> Binder<T>.withPageState(owner: LifecycleOwner, needToast: Boolean = true) = apply {
    // The first matching branch wins. SimpleActivityEx and SimpleFragEx are tested first, so they
    // get view-state binding rather than the dialog. Plain activities and fragments get lists and
    // the dialog, and any other owner gets nothing.
    when (owner) {
        is SimpleActivityEx -> bindActivityState(owner, needToast)
        is SimpleFragEx -> if (needToast) bindFragmentState(owner) else bindFragmentStateWithList(owner)
        is FragmentActivity -> { bindActivity(owner); if (needToast) bindMessage() }
        is Fragment -> { bindFragment(owner); if (needToast) bindMessage() }
    }
}

fun <T> Binder<T>.withListState(owner: LifecycleOwner, target: ListBindTarget<*>, ignoreEnd: Boolean = false) =
    bindLoadMore(owner, target, ignoreEnd)

fun <T> Binder<T>.withLoadMore(owner: LifecycleOwner, target: ListBindTarget<*>, ignoreEnd: Boolean = false) =
    bindLoadMore(owner, target, ignoreEnd)

fun <T> Binder<T>.bindTarget(owner: LifecycleOwner, target: ListBindTarget<*>, ignoreEnd: Boolean = false) =
    bindLoadMore(owner, target, ignoreEnd)

fun <T> Binder<T>.autoSetListState(owner: LifecycleOwner, target: ListBindTarget<*>, ignoreEnd: Boolean = false) =
    bindLoadMore(owner, target, ignoreEnd)

fun <T> Binder<T>.bindFragmentList(fragment: Fragment) = bindFragment(fragment)

fun <T> Binder<T>.bindSearchList(fragment: Fragment) = bindFragment(fragment)

/**
 * Binds the fragment first, so the observers exist before the request is started.
 */
fun <T> Binder<T>.bindData(fragment: Fragment) = bindFragment(fragment).execute()

/** Binds the request to the fragment and starts it unless started. */
fun <T> bindFragmentLoad(binder: Binder<T>, fragment: Fragment) = binder.bindFragment(fragment).execute()

fun <T> Binder<T>.bindActivityData(act: FragmentActivity) = bindActivity(act)

fun <T> Binder<T>.attach(act: FragmentActivity) = bindActivity(act)

fun <T> Binder<T>.bindResult(fragment: Fragment) = bindFragment(fragment)

/**
 * A null context binds nothing and returns the binder unchanged.
 */
fun <T> Binder<T>.bindResult(context: Context?) = apply { context?.let { bindContext(it) } }

/** Starts the request with the owner's lifecycle unless it has been started already. */
fun <T> Binder<T>.bindTo(owner: LifecycleOwner) = apply { if (!isStarted) bindLifecycle(owner) }

fun <T> Binder<T>.sub(owner: LifecycleOwner) = bindTo(owner)

fun <T> Binder<T>.putAll(owner: LifecycleOwner) = bindTo(owner)

/** The activity's lists and loading dialog, then started with its lifecycle unless started. */
fun <T> Binder<T>.attachTo(act: FragmentActivity) = bindActivity(act).bindTo(act)

/** Cancels the request when the owner is destroyed. */
fun <T> Binder<T>.autoCancel(owner: LifecycleOwner) = apply {
    // The observer removes itself before cancelling, so it cancels only once. It is registered
    // whether or not the request has started.
    owner.lifecycle.addObserver(object : androidx.lifecycle.LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
            if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                cancelRequest()
            }
        }
    })
}

/** Starts the request unless it has been started already, under the names the screens use. */
fun <T> Binder<T>.assign() = execute()

fun <T> Binder<T>.fire() = execute()

fun <T> Binder<T>.launch() = execute()

fun <T> Binder<T>.request() = execute()

fun <T> Binder<T>.runRequest() = execute()

fun <T> Binder<T>.start() = execute()

fun <T> Binder<T>.subscribe() = execute()

/** The back button of the bar, under the names the screens call it by. */
fun com.vector.design.ui.nav.AppBar.bindBack(activity: Activity) = setupBackNav(activity)

fun com.vector.design.ui.nav.AppBar.addBack(activity: Activity) = setupBackNav(activity)

fun com.vector.design.ui.nav.AppBar.setupBack(activity: Activity) = setupBackNav(activity)

/** The page's loading and error state, then started unless started. */
fun <T> Binder<T>.bindState(act: SimpleActivityEx, needToast: Boolean = true) =
    bindActivityState(act, needToast).execute()

/** The activity's lists and loading dialog, then started unless started. */
fun <T> Binder<T>.requestWith(act: FragmentActivity) = bindActivity(act).execute()

/** The loading dialog over the fragment while the request runs; returns the binder. */
fun <T> bindFragmentDialog(binder: Binder<T>, fragment: Fragment) = binder.bindLoading(fragment)

fun <T> Binder<T>.bindPaging(owner: LifecycleOwner, target: ListBindTarget<*>, ignoreEnd: Boolean = false) =
    bindLoadMore(owner, target, ignoreEnd)

/**
 * A null owner is passed straight to bindLifecycle.
 */
fun <T> Binder<T>.bindToLifecycle(owner: LifecycleOwner?) = bindLifecycle(owner)
