/*
 * Shows one camera glyph from the icon-font asset in a fixed grey at 24dp. Each constructor runs
 * the same setup, which replaces any text, colour or size given in XML.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jalmezo.commonmodule.R;

public class CameraFontView extends AppCompatTextView {


    public CameraFontView(Context context) {
        super(context);
        initView(context);
    }

    public CameraFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CameraFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The font asset is loaded again for every new instance.
        Typeface iconfont = Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf");
        setTypeface(iconfont);
        String cameraStr = context.getResources().getString(R.string.chat_icon_camera);
        setText(cameraStr);
        setTextColor(ContextCompat.getColor(context, R.color.color_95909D));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f);
    }
}
