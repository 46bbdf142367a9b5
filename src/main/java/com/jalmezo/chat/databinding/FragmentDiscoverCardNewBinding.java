/*
 * Holds final, non-null references to the views of a discover screen layout. These are two
 * banners, an empty-state layout, a guide frame with its own SVGA view, a SmartRefreshLayout with
 * its RecyclerView, an SVGA frame and view, and a ViewPager2. The abstract class only stores what
 * its concrete subclass passes in. Finding the views and running the bind pass happen in that
 * subclass through the ViewDataBinding base.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.cardview.NestedHorzionalView;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentDiscoverCardNewBinding extends ViewDataBinding {
    @NonNull
    public final NestedHorzionalView femaleDiscoverBanner;
    @NonNull
    public final RoundedImageView maleDiscoverBanner;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final FrameLayout guideLayout;
    @NonNull
    public final RecyclerView recyclerDiscoverCard;
    @NonNull
    public final SmartRefreshLayout refreshDiscoverCard;
    @NonNull
    public final FrameLayout svgFrame;
    @NonNull
    public final RawSvgaImageView guideSvga;
    @NonNull
    public final RawSvgaImageView svgaImageView;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Views arrive by position, so the subclass must pass them in exactly this parameter order.
     * The two RawSvgaImageView and the two FrameLayout arguments share a type, so swapping either
     * pair still compiles but crosses guideSvga with svgaImageView or guideLayout with svgFrame.
     */
    public FragmentDiscoverCardNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
       NestedHorzionalView femaleDiscoverBanner, TextView emptyContentTv,
       ImageView emptyIv, LinearLayout emptyLl, RoundedImageView maleDiscoverBanner,
       LinearLayout emptyLayout, FrameLayout guideLayout, RecyclerView recyclerDiscoverCard,
       SmartRefreshLayout refreshDiscoverCard, FrameLayout svgFrame, RawSvgaImageView guideSvga,
       RawSvgaImageView svgaImageView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.femaleDiscoverBanner = femaleDiscoverBanner;
        this.maleDiscoverBanner = maleDiscoverBanner;
        this.emptyLayout = emptyLayout;
        this.guideLayout = guideLayout;
        this.recyclerDiscoverCard = recyclerDiscoverCard;
        this.refreshDiscoverCard = refreshDiscoverCard;
        this.svgFrame = svgFrame;
        this.guideSvga = guideSvga;
        this.svgaImageView = svgaImageView;
        this.viewPager = viewPager;
    }
}
