package com.vector.design.ui.adapter.pager

import androidx.fragment.app.Fragment

/**
 * The pages of a fragment pager: how many, the fragment of each, their titles, and the page to
 * show first.
 */
class PagerItem private constructor(
    private val count: Int?,
    val titles: List<String>?,
    private val fragments: List<(Int) -> Fragment>,
    private val createFragment: ((Int) -> Fragment)?,
    val requiredCurrentItem: Int?
) {

    /** The number of pages: the count given, else one per fragment factory. */
    fun getCount(): Int = count ?: fragments.size

    /** A new fragment for the page at [position]. */
    fun createFragment(position: Int): Fragment {
        val factory = fragments.getOrNull(position) ?: createFragment
            ?: throw IndexOutOfBoundsException("No fragment for page $position of ${getCount()}")
        return factory(position)
    }

    fun getTitle(position: Int): String? = titles?.getOrNull(position)

    val tabTitles: List<String>? get() = titles

    val tabs: List<String>? get() = titles

    /**
     * Builds a [PagerItem]: start with a new [Builder], set what the pages need, end with [build].
     */
    class Builder {
        private var count: Int? = null
        private var titles: List<String>? = null
        private val fragments = mutableListOf<(Int) -> Fragment>()
        private var createFragment: ((Int) -> Fragment)? = null
        private var requiredCurrentItem: Int? = null

        /** Titles, by page. */
        fun titles(titles: List<String>?) = apply { this.titles = titles }

        /** Fragment factories, by page. */
        fun fragments(fragments: List<(Int) -> Fragment>) = apply { this.fragments.addAll(fragments) }

        fun fragments(vararg fragments: (Int) -> Fragment) = apply { this.fragments.addAll(fragments) }

        /** The number of pages. */
        fun count(count: Int) = apply { this.count = count }

        /** The page shown first. */
        fun requiredCurrentItem(requiredCurrentItem: Int?) = apply { this.requiredCurrentItem = requiredCurrentItem }

        /** One factory for the pages that have none of their own. */
        fun createFragment(createFragment: (Int) -> Fragment) = apply { this.createFragment = createFragment }

        fun build(): PagerItem = PagerItem(count, titles, fragments.toList(), createFragment, requiredCurrentItem)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun ofCountFragments(
            count: Int,
            titles: List<String>? = null,
            requiredCurrentItem: Int? = null,
            createFragment: (Int) -> Fragment
        ): PagerItem = Builder().count(count).titles(titles)
            .requiredCurrentItem(requiredCurrentItem).createFragment(createFragment).build()
    }
}
