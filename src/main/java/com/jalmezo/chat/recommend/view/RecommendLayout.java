/*
 * A card that, once inflated from XML, keeps a reference to its embedded video texture view and
 * mutes it, then pauses that view if it is still playing when the card leaves its window. The
 * other child views are looked up but held only in locals.
 */
package com.jalmezo.chat.recommend.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.jalmezo.nim.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;

public class RecommendLayout extends CardView {
    public PLVideoTextureView videoView;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ImageView ivCover = findViewById(R.id.iv_cover);
        ImageView ivStatus = findViewById(R.id.iv_status);
        TextView tvStatus = findViewById(R.id.tv_status);
        ImageView ivCountry = findViewById(R.id.iv_country);
        TextView tvName = findViewById(R.id.tv_name);
        FrameLayout videoFl = findViewById(R.id.videoFl);
        // Kept in a field so onDetachedFromWindow can pause playback later.
        videoView = findViewById(R.id.pLVideoTextureView);
        // Both channel volumes are set to zero, so the preview plays silently.
        videoView.setVolume(0, 0);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // videoView is only assigned in onFinishInflate, so a card built in code and never
        // inflated reaches this with it still null.
        if (null != videoView && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    protected RecommendLayout() {
        super(null);
    }

    public RecommendLayout(Context context) {
        super(context);
    }

    public RecommendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
