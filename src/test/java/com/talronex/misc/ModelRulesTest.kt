/*
 * Checks two display rules read off server models by building ReplyListInfo and ShopCarInfo
 * directly and comparing the strings they produce.
 */
package com.talronex.misc

import com.talronex.model.ReplyListInfo
import com.talronex.model.ShopCarInfo
import com.talronex.utils.StringUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the lists and the cart read off the server's models. */
@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {

    @Test
    fun aReplyNamesTheUserItAnswersUnlessThatIsTheCommentsAuthor() {
        val toAuthor = ReplyListInfo(content = "thanks", toUserID = 7, toUsername = "Ann")
        // 7 is the comment author's id, so a reply to that same id comes back as bare content.
        assertEquals("thanks", toAuthor.getCContent(7))

        val toOther = ReplyListInfo(content = "thanks", toUserID = 8, toUsername = "Bob")
        val shown = StringUtil.formatContent(toOther.getCContent(7)).toString()
        // Addressed to someone else, the text gains @Bob before the content, and once formatted no
        // raw span markup remains.
        assertTrue(shown, shown.contains("@Bob") && shown.endsWith("thanks") && !shown.contains("<span"))

        assertEquals("plain", ReplyListInfo(content = "plain").getCContent(7))
    }

    @Test
    fun shippingIsFreeFromTheSellersAmountOn() {
        // 100 reaches the free-shipping amount of 99, so shipping is 0.00; at 50 it falls back to
        // shippingDesc's 12.
        assertEquals("0.00", ShopCarInfo(price = 100f, freeShippingAmount = 99f, count = 2, shippingDesc = 12f).shippingStr)
        assertEquals("12.00", ShopCarInfo(price = 50f, freeShippingAmount = 99f, count = 1, shippingDesc = 12f).shippingStr)
        // With shipping set and no free-shipping amount, 8 is expected over shippingDesc's 12.
        assertEquals("8.00", ShopCarInfo(price = 50f, shipping = 8f, shippingDesc = 12f).shippingStr)
    }
}
