/*
 * Supplies the item_fans layout for User rows and binds each row, passing the adapter itself so
 * the layout can call followCommand, which forwards a click to the owning FansActivity's
 * followUser.
 */
package com.talronex.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import com.talronex.R
import com.talronex.model.User
import com.talronex.ui.page.user.FansActivity
import n.j.h.d_2
import n.j.h.g_2
import n.k.a.c.a
import n.r.a.b

class FansAdapter(val activity: FansActivity) :
    a<User>() {
    val option = b(n.o.d_2.a.c().d(6))

    override fun w(): Int = R.layout.item_fans

    override fun x(
        item: User,
        viewDataBinding: ViewDataBinding
    ) {
        // binding variable ids for the adapter and the item
        viewDataBinding.setVariable(7, this)
        viewDataBinding.setVariable(6, item)
    }

    /**
     * The lambda captures user, so each row's command follows that row's user.
     */
    fun followCommand(user: User): g_2 = d_2.a { _: View ->
        activity.followUser(user)
    }
}
