/*
 * Pages a list of image URLs in a ViewPager, one zoomable PhotoView page per entry, each loaded as
 * a bitmap through Glide. instantiateItem inflates the page, wires its listeners, starts the load
 * and adds the root view to the container. That root view is also the page key, so
 * isViewFromObject compares by identity and destroyItem removes the same view. Pinch-zoom events
 * from every page are relayed to the one shared scaleListener, and setPrimaryItem records the page
 * currently shown.
 */
package com.jalmezo.moment.page.adapter;

import com.jalmezo.moment.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.widget.photoview.OnScaleChangedListener;
import com.jalmezo.commonmodule.widget.photoview.PhotoView;

import java.util.List;

import n1.ScaleTransformation;

import w1.ImageLoadListener;
import w1.ImageRequestOptions;

import x1.ImageTarget;


public class ImageBrowserAdapter extends PagerAdapter {
    /**
     * Set by setPrimaryItem to the root view of the primary page. It stays null until the first
     * such call.
     */
    public View mCurrentView;
    public LayoutInflater mInflater;
    /**
     * Holds the reference passed to the constructor. It gives both the page count and the URL for
     * each position, so changes to it need notifyDataSetChanged.
     */
    public List<String> mList;
    public Context mContext;

    /**
     * Shared by all pages and may be set or cleared at any time, because each relayed callback
     * reads it afresh.
     */
    public OnScaleChangedListener scaleListener;

    public ImageBrowserAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
        mInflater=LayoutInflater.from(mContext);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false here, so the page is added to the container explicitly just before
        // returning.
        View rootView = mInflater.inflate(R.layout.item_browser_image, container, false);
        final PhotoView photoView = rootView.findViewById(R.id.mn_ib_photoview);
        final RelativeLayout rlRoot= rootView.findViewById(R.id.mn_ib_rl_browser_root);
        final RelativeLayout customImageView= rootView.findViewById(R.id.mn_ib_custom_image_view);
        final RelativeLayout progressRl= rootView.findViewById(R.id.mn_ib_progress_view);
        photoView.setOnDoubleTapListener(null);
        String imageUrl = mList.get(position);
        // Setting a listener, even an empty one, makes the view clickable, so taps on it are
        // consumed here.
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        photoView.setOnScaleChangeListener(new OnScaleChangedListener() {
            @Override
            public void onScaleBegin() {
                // Copying the field to a local means the null check and the call use the same
                // instance even if the field is reassigned between them.
                OnScaleChangedListener listener = scaleListener;
                if (listener != null) {
                    listener.onScaleBegin();
                }
            }

            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                OnScaleChangedListener listener = scaleListener;
                if (listener != null) {
                    listener.onScaleChange(scaleFactor, focusX, focusY);
                }
            }

            @Override
            public void onScaleEnd() {
                OnScaleChangedListener listener = scaleListener;
                if (listener != null) {
                    listener.onScaleEnd();
                }
            }
        });

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        customImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        photoView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Returning false reports the long press as not handled.
                return false;
            }
        });
        customImageView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });

        // The URL goes through StringUtils.getScaleImageUrl with a resize query before Glide loads
        // it as a Bitmap.
        RequestBuilder<Bitmap> builder = Glide.with(mContext).asBitmap();
        builder.load(StringUtils.getScaleImageUrl(imageUrl, "x-oss-process=image/resize,m_lfit,w_1200,h_1200"));
        BaseRequestOptions options = new ImageRequestOptions().v(DownsampleStrategy.a, new ScaleTransformation());
        options.F = true;
        // Integer.MIN_VALUE for both width and height is Glide's original-size value
        // (Target.SIZE_ORIGINAL).
        RequestBuilder request = builder.apply(((ImageRequestOptions) ((ImageRequestOptions) options).i(R.drawable.placeholder)).override(Integer.MIN_VALUE, Integer.MIN_VALUE));
        ImageLoadListener listener = new ImageLoadListener() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object o, ImageTarget target, boolean b) {
                // Both callbacks return false, so neither reports the result as handled by the
                // listener.
                return false;
            }

            @Override
            public boolean onResourceReady(Object o, Object o2, ImageTarget target, DataSource dataSource, boolean b) {
                Bitmap bmp = (Bitmap) o;
                return false;
            }
        };
        // replaces any previously registered listeners with this one
        request.N = null;
        request.addListener(listener);
        // Binds the request to photoView, which shows the bitmap once it has loaded.
        request.into(photoView);
        // PagerAdapter requires the page to be attached here. The same view is returned as its
        // key.
        container.addView(rootView);
        return rootView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // object is the root view that instantiateItem returned for this position.
        mCurrentView = (View) object;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the inflated root view itself as the key.
        return view == object;
    }
}
