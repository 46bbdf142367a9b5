/*
 * A card view subclass with a position setter, a cover-image setter and a final detach hook that
 * defers to the card view's own detach handling.
 */
package com.jalmezo.chat.singleLive.view;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public class DiscoverVideoLayout extends CardView {

    protected DiscoverVideoLayout() {
        super(null);
    }

    public void setPosition(int position){

    }

    public void setIvCover(ImageView ivCover) {

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
