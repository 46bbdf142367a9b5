/*
 * Shows the bottom sheet a user gets when invited to a line PK. It lets them pick a camp or reply,
 * and closes on timeout or on outside events. onCreate binds the layout, wires the camp clicks to
 * postCampRequest and starts a choice countdown; when windowType is 2 it switches to a two-person
 * layout through setTwoPersonPK. Each successful camp join records selectedCamp and briefly locks
 * the opposite camp's button. EventBus subscribers refresh member lists or dismiss the dialog, and
 * releaseDisposables stops every timer and the pending request on dismiss or destroy.
 */
package com.jalmezo.chat.singleLive.pk

import ui.clickWithDebounce
import io.reactivex.schedulers.Schedulers

import android.content.Context
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import liveline.LiveLineDefaults
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.DialogPkInviteCampBinding
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventLivePkInviteClose
import com.jalmezo.commonmodule.entity.IMLivePKLineCampUsers
import com.jalmezo.commonmodule.entity.IMLivePKLineInvite
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLivePkLineInviteReply
import com.jalmezo.commonmodule.eventbus.EventLivePkLineStart
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.nim.R
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Flowable
import ui.hide
import ui.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
class PkInvitedSelectCampDialog(context: Context, val pkLineInvite: IMLivePKLineInvite?, val mBizCode: String?) : BottomPopupViewEdge(context) {

    private var binding: DialogPkInviteCampBinding? = null
    /**
     * Main countdown for the whole choice window, started in onCreate with a length taken from the
     * invite.
     */
    private var chooseCampTimer: Disposable? = null
    private var blueCountDown: Disposable? = null
    private var orangeCountDown: Disposable? = null
    /**
     * Camp confirmed by the server; stays 0 until a camp request succeeds, and click handlers
     * compare against it to skip re-sending the camp already held.
     */
    private var selectedCamp = 0

    /**
     * Seconds a camp button stays disabled after the opposite camp was joined; the timer in
     * onCreate uses its own local of the same name instead.
     */
    private val countDownSeconds : Long = 2


    private var campUsers: IMLivePKLineCampUsers? = null
    private var joinCampDisposable : Disposable? = null
    /**
     * Set in setTwoPersonPK when the invite's user id is the current user; makes the main
     * countdown write to the waiting label instead of the camp prompt.
     */
    private var isHost : Boolean = false


    override fun getImplLayoutId(): Int = com.jalmezo.chat.R.layout.dialog_pk_invite_camp

    /**
     * 释放 Disposable
     */
    private fun releaseDisposables(){
        // Called from both onDismiss and onDestroy, so it can run more than once for the same
        // dialog.
        chooseCampTimer?.dispose()
        joinCampDisposable?.dispose()
        blueCountDown?.dispose()
        orangeCountDown?.dispose()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 创建倒计时
     */
    private fun createCountDown(totalTime : Long) = Flowable.intervalRange(0,totalTime + 1,0,1, TimeUnit.SECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * 蓝色阵营 倒计时
     */
    fun startBlueCountDown(){
        blueCountDown?.dispose()
        // createCountDown emits 0 up to totalTime one second apart, the first at once; with
        // countDownSeconds 2 the ticks 0, 1, 2 give 2, 1, 0, so the button shows 2 then 1 while
        // disabled and is re-enabled with its plain label at 0.
        blueCountDown = createCountDown(countDownSeconds).subscribe { aLong ->
            LogUtils.d(" startTimer aLong = $aLong")
            // Clamped so the shown value never drops below 0.
            val newsValue: Long = if (countDownSeconds - aLong >= 0) countDownSeconds - aLong else 0

            if (newsValue == 0L){
                binding?.tvJoinBlue?.isEnabled = true
                binding?.tvJoinBlue?.text = context.getString(R.string.join_purple)
                return@subscribe
            }
            binding?.tvJoinBlue?.isEnabled = false
            binding?.tvJoinBlue?.text = context.getString(R.string.join_purple_s,newsValue.toString())
        }
    }

    /**
     * 橙色阵营 倒计时
     */
    fun startOrangeCountDown(){
        orangeCountDown?.dispose()
        // Same two-second lock as startBlueCountDown, applied to the orange button after blue was
        // joined.
        orangeCountDown = createCountDown(countDownSeconds).subscribe { aLong ->
            LogUtils.d(" startTimer aLong = $aLong")
            val newsValue: Long = if (countDownSeconds - aLong >= 0) countDownSeconds - aLong else 0

            if (newsValue == 0L){
                binding?.tvJoinOrange?.isEnabled = true
                binding?.tvJoinOrange?.text = context.getString(R.string.join_pink)
                return@subscribe
            }
            binding?.tvJoinOrange?.isEnabled = false
            binding?.tvJoinOrange?.text = context.getString(R.string.join_pink_s,newsValue.toString())
        }
    }

    /**
     * 邀请加入阵营
     */
    private fun postCampRequest(pkCamp : Int, receiveCode: Int = 1) {
        // receiveCode defaults to 1 for a camp join; callers pass 2 from the blue button and 3
        // from the timeout, both only when windowType is 2.
        joinCampDisposable = RxHttp.postEncryptJson("/live/linePk/pkReceivedOver")
            .add("bizCode", mBizCode)
            .add("lineId", pkLineInvite?.lineId)
            .add("pkModel", pkLineInvite?.pkModel)
            .add("toUserId", pkLineInvite?.userid)
            .add("campType", pkCamp)
            .add("receiveCode", receiveCode)
            .toObservableResponse<String?>(String::class.java!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stored only on success, so a failed request leaves the previous camp in place
                // and the same click can be retried.
                selectedCamp = pkCamp
                // Codes 2 and 3 end the invite, so the dialog closes; a camp join instead sets
                // whether the blue side is enabled and locks the opposite camp's button, which
                // throttles switching back.
                if (receiveCode != 3 && receiveCode != 2){
                    if (selectedCamp == LiveLineDefaults.CAMP_BLUE) {
                        binding?.pkMemberCamp?.setBlueCampEnable(true)
                        startOrangeCountDown()
                    } else {
                        binding?.pkMemberCamp?.setBlueCampEnable(false)
                        startBlueCountDown()
                    }
                } else {
                    this.dismiss()
                }
            }, OnError {
                it.show()

                // After a timeout reply the dialog closes even when the request fails, and error
                // code 2307 closes it for any receive code.
                if (it.errorCode == 2307 || receiveCode == 3){
                    this.dismiss()
                }
            })
    }

    /**
     * 加入橙色
     */
    private fun selectDefaultCamp() {
        // Both orange controls post through here; nothing is sent when orange is already held.
        if (selectedCamp == LiveLineDefaults.CAMP_ORANGE) return
        postCampRequest(LiveLineDefaults.CAMP_ORANGE)
    }

    /**
     * 一对一live pk
     */
    private fun setTwoPersonPK(countDown: Long){
        // The inviter is the one whose id matches the current user and only sees the waiting text;
        // the invitee gets the join row, with the blue button relabelled as a reject countdown
        // starting at countDown.
        if (pkLineInvite != null && pkLineInvite.userid == User.get().userId){
            isHost = true

            binding?.tvHostWaiting?.show()
            binding?.llJoinCamp?.hide()
        } else {
            binding?.llJoinCamp?.show()
            binding?.tvHostWaiting?.hide()
            binding?.tvJoinBlue?.text = context.getString(R.string.reject_timer, countDown)
            binding?.tvJoinOrange?.text = context.getString(R.string.pk_join_pk)
            binding?.tvJoinBlue?.setBackgroundResource(0)
            binding?.tvJoinBlue?.setTextColor(resources.getColor(R.color.color_9B44FD))
        }

        binding?.pkMemberCamp?.set2PersonData(pkLineInvite)

        // In this layout the title gets an 18dp top margin.
        val params = binding?.tvPkTitle?.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = ScreenUtils.dp2px(18f)
        binding?.tvPkTitle?.layoutParams = params
    }


    override fun onCreate() {
        super.onCreate()
        // Guarded because greenrobot EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding = DialogPkInviteCampBinding.bind(popupImplView)

        binding?.apply {

            pkMemberCamp.leftRootView?.clickWithDebounce {
                if (selectedCamp == LiveLineDefaults.CAMP_BLUE) return@clickWithDebounce
                // In two-person mode, tapping the blue member area does nothing; only the buttons
                // reply.
                if (pkLineInvite?.windowType == 2){
                    return@clickWithDebounce
                }
                postCampRequest(LiveLineDefaults.CAMP_BLUE)
            }

            tvJoinBlue.clickWithDebounce {
                if (selectedCamp == LiveLineDefaults.CAMP_BLUE) return@clickWithDebounce
                // In two-person mode the blue button acts as reject: it is sent as orange with
                // receiveCode 2, which closes the dialog on success.
                if (pkLineInvite?.windowType == 2){
                    postCampRequest(LiveLineDefaults.CAMP_ORANGE, 2)
                } else {
                    postCampRequest(LiveLineDefaults.CAMP_BLUE)
                }
            }


            pkMemberCamp.rightRootView?.clickWithDebounce {
                // The inviter in a two-person invite cannot tap the orange member area; anyone
                // else joins orange through it.
                if (pkLineInvite?.windowType == 2 && pkLineInvite.userid == User.get().userId){
                    return@clickWithDebounce
                }
                selectDefaultCamp()
            }

            tvJoinOrange.clickWithDebounce {
                selectDefaultCamp()
            }

            tvPkTitle.text = context.getString(R.string.s_invites_you_to_pk,pkLineInvite?.username)
        }

        // Local that shadows the two-second field; defaults to 8 when the invite gives no value,
        // so the display runs from 8 down to 0 over eight seconds.
        val countDownSeconds = pkLineInvite?.chooseCampSeconds ?:8
        // Ticks are delivered through the main-thread scheduler, so the first one runs after
        // onCreate returns and already sees isHost as set by setTwoPersonPK below.
        chooseCampTimer = createCountDown(countDownSeconds).subscribe { aLong ->
            LogUtils.d(" startTimer aLong = $aLong")
            val newsValue: Long = if (countDownSeconds - aLong >= 0) countDownSeconds - aLong else 0

            val last = newsValue

            if (isHost){
                binding?.tvHostWaiting?.text = context.getString(R.string.waiting_ss,last.toString())
            }else {
                binding?.tvPkTimeCountDown?.text = context.getString(R.string.choose_join_the_camp_s,last.toString())
            }

            // At 0, a two-person invite sends the timeout reply with receiveCode 3, which closes
            // the dialog whether it succeeds or fails; other invites just close.
            if (last == 0L){
                if (pkLineInvite?.windowType == 2){
                    postCampRequest(LiveLineDefaults.CAMP_ORANGE, 3)
                } else {
                    dismiss()
                }
                return@subscribe
            }

            // Keeps the reject label counting in step with the main timer.
            if (pkLineInvite?.windowType == 2){
                binding?.tvJoinBlue?.text = context.getString(R.string.reject_timer, newsValue)
            }
        }



        if (pkLineInvite?.windowType == 2){
            setTwoPersonPK(countDownSeconds)
        } else {
            binding?.tvPkTimeCountDown?.show()
            binding?.ivTime?.show()

            // The inviter fills the blue side, and the orange side starts empty until a camp-users
            // event arrives.
            if (pkLineInvite != null) {
                binding?.pkMemberCamp?.setBlueUser(pkLineInvite.userid, pkLineInvite.userPic)
            }
            binding?.pkMemberCamp?.clearOrangeData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseDisposables()
    }

    override fun onDismiss() {
        super.onDismiss()
        releaseDisposables()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventIMLivePKLineCampUsers: IMLivePKLineCampUsers) {
        // The event's yellow list fills the orange side.
        this.campUsers = eventIMLivePKLineCampUsers
        binding?.pkMemberCamp?.setBlueDate(eventIMLivePKLineCampUsers.blueCampUsers)
        binding?.pkMemberCamp?.setOrangeDate(eventIMLivePKLineCampUsers.yellowCampUsers)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLivePKLineStart: EventLivePkLineStart) {
        // The dialog stays open only when LiveUtils reports a single host for the HOST role and
        // this event's isSingle flag; any other start closes it.
        if (LiveUtils.instance.isSingleHost(LiveRole.HOST.code, eventLivePKLineStart.isSingle)){
            return
        }
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLivePkLineInviteClose: EventLivePkInviteClose) {
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLivePkLineInviteReply: EventLivePkLineInviteReply) {
        // Replies without a message are ignored and leave the dialog open.
        if (!TextUtils.isEmpty(eventLivePkLineInviteReply.message)){
            ToastUtils.showShort(eventLivePkLineInviteReply.message)
            dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Other EventCenter codes are ignored.
        if(eventCenter.eventCode == EventConstant.VIDEO_CHAT_CLOSE_LIVE_DIALOG) {
            dismiss()
        }
    }

}
