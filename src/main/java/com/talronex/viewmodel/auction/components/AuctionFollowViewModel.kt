/*
 * Holds a follow flag for an auction and flips it through the follow or unfollow call on
 * FollowRequest. toggleFollow changes followed before the server answers and restores it in
 * onError, so a bound view updates at once and rolls back if the call fails.
 */
package com.talronex.viewmodel.auction.components

import android.app.Activity
import androidx.lifecycle.viewModelScope
import api.FollowRequest
import app.livedata.ObservableBoolean2
import app.state.BaseViewModel
import com.braritor.binder.bindTo
import com.braritor.binder.onError
import com.braritor.ext.toFlow
import com.talronex.R
import com.talronex.base.ext.bindMessage
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.UseDialog

class AuctionFollowViewModel : BaseViewModel() {

    val followed = ObservableBoolean2(false)

    fun toggleFollow(activity: Activity, id: Int) {
        // When inverted holds, following needs no confirmation: followed is set true first, then
        // the request is sent.
        if (followed.inverted) {
            followed.value = true
            (ApiClient.create(FollowRequest::class.java, true, false, false, true, 60L, true).follow(id).toFlow().onError {
                    // Undoes the early true above; runs only if the follow request errors.
                    followed.value = false
                }).bindTo(viewModelScope).bindMessage()
        } else {
            // Unfollowing waits for the dialog's right button; only then is followed cleared and
            // the unfollow sent, with onError putting it back to true.
            UseDialog(activity).apply {
                setContent(R.string.common_unfollow_confirm)
                setOnClickRightButton {
                    followed.value = false
                    (ApiClient.create(FollowRequest::class.java, true, false, false, true, 60L, true).unfollow(id).toFlow().onError {
                            followed.value = true
                        }).bindTo(viewModelScope).bindMessage()
                }
            }.show()
        }
    }
}
