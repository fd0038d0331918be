package com.talronex.base.magicindicator.commonnavigator.abs;

import com.talronex.base.magicindicator.commonnavigator.model.PositionData;

import java.util.List;

/** The mark under (or behind) the selected title of a CommonNavigator. */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
