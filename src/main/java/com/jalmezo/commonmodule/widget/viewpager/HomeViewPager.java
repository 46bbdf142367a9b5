/*
 * ViewPager with right-to-left support, decided once at construction from the language setting,
 * that lets child views tagged "noScroll" keep drags toward the previous page.
 */
package com.jalmezo.commonmodule.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.booking.rtlviewpager.RtlViewPager;
import com.jalmezo.commonmodule.util.LanguageUtil;

/**
 * @Description 主页支持滑动切换切换的viewpager
 */
public class HomeViewPager extends RtlViewPager {
    public boolean needRtl = LanguageUtil.isNeedRtl();

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 带 "noScroll" 标记的子 View 会接管朝上一页方向的拖动（RTL 时方向相反）
     */
    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if ("noScroll".equals(v.getTag())) {
            // Returning true makes the pager treat the child as scrollable and leave the drag to
            // it; with needRtl false a dx of 30 returns true, while -30 falls through to the
            // normal check.
            if (!needRtl && dx > 0 || needRtl && dx < 0) {
                return true;
            }
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
