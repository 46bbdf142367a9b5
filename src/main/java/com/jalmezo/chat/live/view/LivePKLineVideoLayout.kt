/*
 * Shows the video tiles of the hosts in a PK line session, one child of llLineLayout per entry of
 * the line list. updateLineList drives it: it stops streams whose owners left, stores the new list
 * in lineEntities, sets the helper's line count, then binds each child to the entry at the same
 * index and starts playback through the shared RoomSession in builder. The other public methods
 * walk the same children and match tiles by streamOwnerId to toggle mute icons, covers, rank
 * badges and honor labels, or to restart and stop players. showLoadingView must run before
 * updateLineList or any first frame, and setDummyRoomId must run before playback if a session is
 * wanted, because loadingView is dereferenced with !! and builder stays null until then.
 */
package com.jalmezo.chat.live.view

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import callback.LivePlayerCallBack
import callback.PrePlayCallBack
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.ItemLiveLineVideoLayoutBinding
import com.jalmezo.chat.databinding.LiveroomVideoPkLineAudienceLayoutBinding
import com.jalmezo.chat.party.view.LiveRoomVideoLayout1
import com.jalmezo.chat.singleLive.LiveAudienceActivity
import com.jalmezo.chat.singleLive.view.PkLineLayoutHelper
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout
import com.jalmezo.commonmodule.widget.LiveRoomLoadingView
import com.jalmezo.nim.R
import com.jalmezo.videochat.zegobase.ZegoEngine
import org.greenrobot.eventbus.EventBus
import liveline.LiveLineDefaults

/**
 * @Description: 正在PK的连麦视频
 */
class LivePKLineVideoLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true; its llLineLayout children are paired with lineEntities by
     * index, so the order of both must match.
     */
    private val binding: LiveroomVideoPkLineAudienceLayoutBinding
    private lateinit var lineHelper: PkLineLayoutHelper
    /**
     * The list from the last updateLineList; stopStaleStreams compares the next list against it
     * before it is overwritten.
     */
    val lineEntities: MutableList<LivePKLineListEntity> = mutableListOf()
    /**
     * Stays 0 until an entry with isMyRoom == 1 is bound, and resetLines sets it back to 0;
     * setLineMicroState, restartStreams and setPkRankBeanList all treat the tile with this owner
     * as the viewer's own room.
     */
    private var myRoomOwnerId = 0L;                                 // 直播间的主播id
    private var myRoomEntity: LivePKLineListEntity? = null;         // 直播间的主播信息
    /**
     * Created by setDummyRoomId; while null, startPlaying receives null and the join, stop and
     * stopPlayingStream calls guarded by it are skipped.
     */
    var builder: ZegoEngine.RoomSession? = null
    private var loadingView: LiveRoomLoadingView? = null
    /**
     * 1 makes setDummyRoomId use an "L3_" session and restartStreams use streamId; any other value
     * gives "CDN_" and authPullUrl.
     */
    private var dummyRoomType: Int = 0
    private var livePlayerCallBack: LivePlayerCallBack? = null
    private var prePlayCallBack: PrePlayCallBack? = null
    /**
     * The name, activity label and rank containers of each bound tile, passed to
     * onLineViewsUpdated; cleared at the start of each updateLineList.
     */
    private val rankViews: ArrayList<View> = arrayListOf()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.liveroom_video_pk_line_audience_layout,
            this,
            true
        );
        // The helper must hold the container before updateLineList calls setLineCount.
        lineHelper = PkLineLayoutHelper();
        val container = binding.llLineLayout;                                       // 连麦列表
        lineHelper.attach(container);
    }

    /**
     * 有活动排位或国家月榜标签时显示，否则隐藏
     */
    private fun bindActivityLabel(
        labelView: CMActivityLabelLayout, lineEntity: LivePKLineListEntity?
    ) {
        // A null entry, or one with both activityHonorDesc and countryMonthlyRankLabel empty,
        // hides the label; bindLineItem passes null for the own-room tile so it never shows one.
        if (lineEntity == null || (TextUtils.isEmpty(lineEntity.activityHonorDesc) && TextUtils.isEmpty(
                lineEntity.countryMonthlyRankLabel
            ))
        ) {
            labelView.visibility = GONE;
        } else {
            labelView.visibility = VISIBLE;
            // setRankNo takes an EventUserHonorLabelEntity, so the relevant fields are copied
            // across one by one.
            val api = EventUserHonorLabelEntity();
            api.activityHonorDesc = lineEntity.activityHonorDesc;
            api.activityLink = lineEntity.activityLink;
            api.sex = lineEntity.sex;
            api.honorType = lineEntity.honorType;
            api.activityHonorDeviation = lineEntity.activityHonorDeviation;
            api.honorDeviationDesc = lineEntity.honorDeviationDesc;
            api.countryMonthlyRankLabel = lineEntity.countryMonthlyRankLabel;
            api.countryMonthlyRankLink = lineEntity.countryMonthlyRankLink;
            labelView.setRankNo(api);
        }
    }

    /**
     * campType 0 hides the rank icon; otherwise ownerEarningNo picks it through getRankIconRes.
     * The background is blue for CAMP_BLUE, yellow for CAMP_ORANGE, and the general bean icon for
     * any other camp.
     */
    private fun bindRankInfo(it: LivePKLineListEntity, lineBinding: ItemLiveLineVideoLayoutBinding) {
        lineBinding.clRank.visible();
        if (it.campType == 0) {
            lineBinding.imgRank.gone();
        } else {
            lineBinding.imgRank.visible();
            lineBinding.imgRank.setBackgroundResource(getRankIconRes(it.ownerEarningNo));
        }
        // The earnings text is set whatever the camp, so tiles without a camp still show their
        // bean count.
        lineBinding.tvGoldBeans.text = StringUtils.formatDotString(it.ownerEarning);

        if (it.campType == LiveLineDefaults.CAMP_BLUE) {
            lineBinding.bgRank.setBackgroundResource(R.drawable.bg_pk_line_rank_blue);
        } else if (it.campType == LiveLineDefaults.CAMP_ORANGE) {
            lineBinding.bgRank.setBackgroundResource(R.drawable.bg_pk_line_rank_yellow);
        } else {
            lineBinding.bgRank.setBackgroundResource(R.drawable.all_icon_general_bean);
        }
    }

    /**
     * Steps run in this order: cover, callbacks, line mode and owner id are set before
     * startPlaying, and the session is joined only after playback is requested.
     */
    private fun bindLineItem(
        lineBinding: ItemLiveLineVideoLayoutBinding,
        it: LivePKLineListEntity,
        isAudience: Boolean,
        lineSize: Int,
        index: Int
    ) {
        val hostLayout = lineBinding.lrvLineCurrentHost!!;
        // Status 2 shows the owner's picture as a cover right away; setCoverViewResource below
        // stores the same URL for later showCover calls from updateCoverState.
        if (it.status == 2) {
            hostLayout.showCover(it.ownerPic, 600L);
        }
        hostLayout.setCoverViewResource(it.ownerPic);
        hostLayout.setLivePlayerCallBack(livePlayerCallBack);
        hostLayout.setPrePlayCallBack(prePlayCallBack);
        // The first rendered frame of any tile closes the shared loading view, which throws if
        // showLoadingView was never called.
        hostLayout.setOnPlayerRenderVideoFirstFrameListener {
            stopLoadingView()
        }
        hostLayout.initLineMode();
        hostLayout.setStreamOwnerId(it.ownerId);
        // Only the tile of the viewer's own room gets rendering enabled.
        hostLayout.renderEnabled = it.isMyRoom == 1;

        hostLayout.setUserStatus(it.status);

        // RTC rooms (isRtcRoom == 1) play by streamId, while all others play by the authenticated
        // pull URL.
        val uStreamId = if (it.isRtcRoom == 1) {
            it.streamId;
        } else {
            it.authPullUrl;
        }
        // The room id is built from the owner, e.g. ownerId 42 gives "live_line_42". The two flags
        // are always opposite, so an audience call passes false then true.
        hostLayout.startPlaying(
            it.isRtcRoom,
            "live_line_" + it.ownerId,
            builder,
            uStreamId,
            it.ownerId,
            !isAudience,
            isAudience,
            it.roomId.toString()
        );
        lineBinding.tvUserName.visibility = VISIBLE;
        lineBinding.tvUserName.text = it.name;
        // The click listener captures this entry, so it is replaced on each rebind with the latest
        // data.
        hostLayout.setOnClickListener { _ ->
            onOwnerClick(it);
        }
        // The contains checks keep a container from being listed twice within one update.
        if (!rankViews.contains(lineBinding.clName)) {
            rankViews.add(lineBinding.clName);
        }
        if (!rankViews.contains(lineBinding.labelActivityRank)) {
            rankViews.add(lineBinding.labelActivityRank);
        }
        if (!rankViews.contains(lineBinding.clRank)) {
            rankViews.add(lineBinding.clRank);
        }
        builder?.join()
        hostLayout.setRemoteVideo(it.ownerId);
        if (it.isMyRoom == 1) {
            bindActivityLabel(lineBinding.labelActivityRank, null);
        } else {
            bindActivityLabel(lineBinding.labelActivityRank, it);
        }
        // A two-entry list where this host has a camp hides the rank block, e.g. 2 entries with
        // campType 1; with 3 entries the same host gets bindRankInfo.
        if (lineSize == 2 && it.campType > 0) {
            lineBinding.clRank.visibility = GONE
        } else {
            bindRankInfo(it, lineBinding)
        }
        if (!TextUtils.isEmpty(it.countryFlagUrl)) {
            lineBinding.ivCountry.visible()
            CMGlideUtils.loadImg(it.countryFlagUrl, lineBinding.ivCountry);
        } else {
            lineBinding.ivCountry.gone()
        }
        // The mute icon is hidden on every rebind; only setLineMicroState shows it again.
        lineBinding.ivMute.gone()
    }

    private fun onOwnerClick(it: LivePKLineListEntity) {
        // Clicks are dropped while the audience page is scrolling.
        if (LiveAudienceActivity.scrolling) {
            return
        }
        EventBus.getDefault().post(EventCenter(EventConstant.LIVE_LINE_SHOW_PROFILE, it.ownerId))
    }

    /**
     * Synchronized on this view, so concurrent calls cannot interleave the clear and rebind of
     * lineEntities and rankViews.
     */
    @Synchronized
    fun updateLineList(livePKLineInfoEntities: MutableList<LivePKLineListEntity>, isAudience: Boolean) {
        rankViews.clear()
        // Throws if showLoadingView has not been called first.
        loadingView!!.reloading();
        // Must run before lineEntities is replaced, since it compares the old list with the new
        // one.
        stopStaleStreams(livePKLineInfoEntities);
        lineEntities.clear()
        lineEntities.addAll(livePKLineInfoEntities)
        // The line count is set before the children are read by index below.
        lineHelper.setLineCount(livePKLineInfoEntities.size)
        for (idx in lineEntities.indices) {
            val it = lineEntities[idx];
            if (it != null) {
                if (it.isMyRoom == 1) {
                    myRoomOwnerId = it.ownerId;
                    myRoomEntity = it;
                }
                // An index with no child is skipped, so that entry stays unbound.
                val childAt = binding.llLineLayout.getChildAt(idx)
                if (childAt != null) {
                    val lineBinding: ItemLiveLineVideoLayoutBinding? = DataBindingUtil.getBinding(childAt)
                    lineBinding?.let { lineVideoBinding ->
                        bindLineItem(lineVideoBinding, it, isAudience, lineEntities.size, idx);
                    }
                }
            }
        }
        // Called once, after every tile is bound, with the freshly collected containers.
        livePlayerCallBack?.onLineViewsUpdated(rankViews);
    }

    /**
     * For each tile, the entry with the same owner sets the mute icon: isOpenMic 0 shows it, any
     * other value hides it. The own room's tile, tiles with no matching entry, and a null list
     * leave the icon as it is.
     */
    fun setLineMicroState(entities: List<LivePKLineListEntity>?) {
        for (idx in 0 until binding.llLineLayout.childCount) {
            val hostLayout = findHostLayout(binding.llLineLayout.getChildAt(idx))
            val ivMute = binding.llLineLayout.getChildAt(idx).findViewById<ImageView>(R.id.ivMute);
            entities?.firstOrNull { it.ownerId == hostLayout.streamOwnerId && it.ownerId != myRoomOwnerId }?.let {
                ivMute.visibility = if (it.isOpenMic == 0) VISIBLE else GONE
            }
        }
    }


    /**
     * A copy is needed because updateLineList clears lineEntities before addAll, so passing
     * lineEntities itself would empty the source. Rebinding always uses audience mode.
     */
    fun refreshLineList() {
        val old = ArrayList<LivePKLineListEntity>(lineEntities);
        updateLineList(old, true)
    }

    /**
     * Replaces builder with a new session named from the current user, e.g. roomType 1 and user 7
     * give "L3_7", any other type gives "CDN_7".
     */
    fun setDummyRoomId(roomType: Int) {
        this.dummyRoomType = roomType;
        val roomId = if (roomType == 1) {
            "L3_" + User.get().userId
        } else {
            "CDN_" + User.get().userId
        }
        builder = ZegoEngine.RoomSession(roomId);
    }


    fun setLinePkMarginTop(pkUserMarginTop: Int) {
        lineHelper.setMarginTop(pkUserMarginTop);
    }

    /**
     * Ranks 1 to 5 map to their own icons; any other number, including 0 or 7, gets pk_6.
     */
    private fun getRankIconRes(rank: Int): Int {
        when (rank) {
            1 -> return R.drawable.pk_1;
            2 -> return R.drawable.pk_2;
            3 -> return R.drawable.pk_3;
            4 -> return R.drawable.pk_4;
            5 -> return R.drawable.pk_5;
        }
        return R.drawable.pk_6;
    }

    private fun findHostLayout(view: View): LiveRoomVideoLayout1 {
        return view.findViewById<LiveRoomVideoLayout1>(R.id.lrv_line_current_host);
    }

    private fun findActivityRankLabel(view: View): CMActivityLabelLayout {
        return view.findViewById<CMActivityLabelLayout>(R.id.label_activity_rank);
    }

    /**
     * 重启播放流
     */
    fun restartStreams(streamOwnerId: Long) {
        // If the owner is the viewer's own host, only child 0 is restarted from myRoomEntity;
        // otherwise every tile is restarted from the stream data it already holds. Any exception
        // is printed and swallowed.
        try {
            if (binding != null) {
                if (streamOwnerId == myRoomOwnerId) { // 如果是自己 修改流
                    val hostLayout = findHostLayout(binding.llLineLayout.getChildAt(0));
                    val liveType = dummyRoomType;
                    val roomId = "live_line_" + myRoomOwnerId;
                    // The choice between streamId and authPullUrl mirrors the isRtcRoom rule in
                    // bindLineItem, but here it is keyed on dummyRoomType.
                    val streamId = if (dummyRoomType == 1) {
                        myRoomEntity?.streamId;
                    } else {
                        myRoomEntity?.authPullUrl;
                    }
                    // Without a stored own-room entry, the owner id falls back to 0.
                    val ownerId = myRoomEntity?.ownerId ?: 0L;
                    val mroomId = myRoomEntity?.roomId;
                    hostLayout.startPlaying(
                        liveType,
                        roomId,
                        builder,
                        streamId,
                        ownerId,
                        false,
                        true,
                        mroomId.toString()
                    )
                } else {
                    // In this branch the own room's tile is restarted too, with the same flags as
                    // the rest.
                    for (idx in 0 until binding.llLineLayout.childCount) {
                        val hostLayout = findHostLayout(
                            binding.llLineLayout.getChildAt(idx)
                        );
                        hostLayout.startPlaying(
                            dummyRoomType,
                            "live_line_${hostLayout.streamOwnerId}",
                            builder,
                            hostLayout.getStreamIdOrPullUrl(),
                            hostLayout.streamOwnerId,
                            false,
                            true,
                            hostLayout.roomId
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Showing resets every tile to the first-rank icon and "0" beans; setPkRankBeanList then fills
     * in the real values.
     */
    fun showPkRankBeans(isShow: Boolean) {
        LogUtils.d("zkkk", " showPkRankBeans show=" + isShow)
        for (idx in 0 until binding.llLineLayout.childCount) {
            val hostLayout = binding.llLineLayout.getChildAt(idx);
            val clRank: ConstraintLayout = hostLayout.findViewById<ConstraintLayout>(R.id.cl_rank);
            val imgRank: TextView = hostLayout.findViewById<TextView>(R.id.img_rank)
            if (isShow) {
                clRank.visibility = VISIBLE;
                imgRank.visibility = VISIBLE;
                val tv = hostLayout.findViewById<TextView>(R.id.tv_gold_beans);
                imgRank.setBackgroundResource(R.drawable.pk_1);
                tv.text = "0";
            } else {
                imgRank.visibility = GONE;
                clRank.visibility = GONE;
            }
        }
    }

    /**
     * Applies the bindRankInfo rules to live tiles matched by owner, with two extra cases. The
     * own-room tile with campType 0 hides its rank block, and a two-entry list hides it for any
     * host in a camp. A null list matches no tile, so nothing changes.
     */
    fun setPkRankBeanList(pkRankLists: List<LivePKLineListEntity>?) {
        LogUtils.d("zkkk", " setPkRankBeanList ")
        val onlyPk = pkRankLists?.size == 2;
        for (idx in 0 until binding.llLineLayout.childCount) {
            val hostLayout = binding.llLineLayout.getChildAt(idx);
            val hostLayout2 = findHostLayout(hostLayout)
            val clRank = hostLayout.findViewById<ConstraintLayout>(R.id.cl_rank)
            val bgRank = hostLayout.findViewById<ImageView>(R.id.bgRank)
            val ivRank = hostLayout.findViewById<TextView>(R.id.img_rank);
            val tvRankNum = hostLayout.findViewById<TextView>(R.id.tv_gold_beans);
            pkRankLists?.firstOrNull { it.ownerId == hostLayout2.streamOwnerId }?.let {
                if (myRoomOwnerId == it.ownerId) { // 自己本人
                    if (it.campType == 0) {
                        clRank.visibility = GONE;
                        ivRank.visibility = GONE;
                        // return@let only leaves this tile's block; the loop goes on to the next
                        // child.
                        return@let;
                    }
                }
                if (onlyPk && it.campType > 0) { // 列表只有两项且有阵营时，不显示排位信息
                    clRank.visibility = GONE;
                    ivRank.visibility = GONE;
                    return@let;
                } else {
                    clRank.visibility = VISIBLE;
                }
                if (it.campType == LiveLineDefaults.CAMP_BLUE) {
                    bgRank.setBackgroundResource(R.drawable.bg_pk_line_rank_blue);
                } else if (it.campType == LiveLineDefaults.CAMP_ORANGE) {
                    bgRank.setBackgroundResource(R.drawable.bg_pk_line_rank_yellow);
                } else {
                    bgRank.setBackgroundResource(R.drawable.all_icon_general_bean);
                }
                // The rank icon is shown only for hosts in a camp, e.g. campType 2 with
                // ownerEarningNo 2 gives pk_2.
                if (it.campType > 0) {
                    ivRank.visibility = VISIBLE;
                    ivRank.setBackgroundResource(getRankIconRes(it.ownerEarningNo));
                } else {
                    ivRank.visibility = GONE;
                }
                tvRankNum.text = StringUtils.formatDotString(it.ownerEarning)
            }
        }
    }

    fun setLivePlayerCallBack(livePlayerCallBack: LivePlayerCallBack?) {
        this.livePlayerCallBack = livePlayerCallBack
    }

    fun setPrePlayCallBack(prePlayCallBack: PrePlayCallBack?) {
        this.prePlayCallBack = prePlayCallBack
    }

    /**
     * Reached from the first-frame listener; requires showLoadingView to have set loadingView.
     */
    private fun stopLoadingView() {
        loadingView!!.stopLoading()
    }

    /**
     * Must be called before updateLineList, which calls reloading on this view.
     */
    fun showLoadingView(liveRoomLoadingView: LiveRoomLoadingView?, welcomeLine: String?, showClose: Boolean) {
        loadingView = liveRoomLoadingView
        loadingView!!.initLoading(welcomeLine)
        loadingView!!.showCloseBtn(showClose)
    }

    fun updateCoverState(streamOwnerId: Long, show: Boolean, index: Int) {
        if (binding == null) return
        // Every tile of the given owner gets the cover shown or hidden; show reuses the URL stored
        // by setCoverViewResource.
        for (idx in 0 until binding.llLineLayout.childCount) {
            val viewArea = binding.llLineLayout.getChildAt(idx);
            val hostLayout = findHostLayout(viewArea);
            if (hostLayout.streamOwnerId == streamOwnerId) {
                if (show) {
                    hostLayout.showCover(hostLayout.coverResourceUrl, 600L);
                } else {
                    hostLayout.hideCover();
                }
            }
        }
    }

    /**
     * 只是为了停止播放
     */
    fun stopOtherStreams(streamOwnerId: Long) {
        if (binding == null) {
            return
        }
        // Every tile's video view is cleared. The player is destroyed only where the owner is
        // positive and differs from the given id, so that owner's player and tiles with owner 0
        // survive.
        for (idx in 0 until binding.llLineLayout.childCount) {
            val viewArea = binding.llLineLayout.getChildAt(idx);
            val hostLayout = findHostLayout(viewArea);
            hostLayout.clearVideoView();
            if (streamOwnerId != hostLayout.streamOwnerId && hostLayout.streamOwnerId > 0) {
                hostLayout.destroyPlayer();
            }
        }
    }

    /**
     * 只是为了停止播放
     */
    fun stopAllStreams() {
        if (binding == null) {
            return
        }
        // Unlike stopOtherStreams, every tile's player is destroyed, with no owner exception.
        for (idx in 0 until binding.llLineLayout.childCount) {
            val viewArea = binding.llLineLayout.getChildAt(idx);
            val hostLayout = findHostLayout(viewArea);
            hostLayout.clearVideoView();
            hostLayout.destroyPlayer();
        }
    }

    /**
     * 准备要更新的 UpdateList 里面没有了，需要移除流
     */
    private fun stopStaleStreams(newInfos: MutableList<LivePKLineListEntity>) {
        // On the first update there is no old list, so nothing is stopped.
        if (lineEntities.isEmpty()) {
            return
        }
        // The room type is judged by the first entry only. An empty new list gives null, which
        // differs from a set old value, so all streams stop; e.g. old isRtcRoom 1 and new 0 also
        // stops all.
        if (lineEntities.getOrNull(0)?.isRtcRoom != newInfos.getOrNull(0)?.isRtcRoom) {
            // 房间类型变了，所有流都要停止
            for (idx in lineEntities.indices) {
                val childAt = binding.llLineLayout.getChildAt(idx)
                if (childAt != null) {
                    val hostLayout = findHostLayout(childAt);
                    // The engine stream is stopped only when a session exists, but the player is
                    // destroyed either way.
                    builder?.let { ZegoEngine.getInstance().stopPlayingStream(hostLayout.getmCurrentPlayStreamInfo()) }
                    hostLayout.destroyPlayer();
                }
            }
        } else {
            //如果在旧的（lineEntities）存在，而，在新的（newInfos）里面没有，那么就停止它的流
            val newOwnerIds = newInfos.map { it.ownerId }.toSet();
            // The old index is also the child index, because children were bound in lineEntities
            // order; only owners missing from the new list lose their stream.
            for (idx in lineEntities.indices) {
                val oldLineInfo = lineEntities[idx];
                if (!newOwnerIds.contains(oldLineInfo.ownerId)) {
                    val childAt = binding.llLineLayout.getChildAt(idx)
                    if (childAt != null) {
                        val hostLayout = findHostLayout(childAt);
                        builder?.let { ZegoEngine.getInstance().stopPlayingStream(hostLayout.getmCurrentPlayStreamInfo()) }
                        hostLayout.destroyPlayer();
                    }
                }
            }
        }
    }

    /**
     * The built entry has no country rank fields, so the label shows only if activityHonorDesc is
     * non-empty. It is applied to the first tile whose owner matches userid.
     */
    fun updateHonorLabel(mEventUserHonorLabelEntity: EventUserHonorLabelEntity) {
        val honorEntity = LivePKLineListEntity();
        honorEntity.activityHonorDesc = mEventUserHonorLabelEntity.activityHonorDesc;
        honorEntity.activityLink = mEventUserHonorLabelEntity.activityLink;
        honorEntity.honorType = mEventUserHonorLabelEntity.honorType;
        honorEntity.sex = mEventUserHonorLabelEntity.sex;
        honorEntity.activityHonorDeviation = mEventUserHonorLabelEntity.activityHonorDeviation;
        honorEntity.honorDeviationDesc = mEventUserHonorLabelEntity.honorDeviationDesc;

        // The let only gates the loop on a non-null chain; the loop reads childCount again.
        binding?.llLineLayout?.childCount?.let {
            for (idx in 0 until binding.llLineLayout.childCount) {
                val viewArea = binding.llLineLayout.getChildAt(idx);
                val hostLayout = findHostLayout(viewArea);
                val rankView = findActivityRankLabel(viewArea)
                if (mEventUserHonorLabelEntity.userid == hostLayout.streamOwnerId) {
                    bindActivityLabel(rankView, honorEntity)
                    break
                }
            }
        }
    }

    /**
     * Reattaches remote video on each tile using the owner it already holds.
     */
    fun refreshRemoteVideos() {
        if (binding == null) return
        for (idx in 0 until binding.llLineLayout.childCount) {
            val viewArea = binding.llLineLayout.getChildAt(idx);
            val hostLayout = findHostLayout(viewArea);
            hostLayout.setRemoteVideo(hostLayout.streamOwnerId);
        }
    }

    /**
     * Child 0 must exist, since its render view is reset before all streams stop. The own-room id
     * is cleared and the session stopped, but builder stays set for later use.
     */
    fun resetLines() {
        if (binding != null) {
            val hostLayout = findHostLayout(binding.llLineLayout.getChildAt(0));
            hostLayout.resetRenderView();
            stopAllStreams();
        }
        myRoomOwnerId = 0L;
        builder?.stop();
    }
}
