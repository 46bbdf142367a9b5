/*
 * Plays a VIP room-entry banner. setLevel ignores a new entry while the previous banner's
 * animation is still running, and ignores levels below 7. For other entries, setUpView inflates a
 * fresh banner, replaces any current child, and fills in the name, avatar and a per-level
 * background. After 300 ms, showEntry slides the banner in from the right edge, holds it, and
 * slides it out to the left. The hold time comes from the level: (vLevel − 6) seconds below level
 * 10, or 4 seconds from 10 up, minus the 640 ms spent sliding.
 */
package com.jalmezo.videochat.view

import com.jalmezo.videochat.R

import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import io.reactivex.Flowable
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.internal.Ref
import android.animation.ObjectAnimator
import com.rxjava.rxlife.RxLife
import java.util.concurrent.TimeUnit

class LiveVipJoinLayout1 : FrameLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var animatorSet: AnimatorSet? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun setUpView(enter: EventLiveRoomEnter) {

        // The view is inflated unattached so it can be added only after removeAllViews clears the
        // previous banner.
        val view = LayoutInflater.from(context).inflate(
            R.layout.live_vip_join1,
            this,
            false
        )

        val mVipBg = view.findViewById<View>(R.id.apecial_effects_bg)

        val rl_heard = view.findViewById<CMProfilePhotoRelativeLayout>(R.id.rl_head)

        // Tapping the avatar posts the whole entry event on the default EventBus.
        rl_heard.setOnClickListener { EventBus.getDefault().post(EventCenter(EventConstant.MSG_SHOW_USER_HEAD, enter)) }

        // Levels other than 7, 8, 9, 10 and 20 leave the layout's own background, so level 15 gets
        // no per-level image.
        when (enter.vLevel) {
            7 -> mVipBg.setBackgroundResource(R.drawable.enter_bg_pic_qi)
            8 -> mVipBg.setBackgroundResource(R.drawable.enter_bg_pic_ba)
            9 -> mVipBg.setBackgroundResource(R.drawable.enter_bg_pic_jiu)
            10 -> mVipBg.setBackgroundResource(R.drawable.enter_bg_pic_shi)
            20 -> mVipBg.setBackgroundResource(R.drawable.enter_bg_pic_ershi)

        }

        // Held in an IntRef so the delayed show can read the computed duration.
        val intRef = Ref.IntRef()

        // Worked example: level 8 gives (8 − 7 + 1) × 1000 = 2000 ms, so the hold is 1360 ms;
        // level 20 is capped at 4000 ms, so the hold is 3360 ms.
        val mAnimTime = if (enter.vLevel >= 10) {
            4000

        } else {
            (enter.vLevel - 7 + 1) * 1000
        }

        intRef.element = mAnimTime

        intRef.element -= 640

        // Only one banner child exists at a time, so a new entry discards the old one.
        removeAllViews()

        addView(view)

        view.findViewById<TextView>(R.id.tv_user_name).text = enter.name


        // The avatar URL asks the image service to fit the picture within 300×300, and the
        // avatar's level badge is hidden.
        rl_heard.setUserInfo(
            StringUtils.getScaleImageUrl(
                enter.userpic,
                "x-oss-process=image/resize,m_lfit,w_" + 300 + ",h_" + 300 + "/quality,q_100"
            ),


            enter.vLevel,


            enter.sex,
            null
        ).hideUserLevelInfo().widthScale(54).show()

        // Stays invisible at least until the 300 ms delayed show runs.
        view.visibility = View.INVISIBLE


        // The timer is bound to this view through RxLife and delivers on the main thread, where
        // the view can be changed.
        Flowable.timer(300L, TimeUnit.MILLISECONDS)
            .`as`(RxLife.asOnMain<Long>(this))
            .subscribe { showEntry(view, intRef.element.toLong()) }
    }

    // Slides in and out in 320 ms each, the 640 ms taken from the display time above.
    private fun showEntry(view: View, displayTime: Long) {
        view.visibility = View.VISIBLE
        // Both slide positions use this layout's width as measured when showEntry runs, not when
        // the entry arrived.
        val show = ObjectAnimator.ofFloat(view, "X", width.toFloat(), 0f).setDuration(320)
        // This step animates X from 0 to 0, so it only holds the banner in place; a negative time
        // is clamped to zero.
        val display = ObjectAnimator.ofFloat(view, "X", 0f).setDuration(displayTime.coerceAtLeast(0))
        val end = ObjectAnimator.ofFloat(view, "X", -width.toFloat()).setDuration(320)
        animatorSet = AnimatorSet()
        animatorSet?.playSequentially(show, display, end)
        animatorSet?.start()
    }


    /**
     * An entry that arrives while a banner is running is dropped, not queued.
     */
    fun setLevel(mEventLiveRoomEnter: EventLiveRoomEnter) {
        setBackgroundColor(Color.TRANSPARENT)
        animatorSet?.apply {
            if (isRunning) return
        }

        when {
            mEventLiveRoomEnter.vLevel >= 7 -> {
                setUpView(mEventLiveRoomEnter)
            }
        }
    }


}
