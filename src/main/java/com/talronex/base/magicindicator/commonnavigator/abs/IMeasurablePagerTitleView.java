package com.talronex.base.magicindicator.commonnavigator.abs;

/** A title that tells where its content (such as its text) stands inside it. */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
