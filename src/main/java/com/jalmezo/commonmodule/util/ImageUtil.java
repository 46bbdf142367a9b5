/*
 * Loads images into views through Glide, with variants for blurred backgrounds, rounded chat
 * pictures, centre-cropped or resized images, width-fitted pictures, and looping or one-shot GIFs.
 * Every loader first calls canGlideLoad so that no request starts for a destroyed Activity. It
 * then builds a Drawable or GifDrawable request, applies its options and calls into. Every
 * instance loader except loadPicsFitWidth swallows exceptions thrown while building the request;
 * the static GIF loaders do not catch them either. Callers reach the instance methods through the
 * lazily created singleton, while the GIF loaders are static.
 */
package com.jalmezo.commonmodule.util;

import com.jalmezo.commonmodule.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


import java.util.Objects;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageUtil {

    /**
     * Volatile so the double-checked locking in getInstance sees a fully constructed object.
     */
    public static volatile ImageUtil instance;

    public static int Blur_Radius = 60;
    public Context context;

    /**
     * Shared 300 ms cross-fade used by loadLiveVideoGiftImage; with cross-fading enabled the
     * placeholder fades out while the image fades in.
     */
    private DrawableCrossFadeFactory drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
    /**
     * True for any non-Activity context, including null, and for an Activity that is not yet
     * destroyed. Glide rejects requests bound to a destroyed Activity, which is why every loader
     * checks this first. Because null passes, the static GIF loaders test context for null
     * separately before calling Glide.with.
     */
    public static boolean canGlideLoad(Context context) {
        return !(context instanceof Activity) || !((Activity) context).isDestroyed();
    }

    /**
     * Double-checked locking: the unsynchronized null test avoids locking once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static ImageUtil getInstance() {
        if (instance == null) {
            synchronized (ImageUtil.class) {
                if (instance == null) {
                    instance = new ImageUtil();
                }
            }
        }
        return instance;
    }

    private ImageUtil() {
    }

    /**
     * Callbacks for loadGifIvOnce: onResourceReady or onLoadFailed reports the load result, then
     * onAnimationStart and onAnimationEnd bracket the single playback.
     */
    public interface OnAnimationStatus {
        void onAnimationStart();

        void onAnimationEnd();

        void onLoadFailed();

        void onResourceReady();
    }

    /**
     * 加载 背景图片
     */
    public void loadImageBlur(Context context, ImageView circleBgImageView, String imagePath) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            // Requests a 180 by 320 decode and blurs it with radius 25 at sampling 2, which halves
            // the bitmap before blurring and keeps the work small for a background.
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
            requestBuilder = requestBuilder.load(imagePath);
            requestBuilder
                .override(180, 320)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 2)))
                .placeholder(R.drawable.placehoder_blur)
                .into(circleBgImageView);


        } catch (Exception e) {
        }
    }

    /**
     * 加载圆角图片
     */
    public void loadImageMask(Context context, ImageView view, String url, int radius, int width, int height, boolean isMine) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
            requestBuilder = requestBuilder.load(url);
            // Uses the right-side placeholder when isMine is true, and rounds the corners by
            // radius pixels on the image resized to width by height.
            requestBuilder
                .override(width, height)
                .placeholder(isMine ? R.drawable.placeholder_chat_right_pic : R.drawable.placeholder_chat_pic)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                .into(view);
        } catch (Exception e) {
        }

    }

    public void loadImage(Context context, String imgUrl, ImageView gifImageViewTarget, int placeHolderResId) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
            requestBuilder = requestBuilder.load(imgUrl);
            // The placeholder doubles as the error image, so a failed load shows the same picture.
            // DATA caches only the original downloaded bytes, not the resized result.
            requestBuilder
                    .placeholder(placeHolderResId)
                    .error(placeHolderResId)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .into(gifImageViewTarget);
        } catch (Exception e) {
        }
    }

    public void loadImage(Context context, String imgUrl, ImageView gifImageViewTarget, int width, int height) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
            requestBuilder = requestBuilder.load(imgUrl);
            // Unlike the placeholder overload, this sets no placeholder, error image or crop; the
            // image is only resized to width by height.
            requestBuilder
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(gifImageViewTarget);
        } catch (Exception e) {
        }
    }

    public void loadImage(Context context, String imgUrl, ImageView gifImageViewTarget, boolean ignoreStrategy) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            // When true, this runs the three-argument overload, which also caches DATA but adds
            // centerCrop. When false, the image loads with DATA caching and no crop, so the flag
            // in effect toggles cropping.
            if (ignoreStrategy) {
                loadImage(context, imgUrl, gifImageViewTarget);
            } else {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
                requestBuilder = requestBuilder.load(imgUrl);
                requestBuilder
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(gifImageViewTarget);
            }
        } catch (Exception e) {
        }
    }

    public void loadLiveVideoGiftImage(Context context, String imgUrl, ImageView gifImageViewTarget) {
        try {
            if (!canGlideLoad(context)) {
                return;
            }
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
            requestBuilder = requestBuilder.load(imgUrl);
            // centerCrop with the lw_icon_load placeholder. No disk cache strategy is set here, so
            // Glide's default applies.
            RequestBuilder<Drawable> placeholderBuilder = requestBuilder
                    .centerCrop()
                    .placeholder(R.drawable.lw_icon_load);
            // 交叉淡入过渡
            placeholderBuilder.transition(DrawableTransitionOptions.with(drawableCrossFadeFactory));
            placeholderBuilder.into(gifImageViewTarget);
        } catch (Exception e) {
        }
    }

    public void loadImage(Context context, String imgUrl, ImageView gifImageViewTarget) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
            requestBuilder = requestBuilder.load(imgUrl);
            // Combines centerCrop with DATA disk caching; the boolean overload also takes this
            // path when ignoreStrategy is true.
            requestBuilder
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(gifImageViewTarget);
        } catch (Exception e) {
        }
    }

    public void loadPicsFitWidth(Context context, String url, ImageView imageView, int errorId) {
        if (!canGlideLoad(context)) {
            return;
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
        requestBuilder = requestBuilder.load(url);
        // Skips the memory cache, so each call decodes again from disk or network before
        // onResourceReady measures the drawable.
        RequestBuilder<Drawable> optionsBuilder = requestBuilder.skipMemoryCache(true);
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (imageView == null) {
                            return false;
                        }
                        // FIT_XY stretches the drawable to the view bounds; it does not distort
                        // the image because the height set below keeps the image's aspect ratio.
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        // Content width is the view width minus horizontal padding. For example, a
                        // 400 px view with 20 px padding on each side and a 180 by 270 image gives
                        // vw 360, scale 2.0 and vh 540 plus the vertical padding. If the view has
                        // not been laid out yet, getWidth is 0 and the height collapses to the
                        // padding alone.
                        int vw = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        // 高度根据使得图片的宽度充满控件计算而得
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale) + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        params.height = vh;
                        imageView.setLayoutParams(params);
                        // Returning false lets Glide still put the drawable into the view after
                        // the height is adjusted.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                };
        optionsBuilder.listener(listener);
        // errorId is shown on failure; no placeholder is shown while loading.
        optionsBuilder.error(errorId).into(imageView);
    }

    /**
     * 加载GIF动图,并且永远循环播放
     */
    public static void loadGifForever(Context context, String gifImageViewTarget, ImageView target) {
        if (context == null || !canGlideLoad(context)){
            return;
        }
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(context).asGif();
        requestBuilder = requestBuilder.load(gifImageViewTarget);
        RequestListener<GifDrawable> listener = new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // A loop count of -1 makes the GIF loop forever; the registered
                            // callback only forwards to the base class and reports nothing.
                            resource.setLoopCount(-1);
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                }
                            });
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                        return false;
                    }
                };
        requestBuilder.listener(listener);
        requestBuilder.into(target);
    }

    //普通显示图片
    public void loadNormalImage(Context context, String imgUrl, int placeHolderResId, Target gifImageViewTarget) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable();
            requestBuilder = requestBuilder.load(imgUrl);
            // Targets any Glide Target rather than an ImageView, so callers can handle the
            // drawable themselves; the placeholder shows while loading and centerCrop is applied.
            requestBuilder
                    .placeholder(placeHolderResId)
                    .centerCrop()
                    .into(gifImageViewTarget);
        } catch (Exception e) {
        }
    }


    /**
     * Plays the GIF once and reports its stages through mOnAnimationStatus, which may be null.
     */
    public static void loadGifIvOnce(Context context, String gifImageViewTarget, ImageView target, OnAnimationStatus mOnAnimationStatus) {
        if (context == null || !canGlideLoad(context)){
            return;
        }
        RequestBuilder<GifDrawable> requestBuilder = Glide.with(context).asGif();
        requestBuilder = requestBuilder.load(gifImageViewTarget);
        RequestListener<GifDrawable> listener = new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        if (mOnAnimationStatus != null) {
                            mOnAnimationStatus.onLoadFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            if (mOnAnimationStatus != null) {
                                // onResourceReady is reported before the loop count and callback
                                // are set, so a listener sees it before onAnimationStart.
                                mOnAnimationStatus.onResourceReady();
                            }
                            // A loop count of 1 plays a single pass, after which onAnimationEnd
                            // fires.
                            resource.setLoopCount(1);
                            resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                    if (mOnAnimationStatus != null) {
                                        mOnAnimationStatus.onAnimationStart();
                                    }
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    if (mOnAnimationStatus != null) {
                                        mOnAnimationStatus.onAnimationEnd();
                                    }
                                }
                            });
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                        }
                        // Returning false in both callbacks lets Glide set the drawable or the
                        // failure state on the view itself.
                        return false;
                    }
                };
        requestBuilder.listener(listener);
        requestBuilder.into(target);
    }
}
