/*
 * Opens the profile page of the given user id when the avatar is tapped.
 */
package com.talronex.ui.page.main.home

import android.view.View
import com.talronex.ui.page.user.detail.UserDetailActivityCreator

class UserAvatarClickListener(private val userId: Int, private val fragment: HomeFollowFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        UserDetailActivityCreator.create(userId).start(fragment.requireActivity())
    }

}
