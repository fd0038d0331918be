/*
 * Checks two pickers: a multi-select label row whose first label excludes the rest, and the rarity
 * side panel, which preselects the current rarities and hands back the chosen ones in list order.
 */
package com.talronex.base

import android.app.Activity
import com.talronex.model.Rarity
import com.talronex.start.tap
import com.talronex.ui.dialog.ConditionSideDialog
import com.talronex.ui.widget.LabelsViewNew
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {

    @Test
    fun aFirstLabelForAllExcludesTheOthers() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val labels = LabelsViewNew(host).apply {
            // isFirstMatch makes label 0 exclusive: picking it clears 1 and 2, and picking 2
            // afterwards clears 0, as the last two heard lists show.
            isFirstMatch = true
            setSelectType(com.donkingliang.labels.LabelsView.SelectType.MULTI)
            setLabels(listOf("All", "SR", "UR"))
        }
        val heard = mutableListOf<List<Int>>()
        labels.setOnStateChangeListener { heard.add(it) }
        host.setContentView(labels)
        tap(labels.getChildAt(1))
        tap(labels.getChildAt(2))
        tap(labels.getChildAt(0))
        tap(labels.getChildAt(2))
        assertEquals(listOf(listOf(1), listOf(1, 2), listOf(0), listOf(2)), heard)
    }

    @Test
    fun theRarityPanelHandsBackThePicksInListOrder() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rarities = listOf(Rarity("N", 1), Rarity("R", 2), Rarity("SR", 3))
        val current = mutableListOf(Rarity("SR", null))
        var result: List<Rarity>? = listOf(Rarity("x", 0))
        val dialog = ConditionSideDialog(activity, rarities, current) { result = it }
        // The current SR, given with a null value, still preselects index 2, where SR stands in
        // the list.
        assertEquals(listOf(2), dialog.initIndexs)
        // Indices 2 and 0 come back as N then SR, in the list's order, and current is overwritten
        // with the same picks.
        dialog.onConfirm(listOf(2, 0))
        assertEquals(listOf("N", "SR"), result?.map { it.rarity })
        assertEquals(listOf("N", "SR"), current.map { it.rarity })
        // An empty pick hands back null, not an empty list.
        dialog.onConfirm(emptyList())
        assertEquals(null, result)
    }
}
