package com.vector.design.ui.adapter

import androidx.lifecycle.LifecycleOwner

/**
 * A list adapter whose items come in several view types, each with its own layout: subclasses
 * map positions to types ([getItemViewType]) and types to layouts ([getLayoutId]).
 */
abstract class MultiTypeAdapter<T> @JvmOverloads constructor(
    lifecycleOwner: LifecycleOwner? = null
) : BindingListAdapter<T>(lifecycleOwner)
