package com.talronex.ui.page.deck;

import annotations.NonNull2;
import annotations.Nullable2;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;

public interface DeckService {
  @NonNull2
  ObservableInt2 getDeckTypes();

  @NonNull2
  ObservableInt2 getDeckTitle();

  @NonNull2
  ObservableInt2 getDeckCover();

  @NonNull2
  ObservableInt2 getDeckCardList();

  @NonNull2
  ObservableInt2 getDeckRank();

  @NonNull2
  ObservableInt2 getDeckLevel();

  @NonNull2
  ObservableInt2 getDeckSeries();

  @NonNull2
  ObservableInt2 getDeckFormat();

  @NonNull2
  ObservableInt2 getDeckLanguage();

  @NonNull2
  ObservableInt2 getDeckAuthor();

  @NonNull2
  ObservableInt2 getDeckLikes();

  @NonNull2
  ObservableInt2 getDeckViews();

  @NonNull2
  ObservableInt2 getDeckCount();

  @NonNull2
  ObservableInt2 getDeckRemark();

  @NonNull2
  ObservableInt2 getDeckDesc();

  @NonNull2
  ObservableBoolean2 isDeckEditable();

  @NonNull2
  ObservableInt2 getDeckTime();

  @NonNull2
  ObservableInt2 getDeckTags();

  @NonNull2
  ObservableInt2 getDeckStatus();

  @NonNull2
  ObservableInt2 getDeckScore();

  @NonNull2
  ObservableInt2 getDeckImage();

  @NonNull2
  ObservableInt2 getDeckPrice();

  /**
   * The name may be null.
   */
  void setDeckName(@Nullable2 String name);

  @NonNull2
  ObservableInt2 getDeckTotal();

  /**
   * Both the filter key and the value may be null.
   */
  void setDeckFilter(@Nullable2 String key, @Nullable2 String value);

  @NonNull2
  ObservableInt2 getHotDecks();

  @NonNull2
  ObservableInt2 getFollowDecks();

  @NonNull2
  ObservableInt2 getMyDecks();

  @NonNull2
  ObservableInt2 getSearchDecks();

  @NonNull2
  ObservableInt2 getRecommendDecks();
}
