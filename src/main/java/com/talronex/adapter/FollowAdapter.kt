/*
 * Shows users as rows with a follow toggle and its label. Rows get the adapter as owner and the
 * user as item, so the layout reaches followClick and getFollowLabel. A click reads the User kept
 * in the view's tag, sends follow or unfollow according to its followed flag, and on success flips
 * the flag and redraws that row. isFan picks between two sets of label strings, and scope may be
 * null and is handed to each request.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import api.FollowApi
import app.image.CircleShaper
import com.braritor.binder.bindScope
import com.braritor.binder.onSuccess
import com.braritor.ext.toFlow
import com.talronex.BR
import com.talronex.R
import com.talronex.base.ext.bindContext
import com.talronex.base.ext.bindMessage
import com.talronex.model.User
import com.talronex.net.ApiClient
import com.vector.databinding.onBind.BindingCommand
import com.vector.databinding.onBind.OnBindHelper
import com.vector.design.ui.adapter.SingleTypeAdapter
import com.vector.util.Res

class FollowAdapter(val scope: LifecycleCoroutineScope? = null, val isFan: Boolean = false) :
    SingleTypeAdapter<User>() {

    val paging = CircleShaper()

    /**
     * The tag must be stored under the view's own id. A missing or non-User tag ignores the click,
     * and a null followed counts as not followed.
     */
    val followClick: BindingCommand = OnBindHelper.createBindingCommand { view: View ->
        val user = (view.getTag(view.id) as? User) ?: return@createBindingCommand
        if (user.followed == true) {
            ApiClient.create(FollowApi::class.java, true, false, false, true, 60L, true).unfollow(user.id)
                .toFlow()
                .onSuccess {
                    user.followed = false
                    // The row is looked up again when the reply arrives, so it follows list
                    // changes made in the meantime. With no items it falls back to row 0.
                    notifyItemChanged(items?.indexOf(user) ?: 0)
                }
                .bindScope(scope)
                .bindContext(view.context)
                .bindMessage()
        } else {
            ApiClient.create(FollowApi::class.java, true, false, false, true, 60L, true).follow(user.id)
                .toFlow()
                .onSuccess {
                    user.followed = true
                    notifyItemChanged(items?.indexOf(user) ?: 0)
                }
                .bindScope(scope)
                .bindContext(view.context)
                .bindMessage()
        }
    }

    override fun onBind(item: User, binding: ViewDataBinding) {
        binding.setVariable(BR.owner, this)
        binding.setVariable(BR.item, item)
    }

    /**
     * A null user, or a null followed, gets the not-followed label of the current mode.
     */
    fun getFollowLabel(user: User?): String {
        user?.run {
            return if (isFan) {
                if (user.followed == true) Res.getString(R.string.fan_followed) else Res.getString(R.string.fan_follow)
            } else {
                if (user.followed == true) Res.getString(R.string.common_followed) else Res.getString(R.string.common_follow)
            }
        }
        return if (isFan) Res.getString(R.string.fan_follow) else Res.getString(R.string.common_follow)
    }

    override fun getLayoutId(): Int {

        return R.layout.item_follow
    }
}
