/*
 * Renders one seat tile of a live room, showing the occupant's name, earnings, mic state, avatar
 * or blurred cover, seat number or host badge, country flag and an activity honor label. The view
 * fields are looked up only in onFinishInflate, which also puts the tile in its empty state;
 * bindData then fills those views from a LiveRoomPositionInfo and keeps that entity. setEmptyView
 * and hideContent switch the tile back to empty or fully hidden. Clicks on the tile and on the
 * earnings text go to the LiveRoomCallback set through setCallBack, and are dropped while it is
 * null. onHonorChange updates only the honor label, through the same helper bindData uses.
 */
package com.jalmezo.chat.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.caltaro.chamet.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.eventbus.EventLiveHonorChange;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.LiveActivityLabelLayout;

import m4.LiveRoomCallback;
import com.opensource.svgaplayer.SVGAParser;

public class LiveBtnGroup extends ConstraintLayout {
    public TextView earnText;
    public ImageView soundIcon;
    public TextView nickText;
    public FrameLayout emptyView;
    public FrameLayout headContainer;
    public CMProfilePhotoRelativeLayout headLayout;
    public LiveRoomPositionInfo entity;
    public SVGAImageView waveView;
    public LiveRoomCallback callBack;
    public ConstraintLayout groupIcons;
    public ImageView hostRankIcon;
    public TextView rankText;
    public ImageView nationFlagIcon;
    public FrameLayout coverLayout;
    public ImageView coverIcon;
    public static final int DEFAULT_INDEX = 0;
    public LiveActivityLabelLayout rankView;
    /**
     * Records whether the honor switch animator is running, so start and stop are each called once
     * per change rather than on every update.
     */
    public boolean rankAnimating = false;

    public LiveBtnGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_btn_group, this, true);
        // Forces left-to-right so the seat layout is not mirrored under right-to-left locales.
        setLayoutDirection(LAYOUT_DIRECTION_LTR);
    }

    /**
     * Hides the label when the honor description is null or empty; otherwise fills it and runs the
     * animator while the deviation is positive. For example, deviation 3 with no animation starts
     * it, a later 5 leaves it running, and 0 stops it and clears the flag.
     */
    private void setRankNoView(LiveRoomPositionInfo entity) {
        if (TextUtils.isEmpty(entity.getActivityHonorDesc())) {
            rankView.setVisibility(View.GONE);
        } else {
            rankView.setVisibility(View.VISIBLE);
            rankView.setRankNo(entity.getActivityHonorDesc(), entity.getActivityLink(), entity.getSex(), entity.getHonorType(), entity.getActivityHonorDeviation(), entity.getHonorDeviationDesc());
            if (entity.getActivityHonorDeviation() > 0 && !rankAnimating) {
                rankAnimating = true;
                rankView.startSwitchViewAnimator();
            } else if (entity.getActivityHonorDeviation() <= 0 && rankAnimating) {
                rankAnimating = false;
                rankView.stopSwitchViewAnimator();
            }
        }
    }

    /**
     * Builds a throwaway entity carrying only the honor fields from the event, so the label
     * refreshes without replacing the entity held by bindData.
     */
    public void onHonorChange(EventLiveHonorChange eventLiveHonorChange) {
        LiveRoomPositionInfo liveRoomPositionInfo = new LiveRoomPositionInfo();
        liveRoomPositionInfo.setActivityHonorDesc(eventLiveHonorChange.activityHonorDesc);
        liveRoomPositionInfo.setActivityHonorDeviation(eventLiveHonorChange.activityHonorDeviation);
        liveRoomPositionInfo.setActivityLink(eventLiveHonorChange.activityLink);
        liveRoomPositionInfo.setSex(eventLiveHonorChange.sex);
        liveRoomPositionInfo.setHonorType(eventLiveHonorChange.honorType);
        setRankNoView(liveRoomPositionInfo);
    }


    private void setViewVisibile(int visible) {
        groupIcons.setVisibility(visible);
    }


    /**
     * Requires onFinishInflate to have run, since every view field it touches is null before then;
     * the entity is kept for getEntity and for the avatar and cover URLs below.
     */
    public void bindData(LiveRoomPositionInfo entity) {
        this.entity = entity;

        setViewVisibile(VISIBLE);

        emptyView.setVisibility(GONE);
        nickText.setText(entity.getName());
        earnText.setText(StringUtils.formatDotString(entity.getEarning()));
        // A fresh listener replaces the old one on each bind, so clicks report only once and pass
        // this tile to the callback.
        earnText.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.giftLabelClick(this);
            }
        });

        //头衔显示
        setRankNoView(entity);

        // A value of 0 shows the closed-mic icon and stops the talking wave; any other value makes
        // the icon INVISIBLE, so it still keeps its space in the layout.
        if (entity.isOpenMic() == 0) {
            soundIcon.setBackgroundResource(com.jalmezo.nim.R.mipmap.lobby_icon_voice_fill_close);
            soundIcon.setVisibility(VISIBLE);
            hideWaveAnimation();
        } else {
            soundIcon.setVisibility(INVISIBLE);
        }

        // Mic type 0 is the only case that shows the avatar; any other type goes to the cover
        // branch further down.
        headContainer.setVisibility(entity.getMicType() == 0 ? VISIBLE : GONE);
        if (entity.getMicType() == 0) {
            // The query string asks for the picture resized to fit 300 by 300 at full quality, and
            // the avatar is drawn at width scale 67.
            headLayout.setUserInfo(StringUtils.getScaleImageUrl(this.entity.getUserpic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), this.entity.getUserLevel(), this.entity.getSex()).widthScale(67).show();
        }

        // Position 1 shows the host badge in place of a number; any other position shows its
        // number as text, so position 3 shows "3".
        if (entity.getPosition() == 1) {
            hostRankIcon.setVisibility(VISIBLE);
            rankText.setVisibility(GONE);
        } else {
            hostRankIcon.setVisibility(GONE);
            rankText.setVisibility(VISIBLE);
            rankText.setText(entity.getPosition() + "");
        }

        ImageUtil.getInstance().loadImage(getContext(), entity.getCountryFlagUrl(), nationFlagIcon, com.jalmezo.nim.R.drawable.placeholder);

        LogUtils.d("bindata CoverSwitch entity = " + entity.toString());
        // Only for non-zero mic types: a cover status of 0 shows the blurred avatar cover, and any
        // other status hides it. For mic type 0 the cover is always hidden.
        if (entity.getMicType() != 0) {
            coverLayout.setVisibility(entity.getCoverStatus() == 0 ? VISIBLE : GONE);
            ImageUtil.getInstance().loadImageBlur(getContext(), coverIcon, StringUtils.getScaleImageUrl(this.entity.getUserpic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"));

        } else {
            coverLayout.setVisibility(GONE);
        }

    }

    public LiveRoomPositionInfo getEntity() {
        return entity;
    }

    /**
     * Acts only while the wave is visible, so repeated calls do nothing.
     */
    public void hideWaveAnimation() {
        if (waveView.getVisibility() == VISIBLE) {
            waveView.setVisibility(GONE);
            waveView.stopAnimation();
        }
    }

    /**
     * Unlike setEmptyView, this hides the empty placeholder as well, which leaves the tile blank.
     */
    public void hideContent() {
        setViewVisibile(GONE);
        emptyView.setVisibility(GONE);
        headContainer.setVisibility(GONE);
    }

    public ConstraintLayout getmGroupIcons() {
        return groupIcons;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        earnText = findViewById(R.id.live_gift_earn);
        soundIcon = findViewById(R.id.live_sound_tv);
        nickText = findViewById(R.id.live_item_nick);
        emptyView = findViewById(com.jalmezo.nim.R.id.emptyView);
        headContainer = findViewById(R.id.headviewContainer);
        headLayout = findViewById(com.jalmezo.nim.R.id.rl_head);
        waveView = findViewById(R.id.svga_wave);
        groupIcons = findViewById(R.id.groups_icon);
        hostRankIcon = findViewById(R.id.iv_host_rank);
        rankText = findViewById(com.jalmezo.nim.R.id.tv_rank);
        nationFlagIcon = findViewById(R.id.iv_nationflag);
        coverLayout = findViewById(R.id.fl_cover);
        coverIcon = findViewById(com.jalmezo.nim.R.id.iv_cover);
        // Sets the cover image to 240 of 255 alpha, so it is slightly see-through.
        coverIcon.setImageAlpha(240);
        // Starts as an empty seat until bindData is called.
        emptyView.setVisibility(VISIBLE);
        headContainer.setVisibility(GONE);
        rankView = findViewById(R.id.ll_rank_view);

        setOnClickListener(v -> {
            if (callBack != null) {
                callBack.headViewClick(this);
            }
        });
        // Creates an SVGAParser with the context; the result is not stored.
        new SVGAParser(getContext());
    }


    public void setCallBack(LiveRoomCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * Sets the held entity's user id to 0 so that getEntity callers see the seat as vacated; the
     * role is only logged.
     */
    public void setEmptyView(int newRole) {
        LogUtils.d("setEmptyView mRole = " + newRole);
        if (entity != null) {
            entity.setUserId(0);
        }
        setViewVisibile(GONE);
        emptyView.setVisibility(VISIBLE);
    }
}
