package com.jalmezo.moment

import android.app.Activity
import android.text.TextUtils
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity

/**
 * What the moment lists ask of a moment before they show or play it: whether it is the local
 * poster card (momentId "user_poster", not on the server), an album, a playable video, or text to
 * offer a translation of; and the pause and resume of the one video playing.
 */
object MomentPlaybackManager {
    private const val LOCAL_MOMENT_ID = "user_poster"

    /** The user's poster shown as a moment: it has no likes, comments or gifts on the server. */
    @JvmStatic
    fun isHiddenMoment(momentId: String?): Boolean = TextUtils.equals(momentId, LOCAL_MOMENT_ID)

    /** An album post (public or private album) rather than a plain moment. */
    @JvmStatic
    fun isAlbumMoment(entity: MomentListEntity?): Boolean = entity != null && entity.privateType != 0

    @JvmStatic
    fun isAlbumVideo(entity: MomentListEntity?, resource: MomentResourceEntity?): Boolean =
        isAlbumMoment(entity) && resource?.resourceType == 2

    /** A plain moment whose first resource is a video, played in the list. */
    @JvmStatic
    fun isPlayable(entity: MomentListEntity?): Boolean =
        entity != null && !isAlbumMoment(entity) && entity.resources?.firstOrNull()?.resourceType == 2

    /** Text in a language other than the user's own ones. */
    @JvmStatic
    fun needShowTranslate(entity: MomentListEntity?): Boolean {
        val language = entity?.userLanguageNo
        val me = User.get().getMe()
        return entity != null && !TextUtils.isEmpty(entity.content) && !TextUtils.isEmpty(language) &&
            !TextUtils.equals(language, me?.userLanguageNo) && !TextUtils.equals(language, me?.userSecondLanguageNo)
    }

    @JvmStatic
    fun pausePlayer(activity: Activity?) {
        if (activity != null) Jzvd.goOnPlayOnPause()
    }

    @JvmStatic
    fun resumePlayer(activity: Activity?) {
        if (activity != null) Jzvd.goOnPlayOnResume()
    }
}
