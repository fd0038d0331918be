/*
 * Keeps the signed-in user's session in a persistent key-value store: the user record, token,
 * signature and a ware cache, each under its own key. Setters write the store and also update an
 * in-memory copy. Getters return that copy and read the store again while the copy holds its empty
 * marker (null, 0 or ""). The property and function aliases all route to the same getters. clear()
 * resets both the copies and the store, and fetchUser() saves a server user only while a token is
 * present.
 */
package com.talronex.mmkv

import api.UserApi
import com.braritor.binder.Binder
import com.braritor.ext.toBinder as flow
import com.talronex.model.User
import com.talronex.model.WareCache
import com.talronex.net.ApiClient
import com.talronex.utils.ShareTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/**
 * User login session
 */
object UserSession : KvStore() {
    override fun getStoreKey(): String = "user"
    override fun isPersistent(): Boolean = true

    const val USER_KEY = "user"
    const val TOKEN_KEY = "token"
    const val SIG_KEY = "sig"
    const val WARE_KEY = "ware"

    /**
     * A value of 0 means not loaded, so getUserId() reads the stored user again on each call until
     * it gets a non-zero id. setUser does not change this value; only clear() resets it.
     */
    private var cachedUserId = 0
    private var cachedToken: String? = null
    /**
     * A null value means unknown. setUser keeps this in step with the stored user's flag.
     */
    private var cachedNeedExam: Boolean? = null
    private var cachedSig: String = ""

    fun setSig(sig: String) {
        cachedSig = sig
        putString(SIG_KEY, sig)
    }

    fun setToken(token: String) {
        cachedToken = token
        putString(TOKEN_KEY, token)
    }

    fun setUser(user: User?) {
        cachedNeedExam = user?.needExam
        putParcelable(USER_KEY, user)
    }

    /**
     * The flag is written through the stored user. If no user is stored, setUser(null) runs and
     * sets the cached flag back to null, so getNeedExam() then returns false.
     */
    fun setNeedExam(needExam: Boolean) {
        cachedNeedExam = needExam
        val user = getUser()
        user?.needExam = needExam
        setUser(user)
    }


    /**
     * A null count leaves the store untouched. Otherwise the stored user is read, changed and
     * written back.
     */
    fun setAddressCount(addressCount: Int?) {
        if (addressCount != null) {
            val user = getUser()
            user?.addressCount = addressCount
            setUser(user)
        }
    }

    fun clear() {
        // The caches are reset along with the store, because the getters would otherwise keep
        // returning the old values.
        cachedUserId = 0; cachedSig = ""; cachedNeedExam = null; cachedToken = null
        clearStore()
    }

    fun clearWare() {
        store.removeValueForKey(WARE_KEY)
    }

    fun getNeedExam(): Boolean {
        if (cachedNeedExam == null) {
            cachedNeedExam = getUser()?.needExam
        }
        return cachedNeedExam ?: false
    }

    fun getSig(): String {
        if (cachedSig.isEmpty()) {
            cachedSig = decodeString(SIG_KEY, "") ?: ""
        }
        return cachedSig
    }

    /**
     * If the store returns "", that empty string is cached. Later calls then skip the store until
     * setToken or clear.
     */
    fun getToken(): String {
        if (cachedToken == null) {
            cachedToken = decodeString(TOKEN_KEY, "")
        }
        return cachedToken ?: ""
    }

    fun getUserId(): Int {
        if (cachedUserId == 0) {
            cachedUserId = getUser()?.id ?: 0
        }
        return cachedUserId
    }

    fun getUser(): User? {
        return store.decodeParcelable(USER_KEY, User::class.java)
    }

    /**
     * This value is not cached, so each read decodes the store again.
     */
    var ware: WareCache?
        get() = store.decodeParcelable(WARE_KEY, WareCache::class.java)
        set(value) {
            putParcelable(WARE_KEY, value)
        }

    /**
     * JvmName renames these accessors because getUser() and setUser() already use those JVM names.
     * The userId, token and needExam properties below do the same for the same reason.
     */
    var user: User?
        @JvmName("userValue") get() = getUser()
        @JvmName("putUser") set(value) = setUser(value)

    val userId: Int
        @JvmName("userIdValue") get() = getUserId()

    fun userId(): Int = getUserId()

    /** The id of the signed-in user (0 when none). */
    fun guid(): Int = getUserId()

    val token: String
        @JvmName("tokenValue") get() = getToken()

    fun token(): String = getToken()

    /** True once the etiquette exam is passed (the flag setNeedExam(true) keeps). */
    val needExam: Boolean
        @JvmName("needExamValue") get() = getNeedExam()

    val isExamPassed: Boolean
        get() = getNeedExam()

    fun cachedUser(): User? = getUser()

    /**
     * Builds the user request, registers the success handler and binds the request to the given
     * scope, which is GlobalScope by default. The returned Binder carries the result.
     */
    fun fetchUser(context: CoroutineScope = GlobalScope): Binder<User?> {
        // A successful response with a null user is ignored, and the stored user is kept; so is one
        // that comes after sign-out (the session stays empty).
        return ApiClient.create(UserApi::class.java, true, false, false, true, 60L, true).getUser().flow()
            .callbacks(onSuccess = { user ->
                // Persist the fetched user
                if (user == null || getToken().isEmpty()) return@callbacks
                setUser(user)
                ShareTracker.onUserChanged()
            })
            .bind(context)
    }
}

/** Runs [onSuccess] with each value the request gives. */
private fun <T> Binder<T>.callbacks(onSuccess: (T) -> Unit): Binder<T> = apply { this.onSuccess(onSuccess) }

/** The signed-in user changed: the tracker reports it with the user's id. */
private fun ShareTracker.onUserChanged() = report("user_changed", UserSession.getUserId())
