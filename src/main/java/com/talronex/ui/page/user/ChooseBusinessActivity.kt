/*
 * Screen where the user picks and orders businesses from a list fetched through DynamicApi.
 * initData builds one flat list and publishes it through selectedBusinessLive. The list holds a
 * header, then the entries already chosen (or an empty placeholder), then a second header, then
 * the remaining entries. The adapter is seeded with the incoming selection, and the drag callbacks
 * reorder rows and update the adapter's selection. Confirming returns adapter.selectedItems under
 * the "result" extra.
 */
package com.talronex.ui.page.user

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import api.DynamicApi
import com.braritor.binder.inScope
import com.braritor.binder.onSuccess
import com.braritor.ext.toBinder
import com.talronex.R
import com.talronex.base.ext.execute
import com.talronex.base.ext.setupBackNav
import com.talronex.base.ext.withPageState
import com.talronex.databinding.ActivityChooseBusinessBinding
import com.talronex.net.ApiClient
import com.talronex.ui.BaseActivity
import com.vector.databinding.onBind.OnBindHelper
import com.vector.fitter.FitterFactory
import com.vector.util.LayoutManagers
import com.vector.util.Res
import app.decoration.ListDividerDecoration
import inject.annotation.creator.Creator
import inject.annotation.creator.InjectExtra
import app.livedata.ObservableValue
import app.state.BaseViewModel
import java.util.Collections

@Creator
class ChooseBusinessActivity : BaseActivity<BaseViewModel>() {
    @InjectExtra
    var selectBusiness: List<BusinessInfo>? = null

    val selectedBusinessLive = ObservableValue<List<BusinessInfo>>()

    val adapter by lazy { BusinessInfoAdapter(selectBusiness) }

    val layoutManager by lazy { LayoutManagers.createDefault() }

    val navBarStyle by lazy {
        ListDividerDecoration.create {
            setLineWidth(FitterFactory.fitterForMode().run { toPx(1) })
            setColor(Res.color(R.color.transparent))
        }
    }

    val dragCallback = OnBindHelper.createItemDragCallbacks(
        { source, target ->
            val sPos = source.bindingAdapterPosition
            val tPos = target.bindingAdapterPosition
            // Position 0 is the first header, so no move touches it, and out-of-range positions
            // are ignored. The callback still returns true in every case.
            if (sPos != 0 && tPos != 0 && sPos < adapter.itemCount && tPos < adapter.itemCount
            ) {
                Collections.swap(adapter.items, sPos, tPos)
                adapter.notifyItemMoved(sPos, tPos)
            }
            true
        },
        { draggedViewHolder, targetViewHolder ->
            val selectSize = adapter.selectedItems.size
            // With 3 or more selected, items can't be moved up into the selected section
            if (selectSize >= 3) {
                // The +1 skips the header at position 0. With selectSize 3, dragging from position
                // 5 to position 4 is refused, because 5 >= 4 and 4 <= 4.
                val fromUnselected = draggedViewHolder.bindingAdapterPosition >= (selectSize + 1)
                val intoSelected = targetViewHolder.bindingAdapterPosition <= (selectSize + 1)
                if (fromUnselected && intoSelected) {
                    return@createItemDragCallbacks false
                }
            }
            // In every other case, any target except the top header is allowed.
            targetViewHolder.bindingAdapterPosition > 0
        },
        {
            // Only TYPE_ITEM rows can be dragged, so headers and the empty placeholder stay where
            // they are.
            val item = adapter.getItem(it.bindingAdapterPosition)
            (item != null && item.type == TYPE_ITEM)
        },
        {
            adapter.updateSelection(it.bindingAdapterPosition)
        }
    )

    override fun initData() {
        ApiClient.create(DynamicApi::class.java, true, false, false, true, 60L, true)
            .getBusinessList(1)
            .toBinder()
            .onSuccess { list ->
                if (list == null) {
                    // A null list leaves selectedBusinessLive unset.
                    return@onSuccess
                }
                // Each fetched game becomes a TYPE_ITEM entry. The contains checks below match by
                // type and name only, so incoming selections must carry type 0 to be recognised.
                val allList = list.map { g -> BusinessInfo(TYPE_ITEM, g.gameName, g.gameKey) }
                val newList: MutableList<BusinessInfo> = mutableListOf()

                newList.add(BusinessInfo(TYPE_HEADER, "已选择"))

                if (selectBusiness.isNullOrEmpty()) {
                    newList.add(BusinessInfo(TYPE_EMPTY, ""))
                } else {
                    // Selected entries follow the fetched order, not the order of selectBusiness.
                    newList.addAll(allList.filter { b -> selectBusiness!!.contains(b) })
                }

                newList.add(BusinessInfo(TYPE_HEADER, "未选择"))
                // The != true check also covers a null selectBusiness, in which case every entry
                // lands in this section.
                newList.addAll(allList.filter { b ->
                    selectBusiness?.contains(b) != true
                })

                selectedBusinessLive.value = newList
            }
            .inScope(lifecycleScope)
            .withPageState(this)
            .execute()
    }

    override fun initView() {
        appBar.setupBackNav(this)
        appBar.mid.setTitle { setText(Res.string(R.string.dynamic_choose_game)) }
    }

    override fun createBinding(): ViewDataBinding {
        return ActivityChooseBusinessBinding.inflate(layoutInflater).apply {
            activity = this@ChooseBusinessActivity
        }
    }

    val confirmClick = OnBindHelper.click {
        val intent = Intent().apply {
            // The result is whatever the adapter reports as selected at the moment of confirming,
            // after any drags.
            putParcelableArrayListExtra("result", adapter.selectedItems)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * TYPE_ITEM equals BusinessInfo's default type of 0.
         */
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
        const val TYPE_EMPTY = 2
    }
}
