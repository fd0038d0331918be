/*
 * Adds two optional callbacks to the androidx default lifecycle observer: one for a ready host
 * LifecycleOwner and one taking a possibly null Bundle. Both defaults forward to static helpers in
 * the nested class, whose bodies are empty.
 */
package com.talronex.ui;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LifecycleHook extends DefaultLifecycleObserver {
	default void onHostReady(@NonNull LifecycleOwner lifecycleOwner) {
		LifecycleHookImpls.hostReady(this, lifecycleOwner);
	}
	default void onRestoreState(@Nullable Bundle bundle) {
		LifecycleHookImpls.restoreState(this, bundle);
	}
	public static final class LifecycleHookImpls {
		public static void hostReady(@NonNull LifecycleHook hook, @NonNull LifecycleOwner lifecycleOwner) {
		}
		public static void restoreState(@NonNull LifecycleHook hook, @Nullable Bundle bundle) {
		}
	}
}
