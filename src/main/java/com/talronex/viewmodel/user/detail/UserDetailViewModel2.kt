package com.talronex.viewmodel.user.detail

import androidx.lifecycle.viewModelScope
import com.braritor.ext.json
import com.talronex.model.User
import app.state.BaseViewModel
import com.talronex.net.ApiClient as ApiFactory
import api.FollowApi
import api.UserApi
import app.livedata.ObservableBoolean2 as LiveBoolean
import app.livedata.ObservableValue as LiveState

class UserDetailViewModel2 : BaseViewModel() {

    val user = LiveState<User>()
    val followed = LiveBoolean(false)

    fun loadUser(id: Int) = ApiFactory.create(UserApi::class.java, true, false, false, true, 60L, true)
        .getUser(id)
        .json()
        .onSuccess { user ->
            this.user.update(user)
            // toggleFollow starts from this server value; anything other than false, null
            // included, makes it unfollow.
            this.followed.value = user?.followed
        }
        .launch(viewModelScope)

    // Switches the follow state at once and reverts it when the request fails; the screen calls it
    // only once the user has loaded.
    fun toggleFollow() = (if (followed.value == false) {
        // Set before the request so the state flips immediately; onError restores false.
        followed.value = true
        ApiFactory.create(FollowApi::class.java, true, false, false, true, 60L, true)
            .follow(user.value!!.id)
            .json()
            .onError { followed.value = false }
    } else {
        // Cleared before the request; onError restores true.
        followed.value = false
        ApiFactory.create(FollowApi::class.java, true, false, false, true, 60L, true)
            .unfollow(user.value!!.id)
            .json()
            .onError { followed.value = true }
    }).launch(viewModelScope)
}
