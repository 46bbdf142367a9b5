// Stand-in for XPopup (not served by the registry): a full-screen pager over one or more images, loaded by the
// XPopupImageLoader, opening on the given position; a tap closes it, a long press goes to the long-press listener.
// A subclass's getImplLayoutId() is laid over the pager. Draws no zoom or transition from the source view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    protected ViewPager pager;
    protected List<Object> urls = new ArrayList<>();
    protected int position;
    protected ImageView srcView;
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected OnImageViewerLongPressListener longPressListener;
    protected boolean isShowSaveBtn = true;
    protected int bgColor = 0xFF000000;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        pager = new ViewPager(getContext());
        pager.setBackgroundColor(bgColor);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int at) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (imageLoader != null) imageLoader.loadImage(at, urls.get(at), image);
                image.setOnClickListener(v -> dismiss());
                image.setOnLongClickListener(v -> {
                    if (longPressListener != null) longPressListener.onLongPressed(ImageViewerPopupView.this, at);
                    return longPressListener != null;
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int at, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position, false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int selected) {
                position = selected;
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, selected);
            }
        });
        if (getImplLayoutId() != 0) addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
    }

    @Override
    public View getPopupImplView() {
        return getChildCount() > 1 ? getChildAt(1) : pager;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = new ArrayList<>(urls);
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        this.srcView = srcView;
        this.urls = new ArrayList<>(Collections.singletonList(url));
        this.position = 0;
        return this;
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView setLongPressListener(OnImageViewerLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveBtn) {
        this.isShowSaveBtn = isShowSaveBtn;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public int getCurrentPosition() {
        return position;
    }
}
