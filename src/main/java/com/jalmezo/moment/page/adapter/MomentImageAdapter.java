/*
 * Shows one zoomable PhotoView page per list entry in a ViewPager, loading each picture with Glide
 * from the entry's scaled resource URL. instantiateItem inflates a page, forwards its pinch-scale
 * callbacks to whichever listener setScaleListener last stored, starts the bitmap load and adds
 * the page to the container; destroyItem removes it again. The pager reports its current page
 * through setPrimaryItem, and that view is cached for getPrimaryItem. Every element of the list is
 * cast to MomentResourceEntity when its page is built.
 */
package com.jalmezo.moment.page.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jalmezo.commonmodule.widget.photoview.OnScaleChangedListener;
import com.jalmezo.commonmodule.widget.photoview.PhotoView;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.moment.R;

import java.util.List;

public class MomentImageAdapter extends PagerAdapter {
    /**
     * Raw list read by getCount on every call and indexed by position in instantiateItem, where an
     * element of any other type fails the cast.
     */
    public List items;
    public LayoutInflater inflater;
    /**
     * Holds the page view last passed to setPrimaryItem; null until the pager first calls it.
     */
    public View primaryItem;
    /**
     * Read at the moment of each scale callback rather than captured, so a listener set after
     * pages exist still receives events; while null, callbacks are dropped.
     */
    public OnScaleChangedListener scaleListener;

    public View getPrimaryItem() {
        return this.primaryItem;
    }

    public MomentImageAdapter(Context context, List items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setScaleListener(OnScaleChangedListener scaleListener) {
        this.scaleListener = scaleListener;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return items.size();
    }

    public Object instantiateItem(ViewGroup container, int position) {
        final View imageLayout = inflater.inflate(R.layout.item_browser_image, container, false);
        final PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.mn_ib_photoview);
        imageView.setOnDoubleTapListener(null);
        MomentResourceEntity data = (MomentResourceEntity) items.get(position);
        // Each page gets its own forwarding listener that only relays begin, change and end to the
        // adapter-level listener.
        imageView.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleBegin() {
                if (scaleListener != null) {
                    scaleListener.onScaleBegin();
                }
            }

            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                if (scaleListener != null) {
                    scaleListener.onScaleChange(scaleFactor, focusX, focusY);
                }
            }

            @Override
            public void onScaleEnd() {
                if (scaleListener != null) {
                    scaleListener.onScaleEnd();
                }
            }
        });
        String url = data.getScaleResourceUrl();
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the bitmap is decoded at its full
        // size rather than the view's size; a failed load shows the empty-moment drawable. Every
        // listener method returns false, so Glide still places the bitmap or error drawable
        // itself; the Bitmap cast is valid because the request is built with asBitmap.
        Glide.with(Utils.getApp()).asBitmap().load(url).apply(new RequestOptions().fitCenter().error(R.drawable.bg_moment_empty).override(Integer.MIN_VALUE)).listener(new RequestListener() {
            public boolean handleBitmapReady(Bitmap resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return handleBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
            }
        })
                .into(imageView);
        // The inflated page itself is the key returned to the pager, which is why isViewFromObject
        // compares by identity and destroyItem casts the key back to a View.
        container.addView(imageLayout);
        return imageLayout;
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        this.primaryItem = (View) object;
    }
}
