package com.vector.databinding.onBind

import com.vector.design.ui.delegate.LoadMore
import com.vector.view.scrollable.ListBindTarget

/**
 * The star projection means the block cannot rely on the target's type argument.
 */
class LoadMoreStateListener(override val block: Block2<ListBindTarget<*>, LoadMore.State, Unit>) :
    LoadMoreBinder, LoadMoreCallback, LoadMoreCommand, LoadMoreHandler

/**
 * The other names the bindings give a load-more listener; LoadMoreStateListener is each of them.
 */
interface OnLoadMore {
    val block: Block2<ListBindTarget<*>, LoadMore.State, Unit>
}

interface LoadMoreBinder : OnLoadMore

interface LoadMoreCallback : OnLoadMore

interface LoadMoreCommand : OnLoadMore

interface LoadMoreHandler : OnLoadMore
