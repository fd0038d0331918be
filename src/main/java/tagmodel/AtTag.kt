/*
 * Models a mention tag made of a label and a count, and renders it in the forms the TagInfo
 * contract asks for. Each getter builds its string from the current fields on every call, so a
 * setter call changes every later render.
 */
package tagmodel

import app.ui.tagedit.TagInfo
import com.talronex.R
import com.talronex.ui.widget.tagedittext.TagStringUtil
import com.vector.util.Res

class AtTag constructor(
    private var label: String = "",
    private var count: Int = 0,
) : TagInfo {

    /** A user as the models hold them, name and id possibly unset. */
    constructor(label: String?, count: Int?) : this(label.orEmpty(), count ?: 0)

    public override fun getTagName(): String {
        // Count goes to the builder before label, which is the reverse of the constructor order.
        return TagStringUtil.buildUserTag(count, label)
    }

    public override fun getTagText(): String {
        return String.format("<a>%s,%s,%s</a>", "AT", label, count)
    }

    public override fun getTagColor(): Int {
        return Res.color(R.color.service_charge_color)
    }

    public override fun getTagData(): String {
        return "@" + label + Res.string(R.string.quarter_space)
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
