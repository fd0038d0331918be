/*
 * A caller builds an instance with create, may chain from and clearTop, and launches with
 * start(Context) or start(host, requestCode). Both launches build the Intent in the private intent
 * method, which writes each field only when it is non-null. On the receiving side, inject copies
 * back only the keys that are present, so an extra left out keeps the activity property's default
 * of null. The key strings in intent and inject must match one for one.
 */
package com.talronex.ui.page.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Starts ReviewListActivity: the ratings of a card version or a pack (reviewType), with the game
 * key and sub key under the names the screen keeps them by; inject reads them back.
 */
public final class ReviewListActivityCreator {
  @Nullable
  private String reviewType;

  @Nullable
  private Integer cvId;

  @Nullable
  private Integer packId;

  @Nullable
  private String deckUuid;

  @Nullable
  private String campaignId;

  @Nullable
  private String activeId;

  @Nullable
  private String from;

  /**
   * Read only by start(Context); the launch for a result ignores it.
   */
  private boolean clearTop;

  /**
   * Private so instances come only from create.
   */
  private ReviewListActivityCreator() {
  }

  public static void inject(ReviewListActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    // With no extras at all, for example when every field was null at launch, the activity keeps
    // its null defaults.
    if (bundle == null) return;
    if (bundle.containsKey("reviewType")) {
      // A value of the wrong type under a key makes the cast throw ClassCastException.
      target.setReviewType((String) bundle.get("reviewType"));
    }
    if (bundle.containsKey("cvId")) {
      // Read back as Integer, matching the boxed Integer that intent() puts; a key present with a
      // null value sets null.
      target.setCvId((Integer) bundle.get("cvId"));
    }
    if (bundle.containsKey("packId")) {
      target.setPackId((Integer) bundle.get("packId"));
    }
    if (bundle.containsKey("deckUuid")) {
      target.setDeckUuid((String) bundle.get("deckUuid"));
    }
    if (bundle.containsKey("campaignId")) {
      target.setCampaignId((String) bundle.get("campaignId"));
    }
    if (bundle.containsKey("activeId")) {
      target.setActiveId((String) bundle.get("activeId"));
    }
    if (bundle.containsKey("from")) {
      target.setFrom((String) bundle.get("from"));
    }
  }

  /**
   * Every argument may be null; null ones are left out of the extras.
   */
  @NonNull
  public static ReviewListActivityCreator create(@Nullable String reviewType, @Nullable Integer cvId, @Nullable Integer packId, @Nullable String deckUuid, @Nullable String campaignId, @Nullable String activeId) {
    ReviewListActivityCreator creator = new ReviewListActivityCreator();
    creator.reviewType = reviewType;
    creator.cvId = cvId;
    creator.packId = packId;
    creator.deckUuid = deckUuid;
    creator.campaignId = campaignId;
    creator.activeId = activeId;
    return creator;
  }

  @NonNull
  public ReviewListActivityCreator from(@Nullable String from) {
    // Null clears an earlier value, so no from extra is written.
    this.from = from;
    return this;
  }

  @NonNull
  public ReviewListActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * Both start methods go through here, so a key renamed here must be renamed in inject too.
   */
  private Intent intent(Context context) {
    Intent intent = new Intent(context, ReviewListActivity.class);
    if (reviewType != null) {
      intent.putExtra("reviewType", reviewType);
    }
    if (cvId != null) {
      intent.putExtra("cvId", cvId);
    }
    if (packId != null) {
      intent.putExtra("packId", packId);
    }
    if (deckUuid != null) {
      intent.putExtra("deckUuid", deckUuid);
    }
    if (campaignId != null) {
      intent.putExtra("campaignId", campaignId);
    }
    if (activeId != null) {
      intent.putExtra("activeId", activeId);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  /**
   * A null context launches nothing; a context that is not an Activity gets NEW_TASK.
   */
  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = intent(context);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      // With clearTop, NEW_TASK is added even when the context is an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * objectHost must be an Activity or a Fragment; the result comes back to it.
   */
  public void start(Object objectHost, int requestCode) {
    // clearTop is not applied on this path.
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent((Activity) objectHost), requestCode);
    } else if (objectHost instanceof Fragment) {
      Fragment fragment = (Fragment) objectHost;
      // requireContext throws IllegalStateException if the fragment is detached.
      fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    } else {
      // Any other host, null included, throws instead of launching, since null is not an instance
      // of either type.
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
  }
}
