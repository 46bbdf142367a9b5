/*
 * Image span that first shows a square default image, then loads the real picture from a URL with
 * Glide the first time its drawable is requested. The loaded bitmap is scaled to the target height
 * and put in place of the span's drawable. The TextView's text is then set again so the new image
 * is laid out and drawn. Drawing uses the centring inherited from CenterAlignImageSpan.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jalmezo.commonmodule.R;

import com.bumptech.glide.request.transition.Transition;

import java.lang.reflect.Field;

public class CenterUrlImageSpan extends CenterAlignImageSpan {

    private TextView tv;

    private String url;

    /**
     * Stays false until the loaded image is in place, so each getDrawable call before that starts
     * another Glide request.
     */
    private boolean picShowed;

    /**
     * A value of 0 means the TextView's line height is used.
     */
    private int height;

    public CenterUrlImageSpan(Drawable b, String url, TextView tv, int height){
        super(b);
        this.url=url;
        this.tv=tv;
        this.height = height;
    }

    public static CenterUrlImageSpan newInstance(Context context, String url, TextView tv, final int height){
        //初始时候先显示默认图片
        Drawable drawableTemp = ContextCompat.getDrawable(Utils.getApp(), R.drawable.gift_pic_default);
        // The placeholder is height×height, so a height of 0 gives it empty bounds.
        drawableTemp.setBounds(0,0,height,height);
        CenterUrlImageSpan urlImageSpan = new CenterUrlImageSpan(drawableTemp, url, tv, height);

        return urlImageSpan;
    }

    @Override
    public Drawable getDrawable() {
        if(!picShowed){
            Glide.with(tv.getContext())
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Resources res = tv.getContext().getResources();
//                                        缩放bitmap
                            Bitmap zoomBitmap = zoomH(resource, height == 0 ?tv.getLineHeight() :height);
                            BitmapDrawable bitmapDrawable = new BitmapDrawable(res, zoomBitmap);

                            // The bounds follow the scaled bitmap, so drawing and width use its
                            // real size.
                            bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());

                            //通过反射机制，将图片矫正显示
                            try {
                                // ImageSpan keeps its drawable in a private field, so it is
                                // replaced by reflection.
                                Field field = ImageSpan.class.getDeclaredField("mDrawable");
                                field.setAccessible(true);
                                field.set(CenterUrlImageSpan.this, bitmapDrawable);
                                // Clearing DynamicDrawableSpan's cached reference makes the next
                                // draw fetch the new drawable rather than the placeholder.
                                field = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                                field.setAccessible(true);
                                field.set(CenterUrlImageSpan.this,null);
                                CenterUrlImageSpan.setPicShowed(CenterUrlImageSpan.this,true);
                                // Setting the same text again makes the TextView re-layout and
                                // redraw its spans.
                                getTv(CenterUrlImageSpan.this).setText(getTv(CenterUrlImageSpan.this).getText());
                            } catch (Exception e) {
                                // If reflection fails, picShowed stays false and the placeholder
                                // remains.
                                e.printStackTrace();
                            }
                        }
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        // Returns the placeholder until the loaded image is in place, and the loaded image after
        // that.
        return super.getDrawable();
    }

    public static void setPicShowed(CenterUrlImageSpan centerUrlImageSpan, boolean picShowed) {
        centerUrlImageSpan.picShowed = picShowed;
    }

    public static TextView getTv(CenterUrlImageSpan centerUrlImageSpan) {
        return centerUrlImageSpan.tv;
    }

   /**
    * 缩放bitmap ,W=原图的offset倍
    * @param bitmap 原图
    * @param newHeight 缩放后的高度
    * @return 返回新的图片
    */
    public static Bitmap zoomH(@NonNull Bitmap bitmap, int newHeight){
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Both axes use the same factor, so the aspect ratio is kept. For example, a 400×300 image
        // with newHeight 60 gives a factor of 0.2 and an 80×60 result.
        float offset = newHeight/(float)height;
        Matrix matrix = new Matrix();
        matrix.postScale(offset, offset);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,true);//返回的新图
    }

    public static int getHeight(CenterUrlImageSpan centerUrlImageSpan) {
        return centerUrlImageSpan.height;
    }
}
