/*
 * Keeps the poster counter label in step with the selected poster page, written as "n/count".
 */
package com.jalmezo.chat.mine;

import androidx.viewpager.widget.ViewPager;

public class PosterPageListener implements ViewPager.OnPageChangeListener {
    private final UserDetailsActivity activity;
    private final int count;

    public PosterPageListener(UserDetailsActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The modulo keeps the label within 1..count, e.g. count 3 and position 4 give "2/3".
        // count must not be zero.
        String progress = (position % count) + 1 + "/" + count;
        activity.binding.tvPosterProgress.setText(progress);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
