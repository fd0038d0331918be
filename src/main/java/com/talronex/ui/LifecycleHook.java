package com.talronex.ui;

import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import e9.d_2;
import e9.e_2;

public interface LifecycleHook extends DefaultLifecycleObserver {
	void hostReady(@d_2 LifecycleOwner lifecycleOwner);
	/**
	 * The bundle may be null, for example when there is no saved state.
	 */
	void restoreState(@e_2 Bundle bundle);
	/**
	 * Default bodies that do nothing; implementations can delegate here to skip either hook.
	 */
	public static final class LifecycleHookImpls {
		public static void hostReady(@d_2 LifecycleHook $this, @d_2 LifecycleOwner lifecycleOwner) {
		}
		public static void restoreState(@d_2 LifecycleHook $this, @e_2 Bundle bundle) {
		}
	}
}
