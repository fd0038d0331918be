/*
 * Models a deck tag that holds four strings (label, first, second and extra) and renders them
 * through TagInfo. Unlike the count-based tags, it has no number, and every getter recomputes its
 * result from the mutable fields.
 */
package tagmodel

import app.ui.tagedit.TagInfo
import com.talronex.R
import com.talronex.ui.widget.tagedittext.TagStringUtil
import com.vector.util.Res

public class DeckTag constructor(
    private var label: String = "",
    private var first: String = "",
    private var second: String = "",
    private var extra: String = "",
) : TagInfo {

    public override fun getTagName(): String {
        // The arguments reach the builder in the reverse of the constructor order: extra, second,
        // first, then label.
        return TagStringUtil.buildDeckTag(extra, second, first, label)
    }

    public override fun getTagText(): String {
        // With the defaults this gives <a>DECK,,,,</a>, since all four fields start empty.
        return String.format("<a>%s,%s,%s,%s,%s</a>", "DECK", label, first, second, extra)
    }

    public override fun getTagColor(): Int {
        return Res.color(R.color.service_charge_color)
    }

    public override fun getTagData(): String {
        // The deck icon string comes before the label, and a quarter space follows it.
        return Res.string(R.string.icon_font_deck) + label + Res.string(R.string.quarter_space)
    }

    public fun getExtra(): String {
        return extra
    }

    public fun getSecond(): String {
        return second
    }

    fun getLabel(): String {
        return label
    }

    public fun getFirst(): String {
        return first
    }

    public fun setExtra(extra: String) {
        this.extra = extra
    }

    public fun setSecond(second: String) {
        this.second = second
    }

    public fun setLabel(label: String) {
        this.label = label
    }

    public fun setFirst(first: String) {
        this.first = first
    }
}
