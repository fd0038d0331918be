/*
 * Builds vertical slide animations whose offsets are fractions of the animated view's own height,
 * for sliding in from or out to the top or bottom. Each builder sets only the duration, so fill
 * behavior, interpolator and listeners are left to the caller. The static WithDefault helpers take
 * the singleton plus a bit mask, and swap in the 400 ms default when bit 0 is set.
 */
package com.talronex.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

public final class TranslateAnimations {
    @NonNull
    public static final TranslateAnimations INSTANCE = new TranslateAnimations();

    private static final long DEFAULT_DURATION = 400L;

    private TranslateAnimations() {
    }

    @NonNull
    public final TranslateAnimation slideInFromTop(long duration) {
        // Y runs from -1 (one full view height above the laid-out position) to 0, so the view
        // enters from the top; X stays at 0.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0);

        animation.setDuration(duration);
        return animation;
    }

    @NonNull
    public final TranslateAnimation slideOutToBottom(long duration) {
        // Y goes from 0 to 1, ending one view height below its position, so the view leaves
        // through the bottom.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f);

        animation.setDuration(duration);
        return animation;
    }

    @NonNull
    public final TranslateAnimation slideInFromBottom(long duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0);

        animation.setDuration(duration);
        return animation;
    }

    @NonNull
    public final TranslateAnimation slideOutToTop(long duration) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1f);

        animation.setDuration(duration);
        return animation;
    }

    public final long getDefaultDuration() {
        return DEFAULT_DURATION;
    }

    public static TranslateAnimation slideInFromTopWithDefault(TranslateAnimations animations, long duration, int mask, Object ignored) {
        // Bit 0 set means the default overrides the duration argument: mask 1 gives 400 ms
        // whatever was passed, while mask 0 or 2 keeps the caller's value. The last parameter is
        // never read.
        if ((mask & 1) != 0) duration = DEFAULT_DURATION;
        return animations.slideInFromTop(duration);
    }

    public static TranslateAnimation slideOutToBottomWithDefault(TranslateAnimations animations, long duration, int mask, Object ignored) {
        if ((mask & 1) != 0) duration = DEFAULT_DURATION;
        return animations.slideOutToBottom(duration);
    }

    public static TranslateAnimation slideInFromBottomWithDefault(TranslateAnimations animations, long duration, int mask, Object ignored) {
        if ((mask & 1) != 0) duration = DEFAULT_DURATION;
        return animations.slideInFromBottom(duration);
    }

    public static TranslateAnimation slideOutToTopWithDefault(TranslateAnimations animations, long duration, int mask, Object ignored) {
        if ((mask & 1) != 0) duration = DEFAULT_DURATION;
        return animations.slideOutToTop(duration);
    }
}
