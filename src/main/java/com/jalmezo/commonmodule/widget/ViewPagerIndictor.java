/*
 * A three-tab header (Follow, Popular, Online) that stays in step with a ViewPager in both
 * directions. Tapping a tab area sets the pager's current item to 0, 1 or 2. When the pager
 * selects a page, its listener restyles the tabs through setSelected. Selecting page 1 also posts
 * a FRAGMENT_TOPTAB_SELECT event on the default EventBus. setViewPager must be called before any
 * tab is tapped, because the click handlers read the stored viewPager field.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;

import org.greenrobot.eventbus.EventBus;

public class ViewPagerIndictor extends LinearLayout {

    /**
     * Clickable containers for the three tabs; taps on them choose pages 0, 1 and 2 in that order.
     */
    private RelativeLayout rlFollow;
    private RelativeLayout rlPopular;
    private RelativeLayout rlOnline;
    /**
     * Tab labels whose size, colour and weight setTextStyle switches between the selected and
     * unselected looks.
     */
    private TextView tvFollow;
    private TextView tvPopular;
    private TextView tvOnline;
    /**
     * Underline images, shown only under the selected tab.
     */
    private ImageView ivFollowLine;
    private ImageView ivPopularLine;
    private ImageView ivOnlineLine;
    /**
     * Pager this header drives and follows; it stays null until setViewPager is called.
     */
    private ViewPager viewPager;

    private View rootView;

    public ViewPagerIndictor(Context context) {
        this(context, null);
    }

    public ViewPagerIndictor(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view and looks up every tab part by id, so the layout must
     * contain all nine ids.
     */
    public ViewPagerIndictor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_viewpager_indictor, this);
        tvFollow = rootView.findViewById(R.id.tv_follow);
        tvPopular = rootView.findViewById(R.id.tv_popular);
        tvOnline = rootView.findViewById(R.id.tv_online);
        ivFollowLine = rootView.findViewById(R.id.iv_follow_line);
        ivPopularLine = rootView.findViewById(R.id.iv_popular_line);
        ivOnlineLine = rootView.findViewById(R.id.iv_online_line);
        rlFollow = rootView.findViewById(R.id.rl_follow);
        rlPopular = rootView.findViewById(R.id.rl_popular);
        rlOnline = rootView.findViewById(R.id.rl_online);

        // All underlines start hidden, so no tab looks selected until setSelected runs or a page
        // is selected.
        ivPopularLine.setVisibility(View.INVISIBLE);
        ivFollowLine.setVisibility(View.INVISIBLE);
        ivOnlineLine.setVisibility(View.INVISIBLE);

        // Each handler goes through getViewPager, so a tap before setViewPager reaches a null
        // pager.
        rlFollow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPager(ViewPagerIndictor.this).setCurrentItem(0);
            }
        });

        rlPopular.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPager(ViewPagerIndictor.this).setCurrentItem(1);
            }
        });

        rlOnline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getViewPager(ViewPagerIndictor.this).setCurrentItem(2);
            }
        });
    }

    /**
     * Static accessor that the anonymous click listeners use to read the pager field of the given
     * header.
     */
    public static ViewPager getViewPager(ViewPagerIndictor viewPagerIndictor) {
        return viewPagerIndictor.viewPager;
    }

    /**
     * Selected style is 24sp, bold, colour 1C004C, with its line visible; unselected is 17sp,
     * normal weight, colour 6C6678, with its line INVISIBLE so the layout space is kept.
     */
    private void setTextStyle(TextView textView, ImageView lineView, boolean isSelected) {
        if (isSelected) {
            textView.setTextSize(24);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_1C004C));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            lineView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextSize(17);
            textView.setTextColor(getContext().getResources().getColor(R.color.color_6C6678));
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            lineView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any index other than 0 or 1 selects the Online tab; for example 5 or -1 both highlight
     * Online.
     */
    public void setSelected(int index) {
        if (index == 0) {
            setTextStyle(tvFollow, ivFollowLine, true);
            setTextStyle(tvPopular, ivPopularLine, false);
            setTextStyle(tvOnline, ivOnlineLine, false);
        } else if (index == 1) {
            setTextStyle(tvFollow, ivFollowLine, false);
            setTextStyle(tvPopular, ivPopularLine, true);
            setTextStyle(tvOnline, ivOnlineLine, false);
        } else {
            setTextStyle(tvFollow, ivFollowLine, false);
            setTextStyle(tvPopular, ivPopularLine, false);
            setTextStyle(tvOnline, ivOnlineLine, true);
        }
    }

    /**
     * Adds a page-change listener to the pager on each call, so calling this twice on the same
     * pager adds two listeners.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is handled; scroll progress and scroll state are ignored.
                setSelected(position);
                if(position == 1){
                    EventBus.getDefault().post(new EventCenter(EventConstant.FRAGMENT_TOPTAB_SELECT));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
