/*
 * Tracks whether the user is subscribed to an auction or a pack and switches that state through
 * the subscribe and unsubscribe calls on BanUserRequest. toggleSubscribe first derives a type from
 * whichever id is given, then either confirms before unsubscribing or subscribes at once. Unlike
 * an optimistic toggle, subscribed changes only in onSuccess, so a failed call leaves it as it
 * was. The class is open, so subclasses inherit both the flag and the toggle.
 */
package com.talronex.viewmodel.common

import android.content.Context
import androidx.lifecycle.viewModelScope
import api.BanUserRequest
import app.livedata.ObservableBoolean2
import app.state.BaseViewModel
import com.braritor.binder.bindTo
import com.braritor.binder.onSuccess
import com.braritor.ext.toFlow
import com.talronex.R
import com.talronex.base.ext.bindContext
import com.talronex.base.ext.bindMessage
import com.talronex.model.Constants
import com.talronex.net.ApiClient
import com.talronex.ui.dialog.UseDialog
import com.vector.util.Res

open class SubscribeViewModel : BaseViewModel() {

    val subscribed = ObservableBoolean2(false)

    fun toggleSubscribe(
        context: Context,
        auctionId: Int?,
        packId: Int?,
        name: String?,
        image: String?
    ) {
        // auctionId wins when both ids are set, giving SUBSCRIBE_AUCTION; with neither set, an
        // empty type is sent.
        val type = when {
            auctionId != null -> Constants.SUBSCRIBE_AUCTION
            packId != null -> Constants.SUBSCRIBE_PACK
            else -> ""
        }

        // Only the unsubscribe path asks for confirmation; subscribing goes straight to the
        // request.
        if (subscribed.isTrue()) {
            UseDialog(context).apply {
                setContent(Res.string(R.string.unsubscribe_confirm))
                setOnClickRightButton {
                    (ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true).unsubscribe(
                            type,
                            packId,
                            auctionId,
                            name,
                            image
                        ).toFlow().onSuccess {
                            subscribed.update(false)
                        }).bindTo(viewModelScope).bindContext(context).bindMessage()
                }
            }.show()
        } else {
            (ApiClient.create(BanUserRequest::class.java, true, false, false, true, 60L, true)
                    .subscribe(type, packId, auctionId, name, image)
                    .toFlow().onSuccess {
                        subscribed.update(true)
                    }).bindTo(viewModelScope).bindContext(context).bindMessage()
        }

    }
}
