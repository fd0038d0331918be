package com.talronex.net

import com.talronex.mmkv.AppSettings
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.UserSession
import com.talronex.model.User
import com.talronex.utils.LoginManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {
    @Before
    fun setUp() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        UserSession.clear()
        AppSettings.clearStore()
    }

    @Test
    fun signOutForgetsTheSession() {
        LoginManager.login(User().apply { id = 7; token = "t-7"; sig = "s-7"; name = "seven" })
        assertEquals("t-7", UserSession.getToken())
        assertEquals(7, UserSession.userId)

        LoginManager.logout()
        assertEquals("", UserSession.token())
        assertEquals(0, UserSession.getUserId())
        assertEquals(null, UserSession.user)
    }

    @Test
    fun passingTheExamIsKeptWithTheUser() {
        UserSession.setUser(User().apply { id = 8 })
        assertFalse(UserSession.isExamPassed)
        UserSession.setNeedExam(true)
        assertTrue(UserSession.isExamPassed)
        assertTrue(UserSession.user!!.needExam)
    }

    @Test
    fun anUpdateIsOfferedOncePerVersion() {
        assertFalse(AppSettings.shouldPrompt(20L))
        assertTrue(AppSettings.shouldPrompt(20L))
        assertFalse(AppSettings.shouldPrompt(21L))
    }
}
