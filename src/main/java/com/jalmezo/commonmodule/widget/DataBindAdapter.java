/*
 * Data binding adapters that map XML attributes to image loading: Glide fills ImageViews from URLs
 * or other models, and an SVGA loader fills animated views. The ImageView adapters differ only in
 * placeholder, error, crop and cache settings, and data binding picks one by the attribute names
 * set on the view.
 */
package com.jalmezo.commonmodule.widget;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.R;

import svga.LvImageUtil;

public class DataBindAdapter {
    @BindingAdapter("loadImage")
    public static void loadImage(ImageView view, Object drawableUrl) {
        Glide.with(view)
                .load(drawableUrl)
                .into(view);
    }

    @BindingAdapter("national")
    public static void loadNationImage(ImageView view, String drawableUrl) {
        LogUtils.d("load national url=" + drawableUrl);
        // The same drawable serves as placeholder while loading and as error image on failure, so
        // a bad URL still shows the unknown icon.
        Glide.with(view)
                .load(drawableUrl)
                .placeholder(R.drawable.live_nav_icon_unknow)
                .error(R.drawable.live_nav_icon_unknow)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);
    }

    @BindingAdapter({ "sourceRaw"})
    public static void source(SVGAImageView svgaImageView, String rawName) {
        LogUtils.d(rawName);
        LvImageUtil.load(svgaImageView, rawName);
    }

    @BindingAdapter("image")
    public static void loadImage(ImageView view, String drawableUrl) {
        LogUtils.d("load url url=" + drawableUrl);
        Glide.with(view)
                .load(drawableUrl)
                .placeholder(R.drawable.placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);

    }

    /**
     * Applies only when a view sets both image and placeholder; defaultImage is a drawable
     * resource id used instead of the fixed placeholder.
     */
    @BindingAdapter({"image", "placeholder"})
    public static void loadImage(ImageView view, String drawableUrl, int defaultImage) {
        Glide.with(view)
                .load(drawableUrl)
                .placeholder(defaultImage)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(view);

    }
}
