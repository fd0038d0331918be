/*
 * Three int constants, 0 to 2, that tell item view types apart.
 */
package com.talronex.viewmodel;

public final class ItemViewType {
    public static final int TYPE_FIRST = 0;

    public static final int TYPE_SECOND = 1;

    public static final int TYPE_THIRD = 2;
}
