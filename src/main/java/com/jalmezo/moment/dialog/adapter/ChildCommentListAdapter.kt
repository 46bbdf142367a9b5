/*
 * Binds one reply under a comment: the commenter's avatar, loaded as a resized image with a
 * default head chosen by sex, and the reply text. When replyCommentUserId is nonzero, the text is
 * built as prefix, space, shortened target name, " : ", then content. The prefix and colon get
 * color_B5AEC0, and the name gets color_9B44FD plus a clickable ReplyUserSpan. Otherwise the plain
 * content is shown. The more button is forwarded to mOnChildClick, and tapping the avatar opens
 * the commenter's profile.
 */
package com.jalmezo.moment.dialog.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ItemChildCommentDetailLayoutBinding
import com.jalmezo.moment.entity.CommentInfoEntity
import navigation.UserProfileNavigator

class ChildCommentListAdapter(listDatas: MutableList<CommentInfoEntity>):
    BaseAdapter<CommentInfoEntity, ItemChildCommentDetailLayoutBinding>(listDatas, R.layout.item_child_comment_detail_layout) {

    override fun onBindViewHolder(
        binding: ItemChildCommentDetailLayoutBinding,
        entity: CommentInfoEntity?,
        position: Int
    ) {
        if (entity == null) {
            return
        }
        binding.childCommentInfo = entity

        val avatarUrl = StringUtils.getScaleImageUrl(
            entity.userPic,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        CMGlideUtils.loadImg(avatarUrl, binding.ivChildCommenterHead, ResourceUtils.getDefaultHead(entity.sex), type = 1)

        if (entity.replyCommentUserId != 0L) {  // 回复评论
            var replyToStr = Utils.getApp().resources.getString(R.string.label_reply_to_1)
            var prefixLength = replyToStr.length
            // The length comes from the same substringUserName call that builds the text, so the
            // name spans cover exactly the inserted name.
            var singLength = StringUtils.substringUserName(entity.replyUserName, 16).length
            val result = SpannableString(replyToStr + " " +
            StringUtils.substringUserName(entity.replyUserName, 16) + " : " +
            entity.content)
            val replyUserSpan = ReplyUserSpan(entity)
            // An empty name gets no clickable or colour span. The colon offsets still land on the
            // colon, because they only add singLength.
            if (singLength > 0) {
                // Example: with a 3-character prefix and the name Ann, the prefix is at 0-2, the
                // space at 3, Ann at 4-6, the space at 7 and the colon at 8. So the name spans run
                // from 4 to 7 and the colon span from 8 to 9.
                result.setSpan(replyUserSpan, prefixLength + 1, prefixLength + singLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            result.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_B5AEC0)),
                0,
                prefixLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (singLength > 0) {
                result.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD)),
                    prefixLength + 1,
                    prefixLength + singLength + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            result.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_B5AEC0)),
                prefixLength + singLength + 2,
                prefixLength + singLength + 3,  // :"前后分别增加1个空格，共2个空格
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Without LinkMovementMethod, the TextView would not deliver taps to the
            // ReplyUserSpan.
            binding.tvChildCommentContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvChildCommentContent.text = result
        } else { // 直接评论
            binding.tvChildCommentContent.text = entity.content
        }

        // Passes the bound position and entity so the listener knows which reply the more button
        // belongs to.
        binding.ivChildCommentMore.setOnClickListener() { view ->
            mOnChildClick.onItemChildClick(view, position, entity)
        }

        binding.ivChildCommenterHead.setOnClickListener() {
            UserProfileNavigator.openUserProfile(entity.userId, entity.sex)
        }
    }
}
