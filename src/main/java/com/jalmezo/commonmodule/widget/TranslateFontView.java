/*
 * Chat translation toggle built from three stacked 24 dp children: an off icon, an on icon and a
 * PAG animation. onClick drives it. When the toggle is off, setStatus hides both icons and plays
 * the animation, and the animation's end callback turns translation on. When it is on, the toggle
 * turns off at once with a toast. setTranslateOn keeps isTranslateOn, the visible child and the
 * current user's translate status (1 or 0) in step.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.ToastUtils;

import org.libpag.PAGView;

public class TranslateFontView extends FrameLayout {

    /**
     * Off and on icons. All three children start with default visibility, and setTranslateOn is
     * what picks the one shown.
     */
    ImageView fontIconView,translateIconView;

    RawPagImageView pagImageView;

    /**
     * Read through isTranslateOn() and assigned only inside setTranslateOn.
     */
    private boolean isTranslateOn = false;

    public TranslateFontView(Context context) {
        super(context);
        initView(context);
    }

    public TranslateFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TranslateFontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        fontIconView = new ImageView(context);
        fontIconView.setImageResource(R.drawable.chat_icon_translate1);
        LayoutParams fontLayoutParams = new LayoutParams(SizeUtils.dp2px(24),SizeUtils.dp2px(24));
        addView(fontIconView,fontLayoutParams);

        translateIconView = new ImageView(context);
        translateIconView.setImageResource(R.drawable.chat_icon_translate_selected1);
        LayoutParams translateLayoutParams = new LayoutParams(SizeUtils.dp2px(24),SizeUtils.dp2px(24));
        addView(translateIconView,translateLayoutParams);

        // Inflated with no parent, so it carries no layout params of its own; the 24 dp params are
        // supplied at addView. setLoops(1) makes each start play a single pass.
        pagImageView = (RawPagImageView) LayoutInflater.from(context).inflate(R.layout.layout_svga, null, false);
        LayoutParams pagLaywoutParams = new LayoutParams(SizeUtils.dp2px(24),SizeUtils.dp2px(24));
        pagImageView.setLoops(1);
        pagImageView.setSource("chat_motion_translate.pag",true);
        addView(pagImageView, pagLaywoutParams);

    }

    /**
     * Turning on is deferred. Both icons hide and the animation plays, and only the end callback
     * commits the on state, so isTranslateOn reads false while the animation runs.
     */
    private void setStatus(){

        fontIconView.setVisibility(GONE);
        translateIconView.setVisibility(GONE);

        pagImageView.setVisibility(VISIBLE);
        pagImageView.startAnimation();
        pagImageView.flush();
        pagImageView.addListener(new PAGListenerAdapter(){
            @Override
            public void onAnimationEnd(@Nullable PAGView pagView) {
                super.onAnimationEnd(pagView);
                // At the end of the pass, the animation is stopped and hidden, the on toast is
                // shown, and setTranslateOn(true) brings up the on icon.
                pagImageView.stopAnimation();
                pagImageView.setVisibility(GONE);
                ToastUtils.showShort(R.string.label_translate_on);
                setTranslateOn(true);
            }
        });
    }

    public boolean isTranslateOn() {
        return isTranslateOn;
    }

    /**
     * When off, this starts the turn-on animation. When on, it turns off immediately and shows the
     * off toast.
     */
    public void onClick(){

        if(!isTranslateOn){
            setStatus();
        }else {
            ToastUtils.showShort(R.string.label_translate_off);
            setTranslateOn(false);
        }

    }

    public void setTranslateOn(boolean translateOn) {
        isTranslateOn = translateOn;
        if(isTranslateOn){
            // Writes 1 for on or 0 for off into the current user's translate status. The
            // visibility lines that follow leave exactly one child showing in each branch.
            User.get().getMe().setTranslateStatus(1);
            fontIconView.setVisibility(GONE);
            pagImageView.setVisibility(GONE);
            translateIconView.setVisibility(VISIBLE);
        }else {
            User.get().getMe().setTranslateStatus(0);
            fontIconView.setVisibility(VISIBLE);
            pagImageView.setVisibility(GONE);
            translateIconView.setVisibility(GONE);
        }
    }
}
