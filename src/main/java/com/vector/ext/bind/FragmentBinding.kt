/*
 * Builds read-only property delegates that resolve a fragment by container id, from an activity's
 * support manager or a fragment's parent manager. createFragmentProperty wraps the id and a finder
 * lambda in a LazyProperty. Its initializer calls the finder with the owning object and throws
 * IllegalStateException naming the id and property when nothing is found.
 */
package com.vector.ext.bind

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <F : Fragment> Fragment.bindFragment(id: Int): ReadOnlyProperty<Fragment, F> =
    createFragmentProperty(id, getChildFinder())

fun <F : Fragment> FragmentActivity.bindActivityFragment(id: Int): ReadOnlyProperty<FragmentActivity, F> =
    createFragmentProperty(id, getActivityFinder())

private fun throwFragmentNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("Frag ID $id for '${desc.name}' not found.")

/** Finds Fragment by its ID in an Activity, using [support manager][FragmentActivity.getSupportFragmentManager]. */
private fun FragmentActivity.getActivityFinder(): (FragmentActivity, Int) -> Fragment? =
    { activity, id -> activity.supportFragmentManager.findFragmentById(id) }

/** Finds Fragment by its ID from a Fragment, using [parent manager][Fragment.getParentFragmentManager]. */
private fun Fragment.getChildFinder(): (Fragment, Int) -> Fragment? =
    { fragment, id -> fragment.parentFragmentManager.findFragmentById(id) }

/**
 * The cast to F is unchecked, so a fragment of another type surfaces as a ClassCastException where
 * the value is used.
 */
private fun <T, F : Fragment> createFragmentProperty(
    id: Int,
    finder: (T, Int) -> Fragment?
): LazyProperty<T, F> =
    LazyProperty<T, F> { thisRef, desc ->
        @Suppress("UNCHECKED_CAST")
        (finder(thisRef, id) ?: throwFragmentNotFound(id, desc)) as F
    }
