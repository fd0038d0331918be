/*
 * Turns DynamicDetail entries into a feed with two row kinds. getItemViewType gives 0 when an
 * entry's users is null and 1 otherwise, and getLayoutId maps 0 to the content layout and 1 to the
 * users layout. Every row is bound with the adapter, the owning fragment, the item and a position,
 * so layouts can reach the avatar shaper, the link movement method and createUserClick.
 */
package com.talronex.adapter

import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import androidx.databinding.ViewDataBinding
import app.image.CircleShaper
import com.talronex.BR
import com.talronex.R
import com.talronex.model.DynamicDetail
import com.talronex.ui.page.main.home.HomeFollowFragment
import com.talronex.ui.page.user.detail.UserDetailActivityCreator
import com.vector.App
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.BindingListAdapter

class HomeFollowAdapter(val fragment: HomeFollowFragment) : BindingListAdapter<DynamicDetail>() {
    val emptyText = ""

    val paging = CircleShaper()

    /** The same avatar shaper, under the name the post rows' layout reads. */
    val avatarShaper get() = paging

    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    override fun bindItem(position: Int, item: DynamicDetail, binding: ViewDataBinding) {
        binding.setVariable(BR.adapter, this)
        binding.setVariable(BR.fragment, fragment)
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.position, this.position)
    }

    /**
     * A null user ignores the click. Otherwise the detail page opens from the application context.
     */
    fun createUserClick(u: com.talronex.model.User?): BindingCommand {
        return OnBindHelper.createBindingCommand { view: View ->
            if (u == null) return@createBindingCommand
            UserDetailActivityCreator.create(u.id).start(App.ctx)
        }
    }

    /**
     * A null item also gives 0, while an empty but non-null users list gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position)?.users == null)  0 else 1
    }

    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 0) R.layout.item_follow_content else R.layout.item_dynamic_follow_users
    }
}
