/*
 * Loads market decks page by page into an observable list, and forwards its DeckService theme
 * getters and setters to one DeckThemeStyle. loadDecks builds a CardApi2 request from the given
 * page, keyword and type, the current pageSize value and the page chosen by pageLoader. It then
 * binds the result flow to decks inside the view model's scope. The theme side keeps no state
 * here; all of it lives in themeStyle, so the two halves share only the instance.
 */
package com.talronex.viewmodel.detail;

import androidx.lifecycle.ViewModelKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import api.CardApi2;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;
import app.state.BaseViewModel;

import com.braritor.binder.Binder;
import com.braritor.ext.FlowKt;
import com.talronex.base.ext.BinderKt;
import com.talronex.model.Deck;
import com.talronex.net.ApiClient;
import com.talronex.ui.page.deck.DeckService;
import com.talronex.ui.page.deck.DeckThemeStyle;
import com.vector.design.ui.delegate.LoadMore;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import paging.PageData;
import paging.PageLoader;

public final class DeckDetailViewModel2
        extends BaseViewModel
        implements DeckService {

    private final DeckThemeStyle themeStyle = new DeckThemeStyle();

    /**
     * Filled by loadDecks only, and starts with no value until the first page arrives.
     */
    @NotNull
    private final ObservableValue<List<Deck>> decks = new ObservableValue<>();

    @NotNull
    public final ObservableValue<List<Deck>> getDecks() {
        return decks;
    }

    /**
     * Tracks paging between calls. load(state) picks the page sent to the API, and isRefresh() is
     * then passed to bindListItem.
     */
    @NotNull
    private final PageLoader pageLoader = new PageLoader();

    @NotNull
    public final Binder<PageData<Deck>> loadDecks(int page, @Nullable String keyword, @Nullable String type, @Nullable LoadMore.State state) {
        // Java runs this line before the return, so pageLoader.load(state) has already run when
        // isRefresh() is read below; keep load(state) ahead of isRefresh(). Both the page
        // parameter and pageLoader's page are sent, together with pageSize's current value, which
        // is 0 until set.
        Binder<PageData<Deck>> flow = FlowKt.wrap(ApiClient.create(CardApi2.class, true, false, false, true, 60L, true).getMarketDecks(page, null, pageSize.getValue(), 0, pageLoader.load(state).getPage(), keyword, type));
        // Results are written into decks: the first page replaces them, a later page appends.
        // The Binder runs in viewModelScope, so the work is cancelled when this view model is
        // cleared.
        return Binder.of(BinderKt.bindListItem(flow, decks, pageLoader.isRefresh()), ViewModelKt.getViewModelScope(this), null, 2, null);
    }

    // Bit 3 of mask selects the default state (null).
    public static Binder loadDecksWithDefaults(DeckDetailViewModel2 viewModel, int page, String keyword, String type, LoadMore.State state, int mask, Object marker) {
        // Only bit 3 is read: mask 8 turns any given state into null, while mask 7 keeps it.
        // marker is never checked here, unlike the observe helpers of the viewmodel interfaces,
        // which throw on a non-null marker.
        if ((mask & 8) != 0) {
            state = null;
        }
        return viewModel.loadDecks(page, keyword, type, state);
    }

    /**
     * Read once per loadDecks call as the request's page size. Changing it affects the next
     * request, not one already sent.
     */
    @NotNull
    private final ObservableInt2 pageSize = new ObservableInt2(0);

    @NotNull
    public final ObservableInt2 getPageSize() {
        return pageSize;
    }

    /**
     * Each theme getter returns whatever the same-named getter of themeStyle returns, so bindings
     * here follow that object's values.
     */
    @NotNull
    @Override
    public ObservableInt2 getTextRed() {
        return this.themeStyle.getTextRed();
    }

    @NotNull
    @Override
    public ObservableInt2 getFlashBackground() {
        return this.themeStyle.getFlashBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getCountBackground() {
        return this.themeStyle.getCountBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getWhiteColor() {
        return this.themeStyle.getWhiteColor();
    }

    @NotNull
    @Override
    public ObservableInt2 getDarkAccentColor() {
        return this.themeStyle.getDarkAccentColor();
    }

    @NotNull
    @Override
    public ObservableInt2 getSecondaryRedColor() {
        return this.themeStyle.getSecondaryRedColor();
    }

    @NotNull
    @Override
    public ObservableInt2 getCardListBackground() {
        return this.themeStyle.getCardListBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getAccentColor() {
        return this.themeStyle.getAccentColor();
    }

    @NotNull
    @Override
    public ObservableInt2 getHeaderTextColor() {
        return this.themeStyle.getHeaderTextColor();
    }

    @NotNull
    @Override
    public ObservableInt2 getEnvironmentCheckBackground() {
        return this.themeStyle.getEnvironmentCheckBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getCornerRadius() {
        return this.themeStyle.getCornerRadius();
    }

    /**
     * A null theme name is passed through; what it does is up to themeStyle.
     */
    @Override
    public void applyTheme(@Nullable String themeName) {
        this.themeStyle.applyTheme(themeName);
    }

    @NotNull
    @Override
    public ObservableInt2 getSaveButton() {
        return this.themeStyle.getSaveButton();
    }

    @NotNull
    @Override
    public ObservableBoolean2 getSaveEnabled() {
        // The one boolean theme value; the other theme getters return ObservableInt2.
        return this.themeStyle.getSaveEnabled();
    }

    @NotNull
    @Override
    public ObservableInt2 getTypeButtonBackground() {
        return this.themeStyle.getTypeButtonBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getCursorBackground() {
        return this.themeStyle.getCursorBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getActivityBackground() {
        return this.themeStyle.getActivityBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getAccentRedColor() {
        return this.themeStyle.getAccentRedColor();
    }

    @NotNull
    @Override
    public ObservableInt2 getSaveDialogButton() {
        return this.themeStyle.getSaveDialogButton();
    }

    @NotNull
    @Override
    public ObservableInt2 getBottomButtonBackground() {
        return this.themeStyle.getBottomButtonBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getDarkBlueColor() {
        return this.themeStyle.getDarkBlueColor();
    }

    /**
     * Either key may be null; themeStyle decides what the save flag becomes.
     */
    @Override
    public void updateSaveEnabled(@Nullable String mainGameKey, @Nullable String language) {
        this.themeStyle.updateSaveEnabled(mainGameKey, language);
    }

    @NotNull
    @Override
    public ObservableInt2 getPageBackground() {
        // The background and colour getters from here on forward the same way; none is cached in
        // this class.
        return this.themeStyle.getPageBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getTopBackground() {
        return this.themeStyle.getTopBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getLevel1Color() {
        return this.themeStyle.getLevel1Color();
    }

    @NotNull
    @Override
    public ObservableInt2 getBlueColor() {
        return this.themeStyle.getBlueColor();
    }

    @NotNull
    @Override
    public ObservableInt2 getRedColor() {
        return this.themeStyle.getRedColor();
    }

    @NotNull
    @Override
    public ObservableInt2 getTopBlueBackground() {
        return this.themeStyle.getTopBlueBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getCardCoverLayout() {
        // Named as a layout, yet it is an ObservableInt2 like the colour getters, and is forwarded
        // unchanged.
        return this.themeStyle.getCardCoverLayout();
    }

    @NotNull
    @Override
    public ObservableInt2 getGroupMineBlueBackground() {
        return this.themeStyle.getGroupMineBlueBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getThemeBackground() {
        return this.themeStyle.getThemeBackground();
    }

    @NotNull
    @Override
    public ObservableInt2 getThemeColor() {
        return this.themeStyle.getThemeColor();
    }

    @NotNull
    @Override
    public ObservableInt2 getThemeTextBackground() {
        // A new DeckService method without a default body must get a forwarder like these, since
        // this final class implements the interface directly.
        return this.themeStyle.getThemeTextBackground();
    }
}
