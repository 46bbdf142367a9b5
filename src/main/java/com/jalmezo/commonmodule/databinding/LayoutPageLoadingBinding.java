/*
 * Holds the page loading layout's single SVGA animation view as a final field, filled by a
 * subclass constructor that has already located it in the inflated layout.
 */
package com.jalmezo.commonmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.RawSvgaImageView;

public abstract class LayoutPageLoadingBinding extends ViewDataBinding {

    @NonNull
    public final RawSvgaImageView svgaImageView;

    public LayoutPageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RawSvgaImageView svgaImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svgaImageView = svgaImageView;
    }

}
