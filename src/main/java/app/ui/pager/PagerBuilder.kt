/*
 * Wraps PagerItem.Builder in shortcut functions that differ in how pages are supplied: a ready
 * list, a list filled by a block, varargs, or a single factory taking a position. The PagerBuilder
 * object re-exposes several under one name.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import com.vector.design.ui.adapter.pager.PagerItem

fun ofFragments(fragments: List<(Int) -> Fragment>, titles: List<String>? = null) =
  PagerItem.Builder()
    .titles(titles).fragments(fragments).build()

/**
 * The block fills a fresh mutable list as its receiver before that list goes to the builder.
 */
fun ofBuilder(titles: List<String>? = null, block: MutableList<(Int) -> Fragment>.() -> Unit) =
  PagerItem.Builder()
    .titles(titles).fragments(mutableListOf<(Int) -> Fragment>().apply(block)).build()

fun ofConstructors(vararg constructors: (Int) -> Fragment) =
  PagerItem.Builder()
    .fragments(*constructors).build()

/**
 * Here the block gets the list as a parameter, not a receiver; apply still runs it on a new list.
 */
fun ofCountBlock(
  count: Int,
  titles: List<String>? = null,
  requiredCurrentItem: Int? = null,
  block: (MutableList<(Int) -> Fragment>) -> Unit
) =
  PagerItem.Builder()
    .count(count).titles(titles).fragments(mutableListOf<(Int) -> Fragment>().apply(block))
    .requiredCurrentItem(requiredCurrentItem)
    .build()

/**
 * Passes one factory instead of a list; titles and requiredCurrentItem stay null unless given.
 */
fun ofCountFragments(
  count: Int,
  titles: List<String>? = null,
  requiredCurrentItem: Int? = null,
  createFragment: (position: Int) -> Fragment
) =
  PagerItem.Builder()
    .count(count).titles(titles)
    .requiredCurrentItem(requiredCurrentItem)
    .createFragment(createFragment)
    .build()

/**
 * The builders above under the object name that view models call them on.
 */
object PagerBuilder {
  // Same result as ofFragments below. Qualified names are needed because an unqualified call would
  // resolve to this object's own member and recurse.
  fun build(fragments: List<(Int) -> Fragment>, titles: List<String>? = null) = app.ui.pager.ofFragments(fragments, titles)

  fun ofFragments(fragments: List<(Int) -> Fragment>, titles: List<String>? = null) = app.ui.pager.ofFragments(fragments, titles)

  /** Pages paired with their titles; none gives an empty pager. */
  fun ofPairs(vararg pages: Pair<(Int) -> Fragment, String>) =
    app.ui.pager.ofFragments(pages.map { it.first }, pages.map { it.second })

  fun ofCountBlock(
    count: Int,
    titles: List<String>? = null,
    requiredCurrentItem: Int? = null,
    block: (MutableList<(Int) -> Fragment>) -> Unit
  ) = app.ui.pager.ofCountBlock(count, titles, requiredCurrentItem, block)
}
