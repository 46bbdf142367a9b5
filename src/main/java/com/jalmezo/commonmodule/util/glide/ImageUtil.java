/*
 * Loads remote URLs, local resources and GIFs into ImageViews through Glide, from one lazily built
 * singleton. The constructor reads crop settings from ConfigManager once and builds one 300 ms
 * cross-fade factory, which every non-rounded loader reuses. Most loaders first call canGlideLoad,
 * then pick a request chain by view type, and swallow or log any exception. getResizeUrl and the
 * resize loaders append size suffixes to URLs before loading. loadPicsFitWidth resizes the view to
 * the image's aspect ratio, loadGifIvOnce reports single-play GIF progress through
 * OnAnimationStatus, and loadNinePatchImg decodes a downloaded file into a background drawable.
 */
package com.jalmezo.commonmodule.util.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.torvenix.common.utils.CMApplication;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.data.ImageCropParam;
import com.jalmezo.commonmodule.widget.roundedimageview.RoundedImageView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.GrayscaleTransformation;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Locale;

public class ImageUtil {

    private String defaultResizeParam = ConfigManager.getInstance().getString("m2210", "0");
    /**
     * Used only by getResizeUrl, and only when the formatted suffix comes out empty; its default
     * is "0" when the key is not configured.
     */
    private String fallbackResizeParam = ConfigManager.getInstance().getString("m2007", "0");
    // JSON form of the crop settings, parsed into imageCropParam
    private String imageCropJson = ConfigManager.getInstance().getString("m2338", "");
    /**
     * Stays null when the config string is empty; getResizeUrl then formats the caller's width and
     * height with quality 100.
     */
    private ImageCropParam imageCropParam;

    public static float heightWidthRatio = 1.395f;

    /**
     * Created once in the constructor and shared by every request that uses a cross-fade
     * transition.
     */
    DrawableCrossFadeFactory drawableCrossFadeFactory;

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the lock stops two threads from both building an instance.
     */
    public static ImageUtil getInstance(){
        if(instance == null){

            synchronized (ImageUtil.class){
                if (instance == null){
                    instance = new ImageUtil();
                }
            }
        }
        return instance;
    }

    /**
     * volatile makes a fully constructed instance visible to threads that read it outside the
     * synchronized block.
     */
    public static volatile ImageUtil instance;

    /**
     * Field initializers and this body run only once per process, so config values that change
     * after the first getInstance call are not seen here.
     */
    private ImageUtil(){
        if (!TextUtils.isEmpty(imageCropJson)) {
            imageCropParam = JsonUtil.getInstance().parse(imageCropJson, ImageCropParam.class);
        }
        // With cross-fade enabled, the placeholder fades out while the loaded image fades in, over
        // 300 ms.
        drawableCrossFadeFactory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
    }

    /**
     * Returns false only for an Activity that isDestroyed reports as destroyed; application
     * contexts, services and any other non-Activity context always pass.
     */
    public static boolean canGlideLoad(Context context) {
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return false;
        } else {
            return true;
        }
    }



    /**
     * Rounded and circle views are loaded without the cross-fade transition, while other views get
     * it; in both branches the request is sized to width by height and shows placeholder while
     * loading. Exceptions are dropped silently.
     */
    public void loadImage(Context context, String url, ImageView imageView, int width, int height, int placeholder) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            if (imageView instanceof RoundedImageView || imageView instanceof CircleImageView) {
                // Binding Glide to the application context keeps the request alive past the
                // caller's lifecycle, so the destroyed-Activity check above is the only guard
                // against a dead screen.
                Glide.with(CMApplication.getApplication()).load(url).placeholder(placeholder).override(width, height).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            } else {
                Glide.with(CMApplication.getApplication()).load(url).override(width, height).transition(DrawableTransitionOptions.with(drawableCrossFadeFactory)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(placeholder).into(imageView);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same as the placeholder overload but with no placeholder, so the view keeps its previous
     * content until the image arrives.
     */
    public void loadImage(Context context, String url, ImageView imageView, int width, int height) {
        if (!canGlideLoad(context))
            return;
        try {
            if (imageView instanceof RoundedImageView || imageView instanceof CircleImageView) {
                Glide.with(CMApplication.getApplication()).load(url).override(width, height).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);

            } else {
                Glide.with(CMApplication.getApplication()).load(url).override(width, height).transition(DrawableTransitionOptions.with(drawableCrossFadeFactory)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds a resize suffix from a three-argument format resource (width, height, quality) and
     * appends it to url through StringUtils. Example: with no crop params, width 200 and height
     * 300 give the suffix formatted with 200, 300 and 100. With crop params and useDefaultConfig
     * 1, the configured width and height win even when the caller's sizes are valid. With crop
     * params and width 200 but height 0, the configured width, height and quality are used.
     */
    public String getResizeUrl(Context context, String url, int width, int height) {
        String resizeParam;
        if (imageCropParam != null) {
            if (imageCropParam.getUseDefaultConfig() == 1) {
                // Locale.ENGLISH keeps the numbers as ASCII digits whatever the device locale is,
                // so the URL parameters stay parseable.
                resizeParam = String.format(Locale.ENGLISH, context.getString(R.string.suffix_image_resize_width_height_quality), imageCropParam.getWidth(), imageCropParam.getHeight(), imageCropParam.getQuality());
            } else if (width > 0 && height > 0) {
                resizeParam = String.format(Locale.ENGLISH, context.getString(R.string.suffix_image_resize_width_height_quality), width, height, imageCropParam.getQuality());
            } else {
                resizeParam = String.format(Locale.ENGLISH, context.getString(R.string.suffix_image_resize_width_height_quality), imageCropParam.getWidth(), imageCropParam.getHeight(), imageCropParam.getQuality());
            }
        } else {
            resizeParam = String.format(Locale.ENGLISH, context.getString(R.string.suffix_image_resize_width_height_quality), width, height, 100);
        }
        // Strips every whitespace run, so any spaces in the resource text do not end up inside the
        // URL.
        if (!TextUtils.isEmpty(resizeParam)) {
            resizeParam = resizeParam.replaceAll("\\s+", "");
        }
        // The fallback is used only when the formatted text is empty, which requires an empty
        // format resource, since the numbers always add characters.
        return StringUtils.getScaleImageUrl(url, TextUtils.isEmpty(resizeParam) ? fallbackResizeParam : resizeParam);
    }

    public void loadAlbumImage(Context context, String url, ImageView imageView, int placeholder) {
        // Delegates with the flag false, so the result is a normal Drawable load that can animate
        // GIFs.
        loadAlbumImage(context, url, imageView, placeholder, false);
    }

    /**
     * The flag picks the decode type and adds no crop here: true decodes a static Bitmap, false a
     * Drawable. The placeholder is also the error image, so a failed load looks the same as a
     * pending one.
     */
    public void loadAlbumImage(Context context, String url, ImageView imageView, int placeholder, boolean centerCrop) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            if (centerCrop) {
                // asBitmap decodes only the first frame of an animated GIF.
                Glide.with(CMApplication.getApplication()).asBitmap().load(url).placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            } else {
                Glide.with(CMApplication.getApplication()).load(url).placeholder(placeholder).error(placeholder).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static and unguarded by canGlideLoad; context is not read. The listener forwards load
     * failure, readiness and animation start and end to mOnAnimationStatus, which may be null.
     * Callbacks arrive in the order onResourceReady, onAnimationStart, onAnimationEnd, or only
     * onLoadFailed.
     */
    public static void loadGifIvOnce(Context context, String url, ImageView imageView, OnAnimationStatus mOnAnimationStatus) {
        Glide.with(CMApplication.getApplication()).asGif().load(url).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                if (mOnAnimationStatus != null) {
                    mOnAnimationStatus.onLoadFailed();
                }
                // Returning false lets Glide go on to show its error handling in the target.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                try {
                    if (mOnAnimationStatus != null) {
                        mOnAnimationStatus.onResourceReady();
                    }
                    // Glide calls the listener before it hands the drawable to the ImageView and
                    // starts it, so the single-loop count is already set when playback begins.
                    resource.setLoopCount(1);
                    // With a loop count of 1, onAnimationEnd fires after the first pass, which
                    // lets callers react when the GIF stops.
                    resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                        @Override
                        public void onAnimationEnd(Drawable drawable) {
                            super.onAnimationEnd(drawable);
                            if (mOnAnimationStatus != null) {
                                mOnAnimationStatus.onAnimationEnd();
                            }
                        }

                        @Override
                        public void onAnimationStart(Drawable drawable) {
                            super.onAnimationStart(drawable);
                            if (mOnAnimationStatus != null) {
                                mOnAnimationStatus.onAnimationStart();
                            }
                        }
                    });
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }
                // Returning false tells Glide the resource was not consumed, so it still sets the
                // GIF into imageView.
                return false;
            }
        }).into(imageView);
    }

    /**
     * fitCenter scales the whole image to fit inside the view with no cropping; the placeholder
     * doubles as the error image.
     */
    public void loadFitCenterImage(Context context, String url, ImageView imageView, int placeholder) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            Glide.with(CMApplication.getApplication())
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .fitCenter()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fit-center load with no placeholder or error image; on failure the view keeps its
     * earlier content.
     */
    public void loadFitCenterImage(Context context, String url, ImageView imageView) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            Glide.with(CMApplication.getApplication())
                    .load(url)
                    .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .fitCenter()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes a static bitmap at the override size, then centerCrop fills the view and trims the
     * overflow.
     */
    public void loadHeadPicImage(Context context, String url, ImageView imageView, int width, int height, int placeholder) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            Glide.with(CMApplication.getApplication())
                    .asBitmap()
                    .load(url)
                    .override(width,height)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same head-picture load without a size override, so Glide sizes the request from the view's
     * measured bounds.
     */
    public void loadHeadPicImage(Context context, String url, ImageView imageView, int placeholder) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            Glide.with(CMApplication.getApplication())
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike most loaders, Glide is bound to the given context, so an Activity context ties the
     * request to that Activity's lifecycle. The blur radius comes from the caller; bitmapTransform
     * installs the blur as the request's transformation.
     */
    public void loadCardImageBlur(Context context, ImageView imageView, String url,
                                  int blurRadius, int placeholder) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            Glide.with(context).asBitmap()
                    .load(url)
                    .placeholder(placeholder)
                    .apply(RequestOptions.bitmapTransform(new MyBlurTransformation(blurRadius,
                            2)))
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * The fixed 180 by 320 override keeps the bitmap small before the radius-25 blur.
     * thumbnail(0.5f) first loads the same image at half that size, 90 by 160, and shows it until
     * the full request finishes.
     */
    public void loadImageBlur(Context context, ImageView imageView, String url) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            Glide.with(context).asBitmap()
                    .load(url)
                    .override(180, 320)
                    .thumbnail(0.5f)
                    .apply(RequestOptions.bitmapTransform(new MyBlurTransformation(25,
                            2)))
                    .into(imageView);
        } catch (Exception e) {
            // A null message is logged as an empty string because Log.e rejects a null msg.
            Log.e("ImageUtil", ((e == null || e.getMessage() == null) ? "" : e.getMessage()));
        }
    }

    /**
     * Unlike loadImageBlur, this uses the application context and shows a placeholder.
     * DiskCacheStrategy.DATA caches only the original downloaded bytes, so the blur is recomputed
     * from the cached source on each load that misses memory.
     */
    public void loadLiveImageCoverBlur(Context context, ImageView imageView, String url, int placeholderResId) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            Glide.with(CMApplication.getApplication()).asBitmap()
                    .load(url)
                    .override(180, 320)
                    .placeholder(placeholderResId)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .apply(RequestOptions.bitmapTransform(new MyBlurTransformation(25,
                            2)))
                    .into(imageView);
        } catch (Exception e) {
            Log.e("ImageUtil", ((e == null || e.getMessage() == null) ? "" : e.getMessage()));
        }
    }

    /**
     * Has no canGlideLoad check; context is not read. skipMemoryCache(true) makes every call
     * decode again instead of reusing a memory-cached drawable. The listener resizes the view
     * before Glide sets the drawable.
     */
    public void loadPicsFitWidth(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(CMApplication.getApplication()).load(url).transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .skipMemoryCache(true)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Scales the view height so the image fills its width
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Needs the view to be already laid out, since the scale comes from its
                        // current width. Example: a content width of 1080 and a 540 by 800 image
                        // give scale 2.0 and a height of 1600 plus vertical padding.
                        if (imageView == null) {
                            return false;
                        }
                        if (imageView.getScaleType() != ImageView.ScaleType.FIT_XY) {
                            // FIT_XY stretches the drawable to the view bounds; because the new
                            // height matches the image's aspect ratio, the stretch does not
                            // distort it.
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        }
                        ViewGroup.LayoutParams params = imageView.getLayoutParams();
                        int vw =
                                imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        float scale = (float) vw / (float) resource.getIntrinsicWidth();
                        int vh = Math.round(resource.getIntrinsicHeight() * scale)
                                + imageView.getPaddingTop() + imageView.getPaddingBottom();
                        params.height = vh;
                        imageView.setLayoutParams(params);
                        // false lets Glide still place the drawable into the view after the layout
                        // change.
                        return false;
                    }
                }).placeholder(placeholder)
                .into(imageView);
    }

    /**
     * centerCrop fills the view and crops the overflow; rounded and circle views again skip the
     * cross-fade.
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            if (imageView instanceof RoundedImageView || imageView instanceof CircleImageView) {
                Glide.with(CMApplication.getApplication()).load(url).centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            } else {
                Glide.with(CMApplication.getApplication()).load(url).centerCrop().transition(DrawableTransitionOptions.with(drawableCrossFadeFactory)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            }
        } catch (Exception e) {
            LogUtils.e(":asdasd", e.getMessage());
        }
    }

    /**
     * When centerCrop is true this delegates to the three-argument overload, which repeats the
     * destroyed-Activity check; otherwise no scaling transform is added and the view's own scale
     * type applies.
     */
    public void loadImage(Context context, String url, ImageView imageView, boolean centerCrop) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            if (centerCrop) {
                loadImage(context, url, imageView);
            } else if (imageView instanceof RoundedImageView || imageView instanceof CircleImageView) {
                Glide.with(CMApplication.getApplication()).load(url).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            } else {
                Glide.with(CMApplication.getApplication()).load(url).transition(DrawableTransitionOptions.with(drawableCrossFadeFactory)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
            }
        } catch (Exception e) {
            // A null message is replaced with an empty string because Log.e rejects a null msg.
            Log.e("ImageUtil", e.getMessage() == null ? "" : e.getMessage());
        }
    }

    /**
     * Center-cropped load where the placeholder is also the error image; only non-rounded views
     * cross-fade.
     */
    public void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            if (imageView instanceof RoundedImageView || imageView instanceof CircleImageView) {
                Glide.with(CMApplication.getApplication())
                        .load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .into(imageView);
            } else {
                Glide.with(CMApplication.getApplication())
                        .load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the cross-fade to every view type, rounded ones included. DATA caches the source
     * bytes rather than the cropped result.
     */
    public void loadProfileImage(Context context, String url, ImageView imageView) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            Glide.with(CMApplication.getApplication()).load(url).centerCrop()
                    .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                    .diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
        } catch (Exception e) {
            LogUtils.e(":asdasd", e.getMessage());
        }
    }

    /**
     * Static bitmap at the override size, with no crop transform and no error image; exceptions
     * are dropped silently.
     */
    public void loadMomentImage(Context context, String url, ImageView imageView, int width, int height, int placeholder) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            Glide.with(CMApplication.getApplication())
                    .asBitmap()
                    .load(url)
                    .override(width, height)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        } catch (Exception e) {
        }
    }

    /**
     * Without a size override, Glide sizes from the view; centerCrop fills it and the placeholder
     * doubles as the error image.
     */
    public void loadMomentImage(Context context, String url, ImageView imageView, int placeholder) {
        if (!canGlideLoad(context)) {
            return;
        }
        try {
            Glide.with(CMApplication.getApplication())
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like the center-cropped placeholder loader, plus a grayscale bitmap transform; only
     * non-rounded views cross-fade.
     */
    public void loadGrayImage(Context context, String url, ImageView imageView, int placeholder) {
        if (!canGlideLoad(context)) {
            return;
        }

        try {
            if (imageView instanceof RoundedImageView || imageView instanceof CircleImageView) {
                Glide.with(CMApplication.getApplication())
                        .load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                        .into(imageView);
            } else {
                Glide.with(CMApplication.getApplication())
                        .load(url)
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .centerCrop()
                        .apply(RequestOptions.bitmapTransform(new GrayscaleTransformation()))
                        .into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a GIF from a resource id, so no URL or resize logic applies; Glide plays the animation
     * by its default looping.
     */
    public void loadLocalGif(Context context, int resId, ImageView imageView) {
        if (!canGlideLoad(context)) {
            return;
        }
        Glide.with(CMApplication.getApplication()).asGif().load(resId).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imageView);
    }

    /**
     * An empty url returns before any request, so the view keeps whatever it showed before. The
     * size suffix comes from a two-argument width and height resource and is added only when both
     * are positive. For example, width 0 loads the URL unchanged. There is no canGlideLoad check;
     * context is used only for getString.
     */
    public void loadResizeImg(Context context, String url, ImageView imageView, int width, int height, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (width > 0 && height > 0) {
            url = StringUtils.getScaleImageUrl(url, String.format(Locale.ENGLISH, context.getString(R.string.suffix_image_resize_width_height), width, height));
        }
        if (imageView instanceof RoundedImageView || imageView instanceof CircleImageView) {
            Glide.with(CMApplication.getApplication())
                    .load(url)
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        } else {
            Glide.with(CMApplication.getApplication())
                    .load(url)
                    .placeholder(placeholder)
                    .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);
        }
    }

    /**
     * Same URL rewriting as loadResizeImg, but every view type gets centerCrop and no cross-fade.
     */
    public void loadResizeImgCenterCrop(Context context, String url, ImageView imageView, int width, int height, int placeholder) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (width > 0 && height > 0) {
            url = StringUtils.getScaleImageUrl(url, String.format(Locale.ENGLISH, context.getString(R.string.suffix_image_resize_width_height), width, height));
        }
        Glide.with(CMApplication.getApplication())
                .load(url)
                .placeholder(placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    // Downloads the file and sets it as background, as a nine-patch when it carries a nine-patch chunk
    public void loadNinePatchImg(final String url, final ImageView iv_bg) {
        // A null view returns before any download starts, because the background could never be
        // applied.
        if (iv_bg == null) {
            return;
        }
        // A URL made only of whitespace is rejected as well as an empty one.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            return;
        }
        try {
            // asFile keeps the downloaded bytes undecoded, so BitmapFactory below can read the
            // nine-patch chunk and padding itself. A CustomTarget built without a size asks for
            // the original size.
            Glide.with(CMApplication.getApplication())
                    .asFile()
                    .load(url)
                    .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(File file, @Nullable Transition<? super File> transition) {
                        if (file != null && file.exists()) {
                            Bitmap bmp = null;
                            Rect padding = new Rect();
                            BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
                            // try-with-resources closes the stream even when decoding throws;
                            // decodeStream fills padding from the file's nine-patch data when it
                            // has any.
                            try (InputStream stream = new FileInputStream(file)) {
                                bmp = BitmapFactory.decodeStream(stream, padding, bmpFactoryOptions);
                            } catch (Exception e) {
                                LogUtils.e("ImageUtil", "onResourceReady" + e.getMessage());
                            }
                            // A failed decode leaves the current background unchanged and reports
                            // nothing to the caller.
                            if (bmp == null) {
                                return;
                            }
                            // getNinePatchChunk returns null for ordinary images; isNinePatchChunk
                            // then checks that a present chunk is well-formed before it is used.
                            byte[] chunk = bmp.getNinePatchChunk();
                            Drawable bitmapDrawable;
                            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                                bitmapDrawable = new NinePatchDrawable(CMApplication.getApplication().getResources(), bmp, chunk, padding, null);
                            } else {
                                bitmapDrawable = new BitmapDrawable(CMApplication.getApplication().getResources(), bmp);
                            }
                            // Set as the background rather than the image source, so the drawable
                            // stretches to the view bounds and a nine-patch stretches only its
                            // marked regions.
                            iv_bg.setBackground(bitmapDrawable);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        } catch (Exception e) {
            LogUtils.e("ImageUtil", "loadNinePatchImg" + e.getMessage());
        }

    }

    /**
     * Callbacks for loadGifIvOnce: onLoadFailed and onResourceReady come from Glide's request
     * listener, while onAnimationStart and onAnimationEnd come from the single-loop GIF animation.
     */
    public interface OnAnimationStatus {
        void onAnimationEnd();

        void onAnimationStart();

        void onLoadFailed();

        void onResourceReady();
    }
}
