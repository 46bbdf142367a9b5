package com.jalmezo.commonmodule.widget.beauty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.databinding.LayoutBeautyViewpagerIndictorBinding;

/**
 * Tab row of the beauty dialog's three pages: skin (0), reshaping (1) and filters (2). A tap turns
 * the pager to its page, and a page turned to marks its tab.
 */
public class BeatutyViewPagerIndictor extends LinearLayout {
    private final IndictorLayout[] tabs;
    private ViewPager viewPager;

    public BeatutyViewPagerIndictor(Context context) {
        this(context, null);
    }

    public BeatutyViewPagerIndictor(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutBeautyViewpagerIndictorBinding binding =
                LayoutBeautyViewpagerIndictorBinding.inflate(LayoutInflater.from(context), this, true);
        tabs = new IndictorLayout[]{binding.indictorOne, binding.indictorTwo, binding.indictorThree};
        int[] titles = {R.string.label_Beauty, R.string.label_Plastic, R.string.label_Filter};
        for (int i = 0; i < tabs.length; i++) {
            final int page = i;
            tabs[i].setText(titles[i]);
            tabs[i].setOnClickListener(v -> viewPager.setCurrentItem(page));
        }
    }

    /** Marks the tab at position and unmarks the others. */
    public void setSelected(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTabSelect(i == position);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelected(position);
            }
        });
    }
}
