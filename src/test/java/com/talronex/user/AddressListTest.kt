package com.talronex.user

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talronex.R
import com.talronex.feed.forgetLastClick
import com.talronex.feed.rowShowing
import com.talronex.start.Launch
import com.talronex.start.tap
import com.talronex.ui.page.order.AddAddressActivity
import com.talronex.ui.page.order.AddressActivity
import com.talronex.ui.page.user.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The addresses, from the me tab's settings (收货地址): one added, edited (its row shows the change and the default) and deleted. */
@RunWith(RobolectricTestRunner::class)
class AddressListTest {
    private val stand = UserTestServer()
    private val screens = Screens()

    @Before
    fun setUp() = stand.start(signIn = true)

    @After
    fun tearDown() {
        screens.closeAll()
        stand.stop()
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** The words [row] shows. */
    private fun shown(row: View): List<String> = all(row).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** Taps [name] in the area picker's list on screen, scrolled to as a user scrolls it. */
    private fun pickArea(root: View, name: String) {
        Launch.settle(300)
        val list = all(root).filterIsInstance<RecyclerView>().first { it.parent !is ViewPager2 && it.isShown && it.getGlobalVisibleRect(Rect()) }
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            Launch.settle(20)
            all(list).firstOrNull { it is TextView && it.isShown && it.text.toString() == name }?.let { return tap(it) }
        }
        error("the area picker shows no $name")
    }

    /** The editor opened by the edit button of the row that shows [street]. */
    private fun edit(list: AddressActivity, street: String): AddAddressActivity {
        tap(all(rowShowing(list.window.decorView, street)).first { it is ImageView && it.hasOnClickListeners() })
        return screens.next(AddAddressActivity::class.java)
    }

    /** The address list, opened from the me tab's settings: its two addresses, 文三路 100 号 the default. */
    private fun addressList(): AddressActivity {
        openSettings(meTab(screens.main()))
        tapText(screens.next(SettingActivity::class.java), "收货地址", onParent = true)
        val list = screens.next(AddressActivity::class.java)
        Launch.idleUntil { list.adapter.itemCount == 2 }
        assertTrue(shown(rowShowing(list.window.decorView, "文三路 100 号")).contains("默认"))
        return list
    }

    @Test
    fun anAddressIsAddedEditedAndDeleted() {
        val list = addressList()

        // Added: the form's fields, the area picked province, city, district.
        tapText(list, "新增地址")
        val add = screens.next(AddAddressActivity::class.java)
        add.findViewById<EditText>(R.id.phoneInput).setText("Lin")
        add.findViewById<EditText>(R.id.detailInput).setText("13900000000")
        tap(add.findViewById(R.id.subtitleText))
        listOf("广东省", "深圳市", "南山区").forEach { pickArea(add.window.decorView, it) }
        Launch.idleUntil { add.findViewById<TextView>(R.id.subtitleText).text.isNotEmpty() }
        assertEquals("广东省 深圳市 南山区", add.findViewById<TextView>(R.id.subtitleText).text.toString())
        add.findViewById<EditText>(R.id.nameInput).setText("1 Lake Road")
        forgetLastClick()
        tapText(add, "保存")
        Launch.idleUntil { list.adapter.itemCount == 3 }
        assertTrue(add.isFinishing)
        assertFalse(shown(rowShowing(list.window.decorView, "1 Lake Road")).contains("默认"))

        // Edited: a new street, made the default; its row shows both, and the old default is plain.
        val editor = edit(list, "1 Lake Road")
        assertEquals("Lin", editor.findViewById<EditText>(R.id.phoneInput).text.toString())
        editor.findViewById<EditText>(R.id.nameInput).setText("2 Lake Road")
        tap(editor.findViewById(R.id.btnSwitch))
        tapText(editor, "保存")
        Launch.idleUntil { editor.isFinishing && list.viewModel.addresses.value?.firstOrNull()?.address == "2 Lake Road" }
        Launch.settle(100)
        val row = rowShowing(list.window.decorView, "2 Lake Road")
        assertTrue(shown(row).toString(), shown(row).contains("默认") && shown(row).contains("广东省 深圳市 南山区 2 Lake Road"))
        assertFalse(shown(rowShowing(list.window.decorView, "文三路 100 号")).contains("默认"))
        assertEquals(3, list.adapter.itemCount)

        // Deleted from its editor: gone from the list and the server.
        val deleting = edit(list, "2 Lake Road")
        tapText(deleting, deleting.getString(R.string.common_delete))
        Launch.idleUntil { list.adapter.itemCount == 2 }
        assertTrue(deleting.isFinishing)
        assertTrue(all(list.window.decorView).none { it is TextView && it.text.toString() == "2 Lake Road" })
        val account = stand.server.areas.filterIsInstance<com.talronex.server.areas.AccountArea>().single()
        assertEquals(2, account.addresses.count { it.get("user_id").asInt == 1001 })
    }

    @Test
    fun theDefaultAddressSavedWithItsSwitchOffIsNoLongerTheDefault() {
        val list = addressList()

        // The default's editor: its switch turned off, then saved.
        val editor = edit(list, "文三路 100 号")
        tap(editor.findViewById(R.id.btnSwitch))
        tapText(editor, "保存")
        Launch.idleUntil { editor.isFinishing }
        Launch.settle(100)
        val account = stand.server.areas.filterIsInstance<com.talronex.server.areas.AccountArea>().single()
        assertEquals(0, account.addresses.single { it.get("address").asString == "文三路 100 号" }.get("is_default").asInt)
        assertFalse(shown(rowShowing(list.window.decorView, "文三路 100 号")).contains("默认"))
    }
}
