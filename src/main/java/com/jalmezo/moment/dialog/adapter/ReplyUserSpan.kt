/*
 * Clickable span over a reply target's name. A tap opens the replied-to user's profile using
 * replyCommentUserId and replyUserSex, and the span draws in the paint's link colour with no
 * underline and no shadow.
 */
package com.jalmezo.moment.dialog.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jalmezo.moment.entity.CommentInfoEntity
import navigation.UserProfileNavigator

class ReplyUserSpan(private val entity: CommentInfoEntity): ClickableSpan() {

    override fun onClick(view: View) {
        UserProfileNavigator.openUserProfile(entity.replyCommentUserId, entity.replyUserSex)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
        ds.clearShadowLayer()
    }
}
