package com.jalmezo.moment.dialog.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ItemCommentDetailLayoutBinding
import com.jalmezo.moment.entity.CommentInfoEntity
import navigation.UserProfileNavigator

/**
 * The comments of a moment in the comment row the detail dialog heads with: commenter, text,
 * picture, time, praise and reply counts. The praise, more and delete views report to the
 * child-click listener.
 */
class CommentListAdapter(comments: MutableList<CommentInfoEntity>) :
    BaseAdapter<CommentInfoEntity, ItemCommentDetailLayoutBinding>(comments, R.layout.item_comment_detail_layout) {

    override fun onBindViewHolder(binding: ItemCommentDetailLayoutBinding, entity: CommentInfoEntity, position: Int) {
        CMGlideUtils.loadImg(
            StringUtils.getScaleImageUrl(entity.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            binding.ivCommenterHead, ResourceUtils.getDefaultHead(entity.sex), type = 1
        )
        binding.ivCommenterHead.setOnClickListener { UserProfileNavigator.openUserProfile(entity.userId, entity.sex) }
        binding.tvCommenterName.text = StringUtils.substringUserName(entity.username, 16)
        CMGlideUtils.loadImg(entity.countryFlagUrl, binding.ivCountryFlag, R.drawable.live_nav_icon_unknow)
        binding.tvCommentContent.visibility = if (TextUtils.isEmpty(entity.content)) View.GONE else View.VISIBLE
        binding.tvCommentContent.text = entity.content
        val picture = entity.resources?.firstOrNull()
        binding.ivCommentContentPic.visibility = if (picture == null) View.GONE else View.VISIBLE
        picture?.let { CMGlideUtils.loadImg(it.getScaleResourceUrl(), binding.ivCommentContentPic, R.drawable.popular_default_male) }
        binding.tvCommentTime.text = TimeHelper.getTimeString(entity.createTime, true)
        // Only the author of a comment may delete it.
        binding.tvDeleteComment.visibility = if (entity.userId == User.get().userId) View.VISIBLE else View.GONE
        showPraise(binding.root, entity)
        binding.tvCommentNum.visibility = if (entity.commentNum > 0) View.VISIBLE else View.GONE
        binding.tvCommentNum.text = StringUtils.formatDotString(entity.commentNum.toLong())
        listOf(binding.llCommentPraised, binding.ivCommentMore, binding.tvDeleteComment).forEach { view ->
            view.setOnClickListener { mOnChildClick?.onItemChildClick(it, position, entity) }
        }
    }

    /** The row at position shows the praise the server confirmed: its icon, and the count one up or down. */
    fun updatePraiseView(itemView: View, position: Int, praised: Boolean) {
        val entity = mData.getOrNull(position) ?: return
        entity.isPraised = if (praised) 1 else 0
        entity.praiseNum = Math.max(0, entity.praiseNum + if (praised) 1 else -1)
        showPraise(itemView, entity)
    }

    private fun showPraise(row: View, entity: CommentInfoEntity) {
        row.findViewById<View>(R.id.iv_comment_likes)!!.alpha = if (entity.isPraised == 1) 0f else 1f
        row.findViewById<View>(R.id.iv_comment_likes_select)!!.alpha = if (entity.isPraised == 1) 1f else 0f
        val count = row.findViewById<TextView>(R.id.tv_comment_likes_num)!!
        count.visibility = if (entity.praiseNum > 0) View.VISIBLE else View.GONE
        count.text = StringUtils.formatDotString(entity.praiseNum.toLong())
    }
}
