/*
 * Declares the base binding for the discover fragment layout, exposing an SVGA image view and a
 * home view pager; the implementation passes them in from slots 2 and 1 of its bindings array.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.viewpager.HomeViewPager;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    @NonNull
    public final RawSvgaImageView svgaImageView;
    @NonNull
    public final HomeViewPager viewPager;
    public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RawSvgaImageView svgaImageView, HomeViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImageView = svgaImageView;
        this.viewPager = viewPager;
    }
}
