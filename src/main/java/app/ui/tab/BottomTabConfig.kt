/*
 * Builds the five bottom tab configurations, keyed by string constants, with titles read through
 * Res.string when an instance is created.
 */
package app.ui.tab

import com.talronex.R
import com.talronex.ui.widget.bottomtab.TabItemConfig
import com.vector.util.Res

class BottomTabConfig {

  /**
   * Keys passed as each tab's first argument; PLUS names the one tab without a title.
   */
  companion object {
    const val TREND = "trend"
    const val SHOP = "shop"
    const val CHAT = "chat"
    const val ME = "me"

    const val PLUS = "plus"
  }

  /**
   * Order is trend, shop, plus, chat, me, placing PLUS third of five. Unlike the others, PLUS has
   * a single drawable, no title or dark tint, type -1 and animate set.
   */
  val tabs = listOf(
    TabItemConfig(
      TREND,
      R.drawable.svg_ic_discover,
      R.drawable.svg_ic_discover_,
      title = Res.string(R.string.tab_trend),
      iconTintLight = R.color.jhs_lv_1,
      iconTintDark = R.color.common_color_1
    ),
    TabItemConfig(
      SHOP,
      R.drawable.ic_svg_shop,
      R.drawable.ic_svg_shop_,
      title = Res.string(R.string.tab_shop),
      iconTintLight = R.color.jhs_lv_1,
      iconTintDark = R.color.common_color_1
    ),
    TabItemConfig(
      PLUS,
      R.drawable.ic_svg_plus,
      type = -1,
      iconTintLight = R.color.jhs_lv_1,
      animate = true
    ),
    TabItemConfig(
      CHAT,
      R.drawable.ic_svg_message,
      R.drawable.ic_svg_message_,
      title = Res.string(R.string.tab_message),
      iconTintLight = R.color.jhs_lv_1,
      iconTintDark = R.color.common_color_1
    ),
    TabItemConfig(
      ME,
      R.drawable.ic_svg_me,
      R.drawable.ic_svg_me_,
      title = Res.string(R.string.tab_me),
      iconTintLight = R.color.jhs_lv_1,
      iconTintDark = R.color.common_color_1
    )
  )

}
