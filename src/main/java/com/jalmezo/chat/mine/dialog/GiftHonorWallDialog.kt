/*
 * Shows a bottom popup of the gifts another user has received, split into a lit section and an
 * unlit section, and lets the viewer send one of those gifts. onCreate binds the layout, starts
 * the list request and registers on EventBus; onDismiss cancels both subscriptions and
 * unregisters. A successful send posts a chat gift message on EventBus and shows a toast. One
 * second later it posts a refresh event, which this dialog handles by reloading the list. Send
 * failures are routed by error code to a recharge dialog, a restriction dialog or a toast.
 */
package com.jalmezo.chat.mine.dialog

import io.reactivex.schedulers.Schedulers

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.chat.databinding.DialogGiftHonorWallBinding
import com.jalmezo.chat.mine.adapter.UserDetailGiftHonorWallAdapter
import com.jalmezo.chat.mine.adapter.UserDetailUnlitGiftHonorWallAdapter
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.honorwall.ReceiveGiftHonorEntity
import com.jalmezo.commonmodule.entity.honorwall.SendGiftParam
import com.jalmezo.commonmodule.entity.honorwall.WallGiftInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import scheme.SchemeController
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
/**
 * toUserid is the user whose wall is shown and who receives sent gifts, and bizCode is passed to
 * both the send request and the posted gift message.
 */
class GiftHonorWallDialog(context: Context, var toUserid: Long, val bizCode: String) : BottomPopupView(context){
    /**
     * Stays null until onCreate binds it, and every view access uses a safe call, so nothing is
     * drawn before binding.
     */
    var mGiftContentBinding : DialogGiftHonorWallBinding? = null
    var mAdapter: UserDetailGiftHonorWallAdapter?= null
    /**
     * Holds the latest list-request subscription so onDismiss can cancel a response that arrives
     * after the popup closes.
     */
    var disposable: Disposable? = null
    /**
     * Holds the pending one-second refresh timer started after a successful send.
     */
    private var refreshDisposable: Disposable? = null

    override fun getImplLayoutId(): Int {
        return com.jalmezo.chat.R.layout.dialog_gift_honor_wall
    }

    override fun getMaxWidth(): Int {
        // Uses the full screen width so the bottom sheet spans edge to edge.
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding happens before loadHonorWall so the response has views to fill.
        mGiftContentBinding = DataBindingUtil.bind<DialogGiftHonorWallBinding>(popupImplView)
        loadHonorWall()
        // Registering here and unregistering in onDismiss ties the refresh subscription to the
        // popup's visible lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDismiss() {
        super.onDismiss()
        disposable?.dispose()
        disposable = null
        refreshDisposable?.dispose()
        refreshDisposable = null
        EventBus.getDefault().unregister(this)
    }

    private fun loadHonorWall() {
        // The request runs on the io scheduler and is delivered on the main thread for rendering,
        // a null entity is skipped, and errors are shown through ErrorInfo.show.
        disposable = RxHttp.postEncryptJson("/giftList/receiveGiftHonorList")
            .add("touserid", toUserid)
            .add("rankType", 2)
            .add("sceneType", 2)
            .toObservableResponse(ReceiveGiftHonorEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({entity ->
                entity?.let {
                    renderHonorWall(it)
                }
            }, OnError { error ->
                error.show()
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // reload when a refresh is requested for this user
        if (EventConstant.REFRESH_GIFT_HONOR_ALL_DATA == eventCenter.eventCode) {
            // The payload is read as a nullable Long, and an event for any other user is ignored;
            // for example, a refresh for user 42 reloads only a dialog opened with toUserid 42.
            val toUserId = eventCenter.data as Long?
            if (toUserId != null && toUserId == this.toUserid) {
                loadHonorWall()
            }
        }
    }

    /**
     * Can run again on every reload, so it sets both visibility states explicitly instead of
     * relying on the layout defaults.
     */
    private fun renderHonorWall(entity: ReceiveGiftHonorEntity) {
        val gradientColor1 = Color.parseColor("#FFAB66")
        val gradientColor2 = Color.parseColor("#FF397D")
        mGiftContentBinding?.tvTitle?.setGradientColor(gradientColor1, gradientColor2, 1)
        mGiftContentBinding?.tvTitle?.text = Utils.getApp().getString(com.jalmezo.nim.R.string.label_gift_received) + " >"
        mGiftContentBinding?.tvTitle?.setOnClickListener {
            onTitleClick(it)
        }

        // In right-to-left locales the background image is mirrored horizontally.
        if (LanguageUtil.isNeedRtl()) {
            mGiftContentBinding?.ivBgPic?.rotationY = 180F
        }

        val litModule = entity.litGiftHonorResult
        val unLitModule = entity.unLitGiftHonorResult
        // A section counts as present only when its module exists and its gift list is non-empty.
        val hasLit = litModule != null && litModule.honorGiftList.isNotEmpty()
        val hasUnlit = unLitModule != null && unLitModule.honorGiftList.isNotEmpty()

        // The empty view is shown only when both sections are absent; either present section hides
        // it again below.
        if (!hasLit && !hasUnlit) {
            mGiftContentBinding?.clEmptyView?.visibility = View.VISIBLE
            mGiftContentBinding?.tvEmptyGo?.setOnClickListener {
                onEmptyGoClick(it)
            }
        }

        if (hasLit) {
            mGiftContentBinding?.clEmptyView?.visibility = View.GONE
            mGiftContentBinding?.clGiftHonorWallLit?.visibility = View.VISIBLE
            // A missing lit count is shown as 0.
            mGiftContentBinding?.tvGiftHonorLitCount?.text = (litModule?.litCount ?: 0).toString()
            val adapter = litModule?.honorGiftList?.let {
                UserDetailGiftHonorWallAdapter(it, true, true)
            }
            mGiftContentBinding?.rvGiftsLit?.adapter = adapter
            // Items are cast to WallGiftInfo before opening the send dialog for that gift.
            adapter?.setOnItemClickListener { viewGroup, view, info, pos ->
                showSendDialogForLit(viewGroup, view, info as WallGiftInfo, pos)
            }
        } else {
            mGiftContentBinding?.clGiftHonorWallLit?.visibility = View.GONE
        }

        if (hasUnlit) {
            mGiftContentBinding?.clEmptyView?.visibility = View.GONE
            mGiftContentBinding?.clGiftHonorWallNotLit?.visibility = View.VISIBLE
            mGiftContentBinding?.tvGiftHonorNotLitCount?.text = unLitModule?.totalCount.toString()
            val adapter = unLitModule?.honorGiftList?.let {
                UserDetailUnlitGiftHonorWallAdapter(it, true)
            }
            mGiftContentBinding?.rvGiftsNotLit?.adapter = adapter
            adapter?.setOnItemClickListener { viewGroup, view, info, pos ->
                showSendDialogForUnlit(viewGroup, view, info as WallGiftInfo, pos)
            }
        } else {
            mGiftContentBinding?.clGiftHonorWallNotLit?.visibility = View.GONE
        }
    }

    /**
     * handle show send dialog for unlit
     */
    private fun showSendDialogForUnlit(
        viewGroup: ViewGroup,
        view: View,
        info: WallGiftInfo,
        pos: Int,
    ) {
        // A tap arriving within DoubleClickUtil.doubleClickTime of the previous one is dropped, so
        // rapid taps open only one send dialog.
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
        // Opens the send dialog on the current top activity; when the user confirms, the callback
        // passes the built SendGiftParam to sendGift.
        HttpCommonWrapper.showSendHonorGiftDialog(ActivityUtils.getTopActivity(), toUserid, info, 2)
        { params ->
            sendGift(params)
        }
    }

    /**
     * handle what to do when onTitle click
     */
    private fun onTitleClick(view: View?) {
        // The title and the empty-state button both open the honor wall page for the same user
        // with the same arguments.
        SchemeController.jumpToHonorWallActivity(toUserid, 0, 0)
    }


    /**
     * handle what to do when onEmptyGo click
     */
    private fun onEmptyGoClick(view: View) {
        SchemeController.jumpToHonorWallActivity(toUserid, 0, 0)
    }

    /**
     * handle show send dialog for lit
     */
    private fun showSendDialogForLit(
        viewGroup: ViewGroup,
        view: View,
        info: WallGiftInfo,
        pos: Int,
    ) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
        HttpCommonWrapper.showSendHonorGiftDialog(ActivityUtils.getTopActivity(), toUserid, info, 2)
        { params ->
            sendGift(params)
        }
    }

    /**
     * handle send gift
     */
    private fun sendGift(params: SendGiftParam) {
        // On success it posts the chat message, shows the toast and then schedules the refresh, in
        // that order; any failure goes to handleSendGiftError.
        HttpCommonWrapper.sendGift(params, bizCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    postGiftMessage(result, params)
                    ToastUtils.showCenterTost(Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_honor_gift_send_successfully))
                    refreshData()
                },
                OnError { error ->
                    handleSendGiftError(error)
                }
            )
    }

    /**
     * handle send gift error
     */
    private fun handleSendGiftError(error: ErrorInfo) {
        // Maps failures to UI: 10016 opens the recharge dialog, and 10105 or 10106 opens the
        // restriction dialog. 10088 shows the server message as a diamond-styled toast, and every
        // other code falls back to the default error display.
        when {
            error.errorCode == 10016 -> {
                RechargeDialogHelper.showRechargeDialog(Utils.getApp(),
                    102, Utils.getApp().getString(com.jalmezo.nim.R.string.label_insufficient_balance_top_up))
            }
            error.errorCode == 10105||error.errorCode == 10106 -> {
                // The restriction dialog needs a live activity, so it is skipped when the top
                // activity is finishing or gone.
                if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                    CustomDialog.showRestrictConsumeDialog(
                        ActivityUtils.getTopActivity(),
                        if (error.errorCode == 10105) 1 else 2,
                        1,
                        102,
                        error.errorMsg
                    )
                }
            }
            error.errorCode == 10088 -> {
                ToastUtils.showCenterToast(SpanStringUtils.makeDiamondsSp(SpannableString(error.errorMsg)))
            }
            else -> {
                error.show()
            }
        }
    }


    /**
     * handle refresh data delay
     */
    private fun refreshData() {
        // Cancelling any pending timer first means several quick sends produce only one refresh:
        // sends at 0 s and 0.5 s give a single event at 1.5 s.
        refreshDisposable?.dispose()
        refreshDisposable = null
        refreshDisposable = Flowable.timer(1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The event is handled by onUserEvent, which reloads this dialog's list because
                // the payload matches toUserid.
                EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_GIFT_HONOR_ALL_DATA, toUserid))
            }
    }

    /**
     * handle post the sent gift as a chat gift message
     */
    private fun postGiftMessage(giftSendResult: GiftSendResult, params: SendGiftParam?){
        // The message is posted as a one-element list, so EventBus subscribers for that list type
        // receive it.
        val giftMessageList: ArrayList<ChatMsgGiftEntity.Body> = ArrayList()
        val giftMessage = ChatMsgGiftEntity.Body()
        // Gift fields come from the chosen WallGiftInfo; missing numeric values default to 0,
        // except streamerTime, which defaults to 3.
        giftMessage.giftid = params?.wallGiftInfo?.giftId ?: 0
        giftMessage.bizCode = bizCode
        giftMessage.energy_consume = params?.wallGiftInfo?.giftEnergy ?: 0
        // Level and naming info come from the send response, not from the request.
        giftMessage.currentLevel = giftSendResult.currentLevel
        // Sender fields are read from the current logged-in user.
        giftMessage.from = User.get().userId
        giftMessage.fromNickName = User.get().me.name
        giftMessage.fromUserPic = User.get().me.userPic
        giftMessage.fromSex = User.get().me.sex
        // Uses vlevel when the sender's sex is 1, and redLev otherwise.
        giftMessage.fromVLevel=if(User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
        giftMessage.dynamicResource = User.get().me.dynamicResource
        giftMessage.to = toUserid
        giftMessage.giftSpecialEffectUrlFullScreenPag = params?.wallGiftInfo?.giftSpecialEffectUrlFullScreenPag
        giftMessage.giftName = params?.wallGiftInfo?.giftName
        giftMessage.type = params?.wallGiftInfo?.type ?: 0
        giftMessage.giftCount = params?.count ?: 0
        giftMessage.giftUrl = params?.wallGiftInfo?.giftUrl
        giftMessage.streamerTime = params?.wallGiftInfo?.streamerTime ?: 3
        giftMessage.shakeTime = params?.wallGiftInfo?.shakeTime ?: 0
        giftMessage.giftSendResult = giftSendResult
        giftMessage.namingUserInfo=giftSendResult.namingUserInfo
        // Attaches the shared extra-info list from CustomGiftExInfoProvider to the message.
        giftMessage.giftExInfoList = CustomGiftExInfoProvider.getExInfoList()
        giftMessageList.add(giftMessage)
        EventBus.getDefault().post(giftMessageList)
    }
}
