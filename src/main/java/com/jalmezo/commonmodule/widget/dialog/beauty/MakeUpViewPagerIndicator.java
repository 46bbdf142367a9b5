/*
 * A horizontal tab strip that inflates its own layout, labels its tabs and, when a tab is clicked,
 * highlights it and moves an attached ViewPager to the page with the same index. Only the first
 * tab is wired by default, because the constructor runs init while isShowAll is still false.
 * Calling setShowAll(true) reruns init, which labels, shows and wires the other seven tabs. Tab
 * index i maps both to page i and to child i of ll_tab. setViewPager must be called before any tab
 * is clicked, since every click handler reads viewPager at that moment.
 */
package com.jalmezo.commonmodule.widget.dialog.beauty;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalmezo.commonmodule.widget.beauty.IndictorLayout;


public class MakeUpViewPagerIndicator extends LinearLayout {
    private View     rootView;
    private IndictorLayout indicatorOne;
    private IndictorLayout indicatorTwo;
    private IndictorLayout indicatorThree;
    private IndictorLayout indicator_four;
    private IndictorLayout indicator_five;
    private IndictorLayout indicator_six;
    private IndictorLayout indicator_seven;
    private IndictorLayout indicator_eight;
    private ViewPager viewPager;
    /**
     * Read only inside init; the constructor's call sees false, so it has effect only through
     * setShowAll.
     */
    public boolean isShowAll=false;


    public MakeUpViewPagerIndicator(Context context) {
        this(context, null);
    }

    public MakeUpViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeUpViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated views as children of this LinearLayout,
        // and inflate then returns that root, so rootView is this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_makeup_viewpager_indicator, this);
        init();
    }

    private void init() {
        indicatorOne = rootView.findViewById(R.id.indicator_one);
        indicatorOne.setText(R.string.label_Style);
        // The first tab is wired on every init call, before the isShowAll check.
        indicatorOne.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab is highlighted first, then the pager moves, so the highlight does not
                // wait for the page change.
                setSelected(0);
                viewPager.setCurrentItem(0);
            }
        });

        // With isShowAll false, the remaining tab fields are not looked up and stay null, and
        // those tabs keep whatever text and visibility the layout gives them.
        if (!isShowAll){
            return;
        }


        indicatorTwo = rootView.findViewById(R.id.indicator_two);
        indicatorThree = rootView.findViewById(R.id.indicator_three);
        indicator_four = rootView.findViewById(R.id.indicator_four);
        indicator_five = rootView.findViewById(R.id.indicator_five);
        indicator_six = rootView.findViewById(R.id.indicator_six);
        indicator_seven = rootView.findViewById(R.id.indicator_seven);
        indicator_eight=rootView.findViewById(R.id.indicator_eight);

        indicatorTwo.setText(R.string.label_Lipstick);
        indicatorThree.setText(R.string.label_Blush);
        indicator_four.setText(R.string.label_Contour);
        indicator_five.setText(R.string.label_Eyebrow);
        indicator_six.setText(R.string.label_Eyeshadow);
        indicator_seven.setText(R.string.label_Eyeliner);
        indicator_eight.setText(R.string.label_Eyslash);

        // The tabs are made visible here so that they show whatever visibility the layout declares
        // for them.
        indicatorTwo.setVisibility(VISIBLE);
        indicatorThree.setVisibility(VISIBLE);
        indicator_four.setVisibility(VISIBLE);
        indicator_five.setVisibility(VISIBLE);
        indicator_six.setVisibility(VISIBLE);
        indicator_seven.setVisibility(VISIBLE);
        indicator_eight.setVisibility(VISIBLE);
        // Each listener pairs the same index for setSelected and setCurrentItem; for example, the
        // fourth tab passes 3 to both.
        indicatorTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(1);
                viewPager.setCurrentItem(1);
            }
        });
        indicatorThree.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(2);
                viewPager.setCurrentItem(2);
            }
        });
        indicator_four.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(3);
                viewPager.setCurrentItem(3);
            }
        });
        indicator_five.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(4);
                viewPager.setCurrentItem(4);
            }
        });
        indicator_six.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(5);
                viewPager.setCurrentItem(5);
            }
        });
        indicator_seven.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(6);
                viewPager.setCurrentItem(6);
            }
        });

        indicator_seven.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(6);
                viewPager.setCurrentItem(6);
            }
        });
        indicator_eight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(7);
                viewPager.setCurrentItem(7);
            }
        });
    }

    /**
     * An overload taking a position, separate from View.setSelected(boolean). It re-finds ll_tab
     * on each call and casts every child to IndictorLayout, so each child of that group must be
     * one. Only the child whose index equals position is selected; for example, setSelected(2)
     * marks the third child and clears the others. A position outside the child range clears them
     * all.
     */
    public void setSelected(int position) {
        ViewGroup layout = rootView.findViewById(R.id.ll_tab);
        int count = layout.getChildCount();
        for (int i = 0; i < count; i++) {
            IndictorLayout indicator = (IndictorLayout) layout.getChildAt(i);
            if (i == position) {
                indicator.setTabSelect(true);
            } else {
                indicator.setTabSelect(false);
            }
        }
    }

    /**
     * The flag is stored before init runs, because init reads it. Each call replaces the listeners
     * with new ones.
     */
    public void setShowAll(boolean isShowAll){
        this.isShowAll=isShowAll;
        init();
    }

    /**
     * The pager is only stored here; click handlers use the current field value when they fire.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
