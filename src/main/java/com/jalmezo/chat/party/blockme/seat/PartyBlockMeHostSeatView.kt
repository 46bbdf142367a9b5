/*
 * Host seat view that shows either a video layout or an avatar. In video mode it overlays a leave
 * picture and animation when the cover status is 0. setMicStatusView chooses the mode and, in
 * video mode, reapplies the entity's stored cover status through updateLeaveStatus.
 * updateLeaveStatus can also be called directly and writes the status back to the entity, and
 * onPositionCleared hides the video and releases its owner.
 */
package com.jalmezo.chat.party.blockme.seat

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.content.Context
import android.util.AttributeSet
import android.view.View
import canvas.VideoCanvas
import com.jalmezo.chat.party.blockme.base.BasePartyBlockMeSeatView
import com.jalmezo.chat.party.view.PartyVideoLayout
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class PartyBlockMeHostSeatView : BasePartyBlockMeSeatView {
    constructor(context: Context) : this(context, null)

    override fun setMicStatusView(type: Int) {
        // Only the audience layout is hidden before the null check, so the host layout keeps its
        // state when there is no entity.
        mBinding.partyVideoAudSeat.gone()
        if (mEntity == null) {
            return
        }

        if (type == 1) {
            mBinding.rlHead.gone()
            mBinding.pagWave.gone()

            mBinding.vTopLine.visible()
            mBinding.vBottomLine.visible()
            mBinding.partyVideoSeat.visible()

            // Replays the entity's stored status. A null coverStatus is treated as 0, which shows
            // the leave picture.
            updateLeaveStatus(mEntity?.userId ?: 0L, mEntity?.coverStatus ?: 0)
        } else {
            //麦位头像
            mBinding.rlHead.visible()
            // Stopped as well as hidden, so switching to the avatar leaves no leave animation
            // running.
            mBinding.pagLeave.stopAnimation()

            mBinding.vTopLine.gone()
            mBinding.vBottomLine.gone()
            mBinding.ivLeavePic.gone()
            mBinding.pagLeave.gone()
            mBinding.partyVideoSeat.gone()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onPositionCleared() {
        mBinding.partyVideoSeat.gone()
        mBinding.partyVideoSeat.mediaRenderView?.visibility = View.INVISIBLE
        mBinding.partyVideoSeat.releaseOwner()
    }

    fun getVideoLayout(): PartyVideoLayout {
        return mBinding.partyVideoSeat
    }

    fun getSeatVideo(uid: Long): VideoCanvas? {
        return mBinding.partyVideoSeat.createRenderInfo(uid)
    }

    fun updateLeaveStatus(userId: Long, status: Int) {
        mEntity?.let {
            // Updates for any other user, or for a seat whose micType is 0, are ignored. Example:
            // status 0 makes the picture visible and starts the animation if it is not already
            // playing, while status 1 hides the picture and stops the animation.
            if (currentUid == userId && it.micType != 0) {
                mBinding.ivLeavePic.visibility = if (status == 0) View.VISIBLE else View.GONE
                if (mBinding.ivLeavePic.visibility == View.VISIBLE && !mBinding.pagLeave.isPlaying) {
                    mBinding.pagLeave.visible()
                    // The asset depends on whether the seat's user is the signed-in user.
                    mBinding.pagLeave.setSourceAndPlay(
                        if (User.get().isCurrentUser(currentUid)) {
                            "live_host_no_face.pag"
                        } else {
                            "live_motion_host_leave.pag"
                        },
                        true,
                    )
                } else if (mBinding.ivLeavePic.visibility == View.GONE) {
                    mBinding.pagLeave.gone()
                    mBinding.pagLeave.stopAnimation()
                }

                // The picture is reloaded on every matching call, whatever the status, using a
                // resize parameter that fits it within 300 by 300.
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(
                        mEntity?.userpic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    mBinding.ivLeavePic
                )
                // Storing the status lets setMicStatusView restore the same overlay later.
                mEntity?.coverStatus = status
            }
        }
    }
}
