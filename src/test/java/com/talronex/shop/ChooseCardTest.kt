package com.talronex.shop

import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.talronex.R
import com.talronex.databinding.ActivityChooseCardBinding
import com.talronex.model.CardPackage
import com.talronex.model.Game
import com.talronex.model.Rarity
import com.talronex.start.Launch
import com.talronex.ui.page.shop.ChooseCardActivity
import com.talronex.ui.page.shop.ChooseCardActivityCreator
import com.talronex.user.UserTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Picking a card of a pack for a want list: the pack's cards, narrowed by a keyword and by rarity. */
@RunWith(RobolectricTestRunner::class)
class ChooseCardTest {
    private val stand = UserTestServer()

    @After
    fun tearDown() = stand.stop()

    @Test
    fun aPacksCardsShowAndASearchOrARarityNarrowsThem() {
        stand.start(signIn = true)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val game = Game(id = 1, gameKey = "ygo", gameSubKey = "ocg")
        // As the add-card screen opens it for a want list's pack.
        ChooseCardActivityCreator.create(1, 7, CardPackage(pid = 101, cid = 11), null, game).priceType(null).start(host)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val page = Robolectric.buildActivity(ChooseCardActivity::class.java, intent).setup().visible().get()

        Launch.idleUntil { page.viewModel.products.value != null }
        assertEquals(listOf("青眼白龙", "黑魔术师"), page.viewModel.products.value?.map { it.nameCN })
        // The pack's header and rarities come with the cards.
        Launch.idleUntil { page.viewModel.packDetail.value != null }
        val binding = DataBindingUtil.findBinding<ActivityChooseCardBinding>(page.findViewById(R.id.cardList))!!
        Launch.settle(100)
        assertEquals("决斗者传说", binding.cardNameText.text.toString())
        assertEquals(setOf("UR", "SR"), page.viewModel.rarities.value?.map { it.rarity }?.toSet())

        page.onRarityChanged(listOf(Rarity("SR", 1)))
        assertEquals(listOf("黑魔术师"), page.viewModel.products.value?.map { it.nameCN })
        page.onRarityChanged(null)

        binding.searchInput.setText("青眼")
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Launch.idleUntil { page.viewModel.products.value?.size == 1 }
        assertEquals(listOf("青眼白龙"), page.viewModel.products.value?.map { it.nameCN })
    }
}
