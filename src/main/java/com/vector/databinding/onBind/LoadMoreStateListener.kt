package com.vector.databinding.onBind

import com.vector.design.ui.delegate.LoadMore
import com.vector.view.scrollable.ListBindTarget

/**
 * The star projection means the block cannot rely on the target's type argument.
 */
class LoadMoreStateListener(val block: Block2<ListBindTarget<*>, LoadMore.State, Unit>)
