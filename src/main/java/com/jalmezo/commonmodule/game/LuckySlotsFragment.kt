/*
 * Shows a bottom-anchored dialog that inflates a LuckySlotsView from a view stub, configures it
 * with the user id, sid, scene and key role read from the arguments in onCreate, and dismisses
 * itself when the view's callback fires. Ad state is loaded once during view setup and again when
 * a free-card event arrives for the current user with from equal to 1. The result switches between
 * an animated countdown badge and a tappable rewarded-ad icon. On destroy it reports the play time
 * if it exceeded the minimum, and on view destroy it releases the ad manager and posts a shown
 * status of 0.
 */
package com.jalmezo.commonmodule.game

import com.jalmezo.commonmodule.R

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.databinding.FragmentLuckySlotsBinding
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.PlayGameLog
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.googlead.GoogleAdManager
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.RawPagImageView
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.widget.luckyslots.LuckySlotsView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
class LuckySlotsFragment: BaseDataBindingDialog<FragmentLuckySlotsBinding>() {
    private var keyRole: Int = 0
    /**
     * These stay null until initView finds them, and every use is null-safe.
     */
    private var freeAdPagView: RawPagImageView? = null
    private var freeAdView: RawPagImageView? = null
    private var startTime:Long = 0
    private val userInfo = UserInfo()
    private var scene = 1
    private var sid = ""
    /**
     * In milliseconds; onDestroy compares with a strict greater-than, so a session of exactly 5000
     * ms is not logged.
     */
    private val minPlayDuration = 5000
    override fun getLayoutRes(): Int {
        return R.layout.fragment_lucky_slots
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun initView() {
        // The stub is non-null only before its first inflate, so on a repeat call the block is
        // skipped while startTime is still reset.
        mBinding.viewStubLuckyView.viewStub?.apply {
            val view = inflate() as LuckySlotsView
            // Maps the scene to a second code: 3 gives 8, 2 gives 6, 1 gives 7, and anything else
            // gives -1. The default scene 1 passes 7.
            view.setToUserInfo(userInfo,sid,when(scene){
                3->8
                2->6
                1->7
                else->-1
            },scene,keyRole)
            view.setCallBack { this@LuckySlotsFragment.dismiss() }
            view.startLuckyViewEnterAnim(1)
            freeAdPagView = view.findViewById(R.id.pag_free_adv)
            freeAdView = view.findViewById(R.id.iv_free_advertising)
            loadAd()
        }
        startTime = System.currentTimeMillis()
    }

    fun loadAd() {
        // On success it registers a tick listener and then syncs the badge from the current
        // leftTime; on failure it hides both ad views.
        GoogleAdManager.loadAd(ActivityUtils.getTopActivity(), 4) { isRequestSuccess, _, remainingTime ->
            if (isRequestSuccess){
                AnalyticsLog.reportADShown(6)
                // Assigning this replaces any listener stored earlier on the shared manager. The
                // badge shows one second less than the server value, so 30 displays the formatting
                // of 29.
                GoogleAdManager.leftTimeListener = { serverRemainingTime ->
                    if (serverRemainingTime > 0){
                        // This check keeps every tick from reloading the animation source.
                        if (freeAdPagView?.visibility != View.VISIBLE){
                            freeAdPagView?.visibility = View.VISIBLE
                            freeAdPagView?.setSource("ad_pag_video_2.pag",true)
                        }
                        freeAdView?.visibility = View.INVISIBLE
                        freeAdPagView?.setText(TimeUtil.formatSeconds(serverRemainingTime - 1))
                    }else{
                        freeAdPagView?.stopAnimation()
                        freeAdPagView?.visibility = View.INVISIBLE
                        freeAdView?.visibility = View.VISIBLE
                    }
                }
                // This applies the current leftTime right away, so the badge does not wait for a
                // tick.
                if (GoogleAdManager.leftTime > 0){
                    freeAdPagView?.visibility = View.VISIBLE
                    freeAdPagView?.setSource("ad_pag_video_2.pag",true)
                    freeAdPagView?.setText(TimeUtil.formatSeconds(GoogleAdManager.leftTime - 1))
                    freeAdView?.visibility = View.INVISIBLE
                }else{
                    freeAdPagView?.stopAnimation()
                    freeAdPagView?.visibility = View.INVISIBLE
                    freeAdView?.visibility = View.VISIBLE
                }
            }else{
                freeAdPagView?.stopAnimation()
                freeAdPagView?.visibility = View.INVISIBLE
                freeAdView?.visibility = View.INVISIBLE
            }
        }
        // The click listener is attached at once, whatever the load result.
        freeAdView?.setOnClickListener { GoogleAdManager.showRewardedAd(0, 0) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments fall back to user id 0, an empty sid, scene 1 and key role 0.
        val userId = arguments?.getLong("userId") ?: 0L
        userInfo.userId = userId
        sid = arguments?.getString("sid") ?: ""
        scene = arguments?.getInt("scene",1) ?: 1
        keyRole = arguments?.getInt("key_role",0) ?: 0

    }

    override fun onDestroy() {
        super.onDestroy()
        val endTime = System.currentTimeMillis()
        // For example, a dialog open for 4000 ms logs nothing, while 6000 ms posts
        // PlayGameLog(scene, 6, 6000).
        if (endTime - startTime > minPlayDuration){
            val playLog = PlayGameLog(scene,6,endTime-startTime)
            EventBus.getDefault().post(EventCenter(EventConstant.PLAY_GAME_TIME_LOG, playLog))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GoogleAdManager.release()
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        // Events for other users, or with any other from value, are ignored.
        if (event.userid == User.get().userId) {//自己
            if (event.from ==1){
                loadAd()
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
