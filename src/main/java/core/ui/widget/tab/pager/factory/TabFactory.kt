package core.ui.widget.tab.pager.factory

import androidx.fragment.app.Fragment
import com.vector.design.ui.adapter.pager.PagerItem

/**
 * The pages of a tab pager, built from their titles and one fragment factory per tab.
 */
object TabFactory {

    /**
     * [lastIndex] is the position of the last tab: a requested [index] past it (a tab that only
     * another variant of the page has) falls back to it. The block fills the factories in tab order.
     */
    fun create(
        lastIndex: Int,
        titles: List<String>,
        index: Int?,
        block: MutableList<(Int) -> Fragment>.() -> Unit
    ): PagerItem = PagerItem.Builder()
        .titles(titles)
        .fragments(mutableListOf<(Int) -> Fragment>().apply(block))
        .requiredCurrentItem(index?.coerceIn(0, lastIndex))
        .build()
}
