/*
 * Models a topic tag made of a label and a count and renders it through TagInfo; each render reads
 * the current mutable fields.
 */
package tagmodel

import app.ui.tagedit.TagInfo
import com.talronex.R
import com.talronex.ui.widget.tagedittext.TagStringUtil
import com.vector.util.Res

class TopicTag constructor(
    private var label: String = "",
    private var count: Int = 0,
) : TagInfo {

    override fun getTagName(): String {
        // Count goes to the builder before label, as in AtTag.
        return TagStringUtil.buildTopicTag(count, label)
    }

    override fun getTagText(): String {
        return String.format("<a>%s,%s,%s</a>", "TOPIC", label, count)
    }

    override fun getTagColor(): Int {
        return Res.color(R.color.service_charge_color)
    }

    override fun getTagData(): String {
        // The tag is shown as # plus the label and a quarter space, so label "news" gives #news
        // followed by that space.
        return "#" + label + Res.string(R.string.quarter_space)
    }

    fun getLabel(): String {
        return label
    }

    fun getCount(): Int {
        return count
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun setCount(count: Int) {
        this.count = count
    }
}
