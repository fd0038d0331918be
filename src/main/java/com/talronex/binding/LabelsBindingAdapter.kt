package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.donkingliang.labels.LabelsView
import com.talronex.ui.widget.LabelsViewNew

/** Binding adapters of the side panel's labels. */
object LabelsBindingAdapter {

    /**
     * Shows labels picked at selected, with LabelsView's select type (1 none, 2 single, 3 single
     * that stays, 4 multi); onStateChange hears the whole selection on each change, and with
     * firstMatch the first label stands for "all".
     */
    @JvmStatic
    @BindingAdapter(
        value = ["labels", "labels_maxLines", "labels_onClick", "labels_onStateChange", "labels_selected",
            "labels_selectType", "labels_firstMatch"],
        requireAll = false
    )
    fun setLabels(
        view: LabelsViewNew,
        labels: List<String>?,
        maxLines: Int?,
        onClick: LabelsView.OnLabelClickListener?,
        onStateChange: LabelsViewNew.OnStateChangeListener?,
        selected: List<Int>?,
        selectType: Int?,
        firstMatch: Boolean?
    ) {
        view.isFirstMatch = firstMatch == true
        view.setOnStateChangeListener(null)
        CardNameBindings.setLabels(view, labels, maxLines, onClick, null, selected, selectType, null)
        view.setOnStateChangeListener(onStateChange)
    }
}
