/*
 * Holds one inner title filling the frame and an optional badge view laid above it. Selection and
 * scroll calls go to the inner title, and onSelected also drops the badge when autoCancelBadge is
 * on. After each layout, onLayout moves the badge so its left and top edges sit at the anchors
 * named by the x and y rules, plus their offsets. It reads content edges from the inner title when
 * that title can report them, and the frame's own content edges come from the inner title too.
 */
package com.talronex.base.magicindicator.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.talronex.base.magicindicator.commonnavigator.abs.IMeasurablePagerTitleView;
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView;

/**
 * Wraps a title and shows a badge view over it, placed by its x and y rules. With autoCancelBadge
 * the badge goes away once the title is selected.
 */
public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    /**
     * May be a title that is not a View: it still gets the callbacks, but it is not shown and the
     * badge is not positioned.
     */
    private IPagerTitleView inner;
    private View badgeView;
    private BadgeRule xBadgeRule;
    private BadgeRule yBadgeRule;
    /**
     * True by default, so a badge disappears the first time its title is selected.
     */
    private boolean autoCancelBadge = true;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return inner;
    }

    public void setInnerPagerTitleView(IPagerTitleView inner) {
        // Setting the same title again does nothing, which leaves the badge in place.
        if (this.inner == inner) return;
        this.inner = inner;
        // This clears the badge too, so the badge is added back after the inner title and is drawn
        // above it.
        removeAllViews();
        if (inner instanceof View) {
            addView((View) inner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (badgeView != null) addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public View getBadgeView() {
        return badgeView;
    }

    public void setBadgeView(View badgeView) {
        if (this.badgeView == badgeView) return;
        // Passing null just removes the current badge.
        if (this.badgeView != null) removeView(this.badgeView);
        this.badgeView = badgeView;
        if (badgeView != null) addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setXBadgeRule(BadgeRule rule) {
        xBadgeRule = rule;
    }

    public void setYBadgeRule(BadgeRule rule) {
        yBadgeRule = rule;
    }

    public boolean isAutoCancelBadge() {
        return autoCancelBadge;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        this.autoCancelBadge = autoCancelBadge;
    }

    private int anchorPosition(BadgeAnchor anchor, View innerView) {
        // Null when the inner title cannot report content edges; the CONTENT anchors then fall
        // back to the inner view's matching outer edge.
        IMeasurablePagerTitleView m = inner instanceof IMeasurablePagerTitleView ? (IMeasurablePagerTitleView) inner : null;
        switch (anchor) {
            case LEFT: return innerView.getLeft();
            case TOP: return innerView.getTop();
            case RIGHT: return innerView.getRight();
            case BOTTOM: return innerView.getBottom();
            case CONTENT_LEFT: return m == null ? innerView.getLeft() : m.getContentLeft();
            case CONTENT_TOP: return m == null ? innerView.getTop() : m.getContentTop();
            case CONTENT_RIGHT: return m == null ? innerView.getRight() : m.getContentRight();
            case CONTENT_BOTTOM: return m == null ? innerView.getBottom() : m.getContentBottom();
            // Half the inner view's size, measured from its own origin rather than from this
            // frame's.
            case CENTER_X: return innerView.getWidth() / 2;
            default: return innerView.getHeight() / 2;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The frame lays the badge out first; the offsets below shift it from there.
        super.onLayout(changed, left, top, right, bottom);
        if (!(inner instanceof View) || badgeView == null) return;
        View innerView = (View) inner;
        if (xBadgeRule != null) {
            // Moves the badge by the difference so its left lands at anchor plus offset: anchor
            // 90, offset -4 and a laid-out left of 0 shift it by 86. With no rule, the badge stays
            // where the frame put it.
            badgeView.offsetLeftAndRight(anchorPosition(xBadgeRule.getAnchor(), innerView) + xBadgeRule.getOffset() - badgeView.getLeft());
        }
        if (yBadgeRule != null) {
            badgeView.offsetTopAndBottom(anchorPosition(yBadgeRule.getAnchor(), innerView) + yBadgeRule.getOffset() - badgeView.getTop());
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (inner != null) inner.onSelected(index, totalCount);
        // Drops the reference, so a later setBadgeView call is needed to show a badge again.
        if (autoCancelBadge) setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (inner != null) inner.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (inner != null) inner.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (inner != null) inner.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public int getContentLeft() {
        // Left and right add this frame's left to the inner values; top and bottom below are
        // passed on unshifted.
        return inner instanceof IMeasurablePagerTitleView ? getLeft() + ((IMeasurablePagerTitleView) inner).getContentLeft() : getLeft();
    }

    @Override
    public int getContentTop() {
        // Without a measurable inner title, the frame's own edges stand in.
        return inner instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) inner).getContentTop() : getTop();
    }

    @Override
    public int getContentRight() {
        return inner instanceof IMeasurablePagerTitleView ? getLeft() + ((IMeasurablePagerTitleView) inner).getContentRight() : getRight();
    }

    @Override
    public int getContentBottom() {
        return inner instanceof IMeasurablePagerTitleView ? ((IMeasurablePagerTitleView) inner).getContentBottom() : getBottom();
    }
}
