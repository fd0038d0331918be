/*
 * Drives the home follow feed with two row kinds: posts without a users list and rows that carry
 * one, each inflated from its own layout. Every row gets the adapter, the fragment, the item and
 * its position as binding variables, so layouts can call onClickGoUser or fragment handlers and
 * reuse the shared movementMethod for clickable links.
 */
package com.talronex.adapter

import android.text.method.LinkMovementMethod
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.DynamicDetail
import com.talronex.model.User
import com.talronex.ui.page.main.home.HomeFollowFragment
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.vector.databinding.onBind.Bind
import lib.kit.AppContext
import com.vector.databinding.onBind.BindingCommand as BindingProperty
import lib.kit.style.spacing.Spacing
import lib.kit.ui.base.adapter.MultiTypeBindingAdapter

class FollowContentAdapter(val fragment: HomeFollowFragment) : MultiTypeBindingAdapter<DynamicDetail>() {
    val emptyText: String = ""

    val itemSpacing = Spacing()

    val movementMethod = LinkMovementMethod.getInstance()

    /**
     * A null user makes the click a no-op; otherwise the user detail screen is started from the
     * application context.
     */
    fun onClickGoUser(info: User?): BindingProperty = Bind.createClick {
        val data = info ?: return@createClick
        UserDetailActivityCreator.create(data.id).start(AppContext.current())
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a null item or one whose users is null gets type 0; any non-null users list,
        // even an empty one, gets type 1.
        return if (getItem(position)?.users == null) {
            0
        } else {
            1
        }
    }

    override fun getItemLayout(viewType: Int) = if (viewType == 0)
        R.layout.item_follow_content
    else
        R.layout.item_dynamic_follow_users

    override fun bindItem(position: Int, data: DynamicDetail, itemBinding: ViewDataBinding) {
        itemBinding.setVariable(2, this)
        itemBinding.setVariable(8, fragment)
        itemBinding.setVariable(12, data)
        itemBinding.setVariable(17, position)
    }
}
