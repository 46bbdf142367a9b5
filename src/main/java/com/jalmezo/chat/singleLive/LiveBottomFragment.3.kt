package com.jalmezo.chat.singleLive

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.FragmentLiveBottomBinding
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.chat.utils.ChatTrackHelper
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.entity.IMLiveLineSuccessEntity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.util.HttpCommonRequest
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.widget.PAGImageViewListenerAdapter
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.nim.R
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import launcher.ChatLauncher
import com.alibaba.android.arouter.launcher.ARouter
import liveaction.EventRegister
import livebottom.DialogActionListener
import livebottom.DismissListener
import livebottom.LineStatusListener
import liveconfig.LiveLineDefaults
import org.libpag.PAGImageView
import roommenu.RoomMenuListener
import tasktrack.LiveTaskTracker
import tracksource.DiscoverGiftSource
import tracksource.GuestTrackIdentity
import io.reactivex.Flowable
import viewext.ViewUtils
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Bottom bar of the live room: line and PK entries, the settings menu, chat entry and the message
 * dialog. Audience and guests never see the line or PK entries.
 */
class LiveBottomFragment : BaseMvvmFragment(), EventRegister, DialogActionListener,
    DismissListener {

    private lateinit var binding: FragmentLiveBottomBinding
    private lateinit var liveVM: LiveVM
    private var liveSource = false

    private var role = LiveRole.AUDIENCE.code
    private var pkMode = LiveLineDefaults.LINE_MODE_DEFAULT

    private var clickable = true

    private var lastDialogType = 0

    private var pkStatus = 0
    private var lineStatus = LiveLineStatus.DEFAULT.status
    private var discoverSource = false
    private var livePageSource = 0
    private var pkType = LiveLineDefaults.PK_TYPE_DEFAULT

    private var currentDialog: BaseDataBindingDialog<*>? = null
    private var isApplyingLine = false
    private var lastClickTime = 0L
    private var lineUserCount = 0
    private var joinLineDisposable: Disposable? = null
    private var raceGameViewModel: RaceGameViewModel? = null
    private var bizCode: String? = null
    private var atHerUserId = 0L
    private var lineListener: LineStatusListener? = null
    private var pkId = 0L
    private var bottomState = 0
    private var lastActionTime = 0L
    private var atHerName = ""
    private var atHerSex = -1
    private var bgImageUrl = ""
    private var lastMessage = ""
    private val compositeDisposable = CompositeDisposable()
    private var isFirstShow = true


    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setLiveBottomCallBack(mLiveBottomCallBack: LineStatusListener): LiveBottomFragment {
        this.lineListener = mLiveBottomCallBack
        return this
    }

    fun updateLineView() {
        // The early return also skips updatePkView, so PK icon state is only refreshed for roles
        // that can see it.
        if (role == LiveRole.AUDIENCE.code || role == LiveRole.GUEST.code) {
            binding.rlLine.visibility = View.GONE
            binding.flPk.visibility = View.GONE
            return
        } else {
            binding.rlLine.visibility = View.VISIBLE
            updateLineMode(pkMode == LiveLineDefaults.LINE_MODE_DEFAULT)


            // PK running or matching disables the line button. Otherwise an active or matching
            // line only dims the PK entry to 0.3 alpha and leaves it clickable.
            if (pkStatus == LivePkStatus.PKing.status || pkStatus == LivePkStatus.MATCHING.status) {
                binding.flPk.alpha = 1f
                binding.ivLine.isEnabled = false//pk进行中  连麦不可用
            } else {
                if (lineStatus == LiveLineStatus.Lining.status || lineStatus == LiveLineStatus.MATCHING.status) {
                    binding.flPk.alpha = 0.3f
                    binding.ivLine.isEnabled = true
                } else {
                    binding.flPk.alpha = 1f
                    binding.ivLine.isEnabled = true
                }
            }
            updatePkView()
            return
        }

    }

    fun addJoinLineChannelListener(entity: IMLiveLineSuccessEntity?) {
        LogUtils.d(" addJoinLineChannelListener  start ")
        // Disposing the previous timer first keeps only one timeout pending, so each call restarts
        // the 20 second window.
        joinLineDisposable?.dispose()
        // fires once, 20 seconds after the line succeeded
        joinLineDisposable = Flowable.timer(20L, TimeUnit.SECONDS)
            .C(Schedulers.io())
            .p(AndroidSchedulers.mainThread())
            .f { onJoinLineChannelTimeout(entity) }
            .x()
    }

    fun updatePkView() {
        // Modes at or above LINE_MODE_NO_PK hide the PK entry entirely. Below that, the icon
        // follows pkStatus, and statuses other than DEFAULT, PKing and MATCHING leave the view
        // unchanged.
        if (pkMode >= LiveLineDefaults.LINE_MODE_NO_PK) {
            ViewUtils.hide(binding.flPk)
        } else {

            if (pkStatus == LivePkStatus.DEFAULT.status || pkStatus == LivePkStatus.PKing.status) {
                binding.pagPk.visibility = View.GONE
                if (pkStatus == LivePkStatus.DEFAULT.status) {
                    binding.ivPk.setImageResource(R.drawable.live_icon_pk)
                } else {
                    binding.ivPk.setImageResource(R.drawable.live_icon_close_pk)
                }
            } else if (pkStatus == LivePkStatus.MATCHING.status) {
                binding.ivPk.setImageResource(R.drawable.live_icon_pk)
                binding.pagPk.visibility = View.VISIBLE
                binding.pagPk.setSourceAndPlay("pk_connection_motion.pag", true)
                binding.pagPk.apply {
                    repeatCount = 1
                    startAnimation()
                }
            }

        }
    }


    fun playGiftAnimation() {
        binding.giftPlay.visibility = View.VISIBLE
        binding.giftPlay.setSource("send_gift_refresh.pag", true)
        binding.giftPlay.addListener(object : PAGImageViewListenerAdapter() {
            override fun onAnimationEnd(pagView: PAGImageView?) {
                binding.giftPlay.visibility = View.GONE

            }

        })
    }

    override fun showSettingDialog() {
        // Nothing opens while a CustomDialog is already showing, so dialogs never stack.
        if (CustomDialog.isShowing()) {
            return
        }
        binding.vcSetting.isSelected = false
        // Without a bizCode the menu is never shown.
        bizCode?.let {
            BigWinDialogHelper.showRoomSettingDialog(mActivity,
                role,
                "LiveBottomFragment",
                pkStatus,
                pkMode,
                it,
                lastClickTime,
                pkType,
                object : RoomMenuListener {
                    override fun applyLiveJoinLine() {
                        // The join-line dialog only appears after the live permissions are
                        // granted. With no attached activity nothing happens.
                        activity?.let { act ->
                            CMPermissionUtils.requestLivePermissions(act) {
                                showApplyJoinLineDialog()
                            }
                        }
                    }

                    override fun onCancelRaceGame() {
                        startRaceGame(-1)
                    }

                    override fun onTrackChoice(choice: Int) {
                        // Choice 0 records with defaults. Any other value records with (1, true).
                        if (choice == 0) {
                            LiveTaskTracker.record()
                        } else {
                            LiveTaskTracker.record(1, true)
                        }
                    }

                    override fun onBlankAction() {
                        onBlankClick()
                    }

                    override fun onOptionsClicked() {
                        showOptions()
                    }

                    override fun onPkAction() {
                        //点击pk 入口
                        onPkClick()
                    }

                    override fun onLineAction() {
                        onLineClick()
                    }

                    override fun onRecharge() {
                        showRecharge(14)
                    }

                    override fun onLocalResGame() {
                        showLocalResGame()
                    }

                    override fun onCenterSmall() {
                        ARouter.getInstance().build("/oversea/CENTER_SMALL").navigation(mActivity)
                    }


                    override fun onLineCallState() {
                        onPkV3Click()
                    }

                    override fun onHostEndLine() {
                        //主播结束连麦
                        arguments?.putString("key_line_userPic", "")
                        showCloseLineDialog(
                            resources.getString(R.string.label_host_end_line)
                        )
                    }

                    override fun onSetting() {
                        showSetting()
                    }

                    override fun onMoreAction() {
                        handleMoreAction()
                    }

                    override fun onShowCustomDialog() {
                        if (isAdded) {
                            CustomDialog.showLiveDialog(
                                mContext,
                                bizCode,
                                1,
                                2
                            )
                        }
                    }
                })
        }
    }


    fun showApplyJoinLineDialog() {
        CustomDialog.showConfirmDialog(
            ActivityUtils.getTopActivity(),
            confirmText = getString(R.string.apply),
            content = "",
            tips = getString(R.string.apply_to_join_line),
            onCancel = {},
            onConfirm = {
                HttpCommonRequest.checkCanApplyLine(
                    bizCode,
                    true
                ) { }
            })
    }


    fun setPkEnabled(enabled: Boolean) {
        binding.ivPKV3.isEnabled = enabled
        //不可以切换时  连麦视图不可点击
        if (!enabled) {
            binding.ivLine.isEnabled = false
        }
    }

    fun bindPKAndLineListener() {
        binding.flPk.setOnClickListener(OnMultiClickListener {
            onPkClick()
        })
        binding.ivLine.setOnClickListener(OnMultiClickListener { })

        binding.ivPKV3.setOnClickListener(OnMultiClickListener {
            onPkV3Click()
        })


    }


    fun setPkLevel(level: Int) {
        // Any positive level marks the line as active. Zero or negative leaves lineStatus as it
        // was, while pkMode is always overwritten.
        if (level > 0) {
            lineStatus = LiveLineStatus.Lining.status
        }
        this.pkMode = level

    }

    fun reportAndJoinChat() {
        LogUtils.d("call  ${liveVM.getRoomBasicInfo().value}")
        // The room info is read once. When it is null, neither tracking nor the chat launch
        // happens.
        val liveRoomBasicInfo = liveVM.getRoomBasicInfo().value
        if (liveRoomBasicInfo != null) {
            // Discover source wins over live source, so at most one report is sent per click.
            if (discoverSource) {
                AnalyticsLog.reportDiscoverClick(
                    liveRoomBasicInfo.ownerId,
                    -1,
                    "",
                    DiscoverGiftSource.current(),
                    "4",
                    when {
                        // The line-PK check comes first, so a room that is both line-PK and PK
                        // reports "10".
                        liveRoomBasicInfo.isLinePk() > 0 -> {
                            "10"
                        }

                        liveRoomBasicInfo.isPk() == 1 -> {
                            "9"
                        }

                        else -> {
                            "2"
                        }
                    }

                )
            } else if (liveSource) {
                AnalyticsLog.reportLiveExposure(
                    liveRoomBasicInfo.ownerId.toString(), "2",
                    GuestTrackIdentity.current(), "4",
                    sourceId = bizCode ?: "",
                    pageSource = livePageSource
                )

            }


            trackButtonClick(TrackButtonType.CLICK_CHAT.type)
            ChatLauncher.startChat(
                mActivity,
                0,
                liveRoomBasicInfo.ownerId,
                1,
                15,
                0,
                discoverSource,
                liveSource
            )
        }


    }

    fun setTimestamp(timestamp: Long) {
        pkId = timestamp
    }


    fun setRoomId(roomId: Long) {
        // The room id is kept in lastClickTime, which showSettingDialog passes on to the settings
        // dialog.
        lastClickTime = roomId
    }

    override fun showSendMsgDialog() {
        val dialog = SendMsgDialog.newInstance(5, atHerName, atHerSex, atHerUserId)

        dialog.bindListener(object : SendMsgDialog.SendMessageCallBack {
            override fun onClickSendBtn(content: String, extra: String?, mAtJson: String, source: Int) {
                // Hosts are tracked separately. Every other role counts as a guest send.
                if (role == LiveRole.HOST.code) {
                    ChatTrackHelper.instance.onHostSend()
                } else {
                    ChatTrackHelper.instance.onGuestSend()
                }
                liveVM.sendMsg(
                    bizCode,
                    content, "", mAtJson,
                    discoverSource, source
                )
            }

            override fun onExpressionEntityClick(item: ExpressionEntity) {
                liveVM.sendEmotionPicture(
                    bizCode,
                    item.expressionStaticPicUrl,
                    item.expressionId
                )
            }
        })
        val beginTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        beginTransaction.add(dialog, "msgSendMsgDialog")
        // commitAllowingStateLoss lets the dialog be added even after the state is saved. The
        // dialog may then be lost on restore instead of throwing.
        beginTransaction.commitAllowingStateLoss()
        // Only the name and bgImageUrl are reset after showing. atHerSex and atHerUserId keep
        // their values for the next dialog.
        atHerName = ""
        bgImageUrl = ""
    }


    fun showCloseLineDialog(title: String?) {
        CustomDialog.showConfirmDialog(
            ActivityUtils.getTopActivity(),
            content = title,
            onCancel = {},
            onConfirm = {
                stopPkLine()
            })
    }


    companion object {
        /**
         * args may be null, leaving the fragment without arguments.
         */
        fun newInstance(args: Bundle?): LiveBottomFragment {
            val fragment = LiveBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
