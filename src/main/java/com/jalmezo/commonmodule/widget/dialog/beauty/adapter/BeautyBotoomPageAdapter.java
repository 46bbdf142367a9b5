/*
 * A ViewPager adapter whose pages are the RecyclerViews in the supplied list, one page per
 * element. Each page object is the view itself, added to the container and removed from it by
 * position.
 */
package com.jalmezo.commonmodule.widget.dialog.beauty.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BeautyBotoomPageAdapter extends PagerAdapter {

    private List<RecyclerView> recyclerViews;

    public BeautyBotoomPageAdapter(List<RecyclerView> recyclerViews) {
        this.recyclerViews = recyclerViews;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison is enough because instantiateItem returns the same view it adds.
        return view == object;
    }

    @Override
    public int getCount() {
        return recyclerViews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is looked up by position, so the list must not be reordered while a pager uses
        // this adapter.
        container.removeView(recyclerViews.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(recyclerViews.get(position));
        return recyclerViews.get(position);
    }

    public List<RecyclerView> getRecyclerViews() {
        return recyclerViews;
    }
}
