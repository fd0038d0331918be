/*
 * Tests FaceConfigManager.initialize in three phases, reading the groups it puts into the TUIChat
 * config. First the server answers, and its groups are saved to MmkvStore. Next the server is shut
 * down and ApiClient is pointed at it, so the saved groups are used. Last the saved list is
 * emptied, and the bundled groups appear.
 */
package com.talronex.fw

import com.talronex.im.waitUntil
import com.talronex.mmkv.KvStore
import com.talronex.mmkv.MmkvStore
import com.talronex.net.ApiClient
import com.talronex.server.StandInServer
import com.talronex.utils.FaceConfigManager
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat's face groups: the server's when it answers (kept), the kept ones when it fails, the bundled ones when none are kept. */
@RunWith(RobolectricTestRunner::class)
class FwFaceConfigTest {
    private val server = StandInServer()

    @After
    fun tearDown() = server.shutdown()

    private fun faceGroups(): List<Pair<Int, String?>>? =
        TUIChatConfigs.getConfigs().customFaceConfig?.faceGroups?.map { it.faceGroupId to it.faceIconName }

    private fun load(): List<Pair<Int, String?>> {
        // Clearing the config makes waitUntil wait for this load rather than return the groups
        // left by the one before.
        TUIChatConfigs.getConfigs().customFaceConfig = null
        FaceConfigManager.initialize()
        waitUntil { faceGroups() != null }
        return faceGroups()!!
    }

    @Test
    fun serverGroupsAreKeptAndUsedWhenTheServerFailsAndBundledGroupsWhenNoneAreKept() {
        KvStore.initialize(RuntimeEnvironment.getApplication())
        // The test starts with no saved groups, so the first phase shows only what the server
        // sends.
        MmkvStore.saveFaceGroups(emptyList())
        val url = server.start()

        assertEquals(listOf(0 to "默认"), load())
        assertEquals(listOf("默认"), MmkvStore.getFaceGroups().map { it.name })

        server.shutdown()
        // The URL now belongs to a stopped server, so the request made next fails.
        System.setProperty(ApiClient.SERVER, url)
        System.setProperty(ApiClient.REDIRECT, "true")
        assertEquals(listOf(0 to "默认"), load())

        MmkvStore.saveFaceGroups(emptyList())
        // With nothing saved and no server, the result is the bundled groups: ids 2 and 1, both
        // named "menu".
        assertEquals(listOf(2 to "menu", 1 to "menu"), load())
    }
}
