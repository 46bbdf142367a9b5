/*
 * A full-screen view that paints a layer in R.color.white with a transparent circle, so content
 * behind shows through. The constructor takes its size from the display metrics and places the
 * circle: diameter 80% of screen width, centred horizontally, top edge 20% of the height down.
 * Each onDraw creates a circle bitmap and a background bitmap, draws the circle into an offscreen
 * layer, then draws the background with SRC_OUT, which keeps only the background pixels outside
 * the circle.
 */
package com.jalmezo.videochat.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.videochat.R;

/**
 * <h2>背景中挖出一个圆洞的遮罩</h2>
 */
public class MaskPierceView extends View {
    public int width;//整个背景的宽
    public int height;//整个背景的高
    public int centerX;//背景中间洞的圆心x坐标
    public int centerY;//背景中间洞的圆心y坐标
    public int radius;//背景中间洞的圆的半径

    public MaskPierceView(Context context) {
        this(context, null);
    }

    public Bitmap backgroundBitmap;
    public Bitmap holeBitmap;
    public PorterDuffXfermode xfermode;
    public Paint paint;

    /**
     * The circle is opaque on transparent pixels; SRC_OUT reads only its alpha, so its colour
     * never shows.
     */
    public final Bitmap createHoleBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(0xffffffff);
        canvas.drawCircle(centerX, centerY, radius, p);
        return bitmap;
    }

    public final Bitmap createBackgroundBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The fill colour comes from resources, so changing R.color.white changes the mask colour.
        p.setColor(getResources().getColor(R.color.white));
        canvas.drawRect(new RectF(0f, 0f, width, height), p);
        return bitmap;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Both full-screen ARGB_8888 bitmaps are allocated on every draw, each width×height×4
        // bytes.
        backgroundBitmap = createBackgroundBitmap();
        holeBitmap = createHoleBitmap();
        paint.setFilterBitmap(false);
        int saveLayerFlag = Canvas.ALL_SAVE_FLAG;
        //首先剥开背景遮罩形成一个圆形透明区域，得到镂空图
        canvas.saveLayer(0, 0, width, height, null, saveLayerFlag);       //保存现在的画布的快照到新分配的离屏位图中
        // Drawn first as the destination that SRC_OUT cuts out of the background.
        canvas.drawBitmap(holeBitmap, 0f, 0f, paint);
        // 设置混合模式为SRC_OUT
        paint.setXfermode(xfermode);
        // 用SRC_OUT绘制背景，圆形区域被挖空
        canvas.drawBitmap(backgroundBitmap, 0f, 0f, paint);
        // Cleared so later draws with this paint blend normally.
        paint.setXfermode(null);
        // Composites the layer, background minus circle, onto the view's canvas.
        canvas.restore();
        paint.setAlpha(255);
    }

    // 在xml中定义view时调用的构造方法
    public MaskPierceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        paint = new Paint();
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);

        // The fields are still 0 here, so the branch always runs and the size comes from the
        // display metrics.
        if (width == 0) {
            //得到DisplayMetrics对象
            DisplayMetrics metrics = getResources().getDisplayMetrics();

            //得到屏幕的宽度和高度
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        // Example: width 720 and height 1600 give radius 720×0.8×0.5 = 288, centerY = 288 + 320 =
        // 608 and centerX = 360.
        radius = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.8f * 0.5f);
        centerY = (int) (radius + height * 0.2f);
        centerX = ScreenUtils.getScreenWidth(context) / 2;
    }

}
