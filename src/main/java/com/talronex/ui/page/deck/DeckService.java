package com.talronex.ui.page.deck;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;

public interface DeckService {
  @NonNull
  ObservableInt2 getDeckTypes();

  @NonNull
  ObservableInt2 getDeckTitle();

  @NonNull
  ObservableInt2 getDeckCover();

  @NonNull
  ObservableInt2 getDeckCardList();

  @NonNull
  ObservableInt2 getDeckRank();

  @NonNull
  ObservableInt2 getDeckLevel();

  @NonNull
  ObservableInt2 getDeckSeries();

  @NonNull
  ObservableInt2 getDeckFormat();

  @NonNull
  ObservableInt2 getDeckLanguage();

  @NonNull
  ObservableInt2 getDeckAuthor();

  @NonNull
  ObservableInt2 getDeckLikes();

  @NonNull
  ObservableInt2 getDeckViews();

  @NonNull
  ObservableInt2 getDeckCount();

  @NonNull
  ObservableInt2 getDeckRemark();

  @NonNull
  ObservableInt2 getDeckDesc();

  @NonNull
  ObservableBoolean2 isDeckEditable();

  @NonNull
  ObservableInt2 getDeckTime();

  @NonNull
  ObservableInt2 getDeckTags();

  @NonNull
  ObservableInt2 getDeckStatus();

  @NonNull
  ObservableInt2 getDeckScore();

  @NonNull
  ObservableInt2 getDeckImage();

  @NonNull
  ObservableInt2 getDeckPrice();

  /**
   * The name may be null.
   */
  void setDeckName(@Nullable String name);

  @NonNull
  ObservableInt2 getDeckTotal();

  /**
   * Both the filter key and the value may be null.
   */
  void setDeckFilter(@Nullable String key, @Nullable String value);

  @NonNull
  ObservableInt2 getHotDecks();

  @NonNull
  ObservableInt2 getFollowDecks();

  @NonNull
  ObservableInt2 getMyDecks();

  @NonNull
  ObservableInt2 getSearchDecks();

  @NonNull
  ObservableInt2 getRecommendDecks();
}
