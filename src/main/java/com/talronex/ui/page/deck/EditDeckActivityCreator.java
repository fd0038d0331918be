/*
 * Builds Intents that open EditDeckActivity with up to four string extras (deckUuid, gameKey, lan
 * and from) and copies them back onto that activity. create takes the first three, from() and
 * clearTop() are optional, and a start overload launches. Null values are never written, and
 * inject calls a setter only for keys present. So an omitted value never replaces an activity
 * field with null. The four key strings must stay identical across the writers and inject.
 */
package com.talronex.ui.page.deck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class EditDeckActivityCreator {
    private String deckUuid;

    private String gameKey;

    private String lan;

    private String from;

    private boolean clearTop;

    private EditDeckActivityCreator() {
    }

    /**
     * Any argument may be null. For example, create(null, key, "en") produces an Intent with
     * gameKey and lan but no deckUuid key.
     */
    public static EditDeckActivityCreator create(@Nullable String deckUuid, @Nullable String gameKey, @Nullable String lan) {
        EditDeckActivityCreator creator = new EditDeckActivityCreator();
        creator.deckUuid = deckUuid;

        creator.gameKey = gameKey;

        creator.lan = lan;

        return creator;
    }

    /**
     * All four reads cast to String. A value of another type under a key throws ClassCastException
     * and leaves the setters after it uncalled.
     */
    public static void inject(EditDeckActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("deckUuid")) {

            activity.setDeckUuid((java.lang.String) bundle.get("deckUuid"));


        }

        if (bundle.containsKey("gameKey")) {

            activity.setGameKey((java.lang.String) bundle.get("gameKey"));


        }

        if (bundle.containsKey("lan")) {

            activity.setLan((java.lang.String) bundle.get("lan"));


        }

        if (bundle.containsKey("from")) {

            activity.setFrom((java.lang.String) bundle.get("from"));


        }

    }

    /**
     * Writes the same four extras with the same null-skipping as start, but sets no flags and does
     * not launch.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String deckUuid, @Nullable String gameKey, @Nullable String lan, @Nullable String from) {
        Intent intent = new Intent(context, EditDeckActivity.class);

        if (deckUuid != null) {
            intent.putExtra("deckUuid", deckUuid);
        }

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (lan != null) {
            intent.putExtra("lan", lan);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public EditDeckActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public EditDeckActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * No-op for a null context. From a non-Activity context, Android needs FLAG_ACTIVITY_NEW_TASK.
     * If clearTop() was called, CLEAR_TOP is added with NEW_TASK even from an Activity.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EditDeckActivity.class);

        if (deckUuid != null) {
            intent.putExtra("deckUuid", deckUuid);
        }

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (lan != null) {
            intent.putExtra("lan", lan);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Launch-for-result path. The Context comes from the Activity itself or from the Fragment's
     * getContext(). The same four extras are written and no flags are set. Other host types throw
     * IllegalStateException.
     */
    public void start(Object objectHost, int code) {
        Context context;
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            context = activity;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {

            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, EditDeckActivity.class);

        if (deckUuid != null) {
            intent.putExtra("deckUuid", deckUuid);
        }

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (lan != null) {
            intent.putExtra("lan", lan);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        // Calling startActivityForResult on the host itself makes the result come back to that
        // host under code.
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(intent, code);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, code);
        }
    }

}
