/*
 * Shows the live video tiles of a multi-host line connection to an audience member. Each entry of
 * a host list is bound by index to a child tile of the inflated line layout. That tile plays the
 * host's stream and shows the name, country flag, activity label and earnings rank. updateLineList
 * is the entry point: it copies the list, has the layout set arrange one tile per entry, binds
 * each tile and passes the collected rank views to the player callback. Later calls refresh mute
 * icons and rank badges by matching each tile's stored stream owner id against a new list.
 */
package com.jalmezo.chat.live.view

import ui.show
import ui.hide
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
import com.caltaro.chamet.R
import com.caltaro.module_games.bucket.luckybox.ClickDismissListener
import com.jalmezo.chat.databinding.ItemLiveLineVideoLayoutBinding
import com.jalmezo.chat.databinding.LiveroomVideoPkLineAudienceLayoutBinding
import com.jalmezo.chat.message.FirstFrameRenderListener
import com.jalmezo.chat.party.view.LiveRoomVideoLayout1
import com.jalmezo.chat.singleLive.LiveWrapperFragment
import com.jalmezo.chat.singleLive.view.LivePkLineLayoutSet
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.CMActivityLabelLayout
import com.jalmezo.commonmodule.widget.LiveRoomLoadingView
import player.LiveStreamBuilder

/**
 * Inflates its audience layout into itself at construction and passes a default style attribute of
 * 0.
 */
class LiveRoomPKLineVideoLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * 根据名次获取排名图标
         */
        fun getRankIconRes(ownerEarningNo : Int): Int {
            // Ranks 1 to 5 get their own drawable. Any other value, including 0 or a negative
            // number, falls through to pk_6.
            return when (ownerEarningNo) {
                1 -> R.drawable.pk_1
                2 -> R.drawable.pk_2
                3 -> R.drawable.pk_3
                4 -> R.drawable.pk_4
                5 -> R.drawable.pk_5
                else -> R.drawable.pk_6
            }
        }

        /**
         * Every tile must contain lrv_line_current_host, because the result is returned as a
         * non-null type.
         */
        fun findLineHost(view: View): LiveRoomVideoLayout1 {
            return view.findViewById(R.id.lrv_line_current_host)
        }

        fun setRankLabel(
            activityRankLabel: CMActivityLabelLayout,
            rankEntity: LivePKLineListEntity?
        ) {
            // The label is shown only for a non-null entity with a honor description or a monthly
            // country rank label, so passing null always hides it.
            if (rankEntity != null && (!TextUtils.isEmpty(rankEntity.activityHonorDesc) || !TextUtils.isEmpty(
                    rankEntity.countryMonthlyRankLabel
                ))
            ) {
                activityRankLabel.setVisibility(View.VISIBLE)
                // setRankNo takes an honor label entity, so the relevant honor and country-rank
                // fields are copied into a fresh one.
                val equityInfoEntity = EventUserHonorLabelEntity()
                equityInfoEntity.activityHonorDesc = rankEntity.activityHonorDesc
                equityInfoEntity.activityLink = rankEntity.activityLink
                equityInfoEntity.sex = rankEntity.sex
                equityInfoEntity.honorType = rankEntity.honorType
                equityInfoEntity.activityHonorDeviation = rankEntity.activityHonorDeviation
                equityInfoEntity.honorDeviationDesc = rankEntity.honorDeviationDesc
                equityInfoEntity.countryMonthlyRankLabel = rankEntity.countryMonthlyRankLabel
                equityInfoEntity.countryMonthlyRankLink = rankEntity.countryMonthlyRankLink
                activityRankLabel.setRankNo(equityInfoEntity)
            } else {
                activityRankLabel.setVisibility(View.GONE)
            }
        }
    }

    /**
     * Its llLineLayout holds the line tiles, which every method addresses by child index.
     */
    val binding: LiveroomVideoPkLineAudienceLayoutBinding
    /**
     * Must be set before updateLineList, which calls reloading on it through a non-null assertion.
     */
    var loadingView: LiveRoomLoadingView? = null

    /**
     * Set from the entry with isMyRoom 1 and reset to 0 by clearLines. Both refresh methods
     * compare tile owners against it.
     */
    var myRoomOwnerId: Long = 0
    private var myRoomEntity: LivePKLineListEntity? = null

    var prePlayCallBack: PrePlayCallBack? = null
    var livePlayerCallBack: LivePlayerCallBack? = null
    /**
     * Replaced wholesale on each updateLineList call.
     */
    private val mData: ArrayList<LivePKLineListEntity> = arrayListOf()

    /**
     * Shared by every tile's startPlay and keyed by the current user's id at construction. It is
     * committed after each bind and reset in clearLines.
     */
    var builder = LiveStreamBuilder("CDN_${User.get().userId}")

    private val setLine = LivePkLineLayoutSet()

    /**
     * Views gathered from bound tiles. The list is emptied at the start of each updateLineList and
     * handed on as the same list object.
     */
    private val rankViews = ArrayList<View>()

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.liveroom_video_pk_line_audience_layout,
            this,
            true
        )
        setLine.textureGroup = binding.llLineLayout
        // The clone must come after inflation, because it copies the constraints of the inflated
        // line layout.
        setLine.constraintSet.clone(binding.llLineLayout)
    }


    /**
     * 绑定单路连线的主播画面、名字与排名信息
     */
    fun bindLineItem(
        binding: ItemLiveLineVideoLayoutBinding,
        entity: LivePKLineListEntity,
        micEnabled: Boolean,
        entitiesSize: Int
    ) {

        // For status 2, a delayed cover with the host picture is requested in addition to the
        // immediate cover set below.
        if (entity.status == 2) {
            val mStreamUrl = entity.ownerPic
            binding.lrvLineCurrentHost.delayShowCover(600, mStreamUrl)
        }

        binding.lrvLineCurrentHost.setCoverViewResource(entity.ownerPic)
        binding.lrvLineCurrentHost.setLivePlayerCallBack(livePlayerCallBack)
        binding.lrvLineCurrentHost.setPrePlayCallBack(prePlayCallBack)
        binding.lrvLineCurrentHost.setOnPlayerRenderVideoFirstFrameListener(
            FirstFrameRenderListener(this, 0)
        )
        // The player is initialised and given its callbacks and owner id before startPlay. For
        // example, owner 42 plays under the key live_line_42.
        binding.lrvLineCurrentHost.initPlayer()
        binding.lrvLineCurrentHost.setRemoteVideo(entity.ownerId);
        binding.lrvLineCurrentHost.setStreamOwnerId(entity.ownerId);
        binding.lrvLineCurrentHost.isMyRoom = entity.isMyRoom == 1
        binding.lrvLineCurrentHost.setUserStatus(entity.status)
        binding.lrvLineCurrentHost.startPlay(
            "live_line_${entity.ownerId}", builder,
            entity.authPullUrl, entity.ownerId, micEnabled
        )

        binding.tvUserName.visibility = View.VISIBLE
        binding.tvUserName.text = entity.name

        binding.lrvLineCurrentHost.setOnClickListener(ClickDismissListener(entity,27));

        // The contains checks keep each tile's views in the list only once, even if the tile is
        // bound again within one update.
        if(!rankViews.contains(binding.clName)){
            rankViews.add(binding.clName)
        }
        if(!rankViews.contains(binding.labelActivityRank)){
            rankViews.add(binding.labelActivityRank)
        }
        if(!rankViews.contains(binding.clRank)){
            rankViews.add(binding.clRank)
        }
        // Committed once per bound tile, after that tile's startPlay.
        builder.commit()

        // The viewer's own room never shows the activity label, because null hides it.
        if (entity.isMyRoom == 1) {
            setRankLabel(binding.labelActivityRank, null)
        } else {
            setRankLabel(binding.labelActivityRank, entity)
        }

        // Two entries with campType 1 hide the rank block. Three entries with campType 1 and
        // ownerEarningNo 2 show the block with a pk_2 icon on a blue background. With campType 0,
        // the block shows earnings on the bean background and no rank icon.
        if(entitiesSize == 2 && entity.campType > DEFAULT_VALUE){
            binding.clRank.visibility = View.GONE
        }else{
            binding.clRank.visibility = View.VISIBLE
            when(entity.campType){
                DEFAULT_VALUE -> {
                    binding.imgRank.hide()
                }
                else -> {
                    binding.imgRank.show()
                    binding.imgRank.setBackgroundResource(getRankIconRes(entity.ownerEarningNo))
                }
            }
            binding.tvGoldBeans.text = StringUtils.formatDotString(entity.ownerEarning)
            when(entity.campType){
                1 -> binding.bgRank.setBackgroundResource(R.drawable.bg_pk_line_rank_blue)
                2 -> binding.bgRank.setBackgroundResource(R.drawable.bg_pk_line_rank_yellow)
                else -> binding.bgRank.setBackgroundResource(com.jalmezo.nim.R.drawable.all_icon_general_bean)
            }
        }

        // An empty or null flag URL hides the flag view instead of loading an image.
        if (!TextUtils.isEmpty(entity.countryFlagUrl)) {
            binding.ivCountry.show()
            CMGlideUtils.loadImg(entity.countryFlagUrl,binding.ivCountry)
        } else {
            binding.ivCountry.hide()
        }

        //隐藏闭麦
        binding.ivMute.hide()

    }

    /**
     * Synchronized on this view, so concurrent calls cannot interleave the clearing and refilling
     * of mData and rankViews.
     */
    @Synchronized
    fun updateLineList(
        livePKLineInfoEntities: ArrayList<LivePKLineListEntity>,
        micEnabled: Boolean
    ) {

        rankViews.clear()
        loadingView!!.reloading()
        mData.clear()
        mData.addAll(livePKLineInfoEntities)

        // Tiles are arranged before binding, so getChildAt(index) can find one per entry. An entry
        // with no tile, or a tile without a binding, is skipped.
        setLine.applyLineCount(livePKLineInfoEntities.size)


        for ((index, entity) in mData.withIndex()) {

            if (entity == null) {
                continue
            }

            // If several entries carry isMyRoom 1, the last one wins.
            if (entity.isMyRoom == 1) {
                myRoomOwnerId = entity.ownerId
                myRoomEntity = entity
            }

            val item = binding.llLineLayout.getChildAt(index)
            if (item != null) {
                val binding = DataBindingUtil.getBinding<ItemLiveLineVideoLayoutBinding>(item)
                if (binding != null) {
                    bindLineItem(binding, entity, micEnabled,mData.size)
                }
            }

        }

        // livePlayerCallBack must be a LiveWrapperFragment whenever it is set, because it is cast
        // to that type here.
        livePlayerCallBack?.let { (it as LiveWrapperFragment).setLineLabelViews(rankViews) }
    }

    /**
     * Stops playback only on the first tile. showEmptyHosts then covers and resets the player on
     * every tile, and the own-room id and the shared builder are cleared.
     */
    fun clearLines() {

        if (binding != null) {
            val item: View = binding.llLineLayout.getChildAt(0)
            val layout = findLineHost(item)
            layout.stopPlay()
            showEmptyHosts()
        }
        myRoomOwnerId = 0
        builder.reset()
    }

    /**
     * With show true, every tile gets the pk_1 icon and earnings of 0, whatever its host data.
     * With show false, both the icon and the rank block are hidden.
     */
    fun showPkRankBeans(show: Boolean) {
        LogUtils.d("zkkk"," showPkRankBeans show=$show")
        val countChild: Int = binding.llLineLayout.getChildCount()
        for (i in 0 until countChild) {
            val child: View = binding.llLineLayout.getChildAt(i)
            val mClRank: ConstraintLayout = child.findViewById(R.id.cl_rank)
            val img_rank: TextView = child.findViewById(R.id.img_rank)
            if (show) {
                mClRank.visibility = VISIBLE
                img_rank.visibility = VISIBLE
                val tvGoldBeans: TextView = child.findViewById(R.id.tv_gold_beans)
                img_rank.setBackgroundResource(R.drawable.pk_1)
                tvGoldBeans.text = "0"
            } else {
                img_rank.visibility = GONE
                mClRank.visibility = GONE
            }
        }
    }

    /**
     * Each tile gets the empty-party background on its cover and a reset player, leaving the tile
     * count unchanged.
     */
    fun showEmptyHosts() {
        if (binding == null) return

        val count: Int = binding.llLineLayout.getChildCount()
        for (i in 0 until count) {
            val item: View = binding.llLineLayout.getChildAt(i)

            val layout = findLineHost(item)
            if (layout != null) {
                layout.emptyCoverView.visibility = VISIBLE
                layout.emptyCoverView.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_party_empty)
                layout.resetPlayer()
            }
        }
    }

    /**
     * 设置线路静音状态
     */
    fun setLineMicroState(livePkLineUsers: List<LivePKLineListEntity>?) {
        // Each tile is matched to the entry whose ownerId equals the tile's stream owner id.
        // isOpenMic 0 shows the mute icon, and any other value hides it. The own-room host's tile,
        // tiles without a match and a null list are all left unchanged.
        val childCount = binding.llLineLayout.getChildCount()
        for (i in 0 until childCount) {
            val child = binding.llLineLayout.getChildAt(i)
            if (child != null) {
                findLineHost(child)?.let {
                    val ivMute: ImageView = child.findViewById(R.id.ivMute)
                    //找到该线路主播对应的数据
                    if (livePkLineUsers != null) {
                        for (user in livePkLineUsers) {
                            if (user.ownerId == it.getStreamOwnerId() && user.ownerId != myRoomOwnerId) {
                                ivMute.visibility = if (user.isOpenMic == 0) VISIBLE else GONE
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    fun setLinePkMarginTop(margin: Int) {
        // Only stores the value in the layout set and does not rearrange tiles here.
        setLine.marginTop = margin
    }

    fun setPkRankBeanList(livePkLineUsers: List<LivePKLineListEntity>?) {
        LogUtils.d("zkkk"," setPkRankBeanList ")
        // Counts list entries, not tiles. A two-entry list triggers the camp rule even if more
        // tiles exist.
        val mTwo = livePkLineUsers!=null && livePkLineUsers.size == 2
        val childCount = binding.llLineLayout.getChildCount()
        for (i in 0 until childCount) {
            val child = binding.llLineLayout.getChildAt(i)
            if (child != null) {
                findLineHost(child)?.let {
                    val mClRank: ConstraintLayout =  child.findViewById(R.id.cl_rank)
                    val mBgRank: ImageView = child.findViewById(R.id.bgRank)
                    val img_rank: TextView = child.findViewById(R.id.img_rank)
                    val tvGoldBeans: TextView = child.findViewById(R.id.tv_gold_beans)
                    //找到该线路主播对应的数据
                    if (livePkLineUsers != null) {
                        for (user in livePkLineUsers) {
                            if (user.ownerId == it.getStreamOwnerId()) {
                                //自己的房间且阵营为0时，隐藏排名
                                if(myRoomOwnerId == user.ownerId && user.campType == 0){
                                    mClRank.visibility = GONE
                                    img_rank.visibility = GONE
                                }else{
                                    //只有两路并且阵营大于0时，隐藏排名
                                    if(mTwo && user.campType > 0){
                                        mClRank.visibility = GONE
                                        img_rank.visibility = GONE
                                    }else{
                                        mClRank.visibility = VISIBLE
                                        when(user.campType){
                                            1 -> mBgRank.setBackgroundResource(R.drawable.bg_pk_line_rank_blue)
                                            2 -> mBgRank.setBackgroundResource(R.drawable.bg_pk_line_rank_yellow)
                                            else -> mBgRank.setBackgroundResource(com.jalmezo.nim.R.drawable.all_icon_general_bean)
                                        }
                                        // For example, campType 2 with ownerEarningNo 7 shows a
                                        // yellow background and the pk_6 icon, while campType 0
                                        // hides the icon and keeps the earnings.
                                        if(user.campType > 0){
                                            img_rank.visibility = VISIBLE
                                            img_rank.setBackgroundResource(getRankIconRes(user.ownerEarningNo))
                                        }else{
                                            img_rank.visibility = GONE
                                        }
                                        tvGoldBeans.text = StringUtils.formatDotString(user.ownerEarning)
                                    }
                                }
                                // Only the first matching entry is applied to each tile.
                                break
                            }
                        }
                    }
                }
            }
        }
    }

}
