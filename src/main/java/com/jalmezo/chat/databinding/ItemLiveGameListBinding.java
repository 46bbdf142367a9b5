/*
 * Declares the views and bindable variables of a live-room game list card. The country flag and
 * name, the online count, the room name, the click area and the card root are kept as fields.
 * liveList and onItemClick are the inputs the concrete subclass reads when binding, and the other
 * views passed to the constructor are not stored.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;

public abstract class ItemLiveGameListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView countryFlagImage;
    @NonNull
    public final TextView countryNameText;
    @NonNull
    public final TextView onlineCountText;
    @NonNull
    public final RelativeLayout clickArea;
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final TextView roomNameText;

    /**
     * Room data the subclass reads for the country name, room name, flag URL and online count.
     * setVariable writes it directly, since there is no dedicated setter.
     */
    @Bindable
    public LiveListEntity liveList;
    /**
     * Read at click time, not at bind time, so replacing it changes the click action without
     * redrawing any view.
     */
    @Bindable
    public View.OnClickListener onItemClick;

    /**
     * Parameters follow the subclass's slot order, and only six of the twenty-two views are
     * assigned.
     */
    public ItemLiveGameListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countryNameText, FontIconView fontIconStatus, CircleImageView headIv0, CircleImageView headIv1
        , CircleImageView headIv2, CircleImageView headIv3, CircleImageView headIv4, CircleImageView headIv5
        , CardView cardRoot, ImageView iconBigHead, ImageView ivStatus, ImageView ivTopPkTag
        , ImageView ivTopRankTag, VipDrawable ivVipLevel, RelativeLayout layoutHeadGroup, LinearLayout llStatus
        , ImageView countryFlagImage, RelativeLayout clickArea, RawSvgaImageView svgaStatus, TextView onlineCountText
        , TextView statusText, TextView roomNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryNameText = countryNameText;
        this.cardRoot = cardRoot;
        this.countryFlagImage = countryFlagImage;
        this.clickArea = clickArea;
        this.onlineCountText = onlineCountText;
        this.roomNameText = roomNameText;
    }
}
