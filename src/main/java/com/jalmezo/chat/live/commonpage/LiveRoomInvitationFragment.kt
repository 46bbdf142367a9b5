/*
 * Centered dialog for live-room seats. It works either as a guest application (type 1) or as an
 * incoming invitation with a countdown. onCreate reads the type, room id and bizCode from the
 * arguments and creates a dialog-scoped LiveInvitationVM. initView takes the activity-shared
 * LiveInviteVM, sets the title and starts a per-second timer in invitation mode only. It also
 * preselects both toggles. onClick stores the camera choice, then either flips a toggle or sends
 * apply, refuse or agree. Each request dismisses the dialog only on success. onDestroy disposes
 * the timer.
 */
package com.jalmezo.chat.live.commonpage

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveInvitationBinding
import com.jalmezo.chat.live.vm.LiveInvitationVM
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.autosize.utils.AutoSizeUtils
import com.jalmezo.commonmodule.manager.ConfigManager
import java.util.concurrent.TimeUnit

/**
 * 说明：邀请语聊弹窗
 * */
class LiveRoomInvitationFragment : BaseDataBindingDialog<FragmentLiveInvitationBinding>(),
    View.OnClickListener {

    private lateinit var inviteVM: LiveInviteVM

    private lateinit var invitationVM: LiveInvitationVM

    /**
     *  DEFAULT_INVITE_TYPE = 邀请默认;1 = 上嘉宾邀请
     */
    private var inviteType = DEFAULT_INVITE_TYPE

    private var bizCode: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_invitation
    }

    /**
     * Returns false only for the guest application type, meaning an outside touch may dismiss
     * every other type.
     */
    override fun getCancelOutside(): Boolean {
        return inviteType != 1
    }

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Null only when the dialog has no arguments; here it is used only in the log line.
     */
    private var roomId: Long? = 0
    /**
     * Kept so onDestroy can stop the countdown if the dialog closes before the countdown ends.
     */
    private var timerDisposable: Disposable? = null //倒计时

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0f
    }



    override fun getWidth(): Int {
        return AutoSizeUtils.dp2px(Utils.getApp(), 321f)
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }


    override fun initView() {
        dialog?.setCanceledOnTouchOutside(true)
        ViewModelProvider(activity!!).get(LiveRoomVM::class.java)

        ViewModelProvider(activity!!).get(LiveInviteVM::class.java).apply {
            inviteVM = this
        }
        // The "m2045" config value is read as seconds, with 30 as the default. toLong throws
        // NumberFormatException if the stored text is not an integer.
        val replyTime: Long = ConfigManager.getInstance()
            .getConfig("m2045", "30").toLong()
        mBinding.setClick(this)
        mBinding.setApplyOrInvites(inviteType)
        if (inviteType == 1) {
            mBinding.titleTv.text = getString(com.jalmezo.nim.R.string.apply_to_guest)
        } else {
            mBinding.titleTv.text = getString(com.jalmezo.nim.R.string.label_live_invitation)
            // With replyTime 30, this emits ticks 1 through 30, the first at once and then one
            // every 1000 ms. Tick 30 arrives after about 29 seconds and meets the dismiss
            // condition.
            timerDisposable = Observable.intervalRange(
                1,
                replyTime,
                0,
                1000,
                TimeUnit.MILLISECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tick ->
                    // The invitation lapses with the last tick of the reply window.
                    if (tick >= replyTime) dismiss()
                }

        }


        // Both toggles start selected, so camera on and chat accepted are the defaults sent if the
        // user changes nothing.
        mBinding.checkboxCameraon.isSelected = true // 摄像头开关
        mBinding.checkboxAcceptvideo.isSelected = true // 语聊开关

        updateAcceptChatIcon(true)
        updateCameraIcon(true)
    }

    /**
     * The selected and unselected looks are swapped by changing the text resource, not by setting
     * a drawable.
     */
    fun updateAcceptChatIcon(isSelected: Boolean) {
        if (isSelected) {
            mBinding.checkboxAcceptvideo.setText(com.jalmezo.nim.R.string.all_icon_select)
        } else {
            mBinding.checkboxAcceptvideo.setText(com.jalmezo.nim.R.string.all_icon_select_normal)
        }
    }

    /**
     * 直播间不开视频时，显示未选中
     */
    fun updateCameraIcon(isSelected: Boolean) {
        if (isSelected) {
            mBinding.checkboxCameraon.setText(com.jalmezo.nim.R.string.all_icon_select)
        } else {
            mBinding.checkboxCameraon.setText(com.jalmezo.nim.R.string.all_icon_select_normal)

        }
    }

    /**
     *  接受语聊、摄像头 选中
     */
    override fun onClick(v: View) {
        // Both values are read before any toggle below runs, so they are the states as they stood
        // before this click.
        val acceptChat = mBinding.checkboxAcceptvideo.isSelected
        val openCamera = mBinding.checkboxCameraon.isSelected

        // This is written on every click, including toggle clicks. For example, tapping the camera
        // row while the camera is on stores false, and only then turns the toggle off.
        SPUtils.getInstance("key_live_setting").put("key_live_camera_off", !openCamera)

        when (v.id) {
            R.id.apply -> { // 申请上嘉宾
                // bizCode is null when the arguments lacked "key_bizCode". It is still added to
                // the request.
                // The tapped seat's position, which the room's seat tap put in the arguments.
                val position = arguments?.getInt("live_room_position", -1) ?: -1
                // The camera choice is sent as 1 for on and 0 for off. The seat position falls
                // back to -1 when the arguments are missing or lack that key.
                inviteVM.applyToBeGuest(1, bizCode, if (openCamera) 1 else 0, position) { isSuccess, _ -> resultCallback(isSuccess) }
            }
            R.id.layout_camera -> { // 开关摄像头
                mBinding.checkboxCameraon.isSelected = !openCamera
                updateCameraIcon(!openCamera)
            }
            R.id.layout_acceptChat -> {// 接受语聊
                mBinding.checkboxAcceptvideo.isSelected = !acceptChat
                updateAcceptChatIcon(!acceptChat)
            }
            com.jalmezo.nim.R.id.negative_btn -> { // 拒绝
                // A failed refusal leaves the dialog open so the user can try again.
                invitationVM.refuse(bizCode) { isAct, _ -> resultCallback(isAct) }
            }
            com.jalmezo.nim.R.id.positive_btn -> { // 接受
                // agree posts 2052 before the request, so it is counted even if the request fails.
                invitationVM.agree(1, bizCode, if (openCamera) 1 else 0) { isAct, _ -> resultCallback(isAct) }
            }
            else -> {
            }
        }
    }

    /**
     * 请求结果回调，结果为 true 时关闭弹窗
     */
    private val resultCallback = { apply: Boolean ->
        if (apply) dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleData = arguments
        // roomId is null when there are no arguments. The type read below uses !!, so a null
        // bundle throws there, and a bundle without the key gives 0, the default invitation type.
        roomId = bundleData?.getLong("KEY_ROOMID")
        //申请类型
        inviteType = bundleData?.getInt("KEY_APPLY_INVITES_TYPE")!!

        // bizCode is null when "key_bizCode" is missing; it is still passed to every request.
        bizCode = bundleData?.getString("key_bizCode")
        bundleData?.getString("key_name")

        // Scoped to this dialog, unlike the activity-shared inviteVM, so its state ends with the
        // dialog.
        invitationVM = ViewModelProvider(this).get(LiveInvitationVM::class.java)
        LogUtils.d("bundleData mRoomid = $roomId, mBizCode = $bizCode")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()

        // The field is set to null only after a live subscription is disposed; an already disposed
        // one is left in place.
        if (timerDisposable != null) {
            if (!timerDisposable!!.isDisposed) {
                timerDisposable!!.dispose()
                timerDisposable = null
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    companion object {
        /**
         * Passing a null bundle makes onCreate throw when it reads the invite type.
         */
        fun newInstance(bundle: Bundle?) = LiveRoomInvitationFragment().apply { arguments = bundle }

        /**
         *  DEFAULT_INVITE_TYPE = 邀请默认;1 = 上嘉宾邀请
         */
        const val DEFAULT_INVITE_TYPE = 0
    }
}
