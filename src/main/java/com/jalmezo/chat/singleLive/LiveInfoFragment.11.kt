package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.entity.MGuideTime
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMemberAdapter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.pagelist.SongListFragment
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.chat.utils.LiveStatsHelper
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.videochat.SessionManager
import com.ixrirex.racegame.viewmodel.RaceGameListener
import disposable.Disposable
import gamedrag.LiveTaskCallback
import liveline.LiveLineDefaults
import liveroom.ChatListener
import liveroom.LiveRoomCallback
import org.json.JSONObject

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback, RaceGameListener {
    var downMic: Boolean = false
    private var binding: FragmentLiveInfoBinding? = null
    private var bizCode: String? = null
    private lateinit var mLiveVM: LiveVM
    private lateinit var mLivePKVm: LivePkVM
    private lateinit var liveInviteVM: LiveInviteVM
    private var memberAdapter: LiveMemberAdapter? = null
    var livePkBinding: LayoutViewstubLivepkingviewBinding? = null

    var hostUserId: Long = 0
    var cameraEnabled: Boolean = false
    var liveListEntity: LiveListEntity? = null
    var discoverSource: Boolean = false

    private var carDisposable: Disposable? = null
    private var roomBasicInfo: LiveRoomBasicInfo? = null
    private var freeCallTimeDisposable: Disposable? = null

    private var clearScreenFlag: Int = 0
    private var isPkMode = false
    private var pkInfo: LivePkInfoEntity? = null
    private var role = LiveRole.AUDIENCE.code
    private var videoChatHelper: SessionManager = SessionManager()
    private var enterEffectManager = EnterTheArenaSpecialEffectsShowManager()
    private var defaultCode: Int = LiveLineDefaults.defaultCode
    private var channelListener: ChatListener? = null
    private var pkLineList = ArrayList<Any>()
    private var pageSize: Int = 20
    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    private var infoMap: MutableMap<Int?, Int?> = LinkedHashMap()
    private var hasPrivateMsgTip: Boolean = false
    private var blockedUserIds = HashSet<Long?>()
    private var isApplyShown = false
    @Volatile
    private var isActive = false
    private lateinit var applyLineVM: LiveApplyLineVM
    private var pkLineVM: LivePKLineVM? = null


    companion object {
        fun newInstance(args: Bundle?): LiveInfoFragment {
            return LiveInfoFragment().apply {
                // Stored as fragment arguments so they are restored when the fragment is
                // recreated.
                arguments = args
            }
        }
    }


    override fun initView(view: View?) {
        channelListener?.onViewInit()
        initMemberList()
        videoChatHelper.attachView(binding?.specialPagGiftView)
        initLiveData()
        setGiftCallbacks()
        initGlobalWinLayout()
        initBannerAndPadding()
        refreshRecommendView()
        binding?.rlMoment?.setOnClickListener(this::onMomentNotifyClick)
        // Posted so the line position is computed after the view has been laid out.
        binding?.viewLine?.post {
            updateViewLinePosition()
        }
        setupGameDragListener()
        binding?.imgMicClose?.setOnClickListener(this)
        binding?.clTopFanContent?.setOnClickListener(this)
        binding?.giftHonorWallDragView?.setOnClickListener(this)
        binding?.clMusic?.setOnClickListener(this)
        binding?.liveHead?.ivFollow?.setOnClickListener(this)
        binding?.liveHead?.rlHead?.setOnClickListener(this)
        binding?.liveHead?.liveNumTv?.setOnClickListener(this)
        enterEffectManager.init(binding?.llSpecialEffectsContent?.specialEffectsEnter)
        binding?.gameDragContainer?.setLiveTaskCallback(object : LiveTaskCallback {
            override fun reportLineViewTime() {
                // Nothing is reported when there is no room info or no line id. The PK report
                // below follows the same rule for pkId.
                val lineId = roomBasicInfo?.lineId ?: return
                val viewType = 3
                pkLineVM?.sendLineViewTimeNotify(lineId, viewType, bizCode)
            }

            override fun reportPkViewTime() {
                val pkId = roomBasicInfo?.pkId ?: return
                mLivePKVm.notifyPkViewTime(pkId, 3, bizCode)
            }

        })
    }

    override fun updateCarList(carIds: List<Long>, carType: Int, carUserPicList: String) {
        binding?.gameDragContainer?.updateRaceUsers(carIds, carType, carUserPicList)
    }

    /**
     * Counts non-overlapping matches by cutting the text after each hit, so "aaaa" with "aa" gives
     * 2, not 3.
     */
    private fun countOccurrences(str: String, substr: String): Int {
        var text = str
        var count = 0
        while (text.contains(substr)) {
            text = text.substring(text.indexOf(substr) + substr.length)
            count++
        }
        return count
    }

    /**
     * Reuses this fragment for a new room, so every per-room field and view must be reset here
     * before the new room's data is fetched.
     */
    fun switchToNextRoom(args: Bundle?) {
        LogUtils.d("scrollToNext mPullStreamSucc set false--->")
        // The stats switch is reported with the role held before the new arguments are parsed.
        if (role == LiveRole.HOST.code) {
            LiveStatsHelper.getInstance().onHostSwitchRoom()
        } else {
            LiveStatsHelper.getInstance().onAudienceSwitchRoom()
        }
        blockedUserIds.clear()
        pkInfo = null
        // Falls back to 0 both when args is null and when the key is absent.
        clearScreenFlag = args?.getInt("key_is_clear_scree") ?: 0
        downMic = false
        hideMusicCover()
        // Old room resources are released before parseArguments replaces the room's fields.
        releaseResources2()
        parseArguments(args)
        resetNewMessageCounts()
        binding?.giftControlLayout?.switchRoom()
        videoChatHelper.switchRoom()
        enterEffectManager.switchRoom()
        binding?.llRankView?.visibility = View.GONE
        binding?.llRankView?.stopSwitchViewAnimator()
        infoMap.clear()
        isPkMode = false
        isApplyShown = false
        livePkBinding?.livePkingView?.hideView()
        livePkBinding?.livePkLiningView?.hideView()
        refreshPk()
        clearMemberList()
        // Runs only after the lists, maps and PK state above are cleared, so the first fetch
        // starts from an empty state.
        initAndFirstFetch()
        refreshRecommendView()
        restoreLiveState()
        isActive = false
        hasPrivateMsgTip = false
        pkLineList.clear()
        resumeSecondPendant()
    }

    fun getRtcRoomFlag(): Int {
        // Returns 0 when no list entity has been set.
        return liveListEntity?.isRtcRoom() ?: 0
    }

    /**
     * Returns an empty array once the binding is gone.
     */
    fun getRoomViews(): Array<View> {
        return binding?.run {
            arrayOf<View>(
                llMsgLayout.root, liveHead.root, rlLiveLabel,
                giftControlLayout, adBannerView, giftHonorWallDragView,
                llSpecialEffectsContent.root, specialPagGiftView,
                gameDragContainer, rechargeDragView,
                clMusic, pendantSecondLayout,pendantThirdLayout, svipDanmakuView
            )
        } ?: emptyArray()
    }

    fun setClearScreenFlag(clearFlag: Int) {
        this.clearScreenFlag = clearFlag
    }

    private fun initBannerAndPadding() {
        binding?.adBannerView?.initBannerList(10, role)
        binding?.liveInfoDragView?.setPadding(
            0, 0, 0, LiveUtils.instance.getTopOffset(
                role
            )
        )
    }

    fun musicPlayingState(playing: String) {
        LogUtils.d("music", " onPlayerRecvSEI musicPlayingState " + playing)
        val length = playing.length
        // Only the exact value "1" counts as playing; any other value, including an empty string,
        // hides and stops the cover.
        if (length > 0 && playing == "1") {
            binding?.clMusic?.visibility = View.VISIBLE
            // Returning here keeps an already playing cover from being restarted.
            if (binding?.ivMusicCover?.playState == 1) {
                return
            }
            binding?.ivMusicCover?.play()
        } else {
            binding?.clMusic?.visibility = View.GONE
            binding?.ivMusicCover?.stop()
        }
    }

    private fun hideAnchorLeave() {
        binding?.llAnchorLeave?.visibility = View.GONE
        scheduleRefresh()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_live_notice_num -> {
                // Tapping is ignored while a CustomDialog is showing, so dialogs do not stack. The
                // other cases below follow the same rule.
                if (CustomDialog.instance.isShowing()) return
                refreshBottomFragment()
            }

            R.id.tv_live_mic_num -> {
                if (CustomDialog.instance.isShowing()) return
                refreshBottomFragment2()
            }

            R.id.clMusic -> {
                //点击去设置音乐列表
                if (role == LiveRole.HOST.code) {
                    SongListFragment.newInstance(1).show(childFragmentManager)
                }
            }

            R.id.cl_top_fan_content -> {
                val bundle = JSONObject()
                bundle.put("bizCode", bizCode)
                bundle.put("toUserId", hostUserId)
                bundle.put("sourceType", "liveRoom")
                AppDialogManage.instance
                    .showLiveFansRankDialog(ActivityUtils.getTopActivity(), bundle.toString())
            }

            R.id.gift_honor_wall_drag_view -> {
                // Also debounced, so a quick second tap does not open the honor wall twice.
                if (CustomDialog.instance.isShowing() || DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                loadGiftHonorWall()
                context?.let {
                    AppDialogManage.instance.showGiftHonorWallDialog(
                        it, hostUserId, bizCode ?: ""
                    )
                }
            }

            R.id.img_mic_close -> {
                if (role == LiveRole.HOST.code) {
                    showOpenMicDialog()
                }
            }

            com.jalmezo.nim.R.id.iv_follow -> mLiveVM.addFollow3(hostUserId, discoverSource, cameraEnabled, bizCode ?: "")

            R.id.live_num_tv -> {
                if (CustomDialog.instance.isShowing()) return
                showInviteListDialog()
            }

            R.id.viewLine -> {
                if (CustomDialog.instance.isShowing()) return
                setBottomState(5)
            }

            R.id.fl_message_chat -> {
                if (CustomDialog.instance.isShowing()) return
                setBottomState(2)
            }

            com.jalmezo.nim.R.id.rl_head -> showUserProfile(hostUserId, LiveRole.HOST.code)

            R.id.tvGiftAll -> {
                if (CustomDialog.instance.isShowing()) return
                delayedRefreshBottom()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // LiveVM, LiveInviteVM and LiveApplyLineVM are scoped to the activity and shared with its
        // other fragments. The two PK view models are scoped to this fragment, so they persist
        // across switchToNextRoom.
        mLiveVM = ViewModelProvider(mActivity).get(LiveVM::class.java)
        liveInviteVM = ViewModelProvider(mActivity).get(LiveInviteVM::class.java)
        mLivePKVm = ViewModelProvider(this).get(LivePkVM::class.java)
        pkLineVM = ViewModelProvider(this).get(LivePKLineVM::class.java)
        applyLineVM = ViewModelProvider(mActivity).get(LiveApplyLineVM::class.java)

        parseArguments(arguments)

        if (SwitchGlobalManage.instance.isShowLiveGame) {
            getRace3DGameSubject().addObserver(gameObserver)
            getBucketLuckyGameSubject().addObserver(gameObserver)
            initRaceGame()
        }
        // An empty or missing "m2249" value keeps pageSize at 20 and leaves the PK status live
        // data untouched.
        val paramsPkValue =
            ConfigManager.getInstance().getString("m2249", "")
        if (!TextUtils.isEmpty(paramsPkValue)) {
            val time: MGuideTime =
                JsonUtil.getInstance().parse(paramsPkValue, MGuideTime::class.java)
            // pageSize comes from filtrationNum whenever the config value is present.
            pageSize = time.filtrationNum
            mLiveVM.getPkStatusLiveData().setValue(time)
        }
    }

}
