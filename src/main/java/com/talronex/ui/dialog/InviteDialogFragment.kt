/*
 * Shows a dialog where the user types an invite code and sees a banner fetched with the invite
 * info. setupView requests the info, binds the result to inviteInfoLive and loads its banner image
 * into the cover view. The text watcher keeps inviteCode current, and submitClick sends it. On
 * success, submitClick marks the stored user's invite state, logs an event and closes the dialog.
 * bannerClick reads the loaded info to open the banner's target through the router.
 */
package com.talronex.ui.dialog

import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.braritor.ext.asFlow
import com.braritor.ext.bindTo as asLiveFlow
import com.braritor.model.NLive
import com.talronex.R
import com.talronex.base.ext.bind
import com.talronex.base.ext.withLoading
import com.talronex.mmkv.UserSession as UserKV
import com.talronex.model.InviteInfo
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine
import com.vector.databinding.onBind.Bind
import com.vector.ext.bind.bindView
import common.app.analytics.event.Tracker
import common.app.analytics.event.track
import com.talronex.databinding.DialogInviteBinding
import com.talronex.net.ApiClient as ApiFactory
import api.OrderListApi
import common.app.route.UriRouter
import common.flow.ext.launchWith
import common.flow.ext.onSuccess
import common.vector.VectorApp
import common.vector.util.Keyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteDialogFragment : BaseBindingDialog() {
    private val et: EditText by bindView(R.id.numEt)
    private val iv: ImageView by bindView(R.id.coverIv)
    /**
     * Null until the text watcher first fires, so submitting before any typing sends nothing.
     */
    private var inviteCode: String? = null

    val inviteInfoLive = NLive<InviteInfo>()

    /**
     * Nothing happens if the info has not loaded yet or the banner has no target, since the value
     * is then null or empty.
     */
    val bannerClick = Bind.createClick {
        val s = inviteInfoLive.value?.banner_target
        if (!s.isNullOrEmpty()) UriRouter.open(VectorApp.context(), Uri.parse(s))
    }
    val submitClick = Bind.createClick {
        // An empty or unset code skips the request entirely, so the dialog stays open with no
        // feedback.
        if (!inviteCode.isNullOrEmpty()) ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true)
            .submitInviteCode(inviteCode)
            .asFlow()
            .onSuccess {
                // If no user is stored, the success path stops here, so no event is logged and the
                // dialog stays open.
                val user = UserKV.user ?: return@onSuccess
                user.inviteCodeState = 1
                // The modified user is written back so the stored session keeps inviteCodeState 1.
                UserKV.setUser(user)
                Tracker.track("invite_suc")
                dismiss()
            }.launchWith(lifecycleScope).withLoading(requireActivity()).bind()
    }
    val closeClick = Bind.createClick { dismiss() }
    /**
     * Tapping the dialog root hides the keyboard opened for the code field.
     */
    val rootClick = Bind.createClick { Keyboard.hide(et) }
    val textWatcher = Bind.TextBinds.createAfterText {
        inviteCode = it.toString()
    }

    override fun setupView() {
        // Load the invite info, then decode its banner off the main thread and show it
        ApiFactory.create(OrderListApi::class.java, true, false, false, true, 60L, true).inviteInfo()
            .asLiveFlow(inviteInfoLive)
            .onSuccess {
                // The bitmap is loaded on the IO dispatcher so the main thread is not blocked, and
                // then set on Main because views must be touched there.
                lifecycleScope.launch(Dispatchers.IO) {
                    // A missing banner_image in the info, or a null result, passes null to the
                    // loader.
                    val bitmap = GlideEngine.loadBitmap(it?.banner_image, Int.MIN_VALUE)
                    withContext(Dispatchers.Main) {
                        iv.setImageBitmap(bitmap)
                    }
                }
            }.launchWith(lifecycleScope).bind()
    }

    override fun createBinding(group: ViewGroup?): ViewDataBinding = DialogInviteBinding.inflate(layoutInflater).apply { setFragment(this@InviteDialogFragment) }
    override fun readArguments(bun: Bundle?) = Unit
}
