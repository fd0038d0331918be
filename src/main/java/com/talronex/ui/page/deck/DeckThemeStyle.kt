/*
 * Keeps one observable value for each deck-screen style slot (colors, drawables, a layout id, a
 * corner radius and a save flag) and switches them between two sets. Each getter returns the same
 * instance every time, so a view bound once follows every later change made by applyTheme.
 * applyTheme rewrites the slots in place for "pkm" or "ygo", and null or any other name leaves all
 * values untouched. Slots do not all hold the same kind of value: some hold a color resolved
 * through Res.color and others hold a resource id, and each branch keeps that kind per slot.
 */
package com.talronex.ui.page.deck

import com.talronex.R
import com.talronex.ext.findGameByKeyAndLanguage
import com.vector.util.Res
import app.livedata.ObservableBoolean2
import app.livedata.ObservableInt2

/**
 * It is open, so a subclass can override the getters or applyTheme. The field defaults mix both
 * sets: accentColor, darkAccentColor and cornerRadius start at the ygo values, while topBackground
 * and countBackground start at the pkm ones. So the values before the first applyTheme call match
 * neither branch.
 */
open class DeckThemeStyle : DeckService {
    /**
     * Holds a resolved color, not a resource id, unlike headerTextColor, which holds a resource id
     * for the same color name.
     */
    private val pageBackground = ObservableInt2(
        Res.color(R.color.theme_232327)
    )
    override fun getPageBackground(): ObservableInt2 = pageBackground

    private val cardListBackground = ObservableInt2(R.drawable.bg_card_element_list)
    override fun getCardListBackground(): ObservableInt2 = cardListBackground

    private val cursorBackground = ObservableInt2(R.drawable.deck_edit_cursor)
    override fun getCursorBackground(): ObservableInt2 = cursorBackground

    private val activityBackground = ObservableInt2(R.drawable.bg_edit_deck_activity)
    override fun getActivityBackground(): ObservableInt2 = activityBackground

    private val cardCoverLayout = ObservableInt2(R.layout.empty_item_deck_card_cover)
    override fun getCardCoverLayout(): ObservableInt2 = cardCoverLayout

    private val flashBackground = ObservableInt2(R.drawable.bg_deck_flash)
    override fun getFlashBackground(): ObservableInt2 = flashBackground

    private val typeButtonBackground = ObservableInt2(R.drawable.bg_deck_type_btn)
    override fun getTypeButtonBackground(): ObservableInt2 = typeButtonBackground

    private val accentColor = ObservableInt2(Res.color(R.color.theme_113c93))
    override fun getAccentColor(): ObservableInt2 = accentColor

    private val darkAccentColor = ObservableInt2(Res.color(R.color.theme_00255F))
    override fun getDarkAccentColor(): ObservableInt2 = darkAccentColor

    private val environmentCheckBackground = ObservableInt2(R.drawable.selector_environment_check_bg)
    override fun getEnvironmentCheckBackground(): ObservableInt2 = environmentCheckBackground

    /**
     * Holds a resource id. Under ygo it is set to the theme_0B2862 id, so its value there does not
     * match its name.
     */
    private val redColor = ObservableInt2(R.color.red_b43c31)
    override fun getRedColor(): ObservableInt2 = redColor

    private val saveDialogButton = ObservableInt2(R.drawable.bg_deck_save_dialog_btn)
    override fun getSaveDialogButton(): ObservableInt2 = saveDialogButton

    private val saveButton = ObservableInt2(R.drawable.bg_deck_save_btn)
    override fun getSaveButton(): ObservableInt2 = saveButton

    /**
     * Starts false and changes only through updateSaveEnabled, because applyTheme never writes it.
     */
    private val saveEnabled = ObservableBoolean2(false)
    override fun getSaveEnabled(): ObservableBoolean2 = saveEnabled

    private var level1Color = ObservableInt2(R.color.jhs_lv_1)
    override fun getLevel1Color(): ObservableInt2 = level1Color

    private var headerTextColor = ObservableInt2(R.color.theme_232327)
    override fun getHeaderTextColor(): ObservableInt2 = headerTextColor

    private var topBackground = ObservableInt2(R.drawable.bg_deck_top)
    override fun getTopBackground(): ObservableInt2 = topBackground

    /**
     * Holds a resolved color, while textRed and secondaryRedColor below hold resource ids. Under
     * ygo, all three are set to light blue or white values.
     */
    private var accentRedColor = ObservableInt2(
        Res.color(R.color.theme_C22B2B)
    )
    override fun getAccentRedColor(): ObservableInt2 = accentRedColor

    private var textRed = ObservableInt2(R.color.theme_C22B2B)
    override fun getTextRed(): ObservableInt2 = textRed

    private var secondaryRedColor = ObservableInt2(R.color.theme_C22B2B)
    override fun getSecondaryRedColor(): ObservableInt2 = secondaryRedColor

    private var groupMineBackground = ObservableInt2(R.drawable.bg_card_group_mine)
    /**
     * Exposed as the theme text background, so it follows groupMineBackground through both
     * branches.
     */
    override fun getThemeTextBackground(): ObservableInt2 = groupMineBackground

    /**
     * Returns the same instance as getTopBackground, so both getters see every change that
     * applyTheme makes to topBackground.
     */
    override fun getThemeBackground(): ObservableInt2 = topBackground

    private var countBackground = ObservableInt2(R.drawable.bg_deck_count)
    override fun getCountBackground(): ObservableInt2 = countBackground

    private val topBlueBackground = ObservableInt2(R.drawable.bg_deck_top_blue)
    override fun getTopBlueBackground(): ObservableInt2 = topBlueBackground

    private val darkBlueColor = ObservableInt2(R.color.theme_0B2862)
    override fun getDarkBlueColor(): ObservableInt2 = darkBlueColor
    /**
     * Shares darkBlueColor, which pkm sets to theme_4b3232, so the theme color follows the active
     * branch whatever the field name says.
     */
    override fun getThemeColor(): ObservableInt2 = darkBlueColor

    private val groupMineBlueBackground = ObservableInt2(R.drawable.bg_card_group_mine_blue)
    override fun getGroupMineBlueBackground(): ObservableInt2 = groupMineBlueBackground

    private val blueColor = ObservableInt2(R.color.theme_113c93)
    override fun getBlueColor(): ObservableInt2 = blueColor

    /**
     * Holds a plain number, not a resource id: 8 by default and under ygo, and 7 under pkm.
     */
    private val cornerRadius = ObservableInt2(8)
    override fun getCornerRadius(): ObservableInt2 = cornerRadius

    private val whiteColor = ObservableInt2(R.color.white)
    override fun getWhiteColor(): ObservableInt2 = whiteColor

    private val bottomButtonBackground = ObservableInt2(R.drawable.bg_card_bottom_btn)
    override fun getBottomButtonBackground(): ObservableInt2 = bottomButtonBackground

    /**
     * Both branches write every slot except whiteColor and saveEnabled. Switching from one theme
     * to the other therefore leaves no value from the earlier theme behind, and calling it twice
     * with the same name just writes the same values again.
     */
    override fun applyTheme(themeName: String?) {
        when (themeName) {
            "pkm" -> {
                level1Color.setValue(R.color.jhs_lv_1)
                headerTextColor.setValue(R.color.theme_4b3232)
                topBackground.setValue(R.drawable.bg_deck_top)
                accentRedColor.setValue(Res.color(R.color.theme_C22B2B))
                textRed.setValue(R.color.theme_C22B2B)
                secondaryRedColor.setValue(R.color.theme_C22B2B)
                groupMineBackground.setValue(R.drawable.bg_card_group_mine)
                countBackground.setValue(R.drawable.bg_deck_count)
                getSaveButton().setValue(R.drawable.bg_deck_save_btn)
                getSaveDialogButton().setValue(R.drawable.bg_deck_save_dialog_btn)
                getRedColor().setValue(R.color.red_b43c31)
                getCursorBackground().setValue(R.drawable.deck_edit_cursor)
                getCardListBackground().setValue(R.drawable.bg_card_element_list)
                // Page background is passed through Res.color here and in the ygo branch, matching
                // its initial resolved color. Without that call, a raw id would sit in a slot that
                // otherwise holds resolved colors.
                getPageBackground().setValue(Res.color(R.color.theme_4b3232))
                getActivityBackground().setValue(R.drawable.bg_edit_deck_activity)
                getCardCoverLayout().setValue(R.layout.empty_item_deck_card_cover)
                getFlashBackground().setValue(R.drawable.bg_deck_flash)
                getTypeButtonBackground().setValue(R.drawable.bg_deck_type_btn)
                getAccentColor().setValue(Res.color(R.color.color_a64538))
                getDarkAccentColor().setValue(Res.color(R.color.color_a64538))
                getEnvironmentCheckBackground().setValue(R.drawable.selector_environment_check_bg)
                getBottomButtonBackground().value = R.drawable.bg_card_bottom_btn
                // Under pkm, the blue slots get the non-blue drawables and colors, so they mirror
                // the pkm top background, group background, header and red values.
                getTopBlueBackground().value = R.drawable.bg_deck_top
                getDarkBlueColor().value = R.color.theme_4b3232
                getGroupMineBlueBackground().value = R.drawable.bg_card_group_mine
                getBlueColor().value = R.color.theme_C22B2B
                getCornerRadius().update(7)
            }

            "ygo" -> {
                // level1Color gets the same id in both branches, so switching themes does not
                // change it.
                level1Color.setValue(R.color.jhs_lv_1)
                headerTextColor.setValue(R.color.theme_00255F)
                topBackground.setValue(R.drawable.bg_deck_top_blue)
                accentRedColor.setValue(Res.color(R.color.theme_86C7FF))
                textRed.setValue(R.color.theme_86C7FF)
                secondaryRedColor.setValue(R.color.white)
                groupMineBackground.setValue(R.drawable.bg_card_group_mine_blue)
                countBackground.setValue(R.drawable.bg_deck_count_blue)
                getSaveButton().setValue(R.drawable.bg_deck_save_btn_blue)
                getSaveDialogButton().setValue(R.drawable.bg_deck_save_dialog_btn_blue)
                getRedColor().setValue(R.color.theme_0B2862)
                getCursorBackground().setValue(R.drawable.deck_edit_cursor_blue)
                getCardListBackground().setValue(R.drawable.bg_card_element_list_blue)
                getPageBackground().setValue(Res.color(R.color.theme_0B2862))
                getActivityBackground().setValue(R.drawable.bg_edit_blue_deck_activity)
                getCardCoverLayout().setValue(R.layout.empty_item_deck_card_cover_blue)
                getFlashBackground().setValue(R.drawable.bg_deck_flash_blue)
                getTypeButtonBackground().setValue(R.drawable.bg_deck_type_btn_blue)
                getAccentColor().setValue(Res.color(R.color.theme_113c93))
                getDarkAccentColor().setValue(Res.color(R.color.theme_00255F))
                getEnvironmentCheckBackground().setValue(R.drawable.selector_environment_check_bg_blue)
                getTopBlueBackground().value = R.drawable.bg_deck_top_blue
                getDarkBlueColor().value = R.color.theme_0B2862
                getGroupMineBlueBackground().value = R.drawable.bg_card_group_mine_blue
                getBlueColor().value = R.color.theme_113c93
                getCornerRadius().update(8)
                getBottomButtonBackground().value = R.drawable.bg_card_bottom_btn_blue
            }
        }
    }

    /**
     * Example: a found game with mergeDisplay 1 enables saving, the same game with mergeDisplay 0
     * disables it, and a lookup that returns null enables it.
     */
    override fun updateSaveEnabled(mainGameKey: String?, language: String?) {
        val game = findGameByKeyAndLanguage(mainGameKey, language)
        // Only a known game with mergeDisplay == 0 turns the flag off.
        if (game != null && game.mergeDisplay == 0) {
            getSaveEnabled().update(false)
        } else {
            getSaveEnabled().update(true)
        }
    }
}
