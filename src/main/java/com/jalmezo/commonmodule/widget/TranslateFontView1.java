/*
 * Larger chat translation toggle: three 56 dp children centered on top of each other. These are an
 * off icon, an on icon and a one-pass PAG animation played while switching on. A click while off
 * hides both icons and plays the animation. The listener's end callback then hides it, shows a
 * toast and commits the on state. A click while on switches off straight away. setTranslateOn is
 * the single place that updates the flag, the user's translate status and which child is visible.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.ToastUtils;

import org.libpag.PAGView;

public class TranslateFontView1 extends FrameLayout {

    /**
     * Off and on icons stacked with the animation. They all start visible until setTranslateOn
     * chooses one.
     */
    ImageView fontIconView,translateIconView;

    RawPagImageView pagImageView;

    /**
     * Assigned only in setTranslateOn, so it changes to true only when the animation's end
     * callback runs, not when the click happens.
     */
    private boolean isTranslateOn = false;

    public TranslateFontView1(Context context) {
        super(context);
        initView(context);
    }

    public TranslateFontView1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TranslateFontView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        fontIconView = new ImageView(context);
        fontIconView.setImageResource(R.drawable.chat_icon_translate);
        LayoutParams fontLayoutParams = new LayoutParams(SizeUtils.dp2px(56),SizeUtils.dp2px(56));
        // Centering keeps the three equally sized children exactly overlapped, so swapping
        // visibility looks like one icon changing.
        fontLayoutParams.gravity = Gravity.CENTER;
        addView(fontIconView,fontLayoutParams);

        translateIconView = new ImageView(context);
        translateIconView.setImageResource(R.drawable.chat_icon_translate_selected);
        LayoutParams translateLayoutParams = new LayoutParams(SizeUtils.dp2px(56),SizeUtils.dp2px(56));
        translateLayoutParams.gravity = Gravity.CENTER;
        addView(translateIconView,translateLayoutParams);

        // Inflated without a parent, so its size and gravity come from the params passed to
        // addView. With setLoops(1), every start plays the animation once and then ends, which
        // fires onAnimationEnd.
        pagImageView = (RawPagImageView) LayoutInflater.from(context).inflate(R.layout.layout_svga, null, false);
        LayoutParams pagLaywoutParams = new LayoutParams(SizeUtils.dp2px(56),SizeUtils.dp2px(56));
        pagLaywoutParams.gravity = Gravity.CENTER;
        pagImageView.setLoops(1);
        pagImageView.setSource("chat_icon_translate1.pag",true);
        addView(pagImageView, pagLaywoutParams);

    }

    /**
     * Starts the switch to on. Both icons are hidden, the animation is shown and started, and a
     * listener is attached whose end callback completes the switch.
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
                // Once the pass ends, the animation is stopped and hidden before
                // setTranslateOn(true) makes the on icon visible and records status 1.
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
     * Off leads to the animated switch-on path. On leads to the off toast and an immediate
     * switch-off with no animation.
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
            // The current user's translate status mirrors the toggle: 1 when on, 0 when off. Each
            // branch then leaves a single child visible.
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
