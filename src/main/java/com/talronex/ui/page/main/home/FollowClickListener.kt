/*
 * Follows or unfollows the post's author. Unfollowing goes through a confirmation dialog, while
 * following is sent at once.
 */
package com.talronex.ui.page.main.home

import android.view.View
import com.talronex.R
import com.talronex.ext.ensureLoggedIn
import com.talronex.model.User
import com.talronex.ui.dialog.UseDialog
import com.vector.util.Res

class FollowClickListener(private val user: User?, private val fragment: HomeFollowFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        // Nothing happens when the post has no author.
        if (user == null) return
        ensureLoggedIn {
            if (user.followed == true) {
                UseDialog(fragment.requireActivity()).apply {
                    setContent(Res.string(R.string.common_unfollow_confirm))
                    setOnClickRightButton {
                        // The current followed value is passed as is, and the local flag flips
                        // only after the request emits.
                        fragment.viewModel.setUserFollowed(user.followed, user.id).subscribe {
                            // Toggles the flag: true becomes false, while false or null becomes
                            // true.
                            user.followed = user.followed == null || user.followed == false
                            fragment.viewModel.dynamicDetails.refresh()
                        }
                    }
                }.show()
            } else {
                fragment.viewModel.setUserFollowed(user.followed, user.id).subscribe {
                    user.followed = user.followed == null || user.followed == false
                    fragment.viewModel.dynamicDetails.refresh()
                }
            }
        }
    }

}
