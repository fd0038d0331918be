package com.talronex.binding

import androidx.databinding.BindingAdapter
import com.donkingliang.labels.LabelsView

/** Binding adapters of label groups (report reasons, search types, store functions). */
object CardNameBindings {

    /**
     * Shows labels, at most maxLines rows (when given), picked at selected, with LabelsView's select
     * type (1 none, 2 single, 3 single that stays, 4 multi; none when null) and at most maxSelect
     * picks; onClick hears each tap and onSelectChange each change of a pick.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["labels", "labels_maxLines", "labels_onClick", "labels_onSelectChange", "labels_selected",
            "labels_selectType", "labels_maxSelect"],
        requireAll = false
    )
    fun setLabels(
        view: LabelsView,
        labels: List<String>?,
        maxLines: Int?,
        onClick: LabelsView.OnLabelClickListener?,
        onSelectChange: LabelsView.OnLabelSelectChangeListener?,
        selected: List<Int>?,
        selectType: Int?,
        maxSelect: Int?
    ) {
        maxLines?.let(view::setMaxLines)
        view.setSelectType(LabelsView.SelectType.get(selectType ?: 1))
        maxSelect?.let(view::setMaxSelect)
        view.setOnLabelClickListener(onClick)
        if (onSelectChange != null) view.setOnLabelSelectChangeListener(onSelectChange)
        view.setLabels(labels)
        view.setSelects(selected)
    }

    @JvmStatic
    fun bindLabels(
        view: LabelsView, labels: List<String>?, maxLines: Int?, onClick: LabelsView.OnLabelClickListener?,
        onSelectChange: LabelsView.OnLabelSelectChangeListener?, selected: List<Int>?, selectType: Int?, maxSelect: Int?
    ) = setLabels(view, labels, maxLines, onClick, onSelectChange, selected, selectType, maxSelect)
}
