/*
 * Creates and launches Intents for DynamicDetailsActivity carrying an optional "dcId", "scroll"
 * and "from", and inject copies those extras back into the activity's setters. Unlike the other
 * fields, dcId is supplied to create() rather than through a chained setter, and scroll() and
 * from() then add to the same builder. Each start overload and newIntent writes only the values
 * that are non-null, so the receiving side sees a key only when the sender supplied a value.
 */
package com.talronex.ui.page.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DynamicDetailsActivityCreator {
  /**
   * Given only in create(); it is null when the caller passes null, and in that case no "dcId"
   * extra is sent.
   */
  private Integer dcId;

  /**
   * A boxed Boolean, so that three states exist: true, false, or absent from the Intent when null.
   */
  private Boolean scroll;

  private String from;

  private boolean clearTop;

  private DynamicDetailsActivityCreator() {
  }

  public static DynamicDetailsActivityCreator create(@Nullable Integer dcId) {
    DynamicDetailsActivityCreator creator = new DynamicDetailsActivityCreator();
    creator.dcId = dcId;
    return creator;
  }

  /**
   * The keys and casts here must match what newIntent and start write; for example, a "dcId" put
   * as Integer 42 comes back through data.get as Integer 42 and is passed to setDcId. Keys not
   * present are skipped.
   */
  public static void inject(DynamicDetailsActivity activity, Intent target) {
    Bundle data = target.getExtras();
    if (data == null) {
        return;
    }
    if (data.containsKey("dcId")) {
        activity.setDcId((Integer) data.get("dcId"));
    }
    if (data.containsKey("scroll")) {
        activity.setScroll((Boolean) data.get("scroll"));
    }
    if (data.containsKey("from")) {
        activity.setFrom((String) data.get("from"));
    }
  }

  public static Intent newIntent(@NonNull Context cxt, @Nullable Integer dcId,
      @Nullable Boolean scroll, @Nullable String from) {
    Intent intent = new Intent(cxt, DynamicDetailsActivity.class);
    if (dcId != null) {
        intent.putExtra("dcId", (Integer) dcId);
    }
    if (scroll != null) {
        intent.putExtra("scroll", (Boolean) scroll);
    }
    if (from != null) {
    		intent.putExtra("from", (String) from);
    }
    return intent;
  }

  public DynamicDetailsActivityCreator scroll(Boolean scroll) {
    this.scroll = scroll;
    return this;
  }

  public DynamicDetailsActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public DynamicDetailsActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * Returns without launching when ctx is null. FLAG_ACTIVITY_NEW_TASK is added for a non-Activity
   * context, because Android requires it there, and clearTop() adds it again together with
   * CLEAR_TOP.
   */
  public void start(@Nullable Context ctx) {
    if (ctx == null) {
        return;
    }
    Intent intent = new Intent(ctx, DynamicDetailsActivity.class);
    if (dcId != null) {
        intent.putExtra("dcId", (Integer) dcId);
    }
    if (scroll != null) {
        intent.putExtra("scroll", (Boolean) scroll);
    }
    if (from != null) {
        intent.putExtra("from", (String) from);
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
   * Resolves the host first so that an unsupported host type throws before any extras are packed;
   * the result then comes back to that Activity or Fragment with requestCode.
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
    Intent intent = new Intent(ctx, DynamicDetailsActivity.class);
    if (dcId != null) {
        intent.putExtra("dcId", (Integer) dcId);
    }
    if (scroll != null) {
        intent.putExtra("scroll", (Boolean) scroll);
    }
    if (from != null) {
        intent.putExtra("from", (String) from);
    }
    if (objectHost instanceof Activity) {
        ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
        ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
