package com.talronex.mmkv

/** The signed-in user's id as the data bindings read it; the session is [UserSession]. */
class UserStore {
    companion object {
        fun getUserId(): Int = UserSession.getUserId()
    }
}
