/*
 * Image span that draws a placeholder drawable until the image at url arrives through Glide. The
 * first getDrawable call starts the load. When the bitmap is ready it is scaled, given square
 * bounds and put in place of the span's drawable by reflection on ImageSpan's mDrawable and
 * DynamicDrawableSpan's mDrawableRef. The TextView then re-sets its text so the span is laid out
 * and drawn again. draw centers the drawable vertically on the text line. The size is the
 * TextView's line height, or drawableHeight in dp when that is nonzero.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.util.ScreenUtils;

import com.bumptech.glide.request.transition.Transition;

import java.lang.reflect.Field;

/**
 * @说明 自定义图片ImageSpan，可加载静态本地图片、动态网络图片
 */

public class UrlImageSpan extends ImageSpan {
    private String url;
    private TextView tv;
    /**
     * Set only after the loaded drawable has been swapped in. Until then, each getDrawable call
     * starts a Glide load.
     */
    private boolean picShowed;
    /**
     * Target size in dp; 0 means the TextView's line height is used instead.
     */
    private float drawableHeight = 0;

    public UrlImageSpan(Drawable drawable, String url, TextView tv) {
        super(drawable);
        this.url = url;
        this.tv = tv;
    }

    public UrlImageSpan(Drawable drawable, String url, TextView tv, float drawableHeight) {
        super(drawable);
        this.url = url;
        this.tv = tv;
        this.drawableHeight = drawableHeight;
    }

    public static UrlImageSpan newInstance(Context context, String url, TextView view) {
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.gift_pic_default);
        // The placeholder is a square whose side equals the TextView's line height in pixels.
        drawable.setBounds(0, 0, view.getLineHeight(), view.getLineHeight());
        return new UrlImageSpan(drawable, url, view);
    }

    public static UrlImageSpan newInstance(Context context, String url, TextView view, float drawableHeight) {
        Drawable drawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.gift_pic_default);
        // The placeholder side is drawableHeight converted from dp with ScreenUtils.dp2px,
        // matching the size used once the image loads.
        drawable.setBounds(0, 0, ScreenUtils.dp2px(drawableHeight), ScreenUtils.dp2px(drawableHeight));
        return new UrlImageSpan(drawable, url, view, drawableHeight);
    }

    /**
     * 绘制Drawable，垂直居中于文字
     *
     * @param y      Baseline
     * @param paint  画笔
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fmInt = paint.getFontMetricsInt();

        // descent + y is the bottom of the glyph box. Subtracting half the text height gives its
        // center, and subtracting half the drawable height gives the top. Example: ascent -28,
        // descent 8, baseline 100 and drawable height 30 give 108 - 18 - 15 = 75. The drawable
        // spans 75 to 105, centered at 90 like the text.
        int transY = fmInt.descent + y - (fmInt.descent - fmInt.ascent) / 2
                - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        if (!picShowed) {
            com.bumptech.glide.Glide.with(tv.getContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                    Resources resources = tv.getContext().getResources();
                    // The side length is the line height, unless a nonzero drawableHeight
                    // overrides it in dp.
                    int newHeight = tv.getLineHeight();

                    if (drawableHeight != 0) {
                        newHeight = ScreenUtils.dp2px(drawableHeight);
                    }
                    // The bitmap is scaled from its width, then drawn into square newHeight by
                    // newHeight bounds whatever its aspect ratio.
                    Bitmap newBitmap = zoom(resource, newHeight);
                    Drawable drawable = new BitmapDrawable(resources, newBitmap);
                    drawable.setBounds(0, 0, newHeight, newHeight);

                    try {
                        //需要反射修改mDrawable，否则不生效
                        Field fieldMDrawableRef = ImageSpan.class.getDeclaredField("mDrawable");
                        fieldMDrawableRef.setAccessible(true);
                        // ImageSpan.getDrawable returns mDrawable when it is set. Clearing
                        // mDrawableRef stops DynamicDrawableSpan's cached reference from handing
                        // back the placeholder. If either lookup throws, the trace is printed,
                        // picShowed stays false and the placeholder remains.
                        fieldMDrawableRef.set(UrlImageSpan.this, drawable);
                        //清空mDrawableRef缓存
                        Field fieldDrawableRef = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                        fieldDrawableRef.setAccessible(true);
                        fieldDrawableRef.set(UrlImageSpan.this, null);
                        picShowed = true;
                        // Setting the same text again forces a new layout and draw, so the span is
                        // measured and painted with the loaded drawable.
                        tv.setText(tv.getText());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
        // Returns the placeholder until the swap, and afterwards the loaded drawable through
        // mDrawable.
        return super.getDrawable();
    }

    /**
     * Scales origin uniformly so that its width becomes newHeight, and the height follows the
     * aspect ratio. Example: a 200 by 100 bitmap with newHeight 40 uses a scale of 0.2 and yields
     * 40 by 20, with filtering on.
     */
    public static Bitmap zoom(@NonNull Bitmap origin, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        float scaleHeight = (float) newHeight / width;// 计算缩放比例
        Matrix matrix = new Matrix();
        matrix.postScale(scaleHeight, scaleHeight);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        return newBM;
    }
}
