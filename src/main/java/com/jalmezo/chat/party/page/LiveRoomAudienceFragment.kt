/*
 * Runs the audience view of a party room: it reads the room entry from its arguments, joins the
 * room through the activity-scoped LiveRoomVM, and hosts an info fragment and a bottom fragment in
 * its own containers. When the info fragment delivers the room's basic info, the fragment picks
 * one of three seat layouts: audio room, block-me game room (game type 15), or video room. From
 * then on the voiceRoom flag and isBlockMeGame() route every seat, speaking, camera, gift and
 * expression update to that layout. Seat lists arrive through view-model LiveData, while room
 * events arrive as main-thread EventBus subscriptions, most of them dropped unless their bizCode
 * matches this room. The current user taking a seat, an accepted incoming call or the room ending
 * replaces this fragment in the activity's content container.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveRoomAudienceBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.chat.live.commonpage.LiveRoomInvitationFragment
import com.jalmezo.chat.live.manage.LiveGameManager
import com.jalmezo.chat.party.blockme.BlockMeDialogHelper
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.EventBlockMeRoomMic
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.IMLiveRoomUpdateBgEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveExpression
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAudioOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCoverSwitch
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.eventbus.EventLiveRoomInvitation
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMute
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.eventbus.EventNetWorkState
import com.jalmezo.commonmodule.eventbus.EventPartyRoomSwitchLayout
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.EventBlockMeNoticeMsg
import com.jalmezo.commonmodule.util.GameScoreEntity
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.roombg.BackGroundUtil
import com.jalmezo.commonmodule.util.roombg.RoomBgUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.BaseExtra
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.ClearScreenLayout
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import com.jalmezo.videochat.utils.VideoFloatManager
import tracking.DiscoverGiftSource
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import seat.PartyLayoutHelper
import callback.LiveRoomPlayerAudioCallBack
import callback.LiveBtnCallback
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.rxjava.rxlife.RxLife
import io.reactivex.Observable
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
class LiveRoomAudienceFragment : BaseMvvmFragment(), View.OnClickListener,
    LiveBtnCallback, ItemClickListener<LiveRoomPositionInfo>, LiveRoomPlayerAudioCallBack {
    /**
     * Each factory stores the room entry under key_obj and the source under from_source, plus its
     * own extra keys. onCreate reads every key back with a default, so a key a factory omits falls
     * back there. For example, newInstance sets no key_room_type, so roomType becomes -1. It is
     * also the only factory that sets key_admin_role.
     */
    companion object Factory {
        fun newInstance(
            f: LiveListEntity?,
            fromSource: Int,
            adminRole: Int
        ): LiveRoomAudienceFragment {
            val fragment = LiveRoomAudienceFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_obj", f)
            bundle.putInt("from_source", fromSource)
            bundle.putInt("key_admin_role", adminRole)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * For callers that may already have joined: with hasJoined true, onCreate skips
         * joinLiveRoom for from_source 0 and 2. No clear-screen value is stored, so clearScreen
         * reads back as 0.
         */
        fun newInstanceWithJoined(
            f: LiveListEntity?,
            fromSource: Int,
            hasJoined: Boolean,
            discoverSource: Boolean,
            roomType: Int
        ): LiveRoomAudienceFragment {
            val fragment = LiveRoomAudienceFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_obj", f)
            bundle.putInt("from_source", fromSource)
            bundle.putInt("key_room_type", roomType)
            bundle.putBoolean("key_has_joined", hasJoined)
            bundle.putBoolean("key_dicover_source", discoverSource)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Stores the clear-screen value under key_is_clear_scree, the exact key onCreate reads.
         * key_has_joined is absent, so from_source 0 or 2 always triggers a join in onCreate.
         */
        fun newInstanceWithClearScreen(
            f: LiveListEntity?,
            fromSource: Int,
            isClearScreen: Int,
            roomType: Int
        ): LiveRoomAudienceFragment {
            val fragment = LiveRoomAudienceFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_obj", f)
            bundle.putInt("from_source", fromSource)
            bundle.putInt("key_is_clear_scree", isClearScreen)
            bundle.putInt("key_room_type", roomType)
            fragment.arguments = bundle
            return fragment
        }


        /**
         * Same as the clear-screen factory plus key_dicover_source. That flag later selects the
         * discover-style profile dialog and adds the discover scene fields when the room is left
         * for a call.
         */
        fun newInstanceWithDiscover(
            f: LiveListEntity?,
            fromSource: Int,
            isClearScreen: Int,
            discoverSource: Boolean,
            roomType: Int
        ): LiveRoomAudienceFragment {
            val fragment = LiveRoomAudienceFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_obj", f)
            bundle.putInt("from_source", fromSource)
            bundle.putInt("key_room_type", roomType)
            bundle.putInt("key_is_clear_scree", isClearScreen)
            bundle.putBoolean("key_dicover_source", discoverSource)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Re-lays out the video seat grid and the info overlay with the same seat list, game type and
     * layout type, so the two stay aligned; missing basic info gives 0 for both. After
     * releasePartyViews nulls both helpers, these calls do nothing through the safe calls.
     */
    private fun refreshPartyViews(timerPositionList: List<LiveRoomPositionInfo>) {
        binding.viewPartyAudienceVideoLayout.getClVideoLayout()?.let {
            videoLayoutAnimator?.updateLayout(
                it,
                basicInfo?.gameType ?: 0,
                timerList = timerPositionList,
                layoutType = basicInfo?.layoutType ?: 0
            )
        }
        binding.viewPartyInfoLayout.cl?.let {
            infoLayoutAnimator?.updateLayout(
                it,
                basicInfo?.gameType ?: 0,
                timerList = timerPositionList,
                layoutType = basicInfo?.layoutType ?: 0
            )
        }
    }

    /**
     * Tears down in this order: Rx timers and gift animations in disposables, then the timer
     * disposable, then seat views and layout helpers. The watching flag set in onCreate is cleared
     * last.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy")
        disposables.dispose()
        disposeTimer()
        releasePartyViews()
        LiveConfig.getInstance().isWatching = false
    }

    override fun onClick(v: View) {

    }

    /**
     * Only video party rooms hold remote video. Block-me seats stop their seat videos here, while
     * other video rooms reattach the remote streams. The isInitialized check covers a resume that
     * comes before onCreateView has set binding.
     */
    override fun onResume() {
        super.onResume()
        if (::binding.isInitialized) {
            if (basicInfo?.isVideoPartyRoom() == true) {
                if (isBlockMeGame()) {
                    binding.partyAuditBlockMeContainer.stopSeatVideos()
                } else {
                    binding.viewPartyAudienceVideoLayout.restoreRemoteVideos()
                }
            }
        }
    }


    /**
     * Drops pooled seat animation views and chat bubbles, so nothing queued earlier plays when the
     * fragment returns to the foreground.
     */
    override fun onStop() {
        super.onStop()
        binding.seatAnimMaskLayout.clearPools()
        binding.partySeatChatMaskLayout.reset()
    }


    /**
     * Reads the factory arguments and sets the watching flag that onDestroy clears. The view model
     * comes from the activity's ViewModelProvider, so it is the same instance for anything else
     * that asks the activity for LiveRoomVM. The two layout helpers created at the end are
     * released and nulled only in the video-grid branch of releasePartyViews.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("onCreate ")
        LiveConfig.getInstance().isWatching = true
        // The cast and !! require key_obj to hold a LiveListEntity; every factory accepts a
        // nullable entry, but a null one does not pass this line.
        liveListEntity = arguments!!.getSerializable("key_obj") as LiveListEntity
        fromSource = arguments!!.getInt("from_source")
        adminRole = arguments!!.getInt("key_admin_role", LiveAdminRole.NONE.code)
        roomType = arguments!!.getInt("key_room_type", -1)
        hasJoined = arguments!!.getBoolean("key_has_joined")
        clearScreen = arguments!!.getInt("key_is_clear_scree")
        discoverSource = arguments!!.getBoolean("key_dicover_source")
        liveRoomVM = ViewModelProvider(mActivity!!).get(LiveRoomVM::class.java)
        // from_source 0 and 2 join the room unless the caller has already joined. Value 1 resets
        // stored settings instead, and any other value does neither.
        when (fromSource) {
            0, 2 -> {
                if (!hasJoined) {
                    liveRoomVM.joinLiveRoom(liveListEntity!!.bizCode)
                }
            }

            1 -> {
                // The front-camera flag and both off flags are written as false under the
                // key_live_setting preferences before the room page opens.
                SPUtils.getInstance("key_live_setting")
                    .put("Key_live_camera_front", false)
                SPUtils.getInstance("key_live_setting")
                    .put("key_live_audio_off", false)
                SPUtils.getInstance("key_live_setting")
                    .put("key_live_camera_off", false)
            }
        }
        videoLayoutAnimator = PartyLayoutHelper()
        infoLayoutAnimator = PartyLayoutHelper()
    }


    /**
     * Builds one argument bundle for the child fragments and adds each child only if one of that
     * class is not already attached. It then wires the view-model observers, starts the heartbeat
     * and requests the first seat list. Both seat containers start hidden; one becomes visible
     * only once onBasicInfo picks a layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d("testpullUrl = " + liveListEntity?.pullUrl)
        val bundle = Bundle()
        bundle.putInt("key_role", LiveRole.AUDIENCE.code)
        bundle.putInt("key_admin_role", adminRole)
        bundle.putInt("key_room_type", roomType)
        bundle.putLong("KEY_ROOMID", liveListEntity?.roomId ?: 0)
        bundle.putString("key_bizCode", liveListEntity?.bizCode ?: "")
        bundle.putInt("key_is_clear_scree", clearScreen)
        bundle.putBoolean("key_dicover_source", discoverSource)
        bundle.putString("key_big_win_link", liveListEntity?.bigWinLink)
        bundle.putSerializable("key_obj", liveListEntity)
        binding.viewPartyInfoLayout.visibility = View.GONE
        binding.partyAuditRoomContainer.visibility = View.GONE
        // An info fragment found by class is reused as it is; the callback below is attached only
        // when this method creates the fragment.
        infoFragment =
            findFragmentByClass(LiveRoomInfoFragment::class.java) as LiveRoomInfoFragment?
        if (infoFragment == null) {
            infoFragment = LiveRoomInfoFragment
                .newInstance(bundle).setInfoCallback(object : LiveRoomInfoFragment.InfoCallback {
                    override fun onUpdate() {

                    }

                    // This callback decides the room layout. It stores basic info and maps
                    // roleType 8 to MASTER and anything else to NONE. It copies game and layout
                    // type onto liveListEntity, then builds the audio or video layout. Block-me
                    // rooms show the activity's block-me fragment and skip the background and
                    // enter event; other rooms hide it, set the background and post the enter
                    // event.
                    override fun onBasicInfo(o: LiveRoomBasicInfo) {
                        Log.d(
                            "",
                            "gameInfo getBaseRoomInfo mLiveBasicInfoData"
                        )
                        setBasicInfo(o)
                        // The room's data is in: the activity lays out its clear-screen views.
                        liveRoomVM.notifyDataReady()
                        val roleType =
                            if (o.roleType == 8) LiveAdminRole.MASTER else LiveAdminRole.NONE
                        adminRole = roleType.code
                        bottomFragment?.setAdminRole(roleType)
                        // bizGameType must be set before the layout methods and isBlockMeGame()
                        // below, which read it. A missing game type becomes 0, which is not
                        // block-me.
                        liveListEntity?.bizGameType = getBasicInfo()?.gameType ?: 0
                        // A missing layout type defaults to 1 here, whereas refreshPartyViews and
                        // openGuestHostWithRoomId fall back to 0 from basicInfo.
                        liveListEntity?.layoutType = getBasicInfo()?.layoutType ?: 1
                        if (o.isAudioPartyRoom()) {
                            refreshAudioPartyLayout()
                        } else if (o.isVideoPartyRoom()) { //视频房间
                            refreshVideoPartyLayout()
                        }
                        if (isBlockMeGame()) {
                            (activity as LiveRoomAudienceActivity?)?.let {
                                // Owner id falls back to 0 and game type to 15 when basic info is
                                // missing; bizCode falls back to an empty string.
                                it.showBlockMeFragment(
                                    getBasicInfo()?.ownerId ?: 0,
                                    getBasicInfo()?.gameType ?: 15,
                                    liveListEntity?.bizCode ?: ""
                                )
                            }
                        }
                        if (!isBlockMeGame()) {
                            (activity as LiveRoomAudienceActivity?)?.hideBlockMeFragment()
                            updateRoomBackground(o)
                            sendEnterRoomEvent(o)
                        }
                    }

                    // Keeps the stored role in step with the bottom fragment, so a guest page
                    // opened later gets the current admin role in its bundle.
                    override fun onAdminRoleChanged(adminRole: LiveAdminRole) {
                        this@LiveRoomAudienceFragment.adminRole =
                            adminRole.code
                        bottomFragment?.setAdminRole(adminRole)
                    }
                })
            addFragment(R.id.info_container, infoFragment!!)
        }


        // The bottom fragment receives the same bundle, plus the game and layout types that
        // liveListEntity holds at this moment when the entry exists.
        bottomFragment = findFragmentByClass(LiveRoomBottomFragment::class.java) as LiveRoomBottomFragment?
        if (bottomFragment == null) {
            if (liveListEntity != null) {
                bundle.putInt("key_game_type", liveListEntity!!.bizGameType)
            }
            if (liveListEntity != null) {
                bundle.putInt("key_video_layout_type", liveListEntity!!.layoutType)
            }
            bottomFragment = LiveRoomBottomFragment.newInstance(bundle)
            addFragment(R.id.bottomLayout, bottomFragment!!)
        }

        // First of two observers on mLivePositionData; both run for each update. This one handles
        // only video rooms. It drops a list whose first seat has a positive roomId different from
        // the basic info's, and a null basicInfo also counts as different. Example: list[0].roomId
        // 77 with basicInfo.roomId 77 passes, while 78 returns before any view changes.
        // positionList is already cleared before those early returns.
        liveRoomVM.mLivePositionData.observe(viewLifecycleOwner, { list ->
            positionList.clear()
            if (list != null && !voiceRoom) {
                positionList = list.toMutableList()
                if (list.isNotEmpty() && list[0].roomId > 0L) {
                    if (list[0].roomId != basicInfo?.roomId) {
                        return@observe
                    }
                }
                // the current user sits on a seat: the guest page handles the layout
                for (info in list) {
                    if (info.userId == User.get().userId) {
                        return@observe
                    }
                }
                // Block-me rooms receive seat lists from the second observer instead, through
                // onSeatPositionsLoaded.
                if (!isBlockMeGame()) {
                    binding.partyAuditBlockMeContainer.gone()
                    binding.viewPartyAudienceVideoLayout.visibility = View.VISIBLE
                    binding.viewPartyAudienceVideoLayout.setPositionInfos(list)
                    // Passes this fragment as the audio callback, so the grid's audio reports
                    // reach this fragment's callback methods such as musicPlayingState.
                    binding.viewPartyAudienceVideoLayout.setLivePlayerAudioCallBack(this)
                    binding.viewPartyAudienceVideoLayout.registerAudioCallBack()
                    binding.viewPartyInfoLayout.setPartyInfoForItemList(list)
                    binding.viewPartyAudienceVideoLayout.setVideoViewVisibility(list)
                    refreshPartyViews(list)
                }
            }
        })
        // Second observer on the same data, handling every room type. It replaces positionList,
        // which EventPartyRoomSwitchLayout reuses later. It routes the list only when the first
        // seat's roomId equals the basic info's, so lists for another room, or lists that arrive
        // before basic info, are ignored. Unlike the first observer, it keeps going when the
        // current user is seated.
        liveRoomVM.mLivePositionData
            .observe(viewLifecycleOwner, Observer { //定时刷新
                positionList.clear()
                positionList = it.toMutableList()
                // An empty list leaves positionList empty and changes no view.
                if (positionList.isEmpty()) {

                } else {
                    if (positionList[0].roomId == getBasicInfo()?.roomId) {
                        Log.d(
                            "",
                            "gameInfo mLiveTimerPositionData  observe ${liveListEntity?.bizCode}"
                        )
                        if (getBasicInfo()?.isAudioPartyRoom() == true) { //语音房
                            binding.partyAuditRoomContainer.refreshSeatPositionView(positionList, false)
                        } else if (isBlockMeGame()) {
                            binding.partyAuditBlockMeContainer.onSeatPositionsLoaded(positionList)
                        } else {
                            binding.viewPartyInfoLayout.setPartyInfoForItemList(positionList)
                            binding.viewPartyAudienceVideoLayout.setVideoViewVisibility(positionList)
                            refreshPartyViews(positionList)
                        }
                    }
                }
            })
        // Join errors from the view model. Code 2195 shows the end page, passing 1 as its room
        // type for a video room and 2 for a voice room. Codes 2197 and 2211 go to the activity's
        // join-error handler. Any other code, or a value that is not an ErrorInfo, is ignored.
        liveRoomVM.errorEvent.observe(viewLifecycleOwner, {
            if (it !is ErrorInfo) return@observe
            if (it.errorCode == 2195) {
                LogUtils.d("加入房间异常 start ")
                // The existing-page check means repeated 2195 errors replace the content only
                // once.
                if (mActivity.findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
                    LogUtils.d("加入房间异常， 没有end， newInstance ")
                    if (mActivity is LiveRoomAudienceActivity) {
                        (mActivity as LiveRoomAudienceActivity).clearOverlayViews()
                    }
                    mActivity.replaceFragment(
                        R.id.content,
                        LiveRoomEndFragment.newInstance(
                            liveListEntity?.bizCode, LiveRole.AUDIENCE.code,
                            if (voiceRoom) 2 else 1
                        )
                    )
                }
            } else if (it.errorCode == 2197 || it.errorCode == 2211) {
                if (mActivity is LiveRoomAudienceActivity) {
                    (mActivity as LiveRoomAudienceActivity).handleJoinError()
                }
            }
        })

        // Each single-seat update is turned into a camera event, with 1 for camera open and 0 for
        // closed, carrying the seat position. It is applied to the block-me seats, or to both the
        // info overlay and the video grid. A null value or a missing bizCode changes nothing.
        liveRoomVM.userPositionData.observe(viewLifecycleOwner, {
            if (it == null) {
            } else {
                if (liveListEntity?.bizCode == null) {
                } else {
                    val cameraOpen =
                        EventLiveRoomCameraOnOff(
                            liveListEntity?.bizCode!!,
                            it.userId,
                            if (it.isOpenCamera) {
                                1
                            } else {
                                0
                            }, false, 0, it.position
                        )
                    if (isBlockMeGame()) {
                        binding.partyAuditBlockMeContainer.onCameraStateChanged(cameraOpen)
                    }else {
                        binding.viewPartyInfoLayout.onCameraOnOff(cameraOpen)
                        binding.viewPartyAudienceVideoLayout.updateCameraByPosition(cameraOpen)
                    }
                }
            }
        })
        // Starts the audience heartbeat one second after the view is created, with an empty
        // bizCode if none is known. lifecycleScope belongs to the fragment, so destroying the
        // fragment during the delay cancels the launch.
        lifecycleScope.launch {
            delay(1000L)
            NiMHeartLiveRoomManager.sendAudienceHeartLoop(404, liveListEntity?.bizCode ?: "", User.get().userId)
        }
        // Initial seat request with 0 as the second argument; the mic handler makes the same call
        // with 3000 for other users' seat changes.
        liveRoomVM.fetchPositionInfo(liveListEntity?.bizCode, 0L)
        // Shows a chat bubble above the sender's seat for type 2 messages of this room. The seat
        // is looked up in the voice container or the info overlay, depending on voiceRoom.
        // Block-me rooms ignore these messages, as do senders without a seat (index below 0) and
        // seats without a view.
        liveRoomVM.emotionMsgData.observe(viewLifecycleOwner, {
            if (isBlockMeGame()) {
                return@observe
            }
            if (it == null) {
            } else if (TextUtils.equals(it.bizCode, liveListEntity?.bizCode) && it.type == 2) {
                val index =
                    if (voiceRoom) binding.partyAuditRoomContainer.findPositionByUserId(it.userid) else binding.viewPartyInfoLayout.findPositionByUserId(
                        it.userid
                    )
                if (index >= 0 && TextUtils.equals(it.bizCode, liveListEntity?.bizCode)) {
                    val view =
                        if (voiceRoom) binding.partyAuditRoomContainer.findSeatContentView(index) else binding.viewPartyInfoLayout.getGroupAt(
                            index
                        )
                    if (view == null) {

                    } else {
                        binding.partySeatChatMaskLayout.showBubble(view, it.content, voiceRoom)
                    }
                }
            }
        })

    }

    /**
     * Switches to the voice seat container. It sets voiceRoom, which the handlers below check
     * before the block-me test, and hides the other three containers. It then starts an immediate
     * and a timer-driven seat fetch and registers this fragment for seat clicks, button callbacks
     * and audio reports. The game type given to the container is the one onBasicInfo has just
     * copied onto liveListEntity.
     */
    private fun refreshAudioPartyLayout() {
        voiceRoom = true
        binding.partyAuditBlockMeContainer.gone()
        binding.viewPartyInfoLayout.visibility = View.GONE
        binding.viewPartyAudienceVideoLayout.visibility = View.GONE
        binding.partyAuditRoomContainer.visibility = View.VISIBLE
        binding.partyAuditRoomContainer.setRole(LiveRole.AUDIENCE.code)
        // The first fetch passes true; the mic handler refetches with false for other users' seat
        // changes.
        binding.partyAuditRoomContainer.getFetchPosition(liveListEntity?.bizCode, true)
        Log.v("", "gameInfo showPartyVoiceRoomView 发起计时器 ${liveListEntity?.bizCode}")
        liveRoomVM.timerFetchPositionInfo(liveListEntity?.bizCode)
        binding.partyAuditRoomContainer.setPositionItemClickListener(this)
        binding.partyAuditRoomContainer.setGameType(liveListEntity?.bizGameType ?: 0)
        binding.partyAuditRoomContainer.bindObserver()
        binding.partyAuditRoomContainer.setCallBack(this)
        binding.partyAuditRoomContainer.setMLiveRoomPlayerAudioCallBack(this)
        binding.imgBg.setImageResource(R.drawable.party_video_ten_bg)
    }

    /**
     * Clears voiceRoom and chooses between the block-me seats and the standard video grid. The
     * choice uses basic info's isBlockMeRoom(), which is a separate check from isBlockMeGame() on
     * liveListEntity's game type.
     */
    private fun refreshVideoPartyLayout() {
        voiceRoom = false
        if (basicInfo?.isBlockMeRoom() == true) {
            binding.cardView.gone()
            binding.viewPartyInfoLayout.gone()
            binding.viewPartyAudienceVideoLayout.gone()
            binding.partyAuditRoomContainer.gone()
            binding.partyAuditBlockMeContainer.visible()
            // A tap on an occupied seat (non-zero userId) opens the profile dialog. A tap on an
            // empty seat posts LIVE_ROOM_UP_MIC carrying the tapped position.
            binding.partyAuditBlockMeContainer.setPositionItemClickListener { _, _, info, position ->
                if (info != null && info.userId != 0L) {
                    onRootInfoClick(info)
                } else {
                    EventBus.getDefault().post(EventCenter(EventConstant.LIVE_ROOM_UP_MIC, position))
                }
            }
            binding.partyAuditBlockMeContainer.initSeats()
            // Block-me seats are built first, then filled by their own fetch keyed on bizCode,
            // with an empty string if none is known.
            binding.partyAuditBlockMeContainer.fetchSeatPositions(liveListEntity?.bizCode ?: "")
            binding.imgBg.setImageResource(R.drawable.block_me_main_bg)
        } else {
            binding.partyAuditBlockMeContainer.gone()
            binding.cardView.visible()
            binding.viewPartyInfoLayout.visibility = View.VISIBLE
            binding.viewPartyAudienceVideoLayout.visibility = View.VISIBLE
            binding.partyAuditRoomContainer.visibility = View.GONE
            binding.viewPartyInfoLayout.bindRoleCallback(LiveRole.AUDIENCE.code, this)
            binding.viewPartyInfoLayout.setGameType(liveListEntity?.bizGameType ?: 0)
            // The overlay subscribes to game rewards only in the standard video branch; block-me
            // and voice rooms never call it.
            binding.viewPartyInfoLayout.subscribeGameRewards()
            binding.imgBg.setImageResource(R.drawable.bg_live_line_model)
        }
    }

    /**
     * Inflates the data-binding layout and sets the room background colour. It binds this fragment
     * as the layout's click handler, whose onClick has an empty body, and sizes the status-bar
     * spacer to the device's status bar height.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogUtils.d("onCreateView")
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_live_room_audience,
            container,
            false
        )
        binding.rootView.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_live_bg
            )
        )
        binding.click = this
        binding.statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Disposes timerDisposable only if it exists and is still live, so repeated calls from
     * onDestroy and the mic handler do nothing extra. The field itself is left as it is.
     */
    private fun disposeTimer() {
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
    }

    /**
     * Releases only the layout chosen by onBasicInfo, testing voiceRoom first, then block-me, then
     * the video grid. The helpers are nulled so that refreshPartyViews cannot reach them
     * afterwards. Nothing is released when binding was never inflated, though the animation pools
     * are cleared in every inflated case.
     */
    fun releasePartyViews() {
        if (::binding.isInitialized) {
            if (voiceRoom) {
                binding.partyAuditRoomContainer.releaseView()
            } else if (isBlockMeGame()) {
                binding.partyAuditBlockMeContainer.releaseView()
            } else {
                binding.viewPartyAudienceVideoLayout.releaseAll()
                infoLayoutAnimator?.release()
                videoLayoutAnimator?.release()
                videoLayoutAnimator = null
                infoLayoutAnimator = null
            }
            binding.seatAnimMaskLayout.clearPools()
            binding.partySeatChatMaskLayout.reset()
        }
    }

    /**
     * Seat taps from the voice container open the invitation dialog for the tapped seat.
     */
    override fun onItemClick(parent: ViewGroup, view: View, obj: LiveRoomPositionInfo, position: Int) {

        showInvitationDialog(parent, view, obj, position)
    }

    /**
     * Writes the seat position (0 if unknown), bizCode, apply type 1 and room type (1 for video, 2
     * for voice) into this fragment's own arguments, then passes that bundle on. The invitation
     * event handler writes into the same bundle with apply type 2, so each path must set every key
     * it relies on.
     */
    private fun showInvitationDialog(
        parent: ViewGroup,
        view: View,
        positionInfo: LiveRoomPositionInfo?,
        postion: Int
    ) {
        if (CustomDialog.isShowing()) {
            return
        }
        arguments?.putInt(
            "live_room_position",
            positionInfo?.position ?: 0
        )
        arguments?.putString("key_bizCode", liveListEntity?.bizCode ?: "")
        arguments?.putInt("KEY_APPLY_INVITES_TYPE", 1)
        arguments?.putInt(
            "live_room_type",
            if (voiceRoom) {
                2
            } else {
                1
            } //房间类型
        )
        LiveRoomInvitationFragment.newInstance(arguments).show(childFragmentManager)
    }

    /**
     * Opens the game by the seat's game number with the room's game type and bizCode. A tap within
     * 800 ms of the previous one is dropped.
     */
    override fun onWinInfoClick(entity: LiveRoomPositionInfo) {
        if (DoubleClickUtil.isDoubleClick(800L)) {
            return
        }
        LiveGameManager.openGame(
            entity.gameNo,
            liveListEntity?.bizGameType ?: 0,
            liveListEntity?.bizCode
        )
    }

    /**
     * Seats with earningType 1 open the earning dialog. Any other seat opens the contribution
     * ranking dialog on the top activity, with a JSON payload of bizCode, target user id and the
     * source type partyRoom. Both guards return before anything is built, and a JSONException from
     * put is only printed.
     */
    override fun onSeatInfoClick(entity: LiveRoomPositionInfo) {
        if (CustomDialog.isShowing()) {
            return
        }
        if (DoubleClickUtil.isDoubleClick(800L)) {
            return
        }
        try {
            if (entity.earningType == 1) {
                LiveGameManager.showEarningDialog(
                    liveListEntity?.bizGameType ?: 0,
                    liveListEntity?.bizCode,
                    entity.userId,
                    entity.userpic
                )
                return
            }
            val jsonObject = JSONObject()
            jsonObject.put("bizCode", liveListEntity?.bizCode)
            jsonObject.put("toUserId", entity.userId)
            jsonObject.put("sourceType", "partyRoom")
            AppDialogManage.showLiveRoomContributionRankDialog(ActivityUtils.getTopActivity(), jsonObject.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the seat user's profile card in the audience role with the seat's role status and the
     * discover flag. It needs both an attached activity and a known bizCode; otherwise nothing
     * happens. The 500 ms guard is shorter than the 800 ms used by the other seat taps.
     */
    override fun onRootInfoClick(entity: LiveRoomPositionInfo) {
        if (DoubleClickUtil.isDoubleClick(500L)) {
            return
        }
        if (CustomDialog.isShowing()) {
            return
        }
        activity?.let { activity ->
            liveListEntity?.bizCode?.let { bizCode ->
                AppDialogManage.showLiveRoomProfileDialogFromDiscover(
                    activity,
                    entity.userId,
                    LiveRole.AUDIENCE.code,
                    bizCode,
                    entity.getRoleStatus(),
                    true,
                    true,
                    discoverSource
                )
            }
        }
    }

    /**
     * An incoming call is ignored while a VideoChatAcceptedFragment is already shown. Accepting in
     * the dialog runs the lambda, which leaves the room and swaps in the call page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        if (mActivity.supportFragmentManager.findFragmentByTag("VideoChatAcceptedFragment") is VideoChatAcceptedFragment) {
            return
        }
        CommonDialogManage.showCallReceiveDialog(
            mActivity,
            event.eventAvInfo,
            event.isSimultaneousCall
        ) { eventAvInfo, isSimultaneousCall ->
            val activityList = ActivityUtils.getActivityList()
            // Finds the first live-room activity in ActivityUtils' list and finishes every
            // activity before it. Example: [A, B, audience room, C] gives startIndex 2, so A and B
            // finish. With no live-room activity startIndex stays -1 and nothing finishes.
            var startIndex = -1
            for ((index, activity) in activityList.withIndex()) {
                if (activity is LiveRoomHostActivity || activity is LiveRoomAudienceActivity) {
                    startIndex = index
                    break
                }
            }
            activityList.forEachIndexed { index, activity ->
                if (index < startIndex) {
                    activity.finish()
                }
            }
            // The call info is marked with source 3 before it is handed to the accepted-call page.
            eventAvInfo.source = 3
            var fromType = ""
            var fromId = ""
            // Rooms opened from discover pass the discover scene and request id to leaveLiveRoom;
            // otherwise both are empty strings. The literal 6 and false are passed through
            // unchanged.
            if (isDiscoverSource()) {
                fromType = DiscoverGiftSource.getScene()
                fromId = DiscoverGiftSource.getRequestID()
            }
            liveRoomVM.leaveLiveRoom(
                liveListEntity?.bizCode,
                6,
                false,
                fromId,
                fromType
            )
            // The simultaneous-call flag is written onto the hosting activity's intent, which
            // remains in place while the call page replaces this fragment.
            activity?.apply {
                intent?.putExtra("isSimultaneouslyDial", isSimultaneousCall)
            }
            // The call page takes over the content container, and room scrolling in the activity
            // is switched off.
            mActivity.replaceFragment(
                R.id.content,
                VideoChatAcceptedFragment.newInstance(eventAvInfo)
            )
            (mActivity as LiveRoomAudienceActivity).setRecyclerScrollEnabled(false)
            if (isBlockMeGame()) {
                val activity = activity
                if (activity is LiveRoomAudienceActivity) {
                    activity.hideBlockMeFragment()
                }
            }
        }
    }

    /**
     * Sends a mic-up exposure only for type 1 events, with the target user id as a string; userid
     * 1234 becomes "1234".
     */
    private fun trackMicExposure(o: EventLiveRoomMic) {
        //保证只有上麦时才上报
        if (o.type == 1) {
            val tackEventExtra: BaseExtra = RoomExtra()
            (tackEventExtra as RoomExtra).touserid = o.userid.toString()
            ChametTracker.trackExposure(TrackScene.LIVE_ROOM_MIC_UP.sceneId, tackEventExtra)
        }
    }

    /**
     * Seat change for this room. In block-me rooms it posts a mic-change notice; when the current
     * user takes a seat (type 1), live permissions are requested and the guest page opens on
     * grant. Otherwise a type 2 event turns that seat's camera off and the seats are refetched.
     * The method then returns, so block-me rooms never build the chat message below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventLiveRoomMic) {
        LogUtils.d("recv EventLiveRoomMic CoverSwitch $o.toString()")
        if (!TextUtils.equals(o.bizCode, liveListEntity?.bizCode)) {
            return
        }
        trackMicExposure(o)
        if (isBlockMeGame()) {
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_ROOM_BLOCK_ME_MIC_CHANGE))
            if (User.get().isCurrentUser(o.userid) && o.type == 1) {
                CMPermissionUtils.requestLivePermissions(
                    mActivity, object :
                        PermissionCallback {
                        override fun onGranted() {
                            openGuestHostWithRoomId(o)
                        }
                    }
                )
            } else {
                if (o.type == 2) {
                    binding.partyAuditBlockMeContainer.onCameraStateChanged(
                        EventLiveRoomCameraOnOff(
                            liveListEntity?.bizCode ?: "",
                            o.userid,
                            0,
                            position = o.position
                        )
                    )
                }
                binding.partyAuditBlockMeContainer.fetchSeatPositions(liveListEntity?.bizCode ?: "")
            }
            return
        } else if (o.userid == User.get().userId) { //自己发出的上下麦事件
            if (o.type == 1) { //上麦
                val disposable = Flowable.timer(1 * 1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        openGuestHost(o)
                    }
                disposables.add(disposable)
            }
        } else {
            LogUtils.d("recv EventLiveRoomMic CoverSwitch 延迟3s")
            // For another user's change, the voice container refetches at once. The video grid
            // clears that seat's camera on type 2 and requests seats with 3000 as the second
            // argument.
            disposeTimer()
            if (voiceRoom) {
                binding.partyAuditRoomContainer.getFetchPosition(liveListEntity?.bizCode, false)
            } else {
                if (o.type == 2) {
                    binding.viewPartyAudienceVideoLayout.updateCameraByPosition(
                        EventLiveRoomCameraOnOff(
                            liveListEntity?.bizCode ?: "",
                            o.userid,
                            0,
                            position = o.position
                        )
                    )
                }
                liveRoomVM.fetchPositionInfo(liveListEntity?.bizCode, 3000L)
            }
        }
        // Events flagged for a message become a chat entry built with 4 passed to createMsg and
        // tagged with this room's bizCode, then posted to emotionMsgData. That observer draws
        // bubbles only for type 2 messages.
        if (o.isNeedConstrustMsg) {
            val msg = LiveMsgEntity.createMsg(o, 4)
            msg.bizCode = liveListEntity?.bizCode ?: ""
            liveRoomVM.emotionMsgData.postValue(msg)
        }
    }

    /**
     * Mute notices for this room become chat entries on emotionMsgData; postValue delivers them on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomMute) {
        if (TextUtils.equals(event.bizCode, liveListEntity?.bizCode)) {
            liveRoomVM.emotionMsgData.postValue(LiveMsgEntity.createMsg(event))
        }
    }


    /**
     * Only the info callback sets this. Until then basicInfo is null, so the second seat observer
     * drops every list and the first drops any list whose first seat has a positive roomId.
     */
    fun setBasicInfo(o: LiveRoomBasicInfo?) {
        basicInfo = o
    }

    fun getBasicInfo(): LiveRoomBasicInfo? {
        return basicInfo
    }

    /**
     * Posts a locally built enter event for the current user. It is skipped when the user has the
     * invisibility privilege, and for from_source values other than 0 and 2, the same values that
     * trigger a join in onCreate.
     */
    private fun sendEnterRoomEvent(o: LiveRoomBasicInfo) {
        if (User.get().isOpenInvisibilityPrivilege()) {
        } else {
            if (fromSource == 0 || fromSource == 2) {
                val event = EventLiveRoomEnter().apply {
                    bizCode = liveListEntity?.bizCode ?: ""
                    userid = User.get().userId
                    name = User.get().me?.name ?: "You"
                    sex = User.get().me?.sex ?: 0
                    dynamicResource = User.get().me.dynamicResource
                    // Sex 0 takes the level from redLev and any other sex from vlevel; both fall
                    // back to 0 when the profile is missing.
                    if (User.get().me?.sex == 0) {
                        vLevel = User.get().me?.redLev ?: 0
                    } else {
                        vLevel = User.get().me?.vlevel ?: 0
                    }
                    userpic = User.get().me?.userPic ?: ""
                    isOfficial = User.get().me?.isOfficial ?: 0
                    countryMonthlyRankLabel =
                        User.get().me.countryMonthlyRankLabel
                    countryMonthlyRankLink =
                        User.get().me.countryMonthlyRankLink
                    isConstructBySelf = true
                    sameCity = o.sameCity//同城
                    currentVipLevel =
                        User.get().me.currentVipLevel
                    isSVipMystery = User.get().me.isSVipMystery
                    // A mystery SVIP (isSVipMystery 1) appears under the mystery nickname and id,
                    // overriding the name and userid set above; a null nickname becomes an empty
                    // string.
                    if (User.get().me.isSVipMystery == 1) {
                        name = User.get().me.mysteryNickName ?: ""
                        userid = User.get().me.mysteryId
                    }
                }
                EventBus.getDefault()
                    .post(event)
            }
        }
    }

    /**
     * Applies the backdrop at once when its file is already in the local background directory;
     * otherwise it builds an update entity from basic info and starts a download. The lookup
     * matches names exactly, so backdrop id 12 matches only a file named "12".
     */
    private fun updateRoomBackground(o: LiveRoomBasicInfo) {
        val picType = RoomBgUtils.getRoomBgPicType(o.backdropGif)
        val roomBg = o.backdropId
        if (backgroundFiles.contains(roomBg.toString())) {
            RoomBgUtils.onRoomBgChange(
                0,
                picType,
                roomBg,
                binding.imgBg,
                binding.imgBgGif,
                binding.imgBgPag
            )
        } else {
            val bean = IMLiveRoomUpdateBgEntity()
            bean.backdropId = o.backdropId
            bean.setBackdropPic(o.backdropPic)
            bean.backdropGif = o.backdropGif
            // A missing or non-numeric id string becomes 0.
            bean.zegoBackdropId = o.zegoBackdropId?.toLongOrNull() ?: 0L
            CommonTools.downloadBg(bean)
        }
    }

    /**
     * Forwards the player's music state to the info fragment; the call is skipped while none is
     * attached.
     */
    override fun musicPlayingState(state: String) {
        infoFragment?.musicPlayingState(state)
    }

    override fun regEvent(): Boolean {
        return true
    }


    /**
     * Handles only type 2 events with status 1 or 3 for this room. Block-me dialogs are dismissed
     * first. If the current user is the caller (callerId above 0), the activity just finishes.
     * Otherwise the message window is closed and, unless an end page already exists, the end page
     * replaces the content with 1 for video or 2 for voice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        LogUtils.d("recv EventLiveRoomStartEnd bizcode = " + event.bizCode)
        if (event.type == 2) {
            if (event.status == 1 || event.status == 3) {
                if (TextUtils.equals(event.bizCode, liveListEntity?.bizCode)) {
                    BlockMeDialogHelper.dismissAll()
                    if (event.callerId > 0 && event.callerId == User.get().me.userId) {
                        mActivity.finish()
                        return
                    }
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW))
                    if (mActivity.findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
                        if (mActivity is LiveRoomAudienceActivity) {
                            (mActivity as LiveRoomAudienceActivity).clearOverlayViews()
                        }
                        mActivity.replaceFragment(
                            R.id.content,
                            LiveRoomEndFragment.newInstance(
                                liveListEntity?.bizCode, LiveRole.AUDIENCE.code,
                                if (!voiceRoom) 1 else 2
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Applies a seat's mic state. The voice container updates by user id and type, block-me seats
     * update by uid, and the video info overlay receives the whole event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventLiveRoomAudioOnOff) {
        if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode)) {
            if (voiceRoom) {
                binding.partyAuditRoomContainer.updateOpenMic(o.userid, o.type)
            } else {
                if (isBlockMeGame()) {
                    binding.partyAuditBlockMeContainer.updateSeatByUid(o.userid, o.type)
                    return
                }
                binding.viewPartyInfoLayout.onAudioOnOff(o)
            }
        }
    }

    /**
     * Only the video info overlay is updated, for any room type, as long as the bizCode matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventLiveRoomCoverSwitch) {
        LogUtils.d("EventLiveRoomCoverSwitch recv $o")
        if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode)) {
            binding.viewPartyInfoLayout.onCoverSwitch(o)
        }
    }


    /**
     * Asks the view model for that user's seat information rather than applying the event's own
     * camera state directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventLiveRoomCameraOnOff) {
        if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode)) {
            liveRoomVM.getSingleUserPositionInfo(o.bizCode, o.userid)
        }
    }

    /**
     * Speaking levels reported through the audio callback, routed to the voice container first,
     * then to block-me seats, then to the info overlay.
     */
    override fun speaking(o: EventLiveRoomSpeaking) {
        if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode)) {
            if (voiceRoom) {
                binding.partyAuditRoomContainer.showSpeakingLevel(o)
            } else {
                if (isBlockMeGame()) {
                    binding.partyAuditBlockMeContainer.onSpeaking(o)
                    return
                }
                binding.viewPartyInfoLayout.onSpeaking(o)
            }
        }
    }

    /**
     * Same routing as the callback, but bus events are applied only when versionCode is 1; any
     * other version is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventLiveRoomSpeaking) {
        if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode) && o.versionCode == 1) {
            if (voiceRoom) {
                binding.partyAuditRoomContainer.showSpeakingLevel(o)
            } else {
                if (isBlockMeGame()) {
                    binding.partyAuditBlockMeContainer.onSpeaking(o)
                    return
                }
                binding.viewPartyInfoLayout.onSpeaking(o)
            }
        }
    }

    /**
     * Acts only on reconnect: voice rooms rebuild the voice layout, block-me rooms refetch seats
     * at once, and video rooms reattach remote streams. A disconnect does nothing here, and no
     * bizCode check is made.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventNetWorkState) {
        if (o.isNetWorkOn) {
            if (voiceRoom) {
                binding.partyAuditRoomContainer.refreshVoiceLayout()
            } else {
                if (isBlockMeGame()) {
                    binding.partyAuditBlockMeContainer.fetchSeatPositionsImmediately(liveListEntity?.bizCode)
                    return
                }
                binding.viewPartyAudienceVideoLayout.restoreRemoteVideos()
            }
        }
    }

    /**
     * Stores the new layout type on basic info and re-lays out both party views with the last list
     * kept by the seat observers, without waiting for a new fetch. With no basic info the type is
     * not stored, and refreshPartyViews falls back to 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventPartyRoomSwitchLayout) {
        if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode)) {
            basicInfo?.layoutType = o.layoutType
            refreshPartyViews(positionList)
        }
    }

    /**
     * Plays fly animations from the sender's seat to the receiver's seat. Single-host gifts and
     * gifts with the animation switch off are skipped. A count above 1 is capped by
     * maxGiftAnimCount and played one every 150 ms, starting at once. With giftCount 8 and the
     * default cap of 5, five animations start at 0, 150, 300, 450 and 600 ms; a count of 1 or less
     * plays once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: ChatMsgGiftEntity.Body) {
        LogUtils.d("recv EventLiveRoom code = " + o.giftName + ", type = " + o.type)
        if (LiveUtils.isSingleHost(LiveRole.AUDIENCE.code, o.isSingle)) {
            return
        }
        if (!o.isGiftSvgSwitch) {
            return
        }
        val endView: View?
        val startView: View?
        val endPos: Int
        val startPos: Int
        if (voiceRoom) {
            startView = binding.partyAuditRoomContainer.findViewByUserId(o.from)
            endView = binding.partyAuditRoomContainer.findViewByUserId(o.to)
            // A receiver without a seat ends the handler; a sender without a seat leaves startView
            // null, and the animation is still played.
            if (endView == null) {
                return
            }
            if (o.giftCount > 1) {
                var sendGiftCount = o.giftCount
                // The cap is read once from config key m2174 with default "5" and then cached;
                // only a cached 0 makes a later gift read it again.
                if (maxGiftAnimCount == 0) {
                    val animCount =
                        ConfigManager.getInstance().getConfig("m2174", "5")
                    maxGiftAnimCount = Integer.parseInt(animCount)
                }
                if (sendGiftCount > maxGiftAnimCount) {
                    sendGiftCount = maxGiftAnimCount
                }
                // This voice-room stream is also bound to the fragment's lifecycle through RxLife,
                // besides being kept in disposables; the video branch below relies on disposables
                // alone.
                disposables.add(
                    Observable.intervalRange(
                        1, sendGiftCount.toLong(),
                        0, 150, TimeUnit.MILLISECONDS
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            binding.seatAnimMaskLayout.playFlyAnimation(
                                startView, endView,
                                StringUtils.getScaleImageUrl(
                                    o.giftUrl,
                                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                                ),
                                o.giftSvg
                            )
                        }.`as`(RxLife.`as`<Long>(this)).subscribe()
                )
            } else {
                binding.seatAnimMaskLayout.playFlyAnimation(
                    startView, endView,
                    StringUtils.getScaleImageUrl(
                        o.giftUrl,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    o.giftSvg
                )
            }
        } else {
            // Video rooms look seats up by index in the info overlay; a negative index means the
            // user holds no seat.
            startPos = binding.viewPartyInfoLayout.findPositionByUserId(o.from)
            endPos = binding.viewPartyInfoLayout.findPositionByUserId(o.to)
            if (endPos < 0) {
                return
            }
            endView = binding.viewPartyInfoLayout.getGroupAt(endPos)
            if (endView == null) {
                return
            }
            startView =
                if (startPos < 0) null else binding.viewPartyInfoLayout.getGroupAt(startPos)
            if (o.giftCount > 1) {
                var sendGiftCount = o.giftCount
                if (maxGiftAnimCount == 0) {
                    val animCount =
                        ConfigManager.getInstance().getConfig("m2174", "5")
                    maxGiftAnimCount = Integer.parseInt(animCount)
                }
                if (sendGiftCount > maxGiftAnimCount) {
                    sendGiftCount = maxGiftAnimCount
                }
                disposables.add(
                    Observable.intervalRange(
                        1, sendGiftCount.toLong(),
                        0, 150, TimeUnit.MILLISECONDS
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            binding.seatAnimMaskLayout.playFlyAnimation(
                                startView, endView,
                                StringUtils.getScaleImageUrl(
                                    o.giftUrl,
                                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                                ),
                                o.giftSvg
                            )
                        }
                )
            } else {
                binding.seatAnimMaskLayout.playFlyAnimation(
                    startView, endView,
                    StringUtils.getScaleImageUrl(
                        o.giftUrl,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    o.giftSvg
                )
            }
        }
    }

    /**
     * Shows an expression GIF over the sender's seat. The seat lookup runs before the bizCode
     * check, and a seat without a view ends the handler through the elvis return.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventLiveExpression) {
        val index =
            if (voiceRoom) binding.partyAuditRoomContainer.findPositionByUserId(o.userid) else binding.viewPartyInfoLayout.findPositionByUserId(
                o.userid
            )
        if (index >= 0) {
            if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode)) {
                val view =
                    (if (voiceRoom) binding.partyAuditRoomContainer.findSeatContentView(index) else binding.viewPartyInfoLayout.getGroupAt(
                        index
                    ))
                        ?: return
                binding.seatAnimMaskLayout.showGifAt(view, o.expressionPicUrl)
            }
        }
    }

    /**
     * Ignored when both the activity honor text and the country monthly rank label are empty;
     * block-me rooms never show honor labels.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventUserHonorLabelEntity) {
        if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode)
        ) {
            if (TextUtils.isEmpty(o.activityHonorDesc) && TextUtils.isEmpty(o.countryMonthlyRankLabel)) {
                return
            }
            if (voiceRoom) {
                binding.partyAuditRoomContainer.onUserHonorLabel(o)
            } else {
                if (isBlockMeGame()) {
                    return
                }
                binding.viewPartyInfoLayout.updateHonorLabel(o)
            }
        }
    }

    /**
     * Keyed notices for this room. GameSettleNotice carries a JSON list of user scores, each
     * written to that user's block-me seat; an empty value or empty list does nothing.
     * RoomScrollStateChange enables room swiping only when scrollState is 1, which is also the
     * value used when the key is absent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventBlockMeNoticeMsg) {
        if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode)) {
            val value = o.value
            LogUtils.d("@@@@@", "onUserEvent: key=" + o.key + "------value = " + o.value)
            when (o.key) {
                "GameSettleNotice" -> {
                    if (TextUtils.isEmpty(value)) return
                    val list = JsonUtil.parseList(value, GameScoreEntity::class.java)
                    if (CollectionUtils.isNotEmpty(list)) {
                        for (bean in list) {
                            binding.partyAuditBlockMeContainer.setGameScoreByUid(bean.userId, bean.score)
                        }
                    }
                }
                "RoomScrollStateChange" -> {
                    val scrollState = JsonUtils.getInt(value, "scrollState", 1)
                    if (mActivity is LiveRoomAudienceActivity) {
                        (mActivity as LiveRoomAudienceActivity).setRecyclerScrollEnabled(scrollState == 1)
                    }
                }
            }
        }
    }

    /**
     * Refetches block-me seats only for the current user's own type 1 or type 6 event in this
     * room; an empty bizCode is dropped before the comparison.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventBlockMeRoomMic) {
        if (!TextUtils.isEmpty(o.bizCode)) {
            if (TextUtils.equals(
                    o.bizCode,
                    liveListEntity?.bizCode
                ) && (o.type == 1 || o.type == 6)
            ) {
                if (User.get().isCurrentUser(o.userId)) {
                    binding.partyAuditBlockMeContainer.fetchSeatPositions(o.bizCode)
                }
            }
        }
    }

    /**
     * LIVE_ROOM_REFRESH_MIC refetches the voice container. SET_LIVE_ROOM_OTHER_BACKGROUND applies
     * a backdrop already on disk or downloads it, skipping single-host events.
     * SET_LIVE_ROOM_BACKGROUND records the id as present and applies it, ignoring id 0. Other
     * event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventCenter<*>) {
        when (o.eventCode) {
            EventConstant.LIVE_ROOM_REFRESH_MIC -> {
                binding.partyAuditRoomContainer.getFetchPosition(liveListEntity?.bizCode)
            }
            EventConstant.SET_LIVE_ROOM_OTHER_BACKGROUND -> {
                val data = o.data as IMLiveRoomUpdateBgEntity?
                data?.let {
                    if (LiveUtils.isSingleHost(LiveRole.AUDIENCE.code, data.isSingle)) {
                        // let is inline, so this return leaves onUserEvent itself, not only the
                        // let block.
                        return
                    }
                    data.picType = RoomBgUtils.getRoomBgPicType(data.backdropGif)
                    if (backgroundFiles.contains(data.backdropId.toString())) {
                        RoomBgUtils.onRoomBgChange(
                            0,
                            data.picType,
                            data.backdropId,
                            binding.imgBg,
                            binding.imgBgGif,
                            binding.imgBgPag
                        )
                    } else {
                        CommonTools.downloadBg(data)
                    }
                }
            }
            EventConstant.SET_LIVE_ROOM_BACKGROUND -> {
                val data = o.data as IMLiveRoomUpdateBgEntity?
                data?.let {
                    if (data.backdropId != 0L) {
                        // Recording the id lets later backdrop changes with the same id apply at
                        // once instead of downloading again.
                        backgroundFiles.add(data.backdropId.toString())
                        RoomBgUtils.onRoomBgChange(
                            0,
                            data.picType,
                            data.backdropId,
                            binding.imgBg,
                            binding.imgBgGif,
                            binding.imgBgPag
                        )
                    }
                }
            }
        }
    }

    /**
     * Either removes the stored invitation dialog, with no bizCode check, or shows a new one for
     * an invitation to the current user in this room. The new dialog gets apply type 2 and the
     * inviter's name, written into the shared arguments bundle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(o: EventLiveRoomInvitation) {
        LogUtils.d("recv EventLiveRoomInvitation")
        if (o.isRemoveFragment) {
            invitationFragment?.remove(childFragmentManager)
            invitationFragment?.dismiss()
            invitationFragment = null
        } else if (TextUtils.equals(o.bizCode, liveListEntity?.bizCode) && o.to == User.get().userId
        ) {
            arguments?.putString("key_name", o.fromName)
            arguments?.putInt("KEY_APPLY_INVITES_TYPE", 2)
            arguments?.putString("key_bizCode", liveListEntity?.bizCode ?: "")
            arguments?.putInt(
                "live_room_type",
                if (!voiceRoom) 1 else 2
            ) //房间类型
            invitationFragment = LiveRoomInvitationFragment.newInstance(arguments)
            invitationFragment?.show(childFragmentManager)
        }
    }

    /**
     * Read for room id matching, layout type, owner id and the block-me room check; null until the
     * info fragment reports.
     */
    private var basicInfo: LiveRoomBasicInfo? = null
    /**
     * Holds the one second guest-page timers and gift animation streams. Once onDestroy disposes
     * it, any later add is disposed immediately by RxJava.
     */
    private val disposables = CompositeDisposable()
    private lateinit var binding: FragmentLiveRoomAudienceBinding
    private lateinit var liveRoomVM: LiveRoomVM
    /**
     * Reused if already attached; receives the music state from musicPlayingState.
     */
    var infoFragment: LiveRoomInfoFragment? = null
    var bottomFragment: LiveRoomBottomFragment? = null
    /**
     * Starts from key_admin_role, then follows the info callbacks; copied into the guest page
     * bundle.
     */
    var adminRole: Int = LiveAdminRole.NONE.code
    /**
     * Only the invitation event path stores its dialog here; dialogs opened from seat taps are not
     * kept, so a remove event reaches only this one.
     */
    private var invitationFragment: LiveRoomInvitationFragment? = null
    var liveListEntity: LiveListEntity? = null
    private var timerDisposable: Disposable? = null
    /**
     * Values 0 and 2 join the room and post the enter event; 1 resets the stored camera and audio
     * settings.
     */
    var fromSource = 0
    /**
     * Set only by the two layout methods; it stays false until basic info arrives, so earlier
     * events take the video paths.
     */
    private var voiceRoom = false //是否是语音房
    /**
     * Zero means the cap has not been read yet; see the gift handler.
     */
    private var maxGiftAnimCount = 0
    /**
     * Forwarded to the child fragments as key_is_clear_scree.
     */
    private var clearScreen: Int = 0
    private var hasJoined = false
    private var discoverSource = false
    /**
     * Stays -1 unless a factory passed key_room_type; forwarded to the child fragments.
     */
    private var roomType = -1

    /**
     * Lays out the video grid; created in onCreate, released and nulled in releasePartyViews.
     */
    private var videoLayoutAnimator: PartyLayoutHelper? = null

    /**
     * Lays out the info overlay in step with the video grid helper, sharing its lifetime.
     */
    private var infoLayoutAnimator: PartyLayoutHelper? = null

    /**
     * Listed once when the fragment object is built. File.list returns null when the directory is
     * missing or unreadable, which the next field turns into an empty list. Files added later are
     * known only through SET_LIVE_ROOM_BACKGROUND events.
     */
    private val backgroundDir = File(BackGroundUtil.background_local_path)
    // ids of the room backgrounds already downloaded
    private val backgroundFiles: ArrayList<String> =
        if (backgroundDir.list() == null) ArrayList() else ArrayList(backgroundDir.list()!!.toList())
    /**
     * Latest seat list from either observer, reused when the layout type switches.
     */
    private var positionList: MutableList<LiveRoomPositionInfo> = ArrayList()

    /**
     * Reads liveListEntity's game type, so the value can change when onBasicInfo copies the game
     * type onto the entry; 15 is the only value that returns true.
     */
    fun isBlockMeGame() = liveListEntity?.bizGameType == 15

    fun isDiscoverSource() = discoverSource

    fun isVoiceRoom() = voiceRoom


    /**
     * Replaces this page with the host fragment in the guest role, carrying the room, stream, seat
     * event and voice flag; this variant also passes the layout type and owner id. Floating video
     * is released first. It does nothing if a host fragment is already attached, and switches only
     * when the activity is a LiveRoomAudienceActivity, clearing its overlays and disabling room
     * scrolling.
     */
    fun openGuestHostWithRoomId(event: EventLiveRoomMic) {
        if (mActivity.findFragmentByClass(LiveRoomHostFragment::class.java) == null) {
            VideoFloatManager.getInstance().release()
            val bundle = Bundle()
            bundle.putInt("key_role", LiveRole.GUEST.code)
            bundle.putInt("key_admin_role", adminRole)
            bundle.putInt("key_game_type", liveListEntity?.bizGameType ?: 0)
            bundle.putInt("key_video_layout_type", basicInfo?.layoutType ?: 0)
            bundle.putLong("KEY_ROOMID", liveListEntity?.roomId ?: 0)
            bundle.putString("key_bizCode", liveListEntity?.bizCode ?: "")
            bundle.putLong("key_yxRoomId", liveListEntity?.yxRoomId ?: 0)
            bundle.putString("key_pullurl", liveListEntity?.pullUrl ?: "")
            bundle.putSerializable("key_obj", event) //上麦人
            bundle.putString("key_owner_pic", liveListEntity?.ownerPic ?: "")//主播头像
            bundle.putLong("key_owner_id", basicInfo?.ownerId ?: 0)
            bundle.putBoolean("is_voice_room", voiceRoom)
            Log.e(
                "LiveRoomAudience",
                "准备切换到嘉宾页bizCode=${liveListEntity?.bizCode}准备切换到嘉宾页"
            )
            val fragment = LiveRoomHostFragment.newInstance(bundle)
            if (mActivity is LiveRoomAudienceActivity) {
                (mActivity as LiveRoomAudienceActivity).clearOverlayViews()
                mActivity.replaceFragmentWithAnim(R.id.content, fragment)
                (mActivity as LiveRoomAudienceActivity).setRecyclerScrollEnabled(false)
            }
        }
    }

    /**
     * Variant run by the one second timer in non-block-me rooms; its bundle lacks the layout type
     * and owner id keys that openGuestHostWithRoomId adds.
     */
    fun openGuestHost(event: EventLiveRoomMic) {
        if (mActivity.findFragmentByClass(LiveRoomHostFragment::class.java) == null) {
            VideoFloatManager.getInstance().release()
            val bundle = Bundle()
            bundle.putInt("key_role", LiveRole.GUEST.code)
            bundle.putInt("key_admin_role", adminRole)
            bundle.putInt("key_game_type", liveListEntity?.bizGameType ?: 0)
            bundle.putLong("KEY_ROOMID", liveListEntity?.roomId ?: 0)
            bundle.putString("key_bizCode", liveListEntity?.bizCode ?: "")
            bundle.putLong("key_yxRoomId", liveListEntity?.yxRoomId ?: 0)
            bundle.putString("key_pullurl", liveListEntity?.pullUrl ?: "")
            bundle.putSerializable("key_obj", event) //上麦人
            bundle.putString("key_owner_pic", liveListEntity?.ownerPic ?: "")
            bundle.putBoolean("is_voice_room", voiceRoom)
            Log.e(
                "LiveRoomAudience",
                "准备切换到嘉宾页bizCode=${liveListEntity?.bizCode}准备切换到嘉宾页"
            )
            val fragment = LiveRoomHostFragment.newInstance(bundle)
            if (mActivity is LiveRoomAudienceActivity) {
                (mActivity as LiveRoomAudienceActivity).clearOverlayViews()
                mActivity.replaceFragmentWithAnim(R.id.content, fragment)
                (mActivity as LiveRoomAudienceActivity).setRecyclerScrollEnabled(false)
            }
        }
    }

    /**
     * Hands the info overlay's seat groups to the given clear-screen layout; only the video info
     * overlay is registered, not the voice or block-me containers.
     */
    fun applyClearScreen(clearRootView: ClearScreenLayout) {
        binding.viewPartyInfoLayout.addGroupAlphaViews(clearRootView)
    }
}
