package com.vector.databinding.onBind

import com.vector.view.scrollable.ListBindTarget

/**
 * Holds the lambda that loads a list's first page again when the list is pulled to refresh.
 */
class RefreshBinder(override val block: (ListBindTarget<*>) -> Unit) : RefreshCommand, RefreshListener

/**
 * The other names the bindings give a refresh listener; RefreshBinder is each of them.
 */
interface OnRefresh {
    val block: (ListBindTarget<*>) -> Unit
}

interface RefreshCommand : OnRefresh

interface RefreshListener : OnRefresh
