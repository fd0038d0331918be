/*
 * Persistent "user" key-value store holding the session's signature, token, user record, ware
 * cache and exam flag. Signature, token, user id and exam flag keep in-memory caches in front of
 * the store: getters load on first read, setters write to both. clear() resets those caches before
 * wiping the store, so later reads go back to the emptied store. refreshUser fetches the user from
 * the API and saves it through the user setter.
 */
package com.talronex.mmkv

import com.braritor.ext.asFlow
import com.talronex.model.User
import com.talronex.model.WareCache
import com.talronex.utils.AnalysisHelper
import com.braritor.binder.Binder as RequestHandle
import base.data.kv.BaseKV
import base.data.api.ApiFactory
import base.data.api.service.UserApi
import j.b.n0
import j.b.t1

object UserKV : BaseKV() {
    const val userKey = "user"
    const val tokenKey = "token"
    const val sigKey = "sig"
    const val wareKey = "ware"

    var sig: String
        get() {
            // An empty string also means "not loaded", so a stored empty signature is read from
            // the store again on every access.
            if (cachedSig.isEmpty()) {
                cachedSig = getString(sigKey, "") ?: ""
            }
            return cachedSig
        }
        set(value) {
            cachedSig = value
            putString(sigKey, value)
        }
    var token: String
        get() {
            // Null means "not loaded"; unlike sig, an empty token is cached after the first read.
            if (cachedToken == null) {
                cachedToken = getString(tokenKey, "")
            }
            return cachedToken ?: ""
        }
        set(value) {
            cachedToken = value
            putString(tokenKey, value)
        }

    var user: User?
        get() = store.decodeParcelable(userKey, User::class.java)
        set(value) {
            // Keeps the exam cache in step with the saved user; a null user resets it to null, so
            // the next read yields false.
            cachedNeedExam = value?.needExam
            putParcelable(userKey, value)
        }

    var ware: WareCache?
        get() = store.decodeParcelable(wareKey, WareCache::class.java)
        set(value) {
            putParcelable(wareKey, value)
        }

    /**
     * Zero means "not loaded". The user setter does not reset this, so the id stays as first read
     * until clear() runs.
     */
    private var cachedUserId = 0
    val userId: Int
        get() {
            if (cachedUserId == 0) {
                cachedUserId = user?.id ?: 0
            }
            return cachedUserId
        }
    private var cachedToken: String? = null
    private var cachedNeedExam: Boolean? = null
    private var cachedSig: String = ""

    var isNeedExam: Boolean
        get() {
            if (cachedNeedExam == null) {
                cachedNeedExam = user?.needExam
            }
            return cachedNeedExam ?: false
        }
        set(value) {
            cachedNeedExam = value
            // With no stored user, only the cache changes and the flag is not persisted.
            var userValue = user
            userValue?.needExam = value
            user = userValue
        }

    override val storeName: String
        get() = "user"
    override val isPersistent: Boolean
        get() = true

    fun clear() {
        cachedUserId = 0
        cachedSig = ""
        cachedNeedExam = null
        cachedToken = null
        clearAll()
    }

    fun clearWare() {
        store.removeValueForKey(wareKey)
    }

    /**
     * Each non-null user emitted is stored and followed by an analytics report; the returned
     * handle is for the launched request.
     */
    fun refreshUser(scope: n0 = t1.g): RequestHandle<User> {
        return ApiFactory.create(UserApi::class.java, true, false, false, true, 60L, true).bind().asFlow().onEach {
            if (it != null) {
                user = it
                AnalysisHelper.instance.report()
            }
        }.launch(scope)
    }
}
