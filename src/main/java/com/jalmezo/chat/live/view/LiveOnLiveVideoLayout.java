/*
 * A FrameLayout tile that shows one participant of a live connection or PK: their video surface
 * plus name, country flag, rank badge with score, honor label and a host-away countdown. The
 * constructor inflates the layout, adds a code-created TextureView to textureContainer and looks
 * up the child views, which are exposed as public fields and getters. userId is the shared state
 * tying the behaviour together: the profile click posts an event only for a positive id, and
 * updateRank hides the rank area on the current user's own tile when rankNo is 0. Callers should
 * therefore call setUserId before updateRank.
 */
package com.jalmezo.chat.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity;
import com.jalmezo.commonmodule.entity.LivePKLineListEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout;
import com.jalmezo.commonmodule.widget.LiveAnchorLeavePkView;
import com.jalmezo.nim.R;

import org.greenrobot.eventbus.EventBus;

import liveline.LiveLineDefaults;

public class LiveOnLiveVideoLayout extends FrameLayout {
    /**
     * Shown or hidden only by updateRank.
     */
    public  ConstraintLayout clRank; // 右上角排行 view

    /**
     * Created in code rather than in the layout XML, and added to textureContainer so it fills
     * that container, centered.
     */
    public TextureView textureView;
    public CMActivityLabelLayout llLeftRankView;
    public ImageView ivCountry;


    public FrameLayout textureContainer;
    public TextView tvName; // name
    public ImageView rankIcon,sideIcon; // rank icon
    public ImageView rankBg; // rank background
    public TextView scoreText; // 分数
    public ImageView closeBtn; // 关闭按钮
    public LiveAnchorLeavePkView liveLeaveHost; // 房主暂离

    /**
     * 0 means no user has been bound yet; the profile click ignores any value that is not above 0.
     */
    public long userId = 0;

    /**
     * Set by initAttrs from the XML attribute, defaulting to true when the attribute is absent.
     */
    public boolean closeBtnVisible = false;

    public ImageView getIvCountry() {
        return ivCountry;
    }

    public LiveOnLiveVideoLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Only the three-argument constructor skips initAttrs. The one-argument constructor arrives
     * here with null attrs, so the attribute takes its default of true and the close button stays
     * visible.
     */
    public LiveOnLiveVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttrs(context, attrs);
    }

    public LiveOnLiveVideoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children directly to this layout, so the
        // returned view is this layout itself.
        View view = LayoutInflater.from(context).inflate(2131559536, this);
        textureView = new TextureView(getContext());
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        textureView.setLayoutParams(frameLayoutParams);
        textureContainer = view.findViewById(R.id.textureContainer);
        textureContainer.addView(textureView);

        tvName = view.findViewById(R.id.tv_name);
        clRank = view.findViewById(R.id.clRank);
        rankIcon = view.findViewById(R.id.tv_rank);
        rankBg = view.findViewById(R.id.tv_rank_bg);
        scoreText = view.findViewById(R.id.scoreText);
        llLeftRankView = view.findViewById(R.id.llLeftRankView);
        liveLeaveHost = view.findViewById(R.id.liveLeaveHost);

        // Clicking posts a profile request carrying userId boxed as a Long. Example: before
        // setUserId the id is 0, so nothing is posted.
        view.findViewById(2131364740).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getLayoutUserId(LiveOnLiveVideoLayout.this)>0){
                    EventBus.getDefault().post(new EventCenter(EventConstant.LIVE_LINE_SHOW_PROFILE, Long.valueOf(getLayoutUserId(LiveOnLiveVideoLayout.this))));
                }
            }
        });

        closeBtn = view.findViewById(R.id.close_btn);
        sideIcon = view.findViewById(R.id.iv_side_icon);
        ivCountry = view.findViewById(R.id.ivCountry);
    }

    /**
     * Static accessor used by the click listener to read the field of the given tile.
     */
    public static long getLayoutUserId(LiveOnLiveVideoLayout liveOnLiveVideoLayout){
        return liveOnLiveVideoLayout.userId;
    }

    /**
     * The same dp value is converted to pixels once and applied as the left margin of both the
     * name and the honor label; their top, right and bottom margins are reset to 0.
     */
    public void setNameAndRankMarginLeft(int marginDp) {
        final int marginLeft = SizeUtils.dp2px(marginDp);
        setViewMargins((View)tvName, marginLeft, 0, 0, 0);
        setViewMargins((View)llLeftRankView, marginLeft, 0, 0, 0);
    }

    /**
     * Views whose layout params are not MarginLayoutParams are left unchanged. requestLayout
     * applies the new margins, and invalidate redraws this tile.
     */
    public void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
            invalidate();
        }
    }

    public final void initAttrs(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.jalmezo.chat.R.styleable.LiveOnLiveVideoLayout);
        // Index 0 is the first attribute of the LiveOnLiveVideoLayout styleable. The TypedArray is
        // recycled immediately after the read.
        closeBtnVisible = typedArray.getBoolean(0, true);//获取属性的布尔值
        typedArray.recycle();
        // INVISIBLE rather than GONE, so the hidden close button still keeps its space in the
        // layout.
        if (closeBtn!=null){
            if (closeBtnVisible){
                closeBtn.setVisibility(View.VISIBLE);
            }else{
                closeBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The country value is handed to Glide as the flag image source; null or empty hides the flag
     * entirely.
     */
    public void setOnLiveVideoOwnerCountry(String country) {
        if (TextUtils.isEmpty(country)) {
            ivCountry.setVisibility(GONE);
        } else {
            ivCountry.setVisibility(VISIBLE);
            CMGlideUtils.loadImg(country, ivCountry);
        }
    }

    /**
     * The text is set even when empty, so a name shown earlier is cleared rather than left behind
     * a hidden view.
     */
    public void setOnLiveVideoOwnerName(String name) {
        if (TextUtils.isEmpty(name)) {
            tvName.setVisibility(GONE);
        } else {
            tvName.setVisibility(VISIBLE);
        }
        tvName.setText(name);
    }

    /**
     * Any value other than VISIBLE, including INVISIBLE, is treated as GONE.
     */
    public void setSideIconVisible(int sideIconVisible){
        if (sideIconVisible == View.VISIBLE){
            this.sideIcon.setVisibility(View.VISIBLE);
        }else{
            this.sideIcon.setVisibility(View.GONE);
        }
    }

    /**
     * needToLive false hides the whole rank area; otherwise the score is formatted and the rank
     * number picks the look. Rank 0 on the current user's tile hides the area again, while on
     * another user's tile it shows the bean background without a badge. Blue and yellow ranks set
     * their background and a PK badge. Any other rankNo leaves the icon and background as they
     * were and only updates the score.
     */
    public void updateRank(boolean needToLive, int rankNo, int pkType, long showNumber) {
        if (needToLive) {
            clRank.setVisibility(VISIBLE);
            scoreText.setText(StringUtils.formatDotString(showNumber));
            if (rankNo == 0) {
                rankIcon.setVisibility(View.GONE);
                if (userId == User.get().getUserId()){
                    clRank.setVisibility(View.GONE);
                }else{
                    rankBg.setBackgroundResource(R.drawable.all_icon_general_bean);
                }
            } else if (rankNo == LiveLineDefaults.RANK_BLUE) {
                rankBg.setBackgroundResource(R.drawable.bg_pk_line_rank_blue);
                rankIcon.setVisibility(View.VISIBLE);
                rankIcon.setBackgroundResource(getPkRankDrawable(pkType));
            } else if (rankNo == LiveLineDefaults.RANK_YELLOW) {
                rankBg.setBackgroundResource(R.drawable.bg_pk_line_rank_yellow);
                rankIcon.setVisibility(View.VISIBLE);
                rankIcon.setBackgroundResource(getPkRankDrawable(pkType));
            }
        } else {
            clRank.setVisibility(GONE);
        }
    }

    /**
     * Maps the PK type to its rank badge drawable.
     */
    public final int getPkRankDrawable(int pkType){
        // Types 2 to 6 map to their own badges; any other value, including 1, 0 or negative
        // numbers, falls back to pk_1.
        switch (pkType){
            case 2:
                return R.drawable.pk_2;
            case 3:
                return R.drawable.pk_3;
            case 4:
                return R.drawable.pk_4;
            case 5:
                return R.drawable.pk_5;
            case 6:
                return R.drawable.pk_6;
            default:
                return R.drawable.pk_1;
        }
    }

    public ConstraintLayout getClRank() {
        return clRank;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    /**
     * The countdown view is initialised before it becomes visible; stopLeaveHost reverses this by
     * stopping it before hiding it.
     */
    public void showLiveLeaveHost(String content, Long seconds) {
        liveLeaveHost.init(content, seconds);
        liveLeaveHost.setVisibility(VISIBLE);
    }

    public void stopLeaveHost() {
        liveLeaveHost.stop();
        liveLeaveHost.setVisibility(GONE);
    }

    public TextView getTvName() {
        return tvName;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public LiveAnchorLeavePkView getLiveLeaveHost() {
        return liveLeaveHost;
    }

    public CMActivityLabelLayout getLlLeftRankView() {
        return llLeftRankView;
    }

    /**
     * The label is shown only when the entity is non-null and has either an honor description or a
     * country monthly rank label. Example: both empty hides the label. The entity's fields are
     * copied into an EventUserHonorLabelEntity, which is what the label view accepts.
     */
    public void setRankNo(LivePKLineListEntity livePKLineListEntity) {
        if (livePKLineListEntity != null && (
                !TextUtils.isEmpty(livePKLineListEntity.getActivityHonorDesc()) || !TextUtils.isEmpty(livePKLineListEntity.getCountryMonthlyRankLabel()))) {
            EventUserHonorLabelEntity eventUserHonorLabelEntity = new EventUserHonorLabelEntity();
            eventUserHonorLabelEntity.setActivityHonorDesc(livePKLineListEntity.getActivityHonorDesc());
            eventUserHonorLabelEntity.setActivityLink(livePKLineListEntity.getActivityLink());
            eventUserHonorLabelEntity.setSex(livePKLineListEntity.getSex());
            eventUserHonorLabelEntity.setHonorType(livePKLineListEntity.getHonorType());
            eventUserHonorLabelEntity.setActivityHonorDeviation(livePKLineListEntity.getActivityHonorDeviation());
            eventUserHonorLabelEntity.setHonorDeviationDesc(livePKLineListEntity.getHonorDeviationDesc());

            eventUserHonorLabelEntity.setCountryMonthlyRankLabel(livePKLineListEntity.getCountryMonthlyRankLabel());
            eventUserHonorLabelEntity.setCountryMonthlyRankLink(livePKLineListEntity.getCountryMonthlyRankLink());
            llLeftRankView.setRankNo(eventUserHonorLabelEntity);
            llLeftRankView.setVisibility(VISIBLE);
        } else {
            llLeftRankView.setVisibility(GONE);
        }
    }
}
