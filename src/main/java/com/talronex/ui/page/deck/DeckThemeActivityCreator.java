/*
 * Builds Intents that open DeckThemeActivity with up to six extras, and injects them back onto
 * that activity through its setters. create fixes gameKey, lan, themeId and titleText, while
 * showType(), from() and clearTop() are optional chained calls. Each extra is written only when
 * non-null, and inject calls a setter only for keys present, so an omitted value leaves the
 * activity field as it was. As a trace, create("g", "en", 7, null).showType(2).start(activity)
 * sends gameKey, lan, themeId 7 and showType 2, with no titleText, no from and no flags.
 */
package com.talronex.ui.page.deck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DeckThemeActivityCreator {
    private String gameKey;

    private String lan;

    /**
     * Boxed so null can mean "not sent". Passing an Integer picks putExtra's Serializable overload
     * under Java's overload rules, so bundle.get returns an Integer again for the cast in inject.
     */
    private Integer themeId;

    private String titleText;

    private String from;

    /**
     * Set only through showType(), not create, and skipped when null like the other extras.
     */
    private Integer showType;

    private boolean clearTop;

    private DeckThemeActivityCreator() {
    }

    public static DeckThemeActivityCreator create(@Nullable String gameKey, @Nullable String lan, @Nullable Integer themeId, @Nullable String titleText) {
        DeckThemeActivityCreator creator = new DeckThemeActivityCreator();
        creator.gameKey = gameKey;

        creator.lan = lan;

        creator.themeId = themeId;

        creator.titleText = titleText;

        return creator;
    }

    /**
     * Each branch casts the raw bundle value. A key holding another type, for example a String
     * under "themeId", throws ClassCastException and stops the remaining setters, including
     * setFrom.
     */
    public static void inject(DeckThemeActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("gameKey")) {

            activity.setGameKey((java.lang.String) bundle.get("gameKey"));


        }

        if (bundle.containsKey("lan")) {

            activity.setLan((java.lang.String) bundle.get("lan"));


        }

        if (bundle.containsKey("themeId")) {

            activity.setThemeId((java.lang.Integer) bundle.get("themeId"));


        }

        if (bundle.containsKey("titleText")) {

            activity.setTitleText((java.lang.String) bundle.get("titleText"));


        }

        if (bundle.containsKey("showType")) {

            activity.setShowType((java.lang.Integer) bundle.get("showType"));


        }

        if (bundle.containsKey("from")) {

            activity.setFrom((java.lang.String) bundle.get("from"));


        }

    }

    /**
     * Same six extras and null-skipping as the builder, but returns the Intent without flags or
     * starting it, so the caller controls how it is launched.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String gameKey, @Nullable String lan, @Nullable Integer themeId, @Nullable String titleText, @Nullable Integer showType, @Nullable String from) {
        Intent intent = new Intent(context, DeckThemeActivity.class);

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (lan != null) {
            intent.putExtra("lan", lan);
        }

        if (themeId != null) {
            intent.putExtra("themeId", themeId);
        }

        if (titleText != null) {
            intent.putExtra("titleText", titleText);
        }

        if (showType != null) {
            intent.putExtra("showType", showType);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public DeckThemeActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public DeckThemeActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public DeckThemeActivityCreator showType(Integer showType) {
        this.showType = showType;
        return this;
    }

    /**
     * A null context ends the call without launching. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK for Android to start an activity. clearTop() contributes NEW_TASK and
     * CLEAR_TOP even from an Activity.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DeckThemeActivity.class);

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (lan != null) {
            intent.putExtra("lan", lan);
        }

        if (themeId != null) {
            intent.putExtra("themeId", themeId);
        }

        if (titleText != null) {
            intent.putExtra("titleText", titleText);
        }

        if (showType != null) {
            intent.putExtra("showType", showType);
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
     * Gets the Context from an Activity or Fragment host, writes the six extras, and launches for
     * result with code on that same host. No launch flags are added here. Any other host throws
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

        Intent intent = new Intent(context, DeckThemeActivity.class);

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (lan != null) {
            intent.putExtra("lan", lan);
        }

        if (themeId != null) {
            intent.putExtra("themeId", themeId);
        }

        if (titleText != null) {
            intent.putExtra("titleText", titleText);
        }

        if (showType != null) {
            intent.putExtra("showType", showType);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        // The second type check routes the call to the host's own startActivityForResult, so a
        // Fragment receives its own result.
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(intent, code);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, code);
        }
    }

}
