/*
 * Passes an optional crop aspect ratio and an optional "from" label to CaptureActivity as Intent
 * extras, through either a plain start or startActivityForResult. newIntent writes only the
 * non-null values, and inject copies back only the keys that are present. An unset aspect ratio
 * therefore leaves the activity at its own default.
 */
package com.talronex.ui.page.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Builds and launches CaptureActivity. The extra keys "aspectRatio" and "from" here must match what
 * inject reads back.
 */
public final class CaptureActivityCreator {
  private Float aspectRatio;

  private String from;

  private boolean clearTop;

  private CaptureActivityCreator() {
  }

  public static CaptureActivityCreator create(@Nullable Float aspectRatio) {
    CaptureActivityCreator creator = new CaptureActivityCreator();
    creator.aspectRatio = aspectRatio;
    return creator;
  }

  public CaptureActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public CaptureActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  /**
   * Returns a bare Intent with no flags, for the result contract.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable Float aspectRatio,
      @Nullable String from) {
    Intent intent = new Intent(context, CaptureActivity.class);
    if (aspectRatio != null) {intent.putExtra("aspectRatio", aspectRatio);}
    if (from != null) {intent.putExtra("from", from);}
    return intent;
  }

  /**
   * The casts match the types newIntent stored: a Float and a String.
   */
  public static void inject(CaptureActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("aspectRatio")) {
      target.setAspectRatio((Float) bundle.get("aspectRatio"));
    }
    if (bundle.containsKey("from")) {
      target.setFrom((String) bundle.get("from"));
    }
  }

  /**
   * A null context starts nothing. A context that is not an Activity needs NEW_TASK to start an
   * activity, and clearTop adds NEW_TASK and CLEAR_TOP together.
   */
  public void start(@Nullable Context context) {
    if (context != null) {
      Intent intent = newIntent(context, aspectRatio, from);
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      if (clearTop) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      context.startActivity(intent);
    }
  }

  /**
   * Only this path returns a result to the host, and clearTop is not applied here. For a Fragment
   * host, the context comes from getContext.
   */
  public void start(Object objectHost, int requestCode) {
    Context context;
    if (objectHost instanceof Activity) {
      context = (Activity) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      // Any host other than an Activity or a Fragment is rejected before an Intent is built.
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = newIntent(context, aspectRatio, from);
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
