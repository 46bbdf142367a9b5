/*
 * An overlay that shows a text line and a PAG animation while connecting. fadeIn makes it visible
 * over a 200 ms alpha fade and sets the animation source once the fade ends. fadeOut fades it over
 * 200 ms, then stops the animation and hides the view. The children come from layout_connecting,
 * inflated in the three-argument constructor, and are looked up in onFinishInflate, which must run
 * before these methods.
 */
package com.jalmezo.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.videochat.R;

/**
 * <h2>连接显示视图</h2>
 */
public class ConnectingView extends RelativeLayout {
    public TextView contentText;
    public RawPagImageView svgView;

    public ConnectingView(Context context) {
        this(context, null);
    }

    public void fadeOut() {
        // If the view is already hidden, only the animation is stopped, with no fade and no change
        // in visibility.
        if (getVisibility() == View.GONE || getVisibility() == View.INVISIBLE) {
            svgView.stopAnimation();
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                svgView.stopAnimation();
                // GONE after the fade, so the view no longer takes layout space.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(alphaAnimation);
    }

    public void fadeIn() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(200);
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // The source is set only when the fade ends, after the view is fully opaque.
                svgView.setSource("chat_motion_connection.pag", true);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible when the fade starts, so it can be seen even if the view was GONE.
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        startAnimation(alphaAnimation);
    }



    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        svgView = findViewById(R.id.svg_connecting);
        contentText = findViewById(R.id.tv_content);
    }

    public void setTextView(String text) {
        // contentText is null until onFinishInflate has run.
        contentText.setText(text);
    }
    public ConnectingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConnectingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this view as root, so the layout's children become children of this
        // RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_connecting, this);
    }
}
