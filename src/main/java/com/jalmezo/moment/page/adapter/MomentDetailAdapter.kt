package com.jalmezo.moment.page.adapter

import contentclick.AudioClickListener
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import cn.jzvd.JZDataSource
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ItemCommentDetailLayoutBinding
import com.jalmezo.moment.databinding.ItemMomentDetailCommentTitleBinding
import com.jalmezo.moment.databinding.ItemMomentDetailHeadLayoutBinding
import com.jalmezo.moment.entity.CommentInfoEntity
import com.jalmezo.shortvideo.CustomMedia.JZMediaCustom
import com.jalmezo.shortvideo.cache.ProxyVideoCacheManager
import momentdetail.CommentActionListener
import momentdetail.HeadActionListener
import momentdetail.TitleActionListener
import momentdetail.VideoViewListener
import language.LanguageChecker
import videoscreen.ScreenClickListener
import avatarclick.EntityClickListener
import resourceclick.ResourceClickListener
import picclick.ItemChildClickListener
import userclick.UserClickListener
import commentdetail.CommentDetailClickListener

class MomentDetailAdapter(data: List<CommentInfoEntity?>) :
    BaseMultiItemAdapter<CommentInfoEntity>(data) {
    init {
        // 绑定item的类型
        addItemType(1, R.layout.item_moment_detail_head_layout)
        addItemType(2, R.layout.item_moment_detail_comment_title)
        addItemType(3, R.layout.item_comment_detail_layout)
    }

    /**
     * Row type comes from position alone: row 0 is always the moment head, row 1 the comment
     * title, and every later row a comment. The data list must keep that order, and the three
     * codes must match the addItemType registrations.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            1 -> 2
            else -> 3
        }
    }

    /**
     * When lookHotComment is true, labelNewest is bold in color_443956 and labelHottest is normal
     * in color_95909D. When it is false the two swap.
     */
    fun updateTabStyle(binding: ItemMomentDetailCommentTitleBinding, lookHotComment: Boolean) {
        binding.labelHottest.setTextColor(
            ContextCompat.getColor(Utils.getApp(), if (lookHotComment) R.color.color_95909D else R.color.color_443956)
        )
        binding.labelHottest.setTypeface(Typeface.defaultFromStyle(if (lookHotComment) Typeface.NORMAL else Typeface.BOLD))
        binding.labelNewest.setTextColor(
            ContextCompat.getColor(Utils.getApp(), if (lookHotComment) R.color.color_443956 else R.color.color_95909D)
        )
        binding.labelNewest.setTypeface(Typeface.defaultFromStyle(if (lookHotComment) Typeface.BOLD else Typeface.NORMAL))
    }

    override fun onBindViewHolder(binding: ViewDataBinding, item: CommentInfoEntity?, position: Int) {
        when(binding){
            is ItemMomentDetailHeadLayoutBinding->{ //动态详情头布局
                // Without a moment entity the head row is left as it was bound before.
                item?.momentDetailEntity?:return
                item.momentDetailEntity?.let {
                    binding.apply {
                        //群聊相关
                        if (it.relatedGroupRoom.roomId != 0L && it.relatedGroupRoom.momentCount > 0) {
                            labelGroupContainer.visibility = View.VISIBLE
                            ImageUtil.getInstance().loadImage(Utils.getApp(),it.relatedGroupRoom.poster,labelGroupLogo,false)
                            labelGroupName.text = it.relatedGroupRoom.name
                            labelGroupMemberCount.text ="(${it.relatedGroupRoom.userCount})"
                            labelGroupMomentCount.visibility = if (it.relatedGroupRoom.momentCount > 0) View.VISIBLE else View.INVISIBLE
                            labelGroupMomentCount.text = Utils.getApp().resources.getString(R.string.label_group_moment_count,it.relatedGroupRoom.momentCount)
                            // HeadActionListener codes: 0 group, 1 likes, 2 comments, 3 follow, 4
                            // dislike.
                            labelGroupContainer.setOnClickListener(HeadActionListener(this@MomentDetailAdapter,0))
                        } else {
                            labelGroupContainer.visibility = View.GONE
                        }
                        // Translate shows only when there is text, group2 is hidden, the author's
                        // language is set, and that language is neither local nor the current
                        // user's second language.
                        val showTrans = TextUtils.isEmpty(it.content).not() && layoutMoment.group2.visibility == View.GONE && !TextUtils.isEmpty(it.userLanguageNo) && !LanguageChecker.isLocalLanguage(it.userLanguageNo) && !TextUtils.equals(it.userLanguageNo, User.get().getMe().userSecondLanguageNo)
                        layoutMoment.labelContentTranslate.visibility = if (showTrans) View.VISIBLE else View.GONE
                        layoutMoment.labelContentTranslate.setOnClickListener(AudioClickListener(this,it))
                        ImageUtil.getInstance().loadImage(Utils.getApp(),it.countryFlagUrl,layoutMoment.flag,R.drawable.ic_placeholder_circle)
                        ImageUtil.getInstance().loadImage(Utils.getApp(),it.userPic,layoutMoment.avatar,ResourceUtils.getDefaultHead(it.sex))
                        // Visibility is reset first so a recycled row hidden by the else branch
                        // can show the badge again. Only status 2, 4 and 9 have an animation; any
                        // other status stops and hides it.
                        layoutMoment.avatarMomentStatus.visibility = View.VISIBLE
                        when(it.userShowStatus){
                            2-> layoutMoment.avatarMomentStatus.setSource("user_state_live.svga")
                            4-> layoutMoment.avatarMomentStatus.setSource("user_state_party.svga")
                            9->layoutMoment.avatarMomentStatus.setSource("user_state_pk.svga")
                            else -> {
                                layoutMoment.avatarMomentStatus.stopAnimation()
                                layoutMoment.avatarMomentStatus.visibility = View.GONE
                            }
                        }
                        layoutMoment.pic.setLevel(it.sex,it.userLev,true)
                        layoutMoment.time.text = TimeHelper.getTimeString(it.createTime,true)
                        layoutMoment.nickName.text = it.username
                        layoutMoment.levelView.setImageLevel(it.userShowStatus)
                        layoutMoment.followBtn.isSelected = it.isFocus == 1
                        layoutMoment.fullContent.setFullString(it.content)
                        layoutMoment.fullContent.visibility = if (TextUtils.isEmpty(it.content)) View.GONE else View.VISIBLE
                        // Both media views are hidden first, so a recycled row never keeps the
                        // previous moment's media. Only the first resource decides between
                        // pictures and video.
                        layoutMoment.pics.visibility = View.GONE
                        layoutMoment.video.visibility = View.GONE
                        if (it.resources.isNotEmpty()) {
                            val resource = it.resources[0]
                            //真为图片 false为视频
                            if (resource.resourceType == 1) {
                                //显示图片
                                layoutMoment.pics.visibility = View.VISIBLE
                                layoutMoment.pics.setPicList(it.resources)
                            } else {
                                //显示视频
                                layoutMoment.video.visibility = View.VISIBLE
                                layoutMoment.video.setVolumeSwitch(false)
                                val width=resource.width
                                val height=resource.height
                                var realHeight:Int
                                val ratio=width.toFloat()/height.toFloat()
                                val screenWith=ScreenUtils.getScreenWidth()
                                // Negative sizes, or a shape narrower than 3:4, are held to a 3:4
                                // box. For example, on a 1080 px screen a 1080x1920 clip (ratio
                                // 0.5625) gets 1440 px, while a 1920x1080 clip (ratio 1.78) gets
                                // 1080/1.78 = 607 px.
                                if (width < 0 || height < 0 || ratio < 0.75f) {
                                    realHeight=(screenWith/0.75f).toInt()
                                } else {
                                    realHeight=(screenWith/ratio).toInt()
                                }
                                // The player receives the same width and height as its layout
                                // params, so the video and its box share one shape.
                                layoutMoment.video.widthRatio = screenWith
                                layoutMoment.video.heightRatio = realHeight
                                val params = layoutMoment.video.layoutParams
                                params.width = screenWith
                                params.height = realHeight
                                layoutMoment.video.layoutParams=params
                                //增加封面
                                val proxyVideoCacheManager = ProxyVideoCacheManager.getProxy(Utils.getApp())
                                // Playback goes through the caching proxy URL rather than the raw
                                // resource URL. Looping is turned off, so the clip plays once.
                                val source = JZDataSource(proxyVideoCacheManager.getProxyUrl(resource.resourceUrl), "")
                                source!!.looping = false
                                layoutMoment.video.setUp(source, 0, JZMediaCustom::class.java)
                                layoutMoment.video.posterImageView.visibility = View.VISIBLE
                                ImageUtil.getInstance().loadImage(Utils.getApp(), resource.resourceUrl, layoutMoment.video.posterImageView, R.drawable.placeholder_f2f2fb)
                                // Duration is in milliseconds and is cut to whole seconds, so
                                // 15999 ms shows as "15s".
                                val videoTime=(resource.duration/1000).toInt()
                                layoutMoment.video.setMomentTotalTime("${videoTime}s")
                                layoutMoment.video.setPlayNum(StringUtils.formatDotString(it.viewCount))
                                layoutMoment.video.setOnVideoViewListener(VideoViewListener(this@MomentDetailAdapter,binding))
                                layoutMoment.video.setOnScreenClickListener(ScreenClickListener(this@MomentDetailAdapter,binding))
                                layoutMoment.video.setBigGiftInfo(resource.receiveGiftInfo)
                            }
                        }
                        // INVISIBLE rather than GONE keeps the header layout the same for the
                        // author's own moment.
                        layoutMoment.followBtn.visibility = if (User.get().isCurrentUser(it.userId)) View.INVISIBLE else View.VISIBLE
                        layoutMoment.llInteractionLayout.visibility = View.VISIBLE
                        layoutMoment.productLayout.setOnClickListener(AudioClickListener(binding,this@MomentDetailAdapter))
                        layoutMoment.likesLayout.setOnClickListener(HeadActionListener(this@MomentDetailAdapter,1))
                        layoutMoment.commentLayout.setOnClickListener(HeadActionListener(this@MomentDetailAdapter,2))
                        layoutMoment.followBtn.setOnClickListener(HeadActionListener(this@MomentDetailAdapter,3))
                        layoutMoment.disLikesImg.setOnClickListener(HeadActionListener(this@MomentDetailAdapter,4))
                        layoutMoment.avatar.setOnClickListener(UserClickListener(it))
                        layoutMoment.pics.setOnItemChildClick(ItemChildClickListener(this@MomentDetailAdapter))
                        layoutMoment.likesImg.setImageResource(if(it.isPraised==1) R.drawable.ic_moment_likes_select else R.drawable.ic_moment_likes_unselect)
                        // Zero counts are made INVISIBLE so the icons stay in place.
                        layoutMoment.likesNum.visibility = if (it.praiseNum > 0) View.VISIBLE else View.INVISIBLE
                        layoutMoment.likesNum.text = StringUtils.formatDotString(it.praiseNum)
                        layoutMoment.disLikesImg.setImageResource(if(it.isTrampled==1) R.drawable.ic_moment_hates_select else R.drawable.ic_moment_hates_unselect)
                        layoutMoment.commitNum.visibility = if (it.commentNum > 0) View.VISIBLE else View.INVISIBLE
                        layoutMoment.commitNum.text = StringUtils.formatDotString(it.commentNum)
                    }
                }
            }
            is ItemCommentDetailLayoutBinding->{ //评论详情
                item?.let { mItem ->
                    binding.apply {
                        // Asks for the avatar scaled to fit 300x300 at quality 100. The sex-based
                        // default head covers load failure.
                        ImageUtil.getInstance().loadImage(BaseApplication.appContext,StringUtils.getScaleImageUrl(mItem.userPic,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), avatar, ResourceUtils.getDefaultHead(mItem.sex))
                        avatar.setOnClickListener(EntityClickListener(mItem,3))
                        name.text = StringUtils.substringUserName(mItem.username,16)
                        ImageUtil.getInstance().loadImage(BaseApplication.appContext,mItem.countryFlagUrl,flag, R.drawable.live_nav_icon_unknow)
                        if (TextUtils.isEmpty(mItem.content)) {
                            textContent.visibility = View.GONE
                        } else {
                            textContent.visibility = View.VISIBLE
                            textContent.setFullString(mItem.content)
                        }
                        if (mItem.resources.isNotEmpty()) {
                            imgContent.visibility = View.VISIBLE
                            val img = mItem.resources[0].resourceUrl
                            ImageUtil.getInstance().loadImage(BaseApplication.appContext,img,imgContent, R.mipmap.popular_default_male)
                            imgContent.setOnClickListener(ResourceClickListener(binding,img,1))
                        } else {
                            imgContent.visibility = View.GONE
                        }

                        // The author's own comment with auditStatus 2 swaps the delete button for
                        // the fail-reason view and light. Every other comment shows delete.
                        deleteBtn.visibility = if(mItem.userId == User.get().userId && mItem.auditStatus == 2) View.GONE else View.VISIBLE
                        failReasonView.visibility = if(mItem.userId == User.get().userId && mItem.auditStatus == 2) View.VISIBLE else View.GONE
                        light.visibility = if(mItem.userId == User.get().userId && mItem.auditStatus == 2) View.VISIBLE else View.GONE

                        // The text is cleared when there is no reason, so a recycled row does not
                        // show an old reason.
                        if(!TextUtils.isEmpty(mItem.auditFailReason))
                            failReason.text = mItem.auditFailReason
                        else
                            failReason.text = ""
                        time.text = TimeHelper.getTimeString(mItem.createTime,true)
                        replyBtn.setOnClickListener(CommentActionListener(this@MomentDetailAdapter,position,mItem,0))
                        disLikesBtn.setOnClickListener(CommentActionListener(this@MomentDetailAdapter,position,mItem,1))
                        commentBtn.setOnClickListener(CommentDetailClickListener(this,this@MomentDetailAdapter,position,mItem))
                        failReasonView.setOnClickListener(CommentActionListener(this@MomentDetailAdapter,position,mItem,2))
                        // Counts at zero are removed with GONE. Their text is only set when
                        // positive, because the view is hidden otherwise.
                        textDisLikesCount.visibility = if(mItem.praiseNum >0) View.VISIBLE else View.GONE
                        textMessageCount.visibility = if(mItem.commentNum >0) View.VISIBLE else View.GONE
                        if(mItem.praiseNum >0)
                            textDisLikesCount.text = StringUtils.formatDotString(mItem.praiseNum)
                        if(mItem.commentNum >0)
                            textMessageCount.text = StringUtils.formatDotString(mItem.commentNum)
                        disLikesBtn.setImageResource(if(mItem.isTrampled == 1) R.drawable.ic_moment_hates_select else R.drawable.ic_moment_hates_unselect)
                        likesBtn.setImageResource(if(mItem.isPraised == 1) R.drawable.ic_moment_likes_select else R.drawable.ic_moment_likes_unselect)
                        //评论回复
                        val replyCount = mItem.newComments.size
                        if(replyCount > 0){
                            llReplyContainer.visibility = View.VISIBLE
                            tvComment1.visibility = View.VISIBLE
                            // Visibility of the second line and of "view all" follows commentNum,
                            // while the text filled in below follows how many newComments arrived.
                            tvComment2.visibility = if(mItem.commentNum > 1) View.VISIBLE else View.GONE
                            tvViewAllComments.visibility = if(mItem.commentNum > 2) View.VISIBLE else View.GONE
                            //设置前景色
                            val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(),R.color.color_9B44FD))
                           //第一条评论
                            if(replyCount >0) {
                                // The name is cut to 16 characters, and the color span covers
                                // exactly that cut name. The same length is computed again for the
                                // span.
                                val comment1 = SpannableString(StringUtils.substringUserName(mItem.newComments[0].username,
                                    16)+" :  "+mItem.newComments[0].content)
                                comment1.setSpan(
                                    foregroundColorSpan,
                                    0,
                                    StringUtils.substringUserName(
                                        mItem.newComments[0].username,
                                        16
                                    ).length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                tvComment1.text = comment1
                            }
                            //第二条评论
                            if(replyCount >1) {
                                val comment2 = SpannableString(StringUtils.substringUserName(mItem.newComments[1].username,16)+" :  "+ mItem.newComments[1].content)
                                comment2.setSpan(foregroundColorSpan,0,StringUtils.substringUserName(mItem.newComments[1].username, 16).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                tvComment2.text = comment2
                            }

                            // Shows the full commentNum, not the number of previews.
                            if(mItem.commentNum > 2)tvViewAllComments.text = Utils.getApp().getString(R.string.label_view_all_comments,mItem.commentNum)
                        }else{
                            llReplyContainer.visibility = View.GONE
                        }
                    }
                }
            }
            is ItemMomentDetailCommentTitleBinding->{ //评论标题
                item?.let { mItem ->
                    binding.apply {
                        // The empty view and the list are exclusive, both driven by
                        // isEmptyComment.
                        emptyCommentView.visibility = if(mItem.isEmptyComment) View.VISIBLE else View.GONE
                        rvMomentDetailContentContainer.visibility = if(!mItem.isEmptyComment) View.VISIBLE else View.GONE
                        //设置颜色
                        updateTabStyle(this,mItem.lookHotComment)

                        // 0 and 1 identify the hottest and newest tabs to TitleActionListener.
                        labelHottest.setOnClickListener(TitleActionListener(this@MomentDetailAdapter,this,0))
                        labelNewest.setOnClickListener(TitleActionListener(this@MomentDetailAdapter,this,1))
                    }
                }
            }
        }
    }
}
