/*
 * Models a card tag made of a label, a count, a note and an extra value, and renders it through
 * TagInfo. Nothing is cached: every render reads the mutable fields, so a setter takes effect on
 * the next call.
 */
package tagmodel

import app.ui.tagedit.TagInfo
import com.talronex.R
import com.talronex.ui.widget.tagedittext.TagStringUtil
import com.vector.util.Res

public class CardTag constructor(
    private var label: String = "",
    private var count: Int = 0,
    private var note: String = "",
    private var extra: String = "",
) : TagInfo {

    public override fun getTagName(): String {
        // The builder takes count, note, extra and then label, which is not the constructor order.
        return TagStringUtil.buildCardVersionTag(count, note, extra, label)
    }

    override fun getTagText(): String {
        // For label "x", count 2, note "n" and extra "e" this gives <a>CARD,x,2,n,e</a>, with each
        // value put in as it stands.
        return String.format("<a>%s,%s,%s,%s,%s</a>", "CARD", label, count, note, extra)
    }

    override fun getTagColor(): Int {
        return Res.color(R.color.service_charge_color)
    }

    override fun getTagData(): String {
        return Res.string(R.string.icon_font_left_tag) + label + Res.string(R.string.icon_font_right_tag)
    }

    fun getCount(): Int {
        return count
    }

    fun getNote(): String {
        return note
    }

    fun getLabel(): String {
        return label
    }

    fun getExtra(): String {
        return extra
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setNote(note: String) {
        this.note = note
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun setExtra(extra: String) {
        this.extra = extra
    }
}
