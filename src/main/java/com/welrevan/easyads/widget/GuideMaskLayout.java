package com.welrevan.easyads.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.welrevan.easyads.EasyAdsSdk;
import com.welrevan.easyads.R;
import com.welrevan.easyads.constant.Constants;

/**
 * The first-run guide: a dark mask over the page with a frame around the row to tap, a tip under
 * it, "Get it now" on the start step and "Skip", which closes the guide and saves where it was
 * skipped.
 */
public class GuideMaskLayout extends FrameLayout {
    private final View highlight;
    private final TextView tip;
    private final TextView skipButton;
    private final TextView startButton;
    private String skipType = "";
    private GuideListener guideListener;

    public GuideMaskLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x99000000);
        setClickable(true);
        highlight = new View(context);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(4, Color.WHITE);
        frame.setCornerRadius(16);
        highlight.setBackground(frame);
        addView(highlight, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        tip = new TextView(context);
        tip.setTextColor(Color.WHITE);
        tip.setText(R.string.easyads_guide_tip);
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL));
        skipButton = button(context, R.string.easyads_guide_skip, Gravity.TOP | Gravity.END);
        skipButton.setOnClickListener(v -> {
            setVisibility(GONE);
            EasyAdsSdk.getInstance().updateGuide(Constants.GuideStep.skip, skipType);
        });
        startButton = button(context, R.string.easyads_guide_get_it, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        startButton.setVisibility(GONE);
        startButton.setOnClickListener(v -> {
            startButton.setVisibility(GONE);
            if (guideListener != null) guideListener.onGetItNow();
        });
    }

    private TextView button(Context context, int text, int gravity) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setPadding(32, 16, 32, 16);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(48, 96, 48, 96);
        addView(button, lp);
        return button;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public void setGuideListener(GuideListener guideListener) {
        this.guideListener = guideListener;
    }

    public void showStartLayout() {
        startButton.setVisibility(VISIBLE);
    }

    public void hideSkipBtn() {
        skipButton.setVisibility(GONE);
    }

    /** Frames the rows from top (window y) for height pixels; step is the guide step shown. */
    public void initLocation(int step, int top, int height) {
        int[] own = new int[2];
        getLocationInWindow(own);
        LayoutParams lp = (LayoutParams) highlight.getLayoutParams();
        lp.topMargin = top - own[1];
        lp.height = height;
        highlight.setLayoutParams(lp);
        setDetailGuideTopMargin(lp.topMargin + height);
    }

    /** Puts the tip this far below the mask's top. */
    public void setDetailGuideTopMargin(int margin) {
        LayoutParams lp = (LayoutParams) tip.getLayoutParams();
        lp.topMargin = margin;
        tip.setLayoutParams(lp);
    }

    /** Frames the next task to do; a new user is told to start it, others to go on with it. */
    public void showTask2Guide(boolean isNewUser, int top, int height) {
        initLocation(Constants.GuideStep.secondProcess, top, height);
        tip.setText(isNewUser ? R.string.easyads_guide_tip_new : R.string.easyads_guide_tip_next);
    }
}
