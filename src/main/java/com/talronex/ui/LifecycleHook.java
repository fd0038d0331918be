package com.talronex.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleHook extends DefaultLifecycleObserver {
	/**
	 * Called by the host once its views are ready. Does nothing unless overridden.
	 */
	default void onHostReady(@NonNull LifecycleOwner lifecycleOwner) {
	}

	/**
	 * The bundle may be null, for example when there is no saved state. Does nothing unless
	 * overridden.
	 */
	default void onRestoreState(@Nullable Bundle bundle) {
	}
}
