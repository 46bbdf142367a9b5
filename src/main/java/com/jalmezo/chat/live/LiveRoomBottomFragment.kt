/*
 * Runs the bottom bar of a live room. onCreate reads the role, room id, bizCode, game type and
 * discover-source flag from the arguments and binds the view models that belong to the activity.
 * onViewCreated shapes the buttons by role, fetches the reward box time and, for the audience,
 * checks whether applying is allowed. Button callbacks and EventBus events both lead into a small
 * set of show* methods, which open game, gift, PK, invite and message dialogs on the child
 * fragment manager. Leaving runs from confirmLeave, which asks non-audience roles to confirm, into
 * leaveRoom, which tears down the Zego room and reports the exit by role.
 */
package com.jalmezo.chat.live

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupType
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBinding
import com.jalmezo.chat.entity.LiveBoxOpenTimeEntity
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.live.vm.LiveRoomVM
import com.jalmezo.chat.luckynumbergame.LuckyNumberDialog
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.constant.LiveUserMode
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.GiftPackageListItem
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomApply
import com.jalmezo.commonmodule.eventbus.EventLiveRoomApplyLimit
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAtHer
import com.jalmezo.commonmodule.eventbus.EventLiveRoomPkBtnState
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.eventbus.EventUnReadCount
import com.jalmezo.commonmodule.game.LiveRoomBoxFragment
import com.jalmezo.commonmodule.game.LuckyBoxFragment
import com.jalmezo.commonmodule.rn.page.HalfScreenRnActivity
import com.jalmezo.commonmodule.util.ActivityUtilsExt
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.widget.dialog.NormalDialog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardLiveRoomDialogFragment
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener
import com.jalmezo.commonmodule.widget.dialog.recharge.RechargeDialogActivity
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2
import com.jalmezo.commonmodule.xdialog.room.LiveBottomBoxDialog
import com.jalmezo.turntablegame.TurntableDialog
import com.jalmezo.turntablegame.Turntable_AR_Dialog
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import h3.d_2
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import com.caltaro.chamet.R
import com.jalmezo.nim.R as NimR
import livebottom.LiveRoomBottomCallback
import livebox.LiveBoxCallBack
import liveroom.EventFilter
import liveroom.GameDismissListener
import liveroom.LiveAnchor
import liveroom.LiveBaseData
import liveroom.LiveObserver
import liveroom.LiveSettingListener
import liveroom.LiveVLevel
import discover.AnalyticsParams
import stats.Analytics
import stats.UserSex
import popup.PopupHolder
import raceview.RaceGameView
import rxconsumer.SendChatConsumer
import rxconsumer.TimerConsumer
import rxerror.SendChatErrorConsumer
import vmconsumer.CheckApplyConsumer
import vmconsumer.RewardBoxTimeConsumer

/**
 * 直播间底部栏
 */
class LiveRoomBottomFragment:BaseMvvmFragment(), LiveRoomBottomCallback {
    var isEnabledFlag: Boolean = false
    /**
     * Set in onCreate from "key_dicover_source". When true, the leave and chat requests carry
     * AnalyticsParams.requestId and scene; otherwise both are sent as empty strings.
     */
    var isDiscoverSource = false

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var pendingDisposable: Disposable? = null
    /**
     * Holds the most recently opened turntable dialog so that onDestroy can dismiss it. Each open
     * sets only one of these two fields, depending on whether the language needs RTL.
     */
    private var turntableArDialog: Turntable_AR_Dialog? = null
    private var turntableDialog: TurntableDialog? = null
    /**
     * Assigned in onCreateView. Any method that touches it, including the event handlers that
     * change visibility, needs the view to be inflated first.
     */
    lateinit var binding: FragmentLiveRoomBottomBinding
    /**
     * These three are taken from the activity's ViewModelProvider in onCreate, so other fragments
     * of the same activity see the same instances.
     */
    private lateinit var liveRoomVM: LiveRoomVM
    private lateinit var liveInviteVM: LiveInviteVM
    private lateinit var raceGameViewModel: RaceGameViewModel
    /**
     * Overwritten in onCreate. Bundle.getInt returns 0 for a missing key, so this AUDIENCE default
     * only survives when arguments is null.
     */
    var role: Int = LiveRole.AUDIENCE.code
    /**
     * Read from "KEY_ROOMID" in onCreate. getLong yields 0 when the key is absent, so the value is
     * null only when the fragment has no arguments at all. leaveRoom compares its uid against this
     * value.
     */
    var roomId: Long? = 0L
    /**
     * Checked 1.5 s after the view is created: 1 opens the lucky number dialog, 2 opens the race
     * game, and any other value does nothing.
     */
    var gameType: Int = 0
    /**
     * Room code sent with every request and handed to every dialog. The turntable paths unwrap it
     * with !!, so a null value throws there.
     */
    var bizCode: String? = null

    /**
     * Kept so that events 2077 and 2078 can dismiss the race game or lucky number dialog if it is
     * still showing.
     */
    private var raceGameDialog: BaseDataBindingDialog<*>? = null
    private var luckyNumberDialog: LuckyNumberDialog? = null

    /**
     * Disposed in onDestroy together with disposables.
     */
    var disposable: Disposable? = null

    /**
     * Reset to 0 when RESET_OPEN_BOX arrives.
     */
    private var openBoxCount = 0

    private var pendingCount:Int = 0

    /**
     * Tab index comes from applyCount. Null maps to 1 through the elvis fallback, any non-zero
     * count is forced to 1, and only an exact 0 stays 0. For example, 5 pending applies gives 1
     * and no applies gives 0. The index is written into this fragment's own arguments bundle,
     * which is then handed to the child as well.
     */
    override fun showInviteList() {
        var index = liveInviteVM.applyCount.value?.toInt() ?: 1
        if (index != 0) {
            index = 1
        }
        if (!DoubleClickUtil.isDoubleClick(1000)){
            val args = arguments
            LiveRoomInviteListFragment().also {
                args?.putInt("index", index)
                it.arguments = args
                it.show(childFragmentManager)
            }
        }
    }

    /**
     * Opens LiveRoomBoxFragment with a callback object built locally. Each game or action picked
     * in the box comes back here and reuses the same show* methods as the bottom bar.
     */
    override fun showLiveBox() {

        fun callback(): LiveBoxCallBack = object: LiveBoxCallBack{
            override fun onRaceGame() {
                showRaceGame()
            }

            // Index 0 opens the task page at tab 0 with autoReward false. Every other index, for
            // example 3, opens tab 1 with autoReward true.
            override fun onTask(index: Int) {
                if (index == 0) {
                    ARouter
                        .getInstance()
                        .build("/oversea/pageTaskInfo")
                        .withInt("currentIndex",0)
                        .withBoolean("autoReward",false)
                        .navigation(mActivity)
                } else {
                    ARouter
                        .getInstance()
                        .build("/oversea/pageTaskInfo")
                        .withInt("currentIndex",1)
                        .withBoolean("autoReward",true)
                        .navigation(mActivity)
                }
            }

            override fun onPk() {
                showPk()
            }

            override fun onInvite() {

            }

            override fun onRecharge() {
                RechargeDialogActivity.startRecharge(mActivity, 200)
            }

            override fun onCenter() {

            }

            override fun onLuckyBox() {
                showLuckyBox()
            }

            override fun onLuckyNumber() {
                showLuckyNumber()
            }

            // Posts the EventCenter before showing the dialog. RTL languages get
            // Turntable_AR_Dialog, all others get TurntableDialog. Both receive 2 here, while
            // showBottomBox passes 1.
            override fun onTurntable() {
                EventBus.getDefault().post(EventCenter(2048))
                if (LanguageUtil.isNeedRtl()) {
                    turntableArDialog = Turntable_AR_Dialog.newInstance(bizCode!!, 2)
                    turntableArDialog!!.show(childFragmentManager)
                } else {
                    turntableDialog = TurntableDialog.newInstance(bizCode!!, 2)
                    turntableDialog!!.show(childFragmentManager)
                }
            }

            override fun onSetting() {

            }
        }

        // Uses a fresh Bundle rather than this fragment's arguments, so the box sees only
        // pkEnable, key_mode, role and userMode.
        LiveRoomBoxFragment().also {
            val b = Bundle()
            b.putBoolean("pkEnable", pkEnable)
            b.putInt("key_mode", 0)
            b.putInt("role", role)
            b.putInt("userMode", userMode)
            it.arguments = b
            it.callBack = callback()
            it.show(childFragmentManager)
        }
    }


    /**
     * Returns early when the fragment is not attached, because childFragmentManager cannot be used
     * then. args and arguments are the same bundle, so KEY_APPLY_INVITES_TYPE = 1 stays in this
     * fragment's arguments afterwards. Later children that reuse the bundle, such as the PK
     * fragment, also see it.
     */
    override fun showInvitation() {
        if (!isAdded) return
        val args = arguments
        args?.putInt("KEY_APPLY_INVITES_TYPE", 1)
        LiveRoomInvitationFragment().also {
            it.arguments = arguments
            it.show(childFragmentManager)
        }
    }

    /**
     * Uses a 500 ms double-click guard. The child gets this fragment's own arguments object,
     * including any keys other show* methods have written into it.
     */
    override fun showPk() {
        if (DoubleClickUtil.isDoubleClick(500)){
            return
        }
        val args = arguments
        LiveRoomPkFragment().also {
            it.arguments = args
            it.show(childFragmentManager)
        }
    }

    /**
     * Does nothing when uid equals roomId. Most callers pass 0, so the leave goes ahead unless
     * roomId itself is 0. In MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG an event carrying this room's id is
     * skipped, while one carrying another id or null proceeds.
     */
    fun leaveRoom(mCancelEnterRoom: Boolean, uid: Long) {
        if (roomId == null || uid != roomId) {
            // When the saved camera-off flag is set, the camera calls run first so the engine's
            // camera is reset before the room is left.
            val sp = SPUtils.getInstance("key_live_setting")
            val cameraOffFlag = sp.getBoolean("key_live_camera_off", false)
            if (cameraOffFlag) {
                liveRoomVM.zegoLiveRoom?.turnOffCamera(false)
                ZegoEngine.getInstance().resetCamera(true)
            }

            // Leaves the Zego room before destroying it. Both calls are skipped when zegoLiveRoom
            // is null.
            liveRoomVM.zegoLiveRoom?.leaveLiveRoom()
            liveRoomVM.zegoLiveRoom?.destroy()
            // When offline, the activity finishes without any leave request reaching the server.
            if (!NetworkUtils.isConnected()) {
                mActivity.finish()
                return
            }
            if (role == LiveRole.HOST.code) {//主播
                // Set before the host leave request, and nothing in this class clears it, so it
                // stays true for the rest of the fragment's life.
                hostLeaveFlag.set(true)
                liveRoomVM.hostLeaveRoom(bizCode ?: "", 1, mCancelEnterRoom)
            } else {
                //统计
                var requestId = ""
                var scene = ""
                if (isDiscoverSource) {
                    requestId = AnalyticsParams.requestId
                    scene = AnalyticsParams.scene
                }
                // A null bizCode is sent as an empty string. The analytics ids are filled only for
                // discover-sourced entries.
                liveRoomVM.audienceLeaveRoom(bizCode ?: "", 5, mCancelEnterRoom, requestId, scene)
                Analytics.post(2048, EventBus.getDefault())
            }
        }
    }

    fun requestRewardBoxTime(){
        // Posts the bizCode. RewardBoxTimeConsumer receives the response together with liveRoomVM.
        // This runs from onViewCreated and again on every RESET_OPEN_BOX event.
        val observable = RxHttp.postEncryptJson("/live/user/getRewardBoxTime").add("bizCode", bizCode)
            .asResponse(LiveBoxOpenTimeEntity::class.java)
        requests.a0_2.E(observable, liveRoomVM).b(RewardBoxTimeConsumer(liveRoomVM, 13), jb.a_2.e, jb.a_2.c, jb.a_2.d)
    }

    /**
     * Hides the unread dot as soon as the box opens. The dot is shown again only by onViewCreated
     * or EventUnReadCount.
     */
    override fun showBottomBox() {
        binding.tvReadPoint.visibility = View.GONE
        val bottomClickListener: LiveBoxCallBack = object : LiveBoxCallBack {
            override fun onRaceGame() {
                showRaceGame()
            }

            override fun onTask(index: Int) {
                if (index == 0) {
                    ARouter
                        .getInstance()
                        .build("/oversea/pageTaskInfo")
                        .withInt("currentIndex", 0)
                        .withBoolean("autoReward",false)
                        .navigation(mActivity)
                } else {
                    ARouter
                        .getInstance()
                        .build("/oversea/pageTaskInfo")
                        .withInt("currentIndex", 1)
                        .withBoolean("autoReward", true)
                        .navigation(mActivity)
                }
            }

            override fun onPk() {
                showPk()
            }

            override fun onInvite() {
                showInvitation()
            }

            override fun onRecharge() {
                RechargeDialogActivity.startRecharge(mActivity, 200)
            }

            // Unlike showLiveBox's callback, this one routes onCenter, onInvite and onSetting to
            // real screens.
            override fun onCenter() {
                ARouter.getInstance()
                    .build("/oversea/CENTER_SMALL")
                    .navigation(mActivity)
            }

            override fun onLuckyBox() {
                showLuckyBox()
            }

            override fun onLuckyNumber() {
                showLuckyNumber()
                Analytics.post(2048, EventBus.getDefault())
            }

            // Same turntable flow as in showLiveBox, but passes 1 as the second argument.
            override fun onTurntable() {
                EventBus.getDefault()
                    .post(EventCenter(2048))
                if (LanguageUtil.isNeedRtl()) {
                    turntableArDialog = Turntable_AR_Dialog.newInstance(bizCode!!, 1)
                    turntableArDialog!!.show(childFragmentManager)
                } else {
                    turntableDialog = TurntableDialog.newInstance(bizCode!!, 1)
                    turntableDialog!!.show(childFragmentManager)
                }
            }

            // The settings dialog is shown on the activity's fragment manager, not the child one,
            // and gets the role under "key_role" with a LiveSettingListener bound to this
            // fragment.
            override fun onSetting() {
                val setting = LiveSettingDialog()
                val b = Bundle()
                b.putInt("key_role", role)
                setting.arguments = b
                setting.listener = LiveSettingListener(
                    this@LiveRoomBottomFragment
                )
                setting.show(requireActivity().supportFragmentManager)
            }
        }
        val builder = d_2()
        builder.r = true
        builder.c = false
        builder.o = false
        // The popup receives the role, the listener above and this fragment.
        val bottomBoxDialog: BasePopupView = LiveBottomBoxDialog(mContext, role,"LiveRoomBottomFragment",bottomClickListener,this@LiveRoomBottomFragment)
        if (bottomBoxDialog is CenterPopupView) {
            val popupType = PopupType.Center
        } else {
            val popupType = PopupType.Bottom
        }
        bottomBoxDialog.a_5 = builder
        bottomBoxDialog.q()
        // Stores the shown popup in PopupHolder.current.
        PopupHolder.current = bottomBoxDialog
    }

    /**
     * Returns eight bar views in a fixed order. The binding must already be inflated.
     */
    fun getGuideViews(): Array<View> {
        return arrayOf(binding.vcEdt, binding.vcSetting, binding.vcGift, binding.ivJoin, binding.flInvite, binding.vcBox, binding.rlTreasureBox, binding.tvReadPoint)
    }

    /**
     * Filled by the EventLiveRoomAtHer handler and consumed by showSendMsgDialog, which clears it
     * right after showing the dialog. A later manual open therefore starts with no name.
     */
    private var atName: String = ""

    /**
     * newInstance may return null, so the dialog is configured and shown through safe calls. When
     * that happens nothing opens, but atName is still cleared.
     */
    override fun showSendMsgDialog() {

        val dialogFragment = SendMsgDialogFragment2.newInstance(false, atName, false, 0, 1, false)?.apply {
            setButtonOnClickListener(object : SendMsgDialogFragment2.ButtonOnClickListener {
                override fun onClickSendBtn(content: String, atNames: String, mAtJson: String) {
                    val liveMsgEntity = LiveMsgEntity.createMsg(content, "", "[]")
                    // Posts the message to localMsg before the network request, so it appears
                    // locally without waiting for the server.
                    liveRoomVM.localMsg.value = liveMsgEntity

                    var requestId = ""
                    var scene = ""
                    if (isDiscoverSource) {
                        requestId = AnalyticsParams.requestId
                        scene = AnalyticsParams.scene
                    }
                    // The server request carries the typed content, the @-member JSON from the
                    // dialog and the discover analytics ids. Its result goes to SendChatConsumer
                    // and errors go to SendChatErrorConsumer.
                    val observable = RxHttp.postEncryptJson("/live/user/sendGroupChat")
                        .add("bizCode", bizCode)
                        .add("content", content)
                        .add("atMembersInfo", mAtJson)
                        .add("request_id", requestId)
                        .add("scene", scene)
                        .asResponse(String::class.java)
                    requests.a0_2.E(observable, liveRoomVM).b(SendChatConsumer.instance, SendChatErrorConsumer.instance, jb.a_2.c, jb.a_2.d)
                }

                override fun onClickSendBtn(content: String, atName: String) {}
                override fun showTranslateDialog() {}
                override fun translateSwitch(b: Boolean) {}


            })
        }
        dialogFragment?.show(childFragmentManager, "SendMsgDialogFragment2")
        atName = ""
    }

    /**
     * No-op default for confirmLeave's action, so callers with no follow-up step can omit the
     * argument.
     */
    private object EmptyUnitAction : () -> Unit {
        override fun invoke() {}
    }

    var hostLeaveFlag = AtomicBoolean(false)
    /**
     * Audience members leave at once, and action is never run for them. That is why the
     * EventCenter handler does its own finish and navigation for the audience. Hosts and every
     * other role get a confirm dialog. Only OK calls leaveRoom and then action; Cancel leaves
     * everything unchanged.
     */
    fun confirmLeave(mCancelEnterRoom: Boolean,action: ()-> Unit= EmptyUnitAction) {
        if (role == LiveRole.AUDIENCE.code) {
            leaveRoom(mCancelEnterRoom, 0)
            return
        } else if (role == LiveRole.HOST.code) {
            //提示是否确认离开房间（直播）
            val leaveTip = resources.getString(NimR.string.label_live_host_leave)
            val builder = NormalDialog.Builder().setTitle("").setMessage(leaveTip).setNegviateMsg(resources.getString(NimR.string.label_Cancel)).setPositiveMsg(resources.getString(NimR.string.confirm))
            NormalDialog.newInstance(builder).setDialogActionListener(object : NormalDialog.OnDialogActionListener {
                override fun doCancelAction() {
                }

                override fun doOkAction() {
                    leaveRoom(mCancelEnterRoom, 0)
                    action()
                }
            }).show(childFragmentManager)
        } else {
            //提示是否确认离开房间（观众/聊天）
            val leaveTip = resources.getString(NimR.string.label_live_audience_leave)
            val builder = NormalDialog.Builder().setTitle("").setMessage(leaveTip).setNegviateMsg(resources.getString(NimR.string.label_Cancel)).setPositiveMsg(resources.getString(NimR.string.confirm))
            NormalDialog.newInstance(builder).setDialogActionListener(object : NormalDialog.OnDialogActionListener {
                override fun doCancelAction() {

                }

                override fun doOkAction() {
                    leaveRoom(mCancelEnterRoom, 0)
                    action()
                }
            }).show(childFragmentManager)
        }
    }


    //弹出lucky box game
    open fun showLuckyBox() {
        // Repeated taps within 1000 ms are ignored. The box gets the current user id and scene 2.
        if (DoubleClickUtil.isDoubleClick(1000)){
            return
        }
        val userId = User.get().userId
        LuckyBoxFragment().also {
            val b = Bundle()
            b.putLong("userId", userId)
            b.putInt("scene", 2)
            it.arguments = b
            it.show(childFragmentManager)
        }
        Analytics.post(2048, EventBus.getDefault())
    }

    /**
     * Keeps the dialog in luckyNumberDialog so that event 2078 can dismiss it. GameDismissListener
     * with 0 is attached before show.
     */
    open fun showLuckyNumber(){
        if (DoubleClickUtil.isDoubleClick(1000)){
            return
        }
        val args = Bundle().apply {
            putString("BizCode",bizCode)
            putInt("role",role)
            putInt("source",2)
        }
        luckyNumberDialog = LuckyNumberDialog().apply {
            arguments = args
            setDismissListener(GameDismissListener(this@LiveRoomBottomFragment, 0))
        }
        luckyNumberDialog?.show(childFragmentManager)

        // Clears canShowLuckyNumber after the dialog is shown, for observers of that LiveData.
        liveRoomVM.canShowLuckyNumber.value = false
        LogUtils.d("LuckyNumberDialog -- setValue(false)")

        Analytics.post(2048, EventBus.getDefault())

    }

    /**
     * The route result is cast to BaseDataBindingDialog and then to RaceGameView, so a missing
     * route or another dialog type throws here. The view model is bound and fromSource is set
     * before the arguments are attached and the dialog is shown.
     */
    open fun showRaceGame() {
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }
        raceGameDialog = ARouter.getInstance().build("/raceGame/main").navigation() as BaseDataBindingDialog<*>
        raceGameViewModel.bindView(raceGameDialog as RaceGameView)
        raceGameViewModel.fromSource = 2
        val bundle = Bundle().apply {
            putString("key_bizCode", bizCode)
            putInt("from_source", 2)
        }
        raceGameDialog?.arguments = bundle
        raceGameDialog?.setDismissListener(GameDismissListener(this, 1))
        raceGameDialog?.show(childFragmentManager)
        Analytics.post(2048, EventBus.getDefault())
        // Clears canShowRaceGame once the dialog is up, mirroring what showLuckyNumber does for
        // its flag.
        liveRoomVM.canShowRaceGame.value = false
    }


    private var mode: Int = 0
    /**
     * Chosen by role in onViewCreated and passed to LiveRoomBoxFragment by showLiveBox.
     */
    var userMode: Int = LiveUserMode.LIVE_ROOM_AUDIENCE.code
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt and getBoolean return 0 or false for missing keys, so the elvis defaults apply
        // only when arguments is null.
        role = arguments?.getInt("key_role") ?: LiveRole.AUDIENCE.code
        roomId = arguments?.getLong("KEY_ROOMID")
        bizCode = arguments?.getString("key_bizCode")
        gameType = arguments?.getInt("key_game_type") ?: 0
        isDiscoverSource = arguments?.getBoolean("key_dicover_source") ?: false
        LogUtils.d("mRole=$role , mRoomid= $roomId , mBizCode= $bizCode")

        // fragment里面可以共享的viewmodel绑定到activity
        liveRoomVM = ViewModelProvider(mActivity).get(LiveRoomVM::class.java)
        liveInviteVM = ViewModelProvider(mActivity).get(LiveInviteVM::class.java)

        // The race game view model gets the bizCode and source 2 here. showRaceGame sets the
        // source again before each open.
        raceGameViewModel = ViewModelProvider(mActivity).get(RaceGameViewModel::class.java).also {
            it.bizCode = bizCode
            it.fromSource = 2
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without attaching to container, as Fragment.onCreateView requires. setFragment
        // exposes this fragment to the layout's bindings.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_bottom, container, false)
        binding.setFragment(this)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer was added with observeForever, which is not tied to any lifecycle. Without
        // this removal the LiveObserver that holds this fragment would keep receiving liveState
        // changes after destruction.
        liveRoomVM.liveState.removeObserver(liveStateObserver)
        disposables.dispose()
        disposable?.dispose()
        turntableDialog?.dismiss()
        turntableArDialog?.dismiss()
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Type 1 opens the lucky number dialog and type 2 the race game. After either, every
     * HalfScreenRnActivity is finished. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventOpenGame) {
        when (event.type) {
            1 -> {
                showLuckyNumber()
                ActivityUtils.finishActivity(HalfScreenRnActivity::class.java)
            }
            2 -> {
                showRaceGame()
                ActivityUtils.finishActivity(HalfScreenRnActivity::class.java)
            }
        }
    }
    

    /**
     * Dispatches on eventCode. Only the codes checked below are handled; every other code is just
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {

        LogUtils.d("recv leaveLiveRoom code =${event.eventCode}")

        if (event.eventCode == EventConstant.MSG_APPLINK_CURRENT_PAGE_LEAVE) {

            // Closes the top activity before deciding how to leave the room.
            ActivityUtilsExt.closeSelfTopActivity(mActivity)
            //离开当前直播间，跳转路由
            if (event.data != null) {
                if (event.data is Postcard) {
                    val postCard = event.data as Postcard
                    if (TextUtils.equals("/oversea/liveroom_audience", postCard.path)) {

                    } else {
                        // The audience leaves without a dialog and then navigates. Other roles
                        // navigate only inside confirmLeave's action, so choosing Cancel keeps
                        // them in the room.
                        if (role == LiveRole.AUDIENCE.code) {
                            leaveRoom(true, 0)
                            mActivity.finish()
                            postCard.greenChannel().navigation()
                        } else
                            confirmLeave(true) {
                                mActivity.finish()
                                postCard.greenChannel().navigation()
                            }
                    }
                } else if (event.data is EventCenter<*>) {
                    val ec = event.data as EventCenter<*>
                    // A random-dating join whose extInfo is an EventCenter only schedules
                    // TimerConsumer with tag 1 and returns, without leaving the room.
                    if (ec.eventCode == EventConstant.JOIN_RANDOM_DATING_ROOM) {
                        if (ec.extInfo != null && ec.extInfo is EventCenter<*>) {
                            //发送延迟消息
                            Flowable.s(1, TimeUnit.SECONDS).j(eb.a_2.a()).m(TimerConsumer(event.data, 1))
                        }
                        return
                    }
                    // Audience and confirmed non-audience paths pass tags 2 and 3 to
                    // TimerConsumer, each after finishing the activity.
                    if (role == LiveRole.AUDIENCE.code) {
                        leaveRoom(true, 0)
                        mActivity.finish()
                        //发送延迟消息
                        Flowable.s(1, TimeUnit.SECONDS).j(eb.a_2.a()).m(TimerConsumer(event.data, 2))
                    } else
                        confirmLeave(true) {
                            mActivity.finish()
                            //发送延迟消息
                            Flowable.s(1, TimeUnit.SECONDS).j(eb.a_2.a()).m(TimerConsumer(event.data, 3))
                        }
                }
            }
        } else if (event.eventCode == EventConstant.MSG_CLOSE_LIVEROOM) {
            // Goes through confirmLeave, so the audience leaves at once and other roles see the
            // dialog.
            confirmLeave(true)
        } else if (event.eventCode == EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG) {
            LogUtils.d("recv leaveLiveRoom")
            // Skips the dialog even for hosts. Null data becomes uid 0, and data that is not a
            // Long throws ClassCastException.
            leaveRoom(true, uid = event.data as Long? ?: 0)
        } else if (event.eventCode == EventConstant.MSG_LIVEPROFILE_CLICK_GIFT) {
            // The data must be a LiveRoomPositionInfo, otherwise the cast throws.
            val gift = event.data as LiveRoomPositionInfo
            showGiftBoard(gift)

        } else if (event.eventCode == EventConstant.MSG_OPEN_TOP_WHEEL_DIALOG) {
            // Builds the turntable dialog directly with "bizCode" and source 2 in its bundle,
            // instead of through newInstance. bizCode!! throws if no code was passed in.
            if (LanguageUtil.isNeedRtl()) {
                turntableArDialog = Turntable_AR_Dialog().apply {
                    arguments = Bundle().apply {
                        putString("bizCode", bizCode!!)
                        putInt("source", 2)
                    }
                }
                turntableArDialog!!.show(childFragmentManager)
            } else {
                turntableDialog = TurntableDialog().apply {
                    arguments = Bundle().apply {
                        putString("bizCode", bizCode!!)
                        putInt("source", 2)
                    }
                }
                turntableDialog!!.show(childFragmentManager)
            }

        } else if (event.eventCode == EventConstant.MSG_OPEN_LUCKY_SLOTS_GAME) {
            showLuckyBox()

        } else if (event.eventCode == EventConstant.OPEN_GAME) {
            // The data must be an Int. 1 opens the lucky number dialog, 2 the race game, and other
            // values do nothing.
            when (event.data as Int) {
                1 -> {
                    showLuckyNumber()
                }
                2 -> {
                    showRaceGame()
                }
            }
        } else if (event.eventCode == EventConstant.RESET_OPEN_BOX) {
            // Shows the box icon, hides the countdown, resets the counter and then fetches a fresh
            // box time from the server.
            binding.ivBox.visibility = View.VISIBLE
            binding.tvBoxCountdown.visibility = View.GONE
            openBoxCount = 0
            requestRewardBoxTime()
        } else if (event.eventCode == 2078) {
            // Dismisses only a dialog that is currently showing. dismissAllowingStateLoss avoids
            // an exception when the event arrives after the state has been saved.
            if (luckyNumberDialog?.dialog?.isShowing == true) {
                luckyNumberDialog?.dismissAllowingStateLoss()
            }
        }else if (event.eventCode == 2077) {
            if (raceGameDialog?.dialog?.isShowing == true) {
                raceGameDialog?.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Stored as a field so that onDestroy can remove the same instance it registered.
     */
    private val liveStateObserver: Observer<Boolean> = LiveObserver(this, 2)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        liveRoomVM.liveState.observeForever(liveStateObserver)

        // Audience and guest hide the invite button and use the audience user mode. Every other
        // role shows the invite button and uses the anchor mode. The join button is hidden in both
        // branches.
        if (role == LiveRole.AUDIENCE.code || role == LiveRole.GUEST.code) {
            binding.ivJoin.visibility = View.GONE
            binding.vcSetting.visibility = View.VISIBLE
            binding.flInvite.visibility = View.GONE
            userMode = LiveUserMode.LIVE_ROOM_AUDIENCE.code
        } else {
            binding.flInvite.visibility = View.VISIBLE
            binding.vcSetting.visibility = View.VISIBLE
            binding.ivJoin.visibility = View.GONE
            userMode = LiveUserMode.LIVE_ROOM_ANCHOR.code
        }

        liveRoomVM.bottomVisible.value = true

        requestRewardBoxTime()

        // Only the audience observes applyState and asks the server whether it can apply. That
        // subscription is added to disposables. Only the host observes applyCount, and guests
        // register neither.
        if (role == LiveRole.AUDIENCE.code) {
            liveInviteVM.applyState.observe(viewLifecycleOwner, LiveObserver(this@LiveRoomBottomFragment, 0))
            val observable = RxHttp.postEncryptJson("/live/user/checkCanApply").add("bizCode", bizCode)
                .asResponse(String::class.java)
            disposables.b(requests.a0_2.E(observable, liveInviteVM).b(CheckApplyConsumer(liveInviteVM, 1), jb.a_2.e, jb.a_2.c, jb.a_2.d))
        } else if (role == LiveRole.HOST.code) {
            liveInviteVM.applyCount.observe(viewLifecycleOwner, LiveObserver(this@LiveRoomBottomFragment, 3))
        }

        liveRoomVM.bottomState.observe(viewLifecycleOwner, LiveObserver(this@LiveRoomBottomFragment, 1))
        // Runs on the fragment's lifecycleScope, not the view's. If the fragment is destroyed
        // within the 1.5 s, the pending game open is cancelled.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(1500)
            when (gameType) {
                1 -> showLuckyNumber()
                2 -> showRaceGame()
            }
        }

        // Reads from the common module's SPUtils with default 0. The count is cast to Int, so a
        // stored value of another type throws.
        val count =  com.jalmezo.commonmodule.util.SPUtils.get(BaseApplication.instance.applicationContext, "key_unread_message_count", 0)
        if (count as Int > 0) binding.tvReadPoint.visibility = View.VISIBLE
    }

    override fun showGiftBoard(liveUserPosition: LiveRoomPositionInfo) {

        // Only logs the class names of the activity's fragments; the gift board does not depend on
        // the result.
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {

            val list = fragmentManager.fragments
            list.forEach {
                LogUtils.d(it.javaClass.simpleName)
            }
        }

        // Passes the target position, the discover flag, and the values 2 and 0 to the gift board.
        val giftDialog = GiftBoardLiveRoomDialogFragment.createInstance(bizCode, 2, liveUserPosition, 0, isDiscoverSource)

        giftDialog.setOnSendPackageGiftListener(object : OnSendPackageGiftListener {
            // Builds one gift message body per receiver and posts the whole list on EventBus as a
            // single ArrayList. If list is null, an empty list is still posted.
            override fun onSendPackageGiftSuccess(curCount: Int, list: List<LiveRoomPositionInfo>?, giftPackageItem: GiftPackageListItem, giftSendResult: GiftSendResult) {
                LogUtils.d("onSendPackageGiftSuccess")
                val giftList = ArrayList<Any>()
                list?.forEach {

                    val body = ChatMsgGiftEntity.Body()
                    body.run {
                        giftid = giftPackageItem.giftid
                        bizCode = this@LiveRoomBottomFragment.bizCode ?: ""
                        energy_consume = giftPackageItem.energy_consume
                        from = User.get().userId
                        fromNickName = LiveBaseData.nickName()
                        fromUserPic = LiveAnchor.userPic()
                        fromSex = UserSex.get()
                        // Uses LiveVLevel when UserSex.get() is 1, and the user's redLev for any
                        // other value.
                        fromVLevel = if (UserSex.get() == 1) LiveVLevel.get() else User.get().me.redLev
                        to = it.userId
                        giftName = giftPackageItem.giftname
                        toNickName = it.name
                        toUserPic = it.userpic
                        type = giftPackageItem.type
                        giftCount = curCount
                        giftSpecialEffectUrlFullScreen = giftPackageItem.giftSpecialEffectUrlFullScreen
                        giftUrl = giftPackageItem.pic_url
                        isCollectiveGift = giftPackageItem.isCollectiveGift
                        streamerTime = giftPackageItem.streamerTime
                        shakeTime = giftPackageItem.shakeTime
                        setGiftSendResult(giftSendResult)
                    }
                    giftList.add(body)
                }
                EventBus.getDefault().post(giftList)
            }

            override fun onSendPackageGiftFail() {
                TODO("Not yet implemented")
            }
        })
        giftDialog.setOnSendGiftListener(object : OnSendGiftListener {
            // Same body building as the package gift path, plus the giftSvg fields. The bizCode
            // parameter is not used; the fragment's own code, or "" when null, goes into each
            // body.
            override fun onSendGiftSuccess(bizCode: String, curCount: Int, list: List<LiveRoomPositionInfo>, liveCaptionItem: GiftListItem, giftSendResult: GiftSendResult) {
                LogUtils.d("onSendGiftSuccess")

                val giftList = ArrayList<Any>()
                list.forEach {
                    val body = ChatMsgGiftEntity.Body()
                    body.run {
                        giftid = liveCaptionItem.giftid
                        this.bizCode = this@LiveRoomBottomFragment.bizCode ?: ""
                        energy_consume = liveCaptionItem.energy_consume
                        from = User.get().userId
                        fromNickName = LiveBaseData.nickName()
                        fromUserPic = LiveAnchor.userPic()
                        fromSex = UserSex.get()
                        fromVLevel = if (UserSex.get() == 1) LiveVLevel.get() else User.get().me.redLev
                        to = it.userId
                        giftName = liveCaptionItem.giftname
                        toNickName = it.name
                        toUserPic = it.userpic
                        type = liveCaptionItem.type
                        giftCount = curCount
                        giftSpecialEffectUrlFullScreen = liveCaptionItem.giftSpecialEffectUrlFullScreen
                        giftUrl = liveCaptionItem.pic_url
                        isCollectiveGift = liveCaptionItem.isCollectiveGift
                        streamerTime = liveCaptionItem.streamerTime
                        shakeTime = liveCaptionItem.shakeTime
                        setGiftSendResult(giftSendResult)

                        giftSvg = liveCaptionItem.giftSvg
                        giftSvgSwitch=liveCaptionItem.giftSvgSwitch
                    }
                    giftList.add(body)
                }
                EventBus.getDefault().post(giftList)
            }

            override fun onSendGiftFail(error: String?) {
            }

            override fun onClickTopUp() {
            }

            override fun onClickSend(item: GiftListItem, curCount: Int): String {
                return ""
            }
        })
        giftDialog.show(childFragmentManager)
        // The gift board is shown before the analytics post, and both happen even when no gift is
        // sent.
        Analytics.post(2048, EventBus.getDefault())
    }

    /**
     * Part of LiveRoomBottomCallback. Passes no action, so a confirmed leave only leaves the room.
     */
    override fun requestLeaveRoom(mCancelEnterRoom: Boolean) {
        confirmLeave(mCancelEnterRoom)
    }

    /**
     * Disposed in onDestroy. The checkCanApply subscription from onViewCreated is added to it.
     */
    val disposables = fb.a_2()

    //恢复上麦按钮
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomApplyLimit) {
        if (event.bizCode == bizCode && event.userid == User.get().userId) {
            binding.run {
                ivJoin.setImageResource(R.mipmap.lobby_host_but_join)
                ivJoin.isEnabled = true
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomPkBtnState) {
        if (role == LiveRole.HOST.code) {
            pkEnable = event.enable
        }
    }

    //邀请 申请
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomApply) {
        if (event.bizCode == bizCode)
            liveInviteVM.applyCount.value = event.count
    }


    /**
     * Starts as true, so PK can be picked until a host receives EventLiveRoomPkBtnState.
     */
    private var pkEnable: Boolean = true//默认可以选pk

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomAtHer) {
        if (!TextUtils.isEmpty(event.entity.name)) {
            atName = event.entity.name ?: ""
            showSendMsgDialog()

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        LogUtils.d("结束页： 收到im的消息recv EventLiveRoomStartEnd ")
        if (EventFilter.isFiltered(role, event.isSingle)) {

        } else if (event.type == 2 && TextUtils.equals(event.bizCode, bizCode) && role == LiveRole.GUEST.code) {
            leaveRoom(false, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUnReadCount) {
        LogUtils.d("HomeTb EventUnReadCount  ${event.unReadText}")
        if (event.unRead > 0 && (ActivityUtils.getTopActivity() is LiveRoomAudienceActivity || ActivityUtils.getTopActivity() is LiveRoomHostActivity)) {
            binding.tvReadPoint.visibility = View.VISIBLE
        }
    }
}
