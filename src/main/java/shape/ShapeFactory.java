package shape;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Backgrounds drawn in code.
 */
public class ShapeFactory {

    /** A small count label: a dark, half-transparent pill that keeps white text readable. */
    public static GradientDrawable createLabelBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor("#80000000"));
        drawable.setCornerRadius(SizeUtils.dp2px(8));
        return drawable;
    }
}
