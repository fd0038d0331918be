/*
 * Holds a title's outer edges and the edges of its content, with integer helpers for the sizes and
 * the horizontal centre.
 */
package com.talronex.base.magicindicator.commonnavigator.model;

/** Where a title and its content stand in the navigator. */
public class PositionData {
    public int left, top, right, bottom;
    public int contentLeft, contentTop, contentRight, contentBottom;

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }

    public int contentWidth() {
        return contentRight - contentLeft;
    }

    public int contentHeight() {
        return contentBottom - contentTop;
    }

    /**
     * Uses integer division: left 10 and width 5 give 12.
     */
    public int horizontalCenter() {
        return left + width() / 2;
    }
}
