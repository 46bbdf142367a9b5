/*
 * Binds rows of a moment feed list, all built from the one item_moment_list layout.
 * onBindViewHolder passes each MomentListEntity to bindItem, which resets views a recycled row may
 * still hold, then fills the header, text, picture grid or video player, album block, audit
 * banners, hot comment, and like and gift counters. It also routes taps to childClickListener
 * together with the row position and entity. updateZanView and addMomentGiftNumberView work on an
 * item view that is already bound: they change the entity in mData and update or animate the views
 * directly instead of rebinding. appendData grows the list and announces only the added range.
 */
package com.jalmezo.moment.page.adapter

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Flowable

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import cn.jzvd.JZDataSource
import com.jalmezo.shortvideo.CustomMedia.JZMediaCustom
import com.jalmezo.commonmodule.manager.MysteryStatusManager
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.giftlayout.Gift
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.moment.MomentPlaybackManager
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ItemMomentListBinding
import com.jalmezo.moment.dialog.MomentSendGiftManager
import com.jalmezo.shortvideo.callback.OnVideoViewListener
import ui.hide
import ui.show
import focus.FocusChecker
import proxycache.VideoProxyCache
import java.util.concurrent.TimeUnit

/**
 * Keeps the Context it is built with, for the video proxy and hot-comment image loads, and
 * registers a single item type for the row layout.
 */
class MomentListAdapter(mContext: Context) : BaseMultiItemAdapter<MomentListEntity>() {
    private val momentViewType = 1
    private val context: Context
    var isSelectMode = false
    /**
     * This is the smallest width-to-height ratio allowed for the video box. Taller videos are
     * drawn in a box of screen width by screen width / 0.75.
     */
    private val minRatio = 0.75f

    init {
        context = mContext
        addItemType(momentViewType, R.layout.item_moment_list)
    }

    /**
     * Every position reports momentViewType, the only type registered in init, so each row
     * inflates item_moment_list.
     */
    override fun getItemViewType(position: Int): Int {
        return momentViewType
    }

    /**
     * An exception thrown while binding is printed and swallowed, so a bad entity leaves that row
     * partly bound instead of ending the list. Bindings of any other type are ignored.
     */
    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        val entity = data as MomentListEntity?
        try {
            if (binding is ItemMomentListBinding) {
                bindItem(binding, entity, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The inserted range is measured by how much data grew across DataUtil.removeDuplicate, not by
     * list.size. For example, 10 rows before and 12 after give notifyItemRangeInserted(10, 2) even
     * if list held more entries.
     */
    fun appendData(list: List<MomentListEntity>) {
        val start = itemCount
        DataUtil.removeDuplicate(data, list)
        notifyItemRangeInserted(start, data.size - start)
    }

    /**
     * Resolves the stored URL through AlbumManager first, then appends a 300x300
     * resize-and-quality query before loading with the album placeholder.
     */
    private fun loadAlbumImage(url: String?, view: android.widget.ImageView) {
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrlMultiProcess(
                com.jalmezo.commonmodule.album.AlbumManager.resolveAlbumUrl(url),
                "x-oss-process=image/resize,m_lfit,w_${300},h_${300}/quality,q_100"
            ),
            view,
            com.jalmezo.commonmodule.album.AlbumManager.getPlaceholderRes()
        )
    }

    /**
     * This is only called for album moments. The private badge shows when privateType is 2 and the
     * viewer has no album subscription. With no first resource, the method returns after setting
     * the badge.
     */
    private fun bindAlbumLayout(binding: ItemMomentListBinding, entity: MomentListEntity, position: Int) {
        val album = binding.includeAlbumLayout
        
        // 直接显示相册布局
        album.root.visibility = View.VISIBLE
        
        // 设置私有标签
        if (entity.privateType == 2 && !com.jalmezo.commonmodule.album.AlbumManager.hasAlbumSubscription()) {
            album.ivPrivate.visibility = View.VISIBLE
        } else {
            album.ivPrivate.visibility = View.GONE
        }
        
        // 设置相册内容
        val firstResource = entity.resources?.getOrNull(0) ?: return
        // Type 1 is a photo album and type 2 is a video album. For any other type, the thumbnails,
        // mode icon and count are not touched here.
        when (firstResource.resourceType) {
            // For photos, the counter shows resourceCount rather than the list length. The second
            // and third thumbnails are hidden first and shown again only when those resources
            // exist, so a recycled row cannot keep stale thumbnails.
            1 -> { // 图片
                album.ivAlbumMode.setImageResource(R.drawable.album_mode_photo)
                album.tvAlbumCount.text = entity.resourceCount.toString()
                loadAlbumImage(firstResource.resourceUrl, album.ivAlbum1)
                
                // 加载第二个和第三个资源
                album.ivAlbum2.hide()
                album.ivAlbum3.hide()
                entity.resources?.getOrNull(1)?.let {
                    album.ivAlbum2.show()
                    loadAlbumImage(it.resourceUrl, album.ivAlbum2)
                }
                entity.resources?.getOrNull(2)?.let {
                    album.ivAlbum3.show()
                    loadAlbumImage(it.resourceUrl, album.ivAlbum3)
                }
            }
            2 -> { // 视频
                album.ivAlbum2.hide()
                album.ivAlbum3.hide()
                
                // 视频特殊处理：未订阅且非本人时模糊
                entity.resources?.getOrNull(0)?.let { videoResource ->
                    if (entity.privateType == 2 && !com.jalmezo.commonmodule.album.AlbumManager.hasAlbumSubscription() && !User.get().isCurrentUser(entity.userId)) {
                        ImageUtil.instance.loadCardImageBlur(Utils.getApp(), album.ivAlbum1,
                            StringUtils.getScaleImageUrl(
                                com.jalmezo.commonmodule.album.AlbumManager.resolveAlbumUrl(videoResource.resourceUrl),
                                "x-oss-process=image/resize,m_lfit,w_${300},h_${300}/quality,q_100"
                            ), 15, com.jalmezo.commonmodule.album.AlbumManager.getPlaceholderRes()
                        )
                    } else {
                        loadAlbumImage(firstResource.resourceUrl, album.ivAlbum1)
                    }
                }
                album.ivAlbumMode.setImageResource(R.drawable.album_mode_video)
                // The duration is divided by 1000 before formatting, so a duration of 65000 is
                // passed as 65 seconds.
                album.tvAlbumCount.text = com.jalmezo.commonmodule.util.TimeUtil.formatSeconds(firstResource.duration / 1000L)
            }
        }
    }

    /**
     * Status 1 shows the review strip and hides the tools and more buttons. Status 2 shows the
     * failure reason, and shows the edit button only to the author. Any other status keeps the
     * defaults that bindItem set just before this call.
     */
    private fun bindAuditStatus(binding: ItemMomentListBinding, entity: MomentListEntity) {
        when (entity.auditStatus) {
            1 -> {
                binding.llReview.visibility = View.VISIBLE
                binding.llTools.visibility = View.GONE
                binding.llMore.visibility = View.GONE
            }
            2 -> {
                binding.llMore.visibility = View.GONE
                binding.llAuditFail.visibility = View.VISIBLE
                binding.llEditBtn.visibility = if (User.get().isCurrentUser(entity.userId)) View.VISIBLE else View.GONE
                binding.llTools.visibility = View.GONE
                binding.tvAuditFailReason.text = entity.auditFailReason
                binding.tvRetry.visibility = View.GONE
            }
        }
    }

    /**
     * Both text views are hidden first because the row may be recycled. Album moments show their
     * content as a title. Other moments show it in tvContent only when it is non-empty, and only
     * tvContent gets a click listener.
     */
    private fun bindContent(binding: ItemMomentListBinding, entity: MomentListEntity, position: Int) {
        binding.tvContent.visibility = View.GONE
        binding.tvAlbumTitle.visibility = View.GONE

        when {
            MomentPlaybackManager.isAlbumMoment(entity) -> {
                binding.tvAlbumTitle.visibility = View.VISIBLE
                binding.tvAlbumTitle.text = entity.content.toString()
            }
            !TextUtils.isEmpty(entity.content) -> {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = entity.content
                binding.tvContent.setOnClickListener { v -> childClickListener.onItemChildClick(v, position, entity) }
            }
        }
    }

    /**
     * The selected and unselected gift icons sit on top of each other and are switched by alpha
     * rather than visibility. This lets AnimatorUtil cross-fade them later.
     */
    private fun bindGift(binding: ItemMomentListBinding, entity: MomentListEntity) {
        if (entity.isShowSentGift) {
            binding.llGift.visibility = View.VISIBLE

            // The author always sees the selected icon. The orange count color, however, depends
            // only on isSendGift being 1.
            if (entity.isSendGift == 1 || User.get().isCurrentUser(entity.userId)) {
                binding.ivGiftUnSelect.alpha = 0f
                binding.ivGiftUnSelect.setImageResource(R.drawable.all_icon_moment_gift)
                binding.ivGiftSelect.alpha = 1f
                binding.ivGiftSelect.scaleX = 1f
                binding.ivGiftSelect.scaleY = 1f
            } else {
                binding.ivGiftUnSelect.alpha = 1f
                binding.ivGiftSelect.alpha = 0f
                binding.ivGiftUnSelect.scaleX = 1f
                binding.ivGiftUnSelect.scaleY = 1f
                binding.ivGiftUnSelect.setImageResource(R.drawable.all_icon_moment_un_gift)
            }

            // A count of 0 shows as empty text rather than a zero.
            binding.tvGiftNum.text =
                if (entity.giftNum == 0L) "" else StringUtils.formatDotString(entity.giftNum)

            binding.tvGiftNum.setTextColor(
                ContextCompat.getColor(
                    Utils.getApp(),
                    if (entity.isSendGift == 1) R.color.color_FD7421 else R.color.color_443956
                )
            )
        } else {
            binding.llGift.visibility = View.GONE
        }
    }

    /**
     * With no hotCommentInfo, the whole block is hidden. Otherwise the like count, the text
     * (hidden when empty) and the first resource as a 300x300 thumbnail are shown. Only the
     * thumbnail gets a click listener.
     */
    private fun bindHotComment(binding: ItemMomentListBinding, entity: MomentListEntity, position: Int) {
        val hotComment = entity.hotCommentInfo
        if (hotComment == null) {
            binding.flHotComment.visibility = View.GONE
            return
        }

        binding.flHotComment.visibility = View.VISIBLE
        binding.tvHotCommentNum.text = hotComment.praiseNum.toString()
        binding.tvHotCommentContent.visibility = if (TextUtils.isEmpty(hotComment.content)) View.GONE else View.VISIBLE
        binding.tvHotCommentContent.text = hotComment.content

        if (CollectionUtils.isEmpty(hotComment.resources)) {
            binding.ivHotCommentPicture.visibility = View.GONE
        } else {
            binding.ivHotCommentPicture.visibility = View.VISIBLE
            ImageUtil.getInstance().loadImage(
                context,
                StringUtils.getScaleImageUrl(
                    (hotComment.resources[0] as MomentResourceEntity).getScaleResourceUrl(),
                    "x-oss-process=image/resize,m_lfit,w_${300},h_${300}/quality,q_100"
                ),
                binding.ivHotCommentPicture,
                R.drawable.placeholder_f2f2fb
            )
            binding.ivHotCommentPicture.setOnClickListener { v -> childClickListener.onItemChildClick(v, position, entity) }
        }
    }

    /**
     * Like state uses the same overlaid alpha pair as the gift icons. Scale is reset to 1 to undo
     * any click animation left on a recycled view. A count of 0 keeps the view visible but with
     * empty text.
     */
    fun bindZan(binding: ItemMomentListBinding, entity: MomentListEntity) {
        binding.ivZan.alpha = if (entity.isPraised == 1) 0f else 1f
        binding.ivZan.scaleX = 1f
        binding.ivZan.scaleY = 1f
        binding.ivZanSelect.alpha = if (entity.isPraised == 1) 1f else 0f

        binding.tvZanNum.visibility = View.VISIBLE
        binding.tvZanNum.text =
            if (entity.praiseNum == 0L) "" else StringUtils.formatDotString(entity.praiseNum)

        binding.tvZanNum.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (entity.isPraised == 1) R.color.color_EE2DE8 else R.color.color_443956
            )
        )
    }

    /**
     * Toggles the like locally without a rebind. Positions of -1 or beyond mData are ignored, and
     * the three views must exist in itemView or the !! throws.
     */
    fun updateZanView(itemView: View, position: Int) {
        if (position == -1 || mData.size <= position) return

        val ivZanUnSelect = itemView.findViewById<android.widget.ImageView>(R.id.ivZan)!!
        val ivZanSelect = itemView.findViewById<android.widget.ImageView>(R.id.ivZan_select)!!
        val tvZanNum = itemView.findViewById<android.widget.TextView>(R.id.tvZanNum)!!
        // The new state is the reverse of the current one: 0 becomes 1, and anything else,
        // including a null entity, becomes 0.
        val isPraised = if (mData[position]?.isPraised == 0) 1 else 0

        // The count moves by +1 or -1 and never goes below 0. For example, 5 unliked becomes 6
        // liked, and 0 while liked becomes max(0, -1) = 0.
        val newPraiseNum = Math.max(0L, (mData[position]?.praiseNum ?: 0L) + if (isPraised == 1) 1 else -1)

        // Only a new like plays the click animation. Unliking snaps the views straight back to the
        // unselected look.
        if (mData[position] != null && isPraised == 1) {
            com.jalmezo.commonmodule.util.AnimatorUtil.momentClickAnimator(ivZanUnSelect, ivZanSelect)
        } else {
            ivZanUnSelect.alpha = 1f
            ivZanSelect.alpha = 0f
            ivZanUnSelect.scaleX = 1f
            ivZanUnSelect.scaleY = 1f
        }

        mData[position]?.apply {
            this.isPraised = isPraised
            praiseNum = newPraiseNum
        }

        // Unlike bindZan, a count of 0 or less here hides the number with INVISIBLE, which keeps
        // its space in the layout.
        tvZanNum.visibility = if (newPraiseNum <= 0) View.INVISIBLE else View.VISIBLE
        tvZanNum.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(),
                if (isPraised == 1) R.color.color_EE2DE8 else R.color.color_443956
            )
        )
        tvZanNum.text = StringUtils.formatDotString(newPraiseNum)
    }

    /**
     * Runs after a gift is sent from this row. It marks the entity as gifted, adds the count from
     * MomentSendGiftManager to giftNum, and plays a gift overlay in cl_gift. Out-of-range
     * positions are ignored.
     */
    fun addMomentGiftNumberView(itemView: View, position: Int) {
        if (position == -1 || mData.size <= position) return

        val ivGiftUnSelect = itemView.findViewById<android.widget.ImageView>(R.id.iv_gift_un_select)!!
        val ivGiftSelect = itemView.findViewById<android.widget.ImageView>(R.id.iv_gift_select)!!
        val tvGiftNum = itemView.findViewById<android.widget.TextView>(R.id.tv_gift_num)!!
        val clGift = itemView.findViewById<GiftControlLayout>(R.id.cl_gift)!!

        mData[position]?.let { entity ->
            val animFrom = if (ivGiftUnSelect.alpha == 1f) ivGiftUnSelect else ivGiftSelect
            val animTo = if (ivGiftUnSelect.alpha == 1f) ivGiftSelect else ivGiftUnSelect
            com.jalmezo.commonmodule.util.AnimatorUtil.momentClickAnimator(animFrom, animTo)

            entity.isSendGift = 1
            entity.giftNum += MomentSendGiftManager.getInstance().getGiftCount()

            tvGiftNum.text = if (entity.giftNum == 0L) "" else StringUtils.formatDotString(entity.giftNum)

            tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_FD7421))

            // The unselected icon is switched to the gifted drawable after a 240 ms timer. The
            // timer runs on the io scheduler and the image change is posted to the main thread.
            Flowable.timer(240, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ivGiftUnSelect.setImageResource(R.drawable.all_icon_moment_gift) }

            // The sender is copied field by field from the current user. The receiver carries only
            // the moment author's name. The gift picture and count both come from
            // MomentSendGiftManager.
            val senderInfo = UserInfo().apply {
                name = User.get().me.name
                vlevel = User.get().me.vlevel
                sex = User.get().me.sex
                userPic = User.get().me.userPic
                userId = User.get().me.userId
                dynamicResource = User.get().me.dynamicResource
            }
            val receiverInfo = UserInfo().apply { name = entity.username }
            val giftData = GiftListItem().apply {
                pic_url = MomentSendGiftManager.getInstance().getGiftUrl()
            }

            val gift = Gift(
                senderInfo,
                receiverInfo,
                giftData,
                MomentSendGiftManager.getInstance().getGiftCount()
            )

            clGift.visibility = View.VISIBLE
            clGift.addGift(gift)
        }
    }

    /**
     * A null entity leaves the row untouched. Otherwise the gift overlay is hidden first, because
     * a recycled row may still show an overlay added by addMomentGiftNumberView.
     */
    private fun bindItem(itemBinding: ItemMomentListBinding, momentEntity: MomentListEntity?, position: Int) {
        momentEntity?.let { entity ->
            itemBinding.clGift.visibility = View.GONE

            // Ownership here compares against User.get().userId, while the gift and audit code
            // uses isCurrentUser. This flag also decides the gift tap below.
            val isSelfMoment = entity.userId == User.get().userId

            // 显示底部分割线
            itemBinding.viewBottomLine.visibility = View.VISIBLE

            ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    entity.countryFlagUrl,
                    "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                ),
                itemBinding.ivCountry,
                R.drawable.live_nav_icon_unknow
            )

            // A positive currentVipLevel shows the VIP badge. Otherwise the ordinary level badge
            // is drawn from sex and userLev. Exactly one of the two is visible.
            if (entity.currentVipLevel > 0) {
                itemBinding.ivVipLevel.hide()
                itemBinding.sVipLevel.show()
                itemBinding.sVipLevel.setLevel(entity.currentVipLevel)
            } else {
                itemBinding.sVipLevel.hide()
                itemBinding.ivVipLevel.show()
                itemBinding.ivVipLevel.setLevel(entity.sex, entity.userLev, true)
            }

            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(entity.userPic, "x-oss-process=image/resize,m_lfit,w_${300},h_${300}/quality,q_100"),
                itemBinding.ivUserHead,
                ResourceUtils.getDefaultHead(entity.sex)
            )
            // A sex value of 0 gets the female icon; any other value gets the male icon.
            itemBinding.ivSexIcon.setImageResource(if (entity.sex == 0) R.drawable.personal_icon_female else R.drawable.personal_icon_male)

            itemBinding.tvPublishTime.visibility = View.VISIBLE
            itemBinding.tvPublishTime.text = TimeHelper.getTimeString(entity.publishTime, true)
            itemBinding.tvUsername.text = entity.username

            MysteryStatusManager.showUserStatus(itemBinding.ivUserState, entity.userShowStatus)

            bindContent(itemBinding, entity, position)

            // The follow button shows only on other users' moments that FocusChecker does not
            // report as followed.
            itemBinding.flFollow.visibility = if (isSelfMoment) View.GONE else if (FocusChecker.isFollowed(entity.isFocus, entity.userId)) View.GONE else View.VISIBLE
            itemBinding.flFollow.isSelected = FocusChecker.isFollowed(entity.isFocus, entity.userId)

            // These defaults must be set before bindAuditStatus, which only overrides them for
            // statuses 1 and 2.
            itemBinding.llEditBtn.visibility = View.GONE
            itemBinding.llAuditFail.visibility = View.GONE
            itemBinding.llReview.visibility = View.GONE
            itemBinding.llTools.visibility = View.VISIBLE
            itemBinding.llMore.visibility = View.VISIBLE

            bindAuditStatus(itemBinding, entity)

            itemBinding.nineLayout.visibility = View.GONE

            itemBinding.videoplayer.visibility = View.GONE
            // Non-album moments with resources use their first resource to choose the display:
            // type 1 fills the picture grid with the whole list, and any other type shows the
            // video player.
            if (!MomentPlaybackManager.isAlbumMoment(entity) && CollectionUtils.isNotEmpty(entity.resources)) {
                val firstResource = entity.resources[0] as MomentResourceEntity
                if (firstResource.resourceType == 1) {
                    itemBinding.nineLayout.setPicList(entity.resources)
                    itemBinding.nineLayout.visibility = View.VISIBLE
                } else {
                    itemBinding.videoplayer.visibility = View.VISIBLE

                    // The duration is shown in whole seconds, truncated. For example, 65400
                    // becomes "65s".
                    val duration = (firstResource.duration / 1000L).toInt()
                    itemBinding.videoplayer.setMomentTotalTime("${duration}s")

                    val width = firstResource.width
                    val height = firstResource.height
                    val ratio = width.toFloat() / height.toFloat()

                    val videoWidth = ScreenUtils.getScreenWidth(Utils.getApp())
                    // The box is always as wide as the screen. On a 1080-wide screen, a 720x1280
                    // video has ratio 0.5625, below 0.75, so the height is 1440. A 1920x1080 video
                    // gives 1080 / 1.777... = 607. A missing or zero size also falls back to 1440.
                    val videoHeight = (if (width <= 0 || height <= 0 || ratio < minRatio) videoWidth / minRatio else videoWidth / ratio).toInt()

                    itemBinding.videoplayer.apply {
                        widthRatio = videoWidth
                        heightRatio = videoHeight
                        layoutParams.apply {
                            this.width = videoWidth
                            this.height = videoHeight
                            itemBinding.videoplayer.layoutParams = this
                        }
                    }

                    // Playback uses the proxy URL from VideoProxyCache instead of the raw resource
                    // URL. It plays once without looping, through JZMediaCustom, with a fit-center
                    // cover from ResourceUtils.
                    val proxy = VideoProxyCache.getProxy(context)
                    val proxyUrl = proxy.getProxyUrl(firstResource.resourceUrl)

                    val jzDataSource = JZDataSource(proxyUrl, "")
                    jzDataSource.looping = false

                    itemBinding.videoplayer.setUp(jzDataSource, 0, JZMediaCustom::class.java)

                    itemBinding.videoplayer.posterImageView.visibility = View.VISIBLE
                    ImageUtil.getInstance().loadFitCenterImage(
                        Utils.getApp(),
                        ResourceUtils.getVideoCoverUrl(firstResource.resourceUrl),
                        itemBinding.videoplayer.posterImageView,
                        R.drawable.placeholder
                    )

                    // Each player event is forwarded under a different view: the start button for
                    // play, the player itself for onView, and the fullscreen button for screen
                    // taps. The listener tells the actions apart by which view it gets.
                    itemBinding.videoplayer.setOnVideoViewListener(object : OnVideoViewListener {
                        override fun onClickPlay() {
                            childClickListener.onItemChildClick(itemBinding.videoplayer.startButton, position, entity)
                        }

                        override fun replay() {
                        }

                        override fun onView() {
                            childClickListener.onItemChildClick(itemBinding.videoplayer, position, entity)
                        }
                    })

                    itemBinding.videoplayer.setOnScreenClickListener {
                        childClickListener.onItemChildClick(itemBinding.videoplayer.fullscreenButton, position, entity)
                    }
                }
            }

            // Album moments skip the grid and player above and use the included album block
            // instead. Every other moment hides that block.
            if (MomentPlaybackManager.isAlbumMoment(entity)) {
                bindAlbumLayout(itemBinding, entity, position)
            } else {
                itemBinding.includeAlbumLayout.root.visibility = View.GONE
            }

            itemBinding.llComment.setOnClickListener { v -> childClickListener.onItemChildClick(v, position, entity) }

            bindHotComment(itemBinding, entity, position)
            bindZan(itemBinding, entity)
            bindGift(itemBinding, entity)

            itemBinding.tvCommentNum.text =
                if (entity.commentNum != 0L) StringUtils.formatDotString(entity.commentNum) else ""

            val clickListener = View.OnClickListener { v -> childClickListener.onItemChildClick(v, position, entity) }

            itemBinding.ivUserHead.setOnClickListener(clickListener)
            // The tap flips isFocus before forwarding. The selected look is set only when the flip
            // makes it 1.
            itemBinding.flFollow.setOnClickListener { v ->
                entity.isFocus = if (entity.isFocus == 1) 0 else 1
                if (entity.isFocus == 1) {
                    itemBinding.flFollow.isSelected = entity.isFocus == 1
                }
                childClickListener.onItemChildClick(v, position, entity)
            }
            // Tapping the gift on your own moment shows a toast instead of forwarding.
            itemBinding.llGift.setOnClickListener { v ->
                if (isSelfMoment) {
                    ToastUtils.showCenterTost(Utils.getApp().getString(R.string.label_can_not_send_myself_gift))
                } else {
                    childClickListener.onItemChildClick(v, position, entity)
                }
            }
            itemBinding.llZan.setOnClickListener(clickListener)
            itemBinding.llMore.setOnClickListener(clickListener)
            // The index of the tapped picture is stored in the view's tag, so the receiver can
            // tell which grid image was pressed.
            itemBinding.nineLayout.setOnItemChildClick { view, viewIndex, _ ->
                view.tag = viewIndex
                childClickListener.onItemChildClick(view, position, entity)
            }
            itemBinding.tvDelete.setOnClickListener(clickListener)

            // This runs after bindAuditStatus, so it sets the final visibility of llTools. Album
            // moments always hide it, and so do moments under review or refused (status 1 or 2).
            if (MomentPlaybackManager.isAlbumMoment(entity)) {
                itemBinding.llTools.visibility = View.GONE
            } else {
                itemBinding.llTools.visibility = if (entity.auditStatus == 1 || entity.auditStatus == 2) View.GONE else View.VISIBLE
            }
        }
    }
}
