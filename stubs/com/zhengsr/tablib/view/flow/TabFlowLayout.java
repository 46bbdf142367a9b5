// Stand-in for the tab library com.zhengsr.tablib (not served by the registry): a horizontal strip of tabs that
// follows a pager: a tab tap turns the pager to its page, and the page the pager shows marks its tab selected
// (and the tab's text view, in text mode). The library's indicators and scroll effects are not drawn.
package com.zhengsr.tablib.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zhengsr.tablib.action.BaseAction;
import com.zhengsr.tablib.adapter.TabFlowAdapter;
import com.zhengsr.tablib.bean.TabConfig;

public class TabFlowLayout extends LinearLayout {
    private TabConfig config;
    private BaseAction action;
    private int selected = -1;

    public TabFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setCusAction(BaseAction action) {
        this.action = action;
    }

    public void setTabConfig(TabConfig config) {
        this.config = config;
        if (config.viewPager2 != null) {
            config.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            });
        } else if (config.viewPager != null) {
            config.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    select(position);
                }
            });
        }
    }

    public <T> void setAdapter(TabFlowAdapter<T> adapter) {
        removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            View item = LayoutInflater.from(getContext()).inflate(adapter.getLayoutId(), this, false);
            adapter.onItemViewConvert(item, adapter.getData().get(i), i);
            final int position = i;
            item.setOnClickListener(v -> turnTo(position));
            addView(item);
        }
        select(config == null ? 0 : currentPage());
    }

    private int currentPage() {
        if (config.viewPager2 != null) return config.viewPager2.getCurrentItem();
        return config.viewPager != null ? config.viewPager.getCurrentItem() : 0;
    }

    private void turnTo(int position) {
        boolean smooth = config != null && config.smoothScroll;
        if (config != null && config.viewPager2 != null) {
            config.viewPager2.setCurrentItem(position, smooth);
        } else if (config != null && config.viewPager != null) {
            config.viewPager.setCurrentItem(position, smooth);
        } else {
            select(position);
        }
    }

    private void select(int position) {
        if (position == selected || position < 0 || position >= getChildCount()) return;
        int old = selected;
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            item.setSelected(i == position);
            if (config != null && config.textMode && config.textId != -1) {
                View text = item.findViewById(config.textId);
                if (text != null) text.setSelected(i == position);
            }
        }
        if (action != null) action.onTabSwitch(old, position);
    }
}
