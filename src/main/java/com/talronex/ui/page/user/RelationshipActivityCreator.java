/*
 * Builds and launches the intent for RelationshipActivity, carrying a nullable type from create
 * and an optional from string from the chained setter. Each extra is written only when non-null
 * and read back by inject only when its key is present, so unset values keep the activity's
 * defaults.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builder for RelationshipActivity intents: type 0 the followed users, any other the fans.
 */
public final class RelationshipActivityCreator {
    private Integer type;

    private String from;

    private RelationshipActivityCreator() {
    }

    public static RelationshipActivityCreator create(@Nullable Integer type) {
        RelationshipActivityCreator creator = new RelationshipActivityCreator();
        creator.type = type;
        return creator;
    }

    public static void inject(RelationshipActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        if (bundle == null) return;
        if (bundle.containsKey("type")) {
            // The value is cast to Integer, so "type" must have been stored as an int extra, as
            // intent() does by putExtra with the boxed type.
            activity.setType((Integer) bundle.get("type"));
        }
        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    public RelationshipActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    private Intent intent(Context context) {
        Intent intent = new Intent(context, RelationshipActivity.class);
        if (type != null) intent.putExtra("type", type);
        if (from != null) intent.putExtra("from", from);
        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) return;
        Intent intent = intent(context);
        // No clearTop here: the only flag added is NEW_TASK, and only for a non-Activity context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
