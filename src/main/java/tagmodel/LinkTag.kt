/*
 * Models a link tag made of a label and a URL and renders it through TagInfo, reading the mutable
 * fields on every call.
 */
package tagmodel

import app.ui.tagedit.TagInfo
import com.talronex.R
import com.talronex.ui.widget.tagedittext.TagStringUtil
import com.vector.util.Res

class LinkTag constructor(
    private var label: String = "",
    private var url: String = "",
) : TagInfo {

    override fun getTagName(): String {
        // Unlike the other tags, this builder gets label first, then url.
        return TagStringUtil.buildLinkTag(label, url)
    }

    override fun getTagText(): String {
        // For label "docs" and url "u" this gives <a>LINK,docs,u</a>.
        return String.format("<a>%s,%s,%s</a>", "LINK", label, url)
    }

    override fun getTagColor(): Int {
        return Res.color(R.color.service_charge_color)
    }

    override fun getTagData(): String {
        return Res.string(R.string.icon_font_link) + label + Res.string(R.string.quarter_space)
    }

    fun getUrl(): String {
        return url
    }

    fun getLabel(): String {
        return label
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun setLabel(label: String) {
        this.label = label
    }
}
