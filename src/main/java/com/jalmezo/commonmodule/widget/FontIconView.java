package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that draws its text with the bundled icon font, so icon strings show as glyphs.
 */
public class FontIconView extends AppCompatTextView {
    private static Typeface iconfont;

    public FontIconView(Context context) {
        super(context);
        initView(context);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FontIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (iconfont == null) {
            iconfont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/iconfont.ttf");
        }
        setTypeface(iconfont);
    }
}
