package com.talronex.ui.page.deck;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;

/**
 * The deck pages' themable values (backgrounds, colours, layouts), which follow the deck's game.
 * DeckThemeStyle holds them; the deck view models hand this interface on to it.
 */
public interface DeckService {
  @NonNull
  ObservableInt2 getPageBackground();

  @NonNull
  ObservableInt2 getCardListBackground();

  @NonNull
  ObservableInt2 getCursorBackground();

  @NonNull
  ObservableInt2 getActivityBackground();

  @NonNull
  ObservableInt2 getCardCoverLayout();

  @NonNull
  ObservableInt2 getFlashBackground();

  @NonNull
  ObservableInt2 getTypeButtonBackground();

  @NonNull
  ObservableInt2 getAccentColor();

  @NonNull
  ObservableInt2 getDarkAccentColor();

  @NonNull
  ObservableInt2 getEnvironmentCheckBackground();

  @NonNull
  ObservableInt2 getRedColor();

  @NonNull
  ObservableInt2 getSaveDialogButton();

  @NonNull
  ObservableInt2 getSaveButton();

  @NonNull
  ObservableBoolean2 getSaveEnabled();

  @NonNull
  ObservableInt2 getLevel1Color();

  @NonNull
  ObservableInt2 getHeaderTextColor();

  @NonNull
  ObservableInt2 getTopBackground();

  @NonNull
  ObservableInt2 getAccentRedColor();

  @NonNull
  ObservableInt2 getTextRed();

  @NonNull
  ObservableInt2 getSecondaryRedColor();

  @NonNull
  ObservableInt2 getCountBackground();

  @NonNull
  ObservableInt2 getTopBlueBackground();

  @NonNull
  ObservableInt2 getDarkBlueColor();

  @NonNull
  ObservableInt2 getGroupMineBlueBackground();

  @NonNull
  ObservableInt2 getBlueColor();

  /**
   * A plain number of dp, not a resource id.
   */
  @NonNull
  ObservableInt2 getCornerRadius();

  @NonNull
  ObservableInt2 getWhiteColor();

  @NonNull
  ObservableInt2 getBottomButtonBackground();

  /**
   * The theme's colour (a colour resource id), read by the deck pages' bars.
   */
  @NonNull
  ObservableInt2 getThemeColor();

  /**
   * The theme's top-bar drawable (a resource id).
   */
  @NonNull
  ObservableInt2 getThemeBackground();

  /**
   * The drawable (a resource id) behind the "my decks" label.
   */
  @NonNull
  ObservableInt2 getThemeTextBackground();

  /**
   * Switches every value to the set of the game key given ("pkm" or "ygo"); others change
   * nothing.
   */
  void applyTheme(@Nullable String themeName);

  void updateSaveEnabled(@Nullable String mainGameKey, @Nullable String language);
}
