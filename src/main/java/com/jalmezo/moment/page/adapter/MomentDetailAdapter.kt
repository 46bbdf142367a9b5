/*
 * Binds a list of CommentInfoEntity rows into three row layouts for a moment's detail page: the
 * moment itself, a title row with hot and new comment tabs, and comment rows. The row kind comes
 * from position alone, so the list must hold the moment entity first and the title entity second.
 * onBindViewHolder picks its branch by the binding class of the row's layout and fills the views
 * from the entity. Every tap goes through adapterListener, which each click lambda reads at tap
 * time, so the listener can be set or replaced after rows are bound.
 */
package com.jalmezo.moment.page.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import cn.jzvd.JZDataSource
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.moment.MomentPlaybackManager
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ItemCommentDetailLayoutBinding
import com.jalmezo.moment.databinding.ItemMomentDetailCommentTitleBinding
import com.jalmezo.moment.databinding.ItemMomentDetailHeadLayoutBinding
import com.jalmezo.moment.entity.CommentInfoEntity
import com.jalmezo.shortvideo.CustomMedia.JZMediaCustom
import proxycache.VideoProxyCache

/**
 * Rows in data may be null. A null comment or title row binds nothing, and a head row returns
 * early, so a recycled view keeps whatever it showed before.
 */
class MomentDetailAdapter(data: List<CommentInfoEntity?>) :
    BaseMultiItemAdapter<CommentInfoEntity>(data) {
    init {
        // 绑定item的类型
        addItemType(1, R.layout.item_moment_detail_head_layout)
        // These type numbers must match the ones getItemViewType returns; each layout decides
        // which binding class reaches onBindViewHolder.
        addItemType(2, R.layout.item_moment_detail_comment_title)
        addItemType(3, R.layout.item_comment_detail_layout)
    }

    /** Taps on a row's buttons, with the row and its entity; the fragment handles them. */
    var adapterListener: OnItemChildClickListener<CommentInfoEntity>? = null

    /**
     * The entity is ignored here. Position 0 is the head, 1 is the comment title, and every
     * position from 2 on is a comment row, so the first two list slots are reserved whatever they
     * hold.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 2
            else -> 3
        }
    }

    /**
     * When lookHotComment is true, the hot tab is bold in color_443956 and the new tab is normal
     * in color_95909D. When it is false the two swap.
     */
    fun updateTabStyle(binding: ItemMomentDetailCommentTitleBinding, lookHotComment: Boolean) {
        // Both tabs are set on every call, so calling it again after a tab switch restyles the
        // whole title row without rebinding it.
        binding.tvNewComment.setTextColor(
            ContextCompat.getColor(Utils.getApp(), if (lookHotComment) R.color.color_95909D else R.color.color_443956)
        )
        binding.tvNewComment.setTypeface(Typeface.defaultFromStyle(if (lookHotComment) Typeface.NORMAL else Typeface.BOLD))
        binding.tvHotComment.setTextColor(
            ContextCompat.getColor(Utils.getApp(), if (lookHotComment) R.color.color_443956 else R.color.color_95909D)
        )
        binding.tvHotComment.setTypeface(Typeface.defaultFromStyle(if (lookHotComment) Typeface.BOLD else Typeface.NORMAL))
    }

    override fun onBindViewHolder(binding: ViewDataBinding, data: Any?, position: Int) {
        // A non-null value that is not a CommentInfoEntity would throw ClassCastException here.
        val item = data as CommentInfoEntity?
        when(binding){
            is ItemMomentDetailHeadLayoutBinding->{ //动态详情头布局
                // The head needs momentDetailEntity. Without it the method returns before any view
                // is reset.
                item?.momentDetailEntity?:return
                item.momentDetailEntity?.let {
                    binding.apply {
                        val layoutMoment = itemMomentList
                        //群聊相关
                        val group = it.relatedGroupRoom
                        // A related group shows only when it has a nonzero roomId and at least one
                        // moment; otherwise the whole block is GONE.
                        if (group.roomId != 0L && group.momentCount > 0) {
                            llRelationGroup.visibility = View.VISIBLE
                            ImageUtil.getInstance().loadImage(Utils.getApp(),group.poster,ivGroupPoster,false)
                            tvGroupName.text = group.name
                            tvGroupUserCount.text ="(${group.userCount})"
                            tvGroupMomentCount.visibility = if (group.momentCount > 0) View.VISIBLE else View.INVISIBLE
                            tvGroupMomentCount.text = Utils.getApp().resources.getString(R.string.label_group_moment_count,group.momentCount)
                            // The group tap sends the head row's position and entity, as every
                            // head button does, so the listener tells them apart by the clicked
                            // view.
                            llRelationGroup.setOnClickListener { v -> adapterListener?.onItemChildClick(v, position, item) }
                        } else {
                            llRelationGroup.visibility = View.GONE
                        }
                        layoutMoment.flTranslate.visibility = if (MomentPlaybackManager.needShowTranslate(it)) View.VISIBLE else View.GONE
                        ImageUtil.getInstance().loadImage(Utils.getApp(),it.countryFlagUrl,layoutMoment.ivCountry,R.drawable.ic_placeholder_circle)
                        ImageUtil.getInstance().loadImage(Utils.getApp(),it.userPic,layoutMoment.ivUserHead,ResourceUtils.getDefaultHead(it.sex))
                        layoutMoment.tvPublishTime.text = TimeHelper.getTimeString(it.createTime,true)
                        layoutMoment.tvUsername.text = it.username
                        layoutMoment.flFollow.isSelected = it.isFocus == 1
                        layoutMoment.tvContent.text = it.content
                        layoutMoment.tvContent.visibility = if (TextUtils.isEmpty(it.content)) View.GONE else View.VISIBLE
                        // All three media views are hidden first so that a recycled head row keeps
                        // no media from an earlier bind; the first resource then decides which one
                        // comes back.
                        layoutMoment.nineLayout.visibility = View.GONE
                        layoutMoment.videoplayer.visibility = View.GONE
                        layoutMoment.includeAlbumLayout.root.visibility = View.GONE
                        if (!it.resources.isNullOrEmpty()) {
                            // Only the first resource's type is checked. resourceType 1 sends the
                            // whole list to the picture grid; any other value plays the first
                            // resource as a video and ignores the rest.
                            val resource = it.resources[0]
                            //真为图片 false为视频
                            if (resource.resourceType == 1) {
                                //显示图片
                                layoutMoment.nineLayout.visibility = View.VISIBLE
                                layoutMoment.nineLayout.setPicList(it.resources)
                            } else {
                                //显示视频
                                layoutMoment.videoplayer.visibility = View.VISIBLE
                                val width=resource.width
                                val height=resource.height
                                var realHeight:Int
                                val ratio=width.toFloat()/height.toFloat()
                                val screenWith=ScreenUtils.getScreenWidth()
                                // Zero or negative sizes, or a shape narrower than 3:4, are held to a 3:4
                                // box. For example, on a 1080 px screen a 1080x1920 clip (ratio
                                // 0.5625) gets 1440 px, while a 1920x1080 clip (ratio 1.78) gets
                                // 1080/1.78 = 607 px.
                                if (width <= 0 || height <= 0 || ratio < 0.75f) {
                                    realHeight=(screenWith/0.75f).toInt()
                                } else {
                                    realHeight=(screenWith/ratio).toInt()
                                }
                                // The computed size goes to the player both as its ratio fields
                                // and as its layout params.
                                layoutMoment.videoplayer.widthRatio = screenWith
                                layoutMoment.videoplayer.heightRatio = realHeight
                                val params = layoutMoment.videoplayer.layoutParams
                                params.width = screenWith
                                params.height = realHeight
                                layoutMoment.videoplayer.layoutParams=params
                                //增加封面
                                val proxyVideoCacheManager = VideoProxyCache.getProxy(Utils.getApp())
                                val source = JZDataSource(proxyVideoCacheManager.getProxyUrl(resource.resourceUrl), "")
                                source.looping = false
                                layoutMoment.videoplayer.setUp(source, 0, JZMediaCustom::class.java)
                                layoutMoment.videoplayer.posterImageView.visibility = View.VISIBLE
                                ImageUtil.getInstance().loadImage(Utils.getApp(), resource.resourceUrl, layoutMoment.videoplayer.posterImageView, R.drawable.placeholder_f2f2fb)
                                // duration is divided by 1000 and truncated, so 15800 shows as
                                // "15s" and anything under 1000 shows as "0s".
                                val videoTime=(resource.duration/1000).toInt()
                                layoutMoment.videoplayer.setMomentTotalTime("${videoTime}s")
                                layoutMoment.videoplayer.setOnScreenClickListener { v -> adapterListener?.onItemChildClick(v, position, item) }
                            }
                        }
                        // On the viewer's own moment, follow is INVISIBLE rather than GONE, so it
                        // keeps its space in the row.
                        layoutMoment.flFollow.visibility = if (User.get().isCurrentUser(it.userId)) View.INVISIBLE else View.VISIBLE
                        layoutMoment.llTools.visibility = View.VISIBLE
                        layoutMoment.llMore.visibility = View.VISIBLE
                        // The row's buttons go to the fragment with the row and its entity.
                        listOf(layoutMoment.llZan, layoutMoment.llComment, layoutMoment.flFollow, layoutMoment.llMore, layoutMoment.llGift, layoutMoment.ivUserHead)
                            .forEach { view -> view.setOnClickListener { v -> adapterListener?.onItemChildClick(v, position, item) } }
                        // Grid taps pass the tapped picture's index instead of the adapter
                        // position, together with the moment entity.
                        layoutMoment.nineLayout.setOnItemChildClick { v, index, _ -> adapterListener?.onItemChildClick(v, index, item) }
                        // Both praise icons stay in the layout and swap by alpha: isPraised 1
                        // shows the selected icon, any other value shows the plain one.
                        layoutMoment.ivZan.alpha = if (it.isPraised == 1) 0f else 1f
                        layoutMoment.ivZanSelect.alpha = if (it.isPraised == 1) 1f else 0f
                        // Zero counts are INVISIBLE rather than GONE, which keeps the tool bar's
                        // spacing steady.
                        layoutMoment.tvZanNum.visibility = if (it.praiseNum > 0) View.VISIBLE else View.INVISIBLE
                        layoutMoment.tvZanNum.text = StringUtils.formatDotString(it.praiseNum)
                        layoutMoment.tvCommentNum.visibility = if (it.commentNum > 0) View.VISIBLE else View.INVISIBLE
                        layoutMoment.tvCommentNum.text = StringUtils.formatDotString(it.commentNum)
                    }
                }
            }
            is ItemCommentDetailLayoutBinding->{ //评论详情
                item?.let { mItem ->
                    binding.apply {
                        // The avatar URL goes through getScaleImageUrl with an image-processing
                        // query that asks for a fit inside 300x300 at quality 100.
                        ImageUtil.getInstance().loadImage(Utils.getApp(),StringUtils.getScaleImageUrl(mItem.userPic,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), ivCommenterHead, ResourceUtils.getDefaultHead(mItem.sex))
                        // The name is shortened by substringUserName with 16 as its limit.
                        tvCommenterName.text = StringUtils.substringUserName(mItem.username,16)
                        ImageUtil.getInstance().loadImage(Utils.getApp(),mItem.countryFlagUrl,ivCountryFlag, R.drawable.live_nav_icon_unknow)
                        if (TextUtils.isEmpty(mItem.content)) {
                            tvCommentContent.visibility = View.GONE
                        } else {
                            tvCommentContent.visibility = View.VISIBLE
                            tvCommentContent.text = mItem.content
                        }
                        if (!mItem.resources.isNullOrEmpty()) {
                            ivCommentContentPic.visibility = View.VISIBLE
                            // Only the first attached resource is shown. The non-null assertion
                            // holds because the list was checked just above.
                            val img = mItem.resources!![0].resourceUrl
                            ImageUtil.getInstance().loadImage(Utils.getApp(),img,ivCommentContentPic, R.drawable.popular_default_male)
                        } else {
                            ivCommentContentPic.visibility = View.GONE
                        }

                        // The author's own comment that failed review (auditStatus 2) shows no
                        // delete button; every other own comment does.
                        tvDeleteComment.visibility = if(mItem.userId == User.get().userId && mItem.auditStatus != 2) View.VISIBLE else View.GONE
                        // A comment that is not the viewer's own, or that has auditStatus 2, gets
                        // GONE, not INVISIBLE, so the time text can take its place.
                        tvCommentTime.text = TimeHelper.getTimeString(mItem.createTime,true)
                        // Each of these taps sends this comment's position and entity, so the
                        // listener tells the actions apart by the clicked view.
                        listOf(ivCommenterHead, llCommentPraised, ivCommentMore, tvDeleteComment, ivCommentContentPic)
                            .forEach { view -> view.setOnClickListener { v -> adapterListener?.onItemChildClick(v, position, mItem) } }
                        // Counts are written only when positive. At zero the view is GONE, so
                        // stale text left from a recycled row stays hidden.
                        tvCommentLikesNum.visibility = if(mItem.praiseNum >0) View.VISIBLE else View.GONE
                        tvCommentNum.visibility = if(mItem.commentNum >0) View.VISIBLE else View.GONE
                        if(mItem.praiseNum >0)
                            tvCommentLikesNum.text = StringUtils.formatDotString(mItem.praiseNum.toLong())
                        if(mItem.commentNum >0)
                            tvCommentNum.text = StringUtils.formatDotString(mItem.commentNum.toLong())
                        // Like the head row, the two like icons swap by alpha instead of changing
                        // visibility.
                        ivCommentLikes.alpha = if (mItem.isPraised == 1) 0f else 1f
                        ivCommentLikesSelect.alpha = if (mItem.isPraised == 1) 1f else 0f
                    }
                }
            }
            is ItemMomentDetailCommentTitleBinding->{ //评论标题
                // The title row reads only isEmptyComment and isLookHotComment from its entity;
                // any other fields are not used here.
                item?.let { mItem ->
                    binding.apply {
                        // The title shows only above real comments; the empty placeholder hides
                        // it.
                        llCommentTitle.visibility = if(!mItem.isEmptyComment) View.VISIBLE else View.GONE
                        //设置颜色
                        updateTabStyle(this,mItem.isLookHotComment)

                        // The tabs go to the fragment with the row and its entity.
                        tvHotComment.setOnClickListener { v -> adapterListener?.onItemChildClick(v, position, mItem) }
                        // Both tabs send the same position and entity, so the listener tells hot
                        // from new by the clicked view.
                        tvNewComment.setOnClickListener { v -> adapterListener?.onItemChildClick(v, position, mItem) }
                    }
                }
            }
        }
    }
}
