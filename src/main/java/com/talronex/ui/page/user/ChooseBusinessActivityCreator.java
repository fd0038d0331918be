/*
 * Launches ChooseBusinessActivity with a list of BusinessInfo selections and an optional "from"
 * string, moving the list across the intent as text. The builder holds the list from create, plus
 * from and clearTop. start, start-for-result and newIntent each serialize the list the same way,
 * and inject is the reverse step run in the activity. Any serialization or parsing failure is
 * printed and swallowed, so the activity then receives no list.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Builder for ChooseBusinessActivity. The selectBusiness list is not put into the intent directly.
 * Its JSON (Gson.toJson) is stored instead, and inject turns it back with Gson.fromJson and the
 * List<BusinessInfo> type.
 */
public final class ChooseBusinessActivityCreator {
    /**
     * null means no "selectBusiness" extra; an empty list is still sent, as "[]".
     */
    private List<BusinessInfo> selectBusiness;

    private String from;

    private boolean clearTop;

    private ChooseBusinessActivityCreator() {
    }

    public static ChooseBusinessActivityCreator create(@Nullable List<BusinessInfo> selectBusiness) {
        ChooseBusinessActivityCreator builder = new ChooseBusinessActivityCreator();
        builder.selectBusiness = selectBusiness;
        return builder;
    }

    public static void inject(ChooseBusinessActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if (bundle.containsKey("selectBusiness")) {
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // otherwise lose. With a raw List type, Gson would build map objects instead of
            // BusinessInfo elements.
            Type selectBusinessType = new TypeToken<List<BusinessInfo>>() {}.getType();
            Gson gson = new Gson();
            String json = (String) bundle.get("selectBusiness");
            // If the JSON does not parse, setSelectBusiness is never called and the activity keeps
            // its previous value. The "from" key below is still read.
            try {
                activity.setSelectBusiness(gson.fromJson(json, selectBusinessType));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context,
            @Nullable List<BusinessInfo> selectBusiness,
            @Nullable String from) {
        Intent intent = new Intent(context, ChooseBusinessActivity.class);

        // A failing toJson loses only this extra; the intent is still returned, with "from" if it
        // was given.
        if (selectBusiness != null) {
            Gson gson = new Gson();
            try {
                intent.putExtra("selectBusiness", gson.toJson(selectBusiness));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public ChooseBusinessActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public ChooseBusinessActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if(context == null) return;

        Intent intent = new Intent(context, ChooseBusinessActivity.class);

        if (selectBusiness != null) {
            Gson gson = new Gson();
            try {
                // Uses the same encoding as newIntent, so inject can decode the intent from either
                // path.
                intent.putExtra("selectBusiness", gson.toJson(selectBusiness));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (from != null) {
            intent.putExtra("from", from);
        }

        // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK to start an activity.
        if(!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Adds CLEAR_TOP and NEW_TASK, so an existing instance in the task is reached by finishing
        // the activities above it.
        if(clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Accepts only an Activity or androidx Fragment host, otherwise it throws
     * IllegalStateException. The list is encoded as in start(Context), but no flags are added, so
     * clearTop() does not apply.
     */
    public void start(Object objectHost, int requestCode) {
        Context context = null;
        boolean isActivityHost = false;
        if(objectHost instanceof android.app.Activity) {
            context = (Context) objectHost;
            isActivityHost = true;
        } else if(objectHost instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, ChooseBusinessActivity.class);

        if (selectBusiness != null) {
            Gson gson = new Gson();
            try {
                intent.putExtra("selectBusiness", gson.toJson(selectBusiness));
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (from != null) {
            intent.putExtra("from", from);
        }

        if(isActivityHost) {
            ((android.app.Activity) objectHost).startActivityForResult(intent, requestCode);
        }else if(objectHost instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
