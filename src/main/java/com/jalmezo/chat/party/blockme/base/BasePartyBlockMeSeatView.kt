/*
 * Shows one seat of a party room, either occupied (avatar, name, country flag, mute icon, speaking
 * wave) or empty (a sofa and a rank label). Callers bind a LiveRoomPositionInfo, then push mic and
 * voice-wave updates keyed by user id. Updates for any other uid, or after the seat was cleared,
 * are ignored. micOpen is set on bind and on mic changes, and decides whether the wave may start.
 * showEmpty and window detach both drop the entity and stop animations, and subclasses hook in
 * through setMicStatusView and onPositionCleared.
 */
package com.jalmezo.chat.party.blockme.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.chat.databinding.LayoutPartyBlockMeSeatViewBinding
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R
import ui.ViewUtils2

open class BasePartyBlockMeSeatView : FrameLayout {

    var currentPosition = 0

    lateinit var mBinding: LayoutPartyBlockMeSeatViewBinding

    var currentUid: Long = 0

    var mEntity: LiveRoomPositionInfo? = null

    private var micOpen = false //false:声音关闭,true:声音打开

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflating with attachToRoot true nests the layout inside this FrameLayout, so mBinding
        // is ready before any other method runs.
        mBinding = DataBindingUtil.inflate<LayoutPartyBlockMeSeatViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_party_block_me_seat_view,
            this, true)
    }

    /**
     * No-op here; subclasses render the micType from bind and the state passed to
     * onMicStatusChanged.
     */
    open fun setMicStatusView(type: Int) {
    }

    private fun setPositionView(entity: LiveRoomPositionInfo) {
        // Only isOpenMic == 1 counts as open; any other value shows the mute icon below.
        micOpen = entity.isOpenMic == 1

        setMicStatusView(entity.micType)

        // Reverses the empty-seat look that showEmpty sets up.
        ViewUtils2.hide(mBinding.imgSofa)
        ViewUtils2.show(mBinding.countryIcon)
        ViewUtils2.show(mBinding.tvUserName)

        mBinding.tvUserName.text = entity.name

        mBinding.ivSoundStatus.visibility = if (micOpen) View.GONE else View.VISIBLE

        // Adds a resize query for a 300x300 avatar; the flag below is requested at 100x100.
        val avatarUrl = StringUtils.getScaleImageUrl(
            entity.userpic,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
        )


        mBinding.rlHead.setUserInfo(
            avatarUrl,
            entity.userLevel,
            entity.sex,
            entity.getUserPicFrameUrl()
        ).hideUserLevelInfo().widthScale(36).show()

        val flagUrl = StringUtils.getScaleImageUrl(
            entity.countryFlagUrl,
            "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
        )

        CMGlideUtils.loadImg(flagUrl, mBinding.countryIcon, R.drawable.live_nav_icon_unknow);

    }

    fun bind(entity: LiveRoomPositionInfo) {
        // Later mic and wave updates are matched against this uid.
        currentUid = entity.userId
        mEntity = entity
        ViewUtils2.show(mBinding.llScoreContent)
        setPositionView(entity)
    }

    fun onMicStateChanged(uid: Long, type: Int) {
        if (uid == currentUid) {
            micOpen = type == 1
            // Only type 1 hides the mute icon, and only type 0 also stops and hides the wave.
            mBinding.ivSoundStatus.visibility = if (type == 1) View.GONE else View.VISIBLE
            if (type == 0) {
                mBinding.pagWave.stopAnimation()

                ViewUtils2.hide(mBinding.pagWave)
            }
        }
    }

    fun updateWaveAnimation(uid: Long, waveOpen: Int) {
        if (mEntity == null) return
        if (currentUid != uid) return
        // The wave shows only when the user is speaking (waveOpen 1) and the mic is open; a
        // speaking report for a muted seat hides it instead.
        if (waveOpen == 1 && micOpen) {
            ViewUtils2.show(mBinding.pagWave)
            mBinding.pagWave.startAnimation()
        } else {
            mBinding.pagWave.stopAnimation()
            ViewUtils2.hide(mBinding.pagWave)
        }
    }

    open fun onPositionCleared() {

    }

    /**
     * currentPosition is set only here, not in bind, and is what click callbacks report.
     */
    fun showEmpty(position: Int) {
        currentPosition = position

        ViewUtils2.hide(mBinding.vTopLine)
        ViewUtils2.hide(mBinding.vBottomLine)

        ViewUtils2.hide(mBinding.rlHead)
        ViewUtils2.hide(mBinding.pagWave)
        ViewUtils2.hide(mBinding.tvUserName)
        ViewUtils2.hide(mBinding.countryIcon)
        ViewUtils2.hide(mBinding.ivSoundStatus)

        ViewUtils2.hide(mBinding.ivLeavePic)

        ViewUtils2.hide(mBinding.llScoreContent)
        ViewUtils2.hide(mBinding.ivWatching)

        ViewUtils2.hide(mBinding.pagLeave)

        ViewUtils2.show(mBinding.imgSofa)

        mBinding.tvGameScore.text = "0 "
        // Position 1 is the host seat, so it shows the host icon. The guest label turns INVISIBLE
        // rather than GONE, which keeps its space. Position 3, for example, shows the label "3".
        mBinding.ivHostRank.visibility = if (position == 1) View.VISIBLE else View.GONE
        mBinding.tvGuestRank.visibility = if (position == 1) View.INVISIBLE else View.VISIBLE

        mBinding.tvGuestRank.text = position.toString()

        // clearEntity runs first, so the onPositionCleared hook already sees mEntity null and
        // currentUid 0.
        clearEntity()
        onPositionCleared()
    }

    fun clearEntity() {
        mEntity = null
        mBinding.pagLeave.stopAnimation()
        mBinding.pagWave.stopAnimation()
        // Resetting the uid stops later updates aimed at the departed user from matching this
        // seat.
        currentUid = 0
    }

    fun onMicStatusChanged(uid: Long, state: Int) {
        if (mEntity == null) return
        if (currentUid != uid) return
        setMicStatusView(state)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animations when the view leaves the window; the seat must be bound again after
        // reattaching.
        clearEntity()
    }

    fun setGameScore(score: Int) {
        // The trailing space matches the "0 " text that showEmpty writes.
        mBinding.tvGameScore.text = "$score "
    }

    fun setPositionItemClickListener(listener: ItemClickListener<LiveRoomPositionInfo?>) {
        mBinding.rootView.setOnClickListener(OnMultiClickListener {
            // mEntity is read at click time, so an empty seat reports null with its position.
            listener.onItemClick(this, mBinding.rootView, mEntity, currentPosition)
        })
    }
}
