/*
 * Builds the bottom settings sheet for a live room and wires each row to local state, saved
 * preferences or a room view-model request. A factory packs role, mode, room type, game type and
 * bizCode into arguments, and onCreate unpacks them. bindView then reads saved toggle states,
 * attaches click handlers and runs a series of visibility blocks by role, mode, room type and game
 * type; later blocks can hide rows that earlier ones showed. Row actions reach the host through
 * the LiveSettingListener set by setListener. The sheet also dismisses itself when a matching
 * room-end event arrives on the EventBus.
 */
package com.jalmezo.chat.live

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.Utils
import com.caltaro.renderer.widget.BeautyBottomDialog
import com.caltaro.renderer.widget.StickerBottomDialog
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogLiveSettingBinding
import com.jalmezo.chat.party.page.LiveRoomHostActivity
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.RoomManagerEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseBottomDialog
import com.jalmezo.videochat.zegobase.ZegoEngine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.ViewUtils2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
class LiveSettingDialog : BaseBottomDialog() {
    /**
     * Defaults hold only until onCreate overwrites them from the arguments bundle.
     */
    private var role = LiveRole.AUDIENCE.code
    private var liveMode = 0
    private var gameType: Int = 0
    private var isOnLine: Boolean = false
    private var roomType: Int = 1
    /**
     * Room identifier used for the admin-list fetch, the microphone request, the admin dialog and
     * matching end-of-room events.
     */
    var bizCode: String = ""
        private set
    /**
     * Holds only the latest microphone request, so a new tap disposes the previous one before
     * starting another.
     */
    private var disposable: Disposable? = null
    var listener: LiveSettingListener? = null
        private set
    lateinit var binding: DialogLiveSettingBinding
    lateinit var roomViewModel: LiveRoomVM
    /**
     * Holds the admin-list fetch and is disposed with the view rather than with the fragment.
     */
    private val disposables = CompositeDisposable()

    private var mirrorEnabled = false

    companion object Factory {
        /**
         * isOnLine is not written into the bundle, so onCreate reads it as false for dialogs built
         * here.
         */
        fun createLiveRoomDialog(role: Int, roomType: Int, liveMode: Int, bizCode: String, gameType: Int, isOnLine: Boolean): LiveSettingDialog {
            val dialog = LiveSettingDialog()
            val bundle = Bundle()
            bundle.putInt("key_role", role)
            bundle.putInt("key_mode", liveMode)
            bundle.putInt("live_room_type", roomType)
            bundle.putString("live_room_bizcode", bizCode)
            bundle.putInt("live_room_game_type", gameType)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * No room type or game type is stored here, so Bundle.getInt yields 0 for both in onCreate
         * and the roomType == 2 and game-room blocks stay off.
         */
        fun createOnlineDialog(role: Int, liveMode: Int, isOnLine: Boolean, bizCode: String): LiveSettingDialog {
            val dialog = LiveSettingDialog()
            val bundle = Bundle()
            bundle.putInt("key_role", role)
            bundle.putInt("key_mode", liveMode)
            bundle.putBoolean("key_isOnLine", isOnLine)
            bundle.putString("live_room_bizcode", bizCode)
            dialog.arguments = bundle
            return dialog
        }


    }
    fun onStickerClick(view: View) {
        if (context is BaseAppActivity) {
            // The sticker panel gets 4 for single or game mode and 5 for any other mode.
            StickerBottomDialog.showPopup((context as BaseAppActivity), if (liveMode == LiveMode.SINGLE.code || liveMode  == LiveMode.GAME.code) 4 else 5)
        }
        dismiss()
    }

    /**
     * 是否游戏房
     */
    private fun isGameRoom(): Boolean {
        return gameType == 15
    }

    fun onBeautyClick(view: View) {
        if (context is BaseAppActivity) BeautyBottomDialog.showWithCallback((context as BaseAppActivity))


        dismiss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_live_setting
    }

     /**
      * The admin row and its divider are only shown for a non-empty list, but the click handler is
      * attached either way and passes the same list to the admin dialog.
      */
     private  fun  bindAdminList(list: List<RoomManagerEntity>){

         if(!list.isNullOrEmpty()){
             binding.llAdminMode.visibility = View.VISIBLE
             binding.lineAdminMode.visibility = View.VISIBLE
             binding.tvAdminCount.text = list.size.toString()
         }
         binding.llAdminMode.setOnClickListener(OnMultiClickListener {
             LiveAdminManagerDialog.show(bizCode, list)
             dismiss()
         })
     }

    private fun onAdminError(errorInfo: ErrorInfo){

    }



    /**
     * Dismisses before notifying, so the listener runs after the sheet has started closing.
     */
    fun onLeaveClick(view: View) {

        dismiss()
        listener?.onLeave()
    }

    fun setListener(listener: LiveSettingListener): LiveSettingDialog {
        this.listener = listener
        return this
    }

    override fun bindView(v: View) {
        // Preference keys are the user id with a suffix appended, e.g. user 42 reads
        // "42key_video_mirror_mode_value"; mirroring defaults to off and message blocking to on.
        mirrorEnabled = SPUtils.get(Utils.getApp(), User.get().userId.toString() + "key_video_mirror_mode_value", false) as Boolean
        val blockMsgValue = SPUtils.get(Utils.getApp(), User.get().userId.toString() + "key_block_me_msg_mode_show_value", true) as Boolean
         roomViewModel = ViewModelProvider(this).get(LiveRoomVM::class.java)
        binding = DataBindingUtil.bind(v)!!
        binding.beauty.setOnClickListener { view -> onBeautyClick(view) }
        binding.blockMsgMode.setSelected(blockMsgValue)
        binding.mirrorMode.setSelected(mirrorEnabled)
        // Toggles mirroring from the button's current selection, saves it per user and then tells
        // the listener.
        ViewUtils2.throttleClick(binding.mirrorMode, 1000) {
            val mirrorMode = !binding.mirrorMode.isSelected
            binding.mirrorMode.setSelected(mirrorMode)
            SPUtils.put(Utils.getApp(), User.get().userId.toString() + "key_video_mirror_mode_value", mirrorMode)
            //如果引擎没有启动过，给予提示Toast
            if (!ZegoEngine.getInstance().isInitialized) {
                if (mirrorMode) {
                    ToastUtils.showCenterTost(
                        Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_video_mirror_mode_opposite)
                    )
                } else {
                    ToastUtils.showCenterTost(
                        Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_video_mirror_mode_same)
                    )
                }
            }
            listener?.onMirrorToggled(mirrorMode)
        }

        // Only hosts fetch the room manager list; results fill the admin row through
        // bindAdminList.
        if (role == LiveRole.HOST.code) {
            disposables.add(roomViewModel.fetchRoomManagerList(bizCode = bizCode,
                    onNext = {
                        bindAdminList(it)
                    },
                    onError = {
                        onAdminError(it)
                    }
                ))
        }

        ViewUtils2.throttleClick(binding.switchCamera, 1500L) {
            val isSelected = !binding.switchCamera.isSelected
            binding.switchCamera.isSelected = isSelected
            listener?.onCameraSwitched(isSelected)
        }
        ViewUtils2.throttleClick(binding.switchMicrophone, 1500L)  {
            val isSelected = !binding.switchMicrophone.isSelected
            disposable?.dispose()
            // Selected means speaking, so a newly selected state sends isSpeaking 2 and a
            // deselected one sends 1. The button changes only inside the callback given to
            // operateMySelf, and the listener receives the inverse of the new state.
            disposable = roomViewModel.operateMySelf(bizCode = bizCode, isSpeaking = if(isSelected)2 else 1 ){
                binding.switchMicrophone.isSelected = isSelected
                listener?.onMicrophoneToggled(!isSelected)
            }

        }
        // Camera on/off also enables or disables the switch-camera and mirror buttons, and the
        // listener gets the inverse of the new selected state.
        ViewUtils2.throttleClick(binding.turnOnCamera, 1500L)  {
            val isSelected = !binding.turnOnCamera.isSelected
            binding.turnOnCamera.isSelected = isSelected
            binding.switchCamera.setEnabled(isSelected)
            binding.mirrorMode.setEnabled(isSelected)
            listener?.onCameraToggled(!isSelected)
        }


        binding.leaveZone.setOnClickListener { view -> onLeaveClick(view) }
        binding.sticker.setOnClickListener { view -> onStickerClick(view)}

        if (role == LiveRole.HOST.code) {
            // The turn-on-camera row appears for a host only inside LiveRoomHostActivity and when
            // config "m2092" equals "1"; a missing value defaults to "0" and hides it.
            if (activity is LiveRoomHostActivity && ConfigManager.getInstance().getString("m2092", "0") == "1") {
                binding.llTurnOnCamera.visibility = View.VISIBLE
            } else {
                binding.llTurnOnCamera.visibility = View.GONE
            }

            binding.lineSwitchCamera.visibility = View.GONE
        }

        // Guests in game mode lose every video-related row.
        if(liveMode == LiveMode.GAME.code && role == LiveRole.GUEST.code){
            binding.sticker.visibility = View.GONE
            binding.beauty.visibility = View.GONE
            binding.lineBeauty.visibility = View.GONE
            binding.llMirrorMode.visibility = View.GONE
            binding.lineMirrorMode.visibility = View.GONE
            binding.llTurnOnCamera.visibility = View.GONE

            binding.lineTurnoffCamera.visibility = View.GONE

            binding.llSwitchCamera.visibility = View.GONE
            binding.lineSwitchCamera.visibility = View.GONE
        }

        // Saved states are applied after the handlers are attached. Microphone and camera are
        // inverted because the stored flags mean "off" while selection means "on".
        binding.switchCamera.isSelected = com.blankj.utilcode.util.SPUtils.getInstance("key_live_setting").getBoolean("Key_live_camera_front")
        binding.switchMicrophone.isSelected = !com.blankj.utilcode.util.SPUtils.getInstance("key_live_setting").getBoolean("key_live_audio_off")
        binding.turnOnCamera.isSelected = !com.blankj.utilcode.util.SPUtils.getInstance("key_live_setting").getBoolean("key_live_camera_off")
        // With the camera off, switching camera and mirroring cannot be used.
        binding.switchCamera.setEnabled(binding.turnOnCamera.isSelected)
        binding.mirrorMode.setEnabled(binding.turnOnCamera.isSelected)

        // Room type 2 hides every video row and also the microphone and leave-zone dividers.
        if(roomType == 2){
            binding.sticker.visibility = View.GONE
            binding.beauty.visibility = View.GONE
            binding.lineBeauty.visibility = View.GONE
            binding.llMirrorMode.visibility = View.GONE
            binding.lineMirrorMode.visibility = View.GONE
            binding.llTurnOnCamera.visibility = View.GONE

            binding.lineTurnoffCamera.visibility = View.GONE

            binding.llSwitchCamera.visibility = View.GONE
            binding.lineSwitchCamera.visibility = View.GONE

            binding.lineMicrophone.visibility = View.GONE

            binding.lineLeaveZone.visibility = View.GONE
        }


        // Only game rooms (gameType 15) show the option to block the user's own floating messages.
        if(isGameRoom()){
            //游戏房设置
            binding.llBlockMsgMode.visibility = View.VISIBLE
            //游戏中屏蔽自己的飞屏消息
            ViewUtils2.throttleClick(binding.blockMsgMode, 1000) {
                val checked = !binding.blockMsgMode.isSelected;
                binding.blockMsgMode.setSelected(checked);
                SPUtils.put(Utils.getApp(), User.get().userId.toString() + "key_block_me_msg_mode_show_value", checked)
                // The new state is saved per user and broadcast, so other subscribers can react
                // without holding a reference to this dialog.
                EventBus.getDefault().post(EventCenter<Boolean>(EventConstant.LIVE_ROOM_BLOCK_ME_MSG_STATUS, checked))
            }

            // Audience members in a game room lose the video rows and the microphone row as well.
            if(role == LiveRole.AUDIENCE.code){
                binding.sticker.visibility = View.GONE
                binding.beauty.visibility = View.GONE
                binding.lineBeauty.visibility = View.GONE
                binding.llMirrorMode.visibility = View.GONE
                binding.lineMirrorMode.visibility = View.GONE
                binding.llTurnOnCamera.visibility = View.GONE

                binding.lineTurnoffCamera.visibility = View.GONE

                binding.llSwitchCamera.visibility = View.GONE
                binding.lineSwitchCamera.visibility = View.GONE
                binding.llMicrophone.visibility = View.GONE
                binding.lineMicrophone.visibility = View.GONE
            }
        }

        // The leave button is shown for guests only; hosts and audience never see it.
        if(role == LiveRole.GUEST.code){
            binding.leaveZone.visibility = View.VISIBLE
        }else{
            binding.leaveZone.visibility = View.GONE
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Bundle.getInt returns 0 for a missing key, so the fallbacks after ?: apply only when
        // arguments itself is null.
        role = args?.getInt("key_role") ?: LiveRole.AUDIENCE.code
        liveMode = args?.getInt("key_mode") ?: 0
        isOnLine = args?.getBoolean("key_isOnLine") ?: false
        roomType = args?.getInt("live_room_type") ?: 1
        gameType = args?.getInt("live_room_game_type") ?: 1
        bizCode = args?.getString("live_room_bizcode") ?: ""
        // The guard stops a second registration, which EventBus rejects for the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // The microphone request and the event subscription live until the fragment is destroyed.
        disposable?.dispose()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The admin-list fetch is released together with the view.
        disposables.dispose()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLiveRoomStartEnd: EventLiveRoomStartEnd) {
        // Only type 2 with status 1 and the same bizCode closes the sheet; TextUtils.equals also
        // treats two nulls as equal.
        if (eventLiveRoomStartEnd.type == 2) {
            when (eventLiveRoomStartEnd.status) {
                1 ->{
                    if (TextUtils.equals(eventLiveRoomStartEnd.bizCode,bizCode)){
                        dismiss()
                    }
                }

            }
        }
    }


}
