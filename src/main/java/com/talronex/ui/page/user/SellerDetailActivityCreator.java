/*
 * Carries seven extras to SellerDetailActivity: newIntent is the single place the Intent is built,
 * used by both start methods, and inject is the reverse step that the activity runs on the Intent
 * it receives. The two start methods differ in how they launch: start(Context) adds task flags and
 * fires a plain launch, while start(Object, int) asks an Activity or Fragment host for a result.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Launcher for SellerDetailActivity: the seller's user id and the card version it was opened
 * from go through create; the other extras come from the chained setters. A null extra is not
 * written, so the activity keeps its default.
 */
public final class SellerDetailActivityCreator {
    /**
     * Set only by clearTop(); read only by start(Context).
     */
    private boolean clearTop;

    private Integer sellerId;

    private Integer versionId;

    private Boolean showShopCar;

    private Integer productId;

    private String gameKey;

    private String gameSubKey;

    private String from;

    private SellerDetailActivityCreator() {
    }

    public static SellerDetailActivityCreator create(@Nullable Integer sellerId, @Nullable Integer versionId) {
        SellerDetailActivityCreator creator = new SellerDetailActivityCreator();
        creator.sellerId = sellerId;
        creator.versionId = versionId;
        return creator;
    }

    /**
     * Each key present is cast and passed to its setter: the casts match the boxed types newIntent
     * writes, so an Intent built elsewhere with, say, a long "sellerId" would throw
     * ClassCastException here. An absent key leaves that property at the activity's default, e.g.
     * sellerId stays 0.
     */
    public static void inject(SellerDetailActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        if (bundle.containsKey("sellerId")) activity.setSellerId((Integer) bundle.get("sellerId"));
        if (bundle.containsKey("versionId")) activity.setVersionId((Integer) bundle.get("versionId"));
        if (bundle.containsKey("showShopCar")) activity.setShowShopCar((Boolean) bundle.get("showShopCar"));
        if (bundle.containsKey("productId")) activity.setProductId((Integer) bundle.get("productId"));
        if (bundle.containsKey("gameKey")) activity.setGameKey((String) bundle.get("gameKey"));
        if (bundle.containsKey("gameSubKey")) activity.setGameSubKey((String) bundle.get("gameSubKey"));
        if (bundle.containsKey("from")) activity.setFrom((String) bundle.get("from"));
    }

    /**
     * Usable without a builder: each null argument is left out of the Intent, so create(5, null)
     * followed by start writes only sellerId=5.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer sellerId, @Nullable Integer versionId, @Nullable Boolean showShopCar, @Nullable Integer productId, @Nullable String gameKey, @Nullable String gameSubKey, @Nullable String from) {
        Intent intent = new Intent(context, SellerDetailActivity.class);
        if (sellerId != null) intent.putExtra("sellerId", sellerId);
        if (versionId != null) intent.putExtra("versionId", versionId);
        if (showShopCar != null) intent.putExtra("showShopCar", showShopCar);
        if (productId != null) intent.putExtra("productId", productId);
        if (gameKey != null) intent.putExtra("gameKey", gameKey);
        if (gameSubKey != null) intent.putExtra("gameSubKey", gameSubKey);
        if (from != null) intent.putExtra("from", from);
        return intent;
    }

    public SellerDetailActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public SellerDetailActivityCreator showShopCar(Boolean showShopCar) {
        this.showShopCar = showShopCar;
        return this;
    }

    public SellerDetailActivityCreator productId(Integer productId) {
        this.productId = productId;
        return this;
    }

    public SellerDetailActivityCreator gameKey(String gameKey) {
        this.gameKey = gameKey;
        return this;
    }

    public SellerDetailActivityCreator gameSubKey(String gameSubKey) {
        this.gameSubKey = gameSubKey;
        return this;
    }

    public SellerDetailActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    private Intent intent(Context context) {
        return newIntent(context, sellerId, versionId, showShopCar, productId, gameKey, gameSubKey, from);
    }

    public void start(@Nullable Context context) {
        if (context == null) return;

        Intent intent = intent(context);
        // A non-Activity context has no task to launch into, so NEW_TASK is required there;
        // clearTop then adds CLEAR_TOP and NEW_TASK together regardless of the context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * The host decides who receives onActivityResult: an Activity host gets it directly, a
     * Fragment host through its own result callback. Only the extras go into this intent; no
     * launch flags are added.
     */
    public void start(Object objectHost, int requestCode) {
        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent((Activity) objectHost), requestCode);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            // requireContext throws IllegalStateException if the fragment is not attached, so this
            // path needs an attached fragment.
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
    }
}
