package com.jalmezo.moment.entity

import com.jalmezo.commonmodule.xdialog.entity.MomentDetailEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity

/**
 * A comment on a moment, or a reply to one. isPraised 1 when the user praised it; auditStatus 1 in
 * review, 2 refused. The detail page also uses it for its head row (momentDetailEntity) and title
 * row (isEmptyComment, isLookHotComment).
 */
class CommentInfoEntity {
    var itemType: Int = 0
    var momentId: String = ""
    var commentId: String = ""
    var secondCommentId: String? = null
    var userId: Long = 0
    var username: String? = null
    var userPic: String? = null
    var userLev: Int = 0
    var sex: Int = 0
    var countryFlagUrl: String? = null
    var userLanguageNo: String? = null
    var userShowStatus: Int = 0
    var content: String? = null
    var resources: MutableList<MomentResourceEntity>? = null
    var praiseNum: Int = 0
    var commentNum: Int = 0
    var isPraised: Int = 0
    var isTrampled: Int = 0
    var createTime: Long = 0
    var auditStatus: Int = 0
    var replyCommentUserId: Long = 0
    var replyUserName: String? = null
    var replyUserSex: Int = 0
    var isEmptyComment: Boolean = false
    var isLookHotComment: Boolean = false
    var momentDetailEntity: MomentDetailEntity? = null
}
