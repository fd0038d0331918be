/*
 * Builds the Intent that opens AddAddressActivity and, on the receiving side, copies its extras
 * back onto the activity. A caller chains create, then the optional oldAddress, from and clearTop,
 * and ends with start, which passes the collected fields to newIntent. inject reads the same three
 * keys, "flagText", "oldAddress" and "from", so the keys on both sides have to stay in step. Only
 * non-null values become extras, and inject sets only the keys it finds, so an unset field keeps
 * the activity's own default.
 */
package com.talronex.ui.page.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronex.model.UserAddress;

/**
 * Builds and starts AddAddressActivity: flagText names the event the saved address is sent under
 * ("addAddress", "changeAddress", "modify_address"); oldAddress is the address to edit.
 */
public final class AddAddressActivityCreator {
    private String flagText;
    private UserAddress oldAddress;
    private String from;
    private boolean clearTop;

    private AddAddressActivityCreator() {
    }

    public static AddAddressActivityCreator create(@Nullable String flagText) {
        AddAddressActivityCreator creator = new AddAddressActivityCreator();
        creator.flagText = flagText;
        return creator;
    }

    /**
     * Each key is checked with containsKey, so an absent key leaves the activity's field as it was
     * rather than setting it to null; an intent with no extras at all changes nothing.
     */
    public static void inject(AddAddressActivity target, Intent source) {
        Bundle data = source.getExtras();
        if (data == null) {
            return;
        }
        if (data.containsKey("flagText")) {
            target.setFlagText((String) data.get("flagText"));
        }
        if (data.containsKey("oldAddress")) {
            target.setOldAddress((UserAddress) data.getParcelable("oldAddress"));
        }
        if (data.containsKey("from")) {
            target.setFrom((String) data.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String flagText,
            @Nullable UserAddress oldAddress, @Nullable String from) {
        Intent intent = new Intent(context, AddAddressActivity.class);
        if (flagText != null) {
            intent.putExtra("flagText", flagText);
        }
        if (oldAddress != null) {
            intent.putExtra("oldAddress", oldAddress);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    public AddAddressActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public AddAddressActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public AddAddressActivityCreator oldAddress(UserAddress oldAddress) {
        this.oldAddress = oldAddress;
        return this;
    }

    /**
     * A null context starts nothing. A context that is not an Activity, such as an application
     * context, gets FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started
     * from outside an activity. clearTop adds NEW_TASK as well as CLEAR_TOP, so an existing
     * AddAddressActivity in the task comes forward and the screens above it are closed.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent intent = newIntent(context, flagText, oldAddress, from);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (this.clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }
}
