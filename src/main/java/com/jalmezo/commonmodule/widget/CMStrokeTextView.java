/*
 * Draws text with an outline by keeping a second text view that copies this view's text, padding,
 * gravity and typeface. That copy is drawn with a fill-and-stroke paint first, and this view's
 * normal text is drawn over it. Measuring and layout go through the copy, so both views share one
 * size and position. The stroke width and either a solid colour or a two-colour linear gradient
 * come from XML attributes or the setters. The gradient shader is rebuilt lazily during drawing,
 * after a size or setting change has marked it stale.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;

public class CMStrokeTextView extends AppCompatTextView {

    // 渐变色方向常量
    public static final int DIRECTION_LEFT_TO_RIGHT = 0;
    public static final int DIRECTION_TOP_TO_BOTTOM = 1;
    public static final int DIRECTION_RIGHT_TO_LEFT = 2;
    public static final int DIRECTION_BOTTOM_TO_TOP = 3;

    /**
     * Copy of the text that carries the outline. It is built from the same XML attributes, so it
     * starts with the same text styling.
     */
    private final AppCompatTextView backGroundText;
    private float mStrokeWidth;          // 描边宽度
    private int mStrokeColor;            // 纯色描边颜色
    private int mStrokeStartColor;       // 描边渐变起始颜色
    private int mStrokeEndColor;         // 描边渐变结束颜色
    private int mGradientDirection = DIRECTION_LEFT_TO_RIGHT; // 渐变方向
    private boolean mUseGradientStroke = false;               // 是否使用渐变描边
    /**
     * Cached gradient for the outline paint. It stays null until a gradient is first built at a
     * non-zero view size.
     */
    private LinearGradient shader;       // 渐变Shader
    /**
     * Set by onSizeChanged and the gradient setters. It is cleared only after a shader has been
     * built from a non-zero width and height.
     */
    private boolean mNeedShaderUpdate = true;                 // 是否需要更新Shader
    /**
     * Remembering the padding already added lets a new width replace the old one rather than add
     * to it.
     */
    private int mPaddingExtra;           // 已加到padding上的描边宽度

    public CMStrokeTextView(Context context) {
        this(context, null);
    }

    public CMStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CMStrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Must exist before init runs, because setPaddingForStroke also pads the copy.
        backGroundText = new AppCompatTextView(context, attrs);
        init(context, attrs);
    }

    private void init(Context pContext, AttributeSet attrs) {
        // Every colour defaults to transparent, so an attribute left unset draws no visible
        // outline.
        mStrokeColor = mStrokeStartColor = mStrokeEndColor = ContextCompat.getColor(pContext, R.color.transparent);
        TypedArray a = pContext.obtainStyledAttributes(attrs, R.styleable.CMStrokeTextView);
        try {
            mStrokeWidth = a.getDimension(R.styleable.CMStrokeTextView_text_stroke_width, 0);
            mStrokeColor = a.getColor(R.styleable.CMStrokeTextView_text_stroke_color, mStrokeColor);
            mStrokeStartColor = a.getColor(R.styleable.CMStrokeTextView_text_stroke_start_color, mStrokeStartColor);
            mStrokeEndColor = a.getColor(R.styleable.CMStrokeTextView_text_stroke_end_color, mStrokeEndColor);
            mGradientDirection = a.getInt(R.styleable.CMStrokeTextView_text_stroke_gradient_direction, DIRECTION_LEFT_TO_RIGHT);
            // The gradient is used only when both end colours are given; one alone falls back to
            // the solid stroke colour.
            mUseGradientStroke = a.hasValue(R.styleable.CMStrokeTextView_text_stroke_start_color) &&
                    a.hasValue(R.styleable.CMStrokeTextView_text_stroke_end_color);
        } finally {
            a.recycle();
        }
        setPaddingForStroke();
    }

    /**
     * 设置padding以容纳描边宽度
     */
    private void setPaddingForStroke() {
        // Rounded up so the stroke is never clipped, e.g. width 2.5 gives 3px per side. Only the
        // change from the previously applied width is added to the padding already set.
        int newPaddingExtra = (int) Math.ceil(mStrokeWidth);
        // For example, a width changed from 2.5 to 1.0 goes from 3 to 1, so each side loses 2px.
        int paddingExtra = newPaddingExtra - mPaddingExtra;
        mPaddingExtra = newPaddingExtra;
        setPadding(
                getPaddingLeft() + paddingExtra,
                getPaddingTop() + paddingExtra,
                getPaddingRight() + paddingExtra,
                getPaddingBottom() + paddingExtra
        );
        // The copy gets identical padding so its glyphs sit exactly under this view's glyphs.
        backGroundText.setPadding(
                getPaddingLeft(),
                getPaddingTop(),
                getPaddingRight(),
                getPaddingBottom()
        );
    }

    /**
     * 更新描边渐变Shader
     */
    private void updateGradientShader() {
        // The gradient spans the full width or height on one axis. For example, a width of 200
        // gives (0,0)→(200,0) left to right and (200,0)→(0,0) right to left.
        float x0 = 0, y0 = 0, x1 = 0, y1 = 0;
        
        // 根据渐变方向设置坐标
        switch (mGradientDirection) {
            case DIRECTION_LEFT_TO_RIGHT:
                x1 = getWidth();
                break;
            case DIRECTION_TOP_TO_BOTTOM:
                y1 = getHeight();
                break;
            case DIRECTION_RIGHT_TO_LEFT:
                x0 = getWidth();
                break;
            case DIRECTION_BOTTOM_TO_TOP:
                y0 = getHeight();
                break;
        }
        
        // CLAMP repeats the end colours beyond the two endpoints.
        shader = new LinearGradient(x0, y0, x1, y1, 
                mStrokeStartColor, mStrokeEndColor, 
                Shader.TileMode.CLAMP);
    }

    /**
     * 更新描边效果
     */
    private void updateStrokePaint() {
        // Only the copy's paint is changed, so this view's own text keeps its normal fill.
        Paint mTextPaint = backGroundText.getPaint();
        mTextPaint.setStrokeWidth(mStrokeWidth);
        mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        
        if (mUseGradientStroke) {
            // 只在视图尺寸改变或者需要更新时重新创建shader
            if (mNeedShaderUpdate && getWidth() > 0 && getHeight() > 0) {
                updateGradientShader();
                mNeedShaderUpdate = false;
            }
            mTextPaint.setShader(shader);
        } else {
            // 使用纯色描边
            mTextPaint.setShader(null);
            // With FILL_AND_STROKE the text colour colours the outline, so the copy's text colour
            // is the stroke colour.
            backGroundText.setTextColor(mStrokeColor);
        }

        // The text is copied only when it differs, so an unchanged text is not set again on every
        // draw.
        if (!backGroundText.getText().equals(getText())) {
            backGroundText.setText(getText());
        }
        backGroundText.setGravity(getGravity());
        backGroundText.setTypeface(getTypeface());
    }

    @Override
    public void onDraw(Canvas canvas) {
        updateStrokePaint();
        // The outline is drawn first so the normal text painted by super covers its inner half.
        backGroundText.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The copy gets the same bounds as this view so both draw at the same place.
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure is not called: this view's size is taken from the copy's measurement,
        // with the text synced first.
        if (!backGroundText.getText().equals(getText())) {
            backGroundText.setText(getText());
        }
        backGroundText.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(backGroundText.getMeasuredWidth(), backGroundText.getMeasuredHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient's end points depend on the view size.
        mNeedShaderUpdate = true; // 标记需要更新渐变
    }

    public void setGradientStroke(int startColor, int endColor) {
        setGradientStroke(startColor, endColor, DIRECTION_LEFT_TO_RIGHT);
    }

    public void setGradientStroke(int startColor, int endColor, int direction) {
        mStrokeStartColor = startColor;
        mStrokeEndColor = endColor;
        mGradientDirection = direction;
        // Any gradient setter switches the view into gradient mode.
        mUseGradientStroke = true;
        mNeedShaderUpdate = true;
        invalidate();
    }

    public void setGradientStrokeRes(@ColorRes int startColor, @ColorRes int endColor, int direction) {
        setGradientStroke(
                ContextCompat.getColor(getContext(), startColor),
                ContextCompat.getColor(getContext(), endColor),
                direction
        );
    }

    public void setStrokeColor(@ColorRes int color) {
        // The resource id is resolved through the application context, and the view switches back
        // to a solid stroke.
        mStrokeColor = Utils.getApp().getResources().getColor(color);
        mUseGradientStroke = false;
        backGroundText.setTextColor(mStrokeColor);
        invalidate();
    }

    public void setStrokeWidth(float pStrokeWidth) {
        // Padding and redraw are updated only when the width actually changes.
        if (mStrokeWidth != pStrokeWidth) {
            mStrokeWidth = pStrokeWidth;
            setPaddingForStroke();
            invalidate();
        }
    }

    public void setUseGradientStroke(boolean pUseGradientStroke) {
        if (mUseGradientStroke != pUseGradientStroke) {
            mUseGradientStroke = pUseGradientStroke;
            mNeedShaderUpdate = true;
            invalidate();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    @Override
    public void setAutoSizeTextTypeUniformWithPresetSizes(@NonNull int[] presetSizes, int unit) {
        super.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
        // The copy is kept in step so its auto-sized text matches this view's text.
        backGroundText.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
    }

    @Override
    public void setTextDirection(int pTextDirection) {
        super.setTextDirection(pTextDirection);
        backGroundText.setTextDirection(pTextDirection);
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        super.setTypeface(tf);
        // The null check is needed because the superclass constructor can call setTypeface before
        // this field is assigned.
        if (backGroundText != null) {
            backGroundText.setTypeface(tf);
        }
    }

}
