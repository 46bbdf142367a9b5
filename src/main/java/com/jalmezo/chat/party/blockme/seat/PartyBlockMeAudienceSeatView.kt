/*
 * Switches a seat between its audience video layout and an avatar, and tears down a playing
 * stream. setMicStatusView picks the mode from a type flag, and onPositionCleared hides the video
 * layout. stopStreamPlay stops playback and then returns the seat to its empty look through
 * showEmpty.
 */
package com.jalmezo.chat.party.blockme.seat

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jalmezo.chat.party.blockme.base.BasePartyBlockMeSeatView
import com.jalmezo.chat.party.view.PartyVideoAudienceLayout
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.zegobase.ZegoEngine.RoomSession

class PartyBlockMeAudienceSeatView : BasePartyBlockMeSeatView {
    constructor(context: Context) : this(context, null)

    override fun setMicStatusView(type: Int) {
        // The host video layout and leave visuals are hidden first, so they stay hidden even when
        // there is no entity and the method returns early.
        mBinding.partyVideoSeat.gone()
        mBinding.pagLeave.gone()
        mBinding.ivLeavePic.gone()
        if (mEntity == null) {
            return
        }

        mBinding.partyVideoAudSeat.setDisplayMode(type)

        // Type 1 is video mode: the avatar and wave are hidden, and the framing lines and audience
        // video layout are shown. Any other value falls to the avatar branch.
        if (type == 1) {
            mBinding.rlHead.gone()
            mBinding.pagWave.gone()

            mBinding.vTopLine.visible()
            mBinding.vBottomLine.visible()
            mBinding.partyVideoAudSeat.visible()

            mBinding.partyVideoAudSeat.getRenderView().visibility = View.VISIBLE

        } else {
            //麦位头像
            mBinding.rlHead.visible()

            mBinding.vTopLine.gone()
            mBinding.vBottomLine.gone()
            mBinding.partyVideoAudSeat.gone()

            mBinding.partyVideoAudSeat.hideCover()

            // INVISIBLE rather than GONE keeps the render view's space in layout while it shows
            // nothing.
            mBinding.partyVideoAudSeat.getRenderView().visibility = View.INVISIBLE
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onPositionCleared() {
        mBinding.partyVideoAudSeat.gone()
    }

    fun getVideoLayout(): PartyVideoAudienceLayout {
        return mBinding.partyVideoAudSeat
    }

    fun stopStreamPlay(channelNum: Int, streamListener: RoomSession?) {
        mBinding.partyVideoAudSeat.getRenderView().visibility = View.INVISIBLE
        // A stream owner id of 0 marks a seat with no stream, so the teardown and the reset to 0
        // only run for a seat that has one. showEmpty runs in both cases.
        if (mBinding.partyVideoAudSeat.getStreamOwnerId() != 0L) {
            mBinding.partyVideoAudSeat.hideCover()
            // streamListener is not used inside the block. A non-null value only decides whether
            // the engine is told to stop the current stream.
            streamListener?.let { ZegoEngine.getInstance().stopPlayingStream(mBinding.partyVideoAudSeat.getCurrentPlayStreamInfo()) }
            mBinding.partyVideoAudSeat.release()
            mBinding.partyVideoAudSeat.stopRemoteStream()
            mBinding.partyVideoAudSeat.streamOwnerId = 0
        }
        showEmpty(channelNum)
    }

}
