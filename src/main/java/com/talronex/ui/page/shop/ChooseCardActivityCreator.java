/*
 * Starts ChooseCardActivity with its extras and copies them back into it. create fixes the type,
 * want-list id, pack, card number and game, while priceType, from and clearTop are chained
 * setters. start hands every field to newIntent, which writes only the non-null ones. inject,
 * given the activity and its intent, then sets only the keys present. newIntent can also be called
 * on its own to get the intent without launching it.
 */
package com.talronex.ui.page.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronex.model.CardPackage;
import com.talronex.model.Game;

/**
 * Launcher for ChooseCardActivity: what the cards are chosen for (type), the want list, the pack,
 * a card number to start from and the game; the price type comes from its setter. A null extra is
 * not written, so the activity keeps its default.
 */
public final class ChooseCardActivityCreator {
    private boolean clearTop;

    private Integer type;

    private Integer wid;

    private CardPackage cardPackage;

    private String cardNo;

    private Game game;

    private Integer priceType;

    private String from;

    private ChooseCardActivityCreator() {
    }

    public static ChooseCardActivityCreator create(@Nullable Integer type, @Nullable Integer wid, @Nullable CardPackage cardPackage, @Nullable String cardNo, @Nullable Game game) {
        ChooseCardActivityCreator creator = new ChooseCardActivityCreator();
        creator.type = type;
        creator.wid = wid;
        creator.cardPackage = cardPackage;
        creator.cardNo = cardNo;
        creator.game = game;
        return creator;
    }

    /**
     * A missing extras bundle leaves every field at its default, and so does each absent key.
     * Parcelable extras are read with getParcelable and the rest through get with a cast, so each
     * key must hold the type newIntent wrote for it.
     */
    public static void inject(ChooseCardActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        if (bundle.containsKey("type")) activity.setType((Integer) bundle.get("type"));
        if (bundle.containsKey("wid")) activity.setWid((Integer) bundle.get("wid"));
        if (bundle.containsKey("cardPackage")) activity.setCardPackage((CardPackage) bundle.getParcelable("cardPackage"));
        if (bundle.containsKey("cardNo")) activity.setCardNo((String) bundle.get("cardNo"));
        if (bundle.containsKey("game")) activity.setGame((Game) bundle.getParcelable("game"));
        if (bundle.containsKey("priceType")) activity.setPriceType((Integer) bundle.get("priceType"));
        if (bundle.containsKey("from")) activity.setFrom((String) bundle.get("from"));
    }

    /**
     * Null arguments are skipped rather than stored, so inject later finds no key for them and the
     * activity keeps its own value.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable Integer type, @Nullable Integer wid, @Nullable CardPackage cardPackage, @Nullable String cardNo, @Nullable Game game, @Nullable Integer priceType, @Nullable String from) {
        Intent intent = new Intent(context, ChooseCardActivity.class);
        if (type != null) intent.putExtra("type", type);
        if (wid != null) intent.putExtra("wid", wid);
        if (cardPackage != null) intent.putExtra("cardPackage", cardPackage);
        if (cardNo != null) intent.putExtra("cardNo", cardNo);
        if (game != null) intent.putExtra("game", game);
        if (priceType != null) intent.putExtra("priceType", priceType);
        if (from != null) intent.putExtra("from", from);
        return intent;
    }

    public ChooseCardActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public ChooseCardActivityCreator priceType(Integer priceType) {
        this.priceType = priceType;
        return this;
    }

    public ChooseCardActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * A null context starts nothing. A context that is not an Activity, such as the application,
     * gets FLAG_ACTIVITY_NEW_TASK, which Android needs to start an activity from outside an
     * activity. clearTop adds CLEAR_TOP together with NEW_TASK, so a running instance is brought
     * forward and the activities above it are closed.
     */
    public void start(@Nullable Context context) {
        if (context == null) return;

        Intent intent = newIntent(context, type, wid, cardPackage, cardNo, game, priceType, from);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
