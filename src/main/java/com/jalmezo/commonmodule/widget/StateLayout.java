/*
 * Compound row that inflates R.layout.state_layout into itself and keeps its text and image
 * children. setStateLevel shows the row for levels 1 to 7 and hides it for any other level. When
 * shown, the image is sized as a small dot, or as a larger box with its frame animation running
 * when the background is an AnimationDrawable.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.util.ScreenUtils;

/**
 * 声音播放 or 语音播放 状态的布局
 */
public class StateLayout extends LinearLayout {

    private TextView tvState;
    private ImageView ivState;

    public StateLayout(@NonNull Context context) {
        this(context, null);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.state_layout, this);
        tvState = findViewById(R.id.tv_state);
        ivState = findViewById(R.id.iv_state);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up in the constructor and again here, which runs when this layout
        // is inflated from XML; setStateLevel needs both fields set.
        tvState = findViewById(R.id.tv_state);
        ivState = findViewById(R.id.iv_state);
    }

    public void setStateLevel(int level, boolean recording) {
        // 这个直接控制着 StateLayout的长度
        if (level > 0 && level <= 7) {
            setVisibility(VISIBLE);
            tvState.setText("");
            Drawable drawable = ivState.getBackground();
            ViewGroup.LayoutParams params = ivState.getLayoutParams();
            // The default size is a 6 by 6 dp square, which is replaced below when the background
            // animates.
            params.width = ScreenUtils.dp2px(getContext(), 6);
            params.height = ScreenUtils.dp2px(getContext(), 6);
            // An AnimationDrawable background is started on each valid level and gets a 10 by 12
            // dp box.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                animationDrawable.start();
                params.width = ScreenUtils.dp2px(getContext(), 10);
                params.height = ScreenUtils.dp2px(getContext(), 12);
            }
            // Setting the params back requests a new layout, so the size change takes effect.
            ivState.setLayoutParams(params);
        } else {
            setVisibility(GONE);
        }
    }
}
