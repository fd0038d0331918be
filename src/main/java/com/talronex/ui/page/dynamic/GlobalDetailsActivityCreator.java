/*
 * Packs up to four model objects as Parcelable extras into an Intent for GlobalDetailsActivity and
 * unpacks them again in the activity. All four values are given at once to create(); only
 * clearTop() is chained afterwards, and a start overload then launches the activity. newIntent
 * builds the same Intent without launching it. inject reads each key independently and catches
 * failures per key, so one unreadable extra does not stop the others from being restored.
 */
package com.talronex.ui.page.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talronex.model.CardBaseInfo;
import com.talronex.model.CardDetailInfo;
import com.talronex.model.DynamicClickInfo;
import com.talronex.model.PackDetailResult;

public final class GlobalDetailsActivityCreator {
  /**
   * Each of the four model fields may be null; a null field means its key is never written to the
   * Intent.
   */
  private DynamicClickInfo info;

  private PackDetailResult packInfo;

  private CardDetailInfo cardInfo;

  private CardBaseInfo cardBaseInfo;

  /**
   * Set only by clearTop(); once true it stays true for this builder.
   */
  private boolean clearTop;

  private GlobalDetailsActivityCreator() {
  }

  /**
   * Takes every model value up front because there are no per-field setters; passing null for one
   * simply omits that extra.
   */
  public static GlobalDetailsActivityCreator create(@Nullable DynamicClickInfo info,
      @Nullable PackDetailResult packInfo, @Nullable CardDetailInfo cardInfo,
      @Nullable CardBaseInfo cardBaseInfo) {
    GlobalDetailsActivityCreator creator = new GlobalDetailsActivityCreator();
    creator.info = info;
    creator.packInfo = packInfo;
    creator.cardInfo = cardInfo;
    creator.cardBaseInfo = cardBaseInfo;
    return creator;
  }

  /**
   * Each key is handled in its own try block: if getParcelable or the cast throws for "info", the
   * stack trace is printed and "packInfo", "cardInfo" and "cardBaseInfo" are still tried. A key
   * that is absent leaves the matching activity field unchanged.
   */
  public static void inject(GlobalDetailsActivity activity, Intent target) {
    Bundle data = target.getExtras();
    if (data == null) {
        return;
    }
    if (data.containsKey("info")) {
        try {
                    activity.setInfo((DynamicClickInfo) data.getParcelable("info"));
                } catch (Exception e) {
                    e.printStackTrace();
    }
    }
    if (data.containsKey("packInfo")) {
        try {
                    activity.setPackInfo((PackDetailResult) data.getParcelable("packInfo"));
                } catch (Exception e) {
                    e.printStackTrace();
    }
    }
    if (data.containsKey("cardInfo")) {
        try {
                    activity.setCardInfo((CardDetailInfo) data.getParcelable("cardInfo"));
                } catch (Exception e) {
                    e.printStackTrace();
    }
    }
    if (data.containsKey("cardBaseInfo")) {
        try {
                    activity.setCardBaseInfo((CardBaseInfo) data.getParcelable("cardBaseInfo"));
                } catch (Exception e) {
                    e.printStackTrace();
    }
    }
  }

  /**
   * Each model is cast to Parcelable so that putExtra stores it as a Parcelable, matching the
   * getParcelable calls in inject; a model class that does not implement Parcelable would fail
   * that cast at runtime.
   */
  public static Intent newIntent(@NonNull Context cxt, @Nullable DynamicClickInfo info,
      @Nullable PackDetailResult packInfo, @Nullable CardDetailInfo cardInfo,
      @Nullable CardBaseInfo cardBaseInfo) {
    Intent intent = new Intent(cxt, GlobalDetailsActivity.class);
    if (info != null) {
        intent.putExtra("info", (Parcelable) info);
    }
    if (packInfo != null) {
        intent.putExtra("packInfo", (Parcelable) packInfo);
    }
    if (cardInfo != null) {
        intent.putExtra("cardInfo", (Parcelable) cardInfo);
    }
    if (cardBaseInfo != null) {
        intent.putExtra("cardBaseInfo", (Parcelable) cardBaseInfo);
    }
    return intent;
  }

  public GlobalDetailsActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * A null context returns without launching. For a non-Activity context, FLAG_ACTIVITY_NEW_TASK
   * is required by Android. clearTop() adds CLEAR_TOP, together with NEW_TASK again.
   */
  public void start(@Nullable Context ctx) {
    if (ctx == null) {
        return;
    }
    Intent intent = new Intent(ctx, GlobalDetailsActivity.class);
    if (info != null) {
        intent.putExtra("info", (Parcelable) info);
    }
    if (packInfo != null) {
        intent.putExtra("packInfo", (Parcelable) packInfo);
    }
    if (cardInfo != null) {
        intent.putExtra("cardInfo", (Parcelable) cardInfo);
    }
    if (cardBaseInfo != null) {
        intent.putExtra("cardBaseInfo", (Parcelable) cardBaseInfo);
    }
    if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    ctx.startActivity(intent);
  }

  /**
   * Resolving the host first means an unsupported type throws IllegalStateException before any
   * model is packed. The four extras are written exactly as in start(Context), and the result goes
   * back to the Activity or Fragment with requestCode.
   */
  public void start(Object objectHost, int requestCode) {
    Context ctx = null;
    if (objectHost instanceof Activity) {
        ctx = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
        ctx = ((Fragment) objectHost).getContext();
    } else {
        throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(ctx, GlobalDetailsActivity.class);
    if (info != null) {
        intent.putExtra("info", (Parcelable) info);
    }
    if (packInfo != null) {
        intent.putExtra("packInfo", (Parcelable) packInfo);
    }
    if (cardInfo != null) {
        intent.putExtra("cardInfo", (Parcelable) cardInfo);
    }
    if (cardBaseInfo != null) {
        intent.putExtra("cardBaseInfo", (Parcelable) cardBaseInfo);
    }
    if (objectHost instanceof Activity) {
        ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
        ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
