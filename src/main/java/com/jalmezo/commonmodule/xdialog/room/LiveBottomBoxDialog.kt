/*
 * Builds a bottom-sheet grid of live-room actions and forwards each tap to a LiveBoxCallBack or to
 * the EventBus. Which entries appear depends on the viewer's role, the page that opened the sheet,
 * the PK or line state, and several user and server switches. The constructor stores these inputs;
 * initView then sets up the grid, fills it through bindMenuData (at once, or after async callbacks
 * on the live page) and may start a one-time share guide overlay. Taps and later badge updates
 * find an item by its label text, so each label must equal the string resource used to look it up.
 * The isShow flag ties the overlay to dismiss: while the overlay is up, dismiss only hides it.
 */
package com.jalmezo.commonmodule.xdialog.room

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.databinding.DialogBoxLiveRoomBinding
import com.jalmezo.commonmodule.entity.EventLivePkLineEnded
import com.jalmezo.commonmodule.entity.GameEntranceEntity
import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity
import com.jalmezo.commonmodule.entity.LiveBoxInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventUnReadCount
import com.jalmezo.commonmodule.game.GameSwitchManage
import com.jalmezo.commonmodule.game.adapter.GroupBottomAdapter
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo
import com.jalmezo.commonmodule.util.HttpCommonRequest
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.widget.dialog.base.fragment.BaseBottomDialogFragment
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig
import kotlin.LazyThreadSafetyMode
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import liveline.LiveLineDefaults
import org.greenrobot.eventbus.ThreadMode
import com.jalmezo.commonmodule.util.ScreenUtils

class LiveBottomBoxDialog : BaseBottomDialogFragment<DialogBoxLiveRoomBinding> {


    /**
     * Used as the context for the grid layout manager.
     */
    private val fragmentActivity: FragmentActivity
    /**
     * Compared with the current user's id: when they are equal a host in a PK gets "end PK",
     * otherwise "exit PK".
     */
    private var ownerId = 0L
    /**
     * Compared with LiveRole codes to choose which entries are built and which events close the
     * sheet.
     */
    private var roleCode = 0
    /**
     * Only the DEFAULT, PKing and MATCHING values add a PK entry; any other value adds none.
     */
    private var pkStatus = -1
    private var pkMode = 0
    private var pkType = 0
    /**
     * Sets the audience join icon, and whether tapping that entry reaches the callback at all.
     */
    private var joinEnabled = true
    /**
     * Last reward state from loadTaskReward; it stays null until a response arrives, and then the
     * tasks tap reports 0.
     */
    private var taskReward: HaseTaskRewardEntity? = null
    /**
     * A value of 1 enables the party layout entry and, together with the user's diamond VIP flag,
     * the mic-frame entry.
     */
    private var layoutMode = 0
    /**
     * Only 1 adds the red-packet entry, and only on the non-live page.
     */
    private var redPacketFlag: Int = 0
    /**
     * Only sets the grid's alpha: 0.5 when above 6, otherwise 1.
     */
    private var itemCount: Int = 0
    /**
     * Value 1 routes share taps to the svip share callback and is required for the share guide.
     */
    private var shareFlag: Int = 0
    /**
     * Value 1 lets audience and guest menus show the share entry; value 0 suppresses the share
     * guide.
     */
    private var shareType: Int = 1
    /**
     * True while the share guide overlay is showing; dismiss checks it to hide the overlay instead
     * of closing the sheet.
     */
    private var isShow = false

    /**
     * Sent to the line-permission check for non-host viewers on the live page.
     */
    private var bizCode: String = ""
    /**
     * The value "LiveBottomFragment" chooses the live-page menu and the music event path; any
     * other value uses the fixed party menus.
     */
    private var fromPage: String = ""

    /**
     * Callback fixed at construction; initView copies it into liveBoxCallBack.
     */
    private val mLiveBoxCallBack: LiveBoxCallBack

    /**
     * Target of every tap dispatch; initView overwrites it with mLiveBoxCallBack each time the
     * view is created.
     */
    var liveBoxCallBack: LiveBoxCallBack? = null


    /**
     * Only the activity and the callback are required; every other argument has a default. For
     * example, passing just those two builds a role-0 menu with joining enabled and shareType 1.
     */
    constructor(
        fragmentActivity: FragmentActivity,
        isJoin: Boolean = true,
        layoutMode: Int = 0,
        roleCode: Int = 0,
        itemCount: Int = 0,
        wherePage: String = "",
        pkStatus: Int = -1,
        pkType: Int = 0,
        bizCode: String = "",
        ownerId: Long = 0L,
        pkMode: Int = 0,
        redState: Int = 0,
        isShare: Int = 0,
        shareType: Int = 1,
        mLiveBoxCallBack: LiveBoxCallBack
    ) {
        this.fragmentActivity = fragmentActivity
        this.mLiveBoxCallBack = mLiveBoxCallBack
        this.joinEnabled = isJoin
        this.layoutMode = layoutMode
        this.roleCode = roleCode
        this.redPacketFlag = redState
        this.itemCount = itemCount
        this.fromPage = wherePage
        this.pkStatus = pkStatus
        this.pkMode = pkMode
        this.pkType = pkType
        this.bizCode = bizCode
        this.ownerId = ownerId
        this.shareFlag = isShare
        this.shareType = shareType
    }

    /**
     * Built once on first access without synchronization: a transparent background and a fixed
     * 360dp height, with the percentage height cleared.
     */
    private val boxDialogConfig: DialogConfig by lazy(LazyThreadSafetyMode.NONE) {
        DialogConfig.bottomDialog().apply {
            backgroundDrawable = ColorDrawable(Color.parseColor("#00000000"))
            height = ScreenUtils.dp2px(360f)
            heightPercentage = null
        }
    }

    override fun getDialogConfig(): DialogConfig = boxDialogConfig

    override fun getLayoutResId(): Int = R.layout.dialog_box_live_room

    /**
     * A single adapter instance for the dialog's lifetime; bindMenuData swaps its whole list with
     * replaceData.
     */
    private val boxAdapter by lazy {
        GroupBottomAdapter()
    }

    /**
     * Created lazily on the main looper; onDestroyView clears its queue.
     */
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun initView() {
        // Restores the callback for this view instance before any tap can be dispatched.
        liveBoxCallBack = mLiveBoxCallBack
        setupRecycler()
        // In right-to-left languages the logo is mirrored horizontally by rotating it 180 degrees
        // around the Y axis.
        if (LanguageUtil.isNeedRtl()) {
            dataBinding.ivLogo?.apply {
                rotationY = 180f
            }
        }
        // Runs after setupRecycler, so the guide's posted position lookup finds whatever list the
        // adapter holds by then.
        setupShareGuide()
    }

    override fun initData() {}

    override fun regEventBus(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token tells Handler to remove every pending callback and message.
        uiHandler.removeCallbacksAndMessages(null)
    }

    private fun setupRecycler() {
        // Four columns, so for example nine entries fill two full rows and one item on a third.
        dataBinding.recycleLiveBox.layoutManager = GridLayoutManager(fragmentActivity, 4)
        dataBinding.recycleLiveBox.setHasFixedSize(true)
        // For example, itemCount 7 gives alpha 0.5, while 6 or fewer keeps full opacity.
        val alpha = if (itemCount > 6) 0.5f else 1f
        boxAdapter.setLayoutAlpha(alpha)
        // With no item animator, notifyDataSetChanged and notifyItemChanged redraw items without
        // change animations.
        dataBinding.recycleLiveBox.itemAnimator = null
        dataBinding.recycleLiveBox.adapter = boxAdapter

        // Fills the list either at once or later from async callbacks, depending on fromPage.
        bindMenuData()

        // Resolves the tapped entry by comparing its label with each string resource. A label that
        // matches no branch does nothing, but dismiss still runs.
        boxAdapter.setOnItemClickListener { group, view, item, i ->
            item as LiveBoxInfo
            when (item.liveBoxName) {
                resources.getString(R.string.label_live_room_background) -> {
                    liveBoxCallBack?.onRoomBackgroundClick()
                }

                resources.getString(R.string.label_message) -> {
                    liveBoxCallBack?.onMessageClick()
                }

                resources.getString(R.string.lucky_28) -> {
                    liveBoxCallBack?.onLucky28Click()
                }

                resources.getString(R.string.chamet_race) -> {
                    liveBoxCallBack?.onRaceClick()
                }

                resources.getString(R.string.top_up) -> {
                    liveBoxCallBack?.onTopUpClick()
                }

                resources.getString(R.string.top_wheel) -> {
                    liveBoxCallBack?.onTopWheelClick()
                }

                resources.getString(R.string.lucky_28_pro) -> {
                    liveBoxCallBack?.onLucky28ProClick()
                }

                resources.getString(R.string.label_lucky_slots) -> {
                    liveBoxCallBack?.onLuckySlotsClick()
                }

                resources.getString(R.string.label_title_live_single_pk) -> {
                    liveBoxCallBack?.onSinglePkClick()
                }

                resources.getString(R.string.label_party_layout) -> {
                    liveBoxCallBack?.onPartyLayoutClick()
                }

                resources.getString(R.string.label_live_music) -> {
                    // On the live page the tap becomes a global EventBus event; on other pages it
                    // goes to the callback.
                    if (fromPage == "LiveBottomFragment") {
                        EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_BOTTOM_CLICK_MUSIC_BTN))
                    } else {
                        liveBoxCallBack?.onMusicClick()
                    }
                }

                resources.getString(R.string.mine_label_settings) -> {
                    liveBoxCallBack?.onSettingsClick()
                }

                resources.getString(R.string.label_tasks) -> {
                    // A missing reward or hasTaskRewardNew 0 passes 0; for example,
                    // hasTaskRewardNew 1 passes 1.
                    if (taskReward == null || (taskReward != null && taskReward?.hasTaskRewardNew == 0)) {
                        liveBoxCallBack?.onTasksClick(0)
                    } else {
                        liveBoxCallBack?.onTasksClick(1)
                    }
                }

                resources.getString(R.string.live_room_setting_aud_join)

                -> {
                    // When joining is disabled the tap is ignored, but the sheet is still
                    // dismissed below.
                    if (joinEnabled) {
                        liveBoxCallBack?.onAudienceJoinClick()

                    }

                }

                resources.getString(R.string.live_join_line)

                    -> {
                    liveBoxCallBack?.onJoinLineClick()
                }

                resources.getString(R.string.label_share) -> {
                    // The svip share path is taken only when shareFlag is exactly 1.
                    if (shareFlag == 1) {
                        liveBoxCallBack?.onSvipShareClick()
                    } else {
                        liveBoxCallBack?.onShareClick()
                    }
                }

                resources.getString(R.string.label_Translation) -> {
                    liveBoxCallBack?.onTranslationClick()
                }

                resources.getString(R.string.label_send_gifts) -> {
                    // The gift panel is reached through EventBus rather than the callback.
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_BOTTOM_CLICK_SEND_GIFT))
                }

                resources.getString(R.string.end_pk) -> {
                    // The same "end PK" label leads to the single-PK action when functionType is 0
                    // and to the exit action otherwise.
                    if (item.functionType == 0) {
                        liveBoxCallBack?.onSinglePkClick()
                    } else {
                        liveBoxCallBack?.onExitPkClick()
                    }
                }

                resources.getString(R.string.exit_pk) -> {
                    liveBoxCallBack?.onExitPkClick()
                }

                resources.getString(R.string.pk) -> {
                    // A PK tap with a non-zero functionType has no effect other than dismissing.
                    if (item.functionType == 0) {
                        liveBoxCallBack?.onSinglePkClick()
                    }
                }

                resources.getString(R.string.exit_line) -> {
                    liveBoxCallBack?.onExitLineClick()
                }

                //红包
                resources.getString(R.string.red_packet_title) -> {
                    liveBoxCallBack?.onRedPacketClick()
                }

                //svip头像框
                resources.getString(R.string.label_party_mic_frame) -> {
                    liveBoxCallBack?.onMicFrameClick()
                }

            }
            // If the share overlay is showing, this only hides the overlay and the sheet stays
            // open.
            dismiss()
        }

        // Tapping the empty area above the grid closes the sheet, under the same overlay rule as
        // dismiss.
        dataBinding.topSpace.setOnClickListener {
            dismiss()
        }
    }


    private fun addMicFrameItem(data: ArrayList<LiveBoxInfo>) {
        // Added only in layout mode 1 for users whose diamond VIP flag is 1. The badge count is
        // read from shared preferences and defaults to 1.
        if (layoutMode == 1 && User.get().me.showDiamondVipFlag == 1) {
            data.add(
                LiveBoxInfo(
                    R.drawable.icon_party_mic_frame,
                    resources.getString(R.string.label_party_mic_frame),
                    SPUtils.get(BaseApplication.getInstance(), "key_svip_mic_frame", 1) as Int
                )
            )
        }
    }

    override fun dismiss() {
        // The first dismiss while the overlay is up only hides it; setBoxVisible clears isShow, so
        // the next dismiss closes the sheet.
        if (isShow) {
            setBoxVisible(false)
            return
        }
        super.dismiss()
    }

    /**
     * Builds the live-page menu in display order: host PK or line entry and send gifts, join line,
     * message, share, tasks, top up, host music and settings, translation, then game entrances.
     * The has_new_game argument is not read.
     */
    private fun getData(
        entranceEntities: ArrayList<GameEntranceEntity>,
        has_new_game: Boolean,
        updateNow: Boolean
    ): ArrayList<LiveBoxInfo> {
        val data = ArrayList<LiveBoxInfo>()

        // Only hosts get a PK or line entry. For example, with pkType NONE, single PK mode and
        // status DEFAULT, a host gets "PK" followed by send gifts.
        if (roleCode == LiveRole.HOST.code) {
            if (pkType == LiveLineDefaults.LINE_TYPE_PK) {
                // The room owner ends the PK; any other host in it can only exit.
                if (ownerId == User.get().me.userId) {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.live_icon_pk_end,
                            resources.getString(R.string.end_pk)
                        )
                    )
                } else {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.live_icon_pk_exit,
                            resources.getString(R.string.exit_pk)
                        )
                    )
                }
            } else if (pkType == LiveLineDefaults.LINE_TYPE_LINE) {
                data.add(
                    LiveBoxInfo(
                        R.drawable.live_icon_line_exit,
                        resources.getString(R.string.exit_line)
                    )
                )
            } else if (pkType == LiveLineDefaults.LINE_TYPE_NONE && pkMode == LiveLineDefaults.PK_MODE_SINGLE) {
                if (pkStatus == LivePkStatus.DEFAULT.status) {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.live_icon_pk_v3,
                            resources.getString(R.string.pk),
                            pkStatus = pkStatus
                        )
                    )
                } else if (pkStatus == LivePkStatus.PKing.status) {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.live_icon_pk_end,
                            resources.getString(R.string.end_pk),
                            pkStatus = pkStatus
                        )
                    )
                } else if (pkStatus == LivePkStatus.MATCHING.status) {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.live_icon_pk,
                            resources.getString(R.string.pk),
                            pkStatus = pkStatus
                        )
                    )
                }
            }
            data.add(
                LiveBoxInfo(
                    R.drawable.chat_icon_gift_selector,
                    resources.getString(R.string.label_send_gifts),
                )
            )
        }

        // True only when the permission check for a non-host viewer allows applying to the line;
        // hosts always pass false.
        if (updateNow) {
            data.add(
                LiveBoxInfo(
                    R.drawable.live_join_line,
                    resources.getString(R.string.live_join_line)
                )
            )
        }

        // The message badge starts from the stored unread count, with 0 as default, and is updated
        // later by EventUnReadCount.
        data.add(
            LiveBoxInfo(
                R.drawable.party_bottom_icon_message,
                resources.getString(R.string.label_message),
                SPUtils.get(Utils.getApp(), "key_unread_message_count", 0) as Int
            )
        )

        data.add(
            LiveBoxInfo(
                R.drawable.live_share_bottom,
                resources.getString(R.string.label_share)
            )
        )

        // Hosts always see tasks when the user flag allows it, but the reward badge is fetched
        // only for male users.
        if (User.get().me.isShowTask == 1) {
            if (roleCode == LiveRole.HOST.code || User.get().isMale()) {
                data.add(
                    LiveBoxInfo(
                        R.drawable.live_bottom_ic_tasks,
                        Utils.getApp().resources.getString(R.string.label_tasks)
                    )
                )
                if (User.get().isMale()) {
                    loadTaskReward()
                }
            }
        }

        data.add(
            LiveBoxInfo(
                R.drawable.chat_icon_topup,
                resources.getString(R.string.top_up)
            )
        )
        if (roleCode == LiveRole.HOST.code) {
            data.add(
                LiveBoxInfo(
                    R.drawable.music_icon,
                    resources.getString(R.string.label_live_music)
                )
            )
            data.add(
                LiveBoxInfo(
                    R.drawable.party_bottom_icon_settings,
                    resources.getString(R.string.mine_label_settings)
                )
            )
        }

        // The live translation switch is used here; the party menu checks the party switch
        // instead.
        if (SwitchGlobalManage.isTranslationLive()) {
            data.add(
                LiveBoxInfo(
                    R.drawable.icon_manager_translation,
                    resources.getString(R.string.label_Translation)
                )
            )
        }

        // Maps game types 2, 6, 7, 8 and 16 to their entries in the order the server list gives
        // them, carrying each recommendFlag. Any other type is skipped.
        for (i in entranceEntities) {
            when (i.gameType) {
                2 -> {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.all_game_icon_race_game,
                            resources.getString(R.string.chamet_race),
                            recommendFlag = i.recommendFlag
                        )
                    )
                }

                6 -> {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.lucky_chat_icon_entrance,
                            resources.getString(R.string.label_lucky_slots),
                            recommendFlag = i.recommendFlag

                        )
                    )
                }

                7 -> {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.all_game_icon_top_wheel,
                            resources.getString(R.string.top_wheel),
                            recommendFlag = i.recommendFlag

                        )
                    )
                }

                8 -> {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.all_game_icon_bucket_lucky,
                            resources.getString(R.string.lucky_28),
                            recommendFlag = i.recommendFlag

                        )
                    )
                }
                16 -> {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.all_game_icon_lucky_28_pro,
                            resources.getString(R.string.lucky_28_pro),
                            recommendFlag = i.recommendFlag
                        )
                    )
                }
            }
        }

        return data
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUnReadCount) {
        // Runs on the main thread. If the message entry is not in the list yet, the new count is
        // dropped.
        LogUtils.d("HomeTb EventUnReadCount  ${event.unReadText}")
        boxAdapter.data.find { it.liveBoxName == resources.getString(R.string.label_message) }
            ?.let {
                it.unReadCount = event.unRead
                boxAdapter.notifyDataSetChanged()
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineEnded) {
        // Non-hosts close the sheet on any PK or line end. Hosts close it only when the event is
        // single; for example, a host with isSingle false keeps it open.
        if (roleCode != LiveRole.HOST.code || event.isSingle) {
            dismiss()
        }
    }

    private fun setupShareGuide() {
        // Reads the one-time flag: value 1 means the guide was already shown.
        val guideShown = com.blankj.utilcode.util.SPUtils.getInstance()
            .getInt("svip_party_show_share_guide", 0)
        val binding = dataBinding
        // All three conditions must hold. For example, shareFlag 1, shareType 2 and a flag of 0
        // show the guide, while shareType 0 hides it.
        val shouldShow = shareFlag == 1 && shareType != 0 && guideShown != 1

        if (!shouldShow) {
            binding.svipTipTopLayout.visibility = View.GONE
            binding.svipIndicator.visibility = View.GONE
            return
        }

        // The flag is saved before the guide is positioned, so the guide is attempted at most once
        // even if positioning later hides it.
        com.blankj.utilcode.util.SPUtils.getInstance().put("svip_party_show_share_guide", 1)

        binding.svipTopBg.background = BackgroundDrawableFactory.svipShareTopBackground()
        binding.bgDialogShadow.background = BackgroundDrawableFactory.dialogShadowBackground()

        // Inside the guide, tapping the root closes the sheet (or hides the overlay first), while
        // tapping the shadow only hides the overlay.
        binding.clRoot.setOnClickListener { dismiss() }
        binding.bgDialogShadow.setOnClickListener { setBoxVisible(false) }

        // Posting waits until the root has been laid out, so screen positions can be measured.
        binding.clRoot.post { updateIndicatorPosition() }
    }

    private fun loadTaskReward() {
        // The response may arrive after the dialog is detached; isAdded stops a late result from
        // touching views, and a null reward is ignored.
        HttpCommonWrapper.getHasTaskReward().subscribe { taskReward ->
            if (!isAdded) return@subscribe
            taskReward?.let { updateTaskRewardState(it) }
        }
    }

    private fun bindMenuData() {
        // The live page loads game entrances for scene 1 asynchronously. Every other page builds a
        // fixed list for the role right away.
        if (fromPage == "LiveBottomFragment") {
            GameSwitchManage.loadEntrances(1) { games, isLocal ->
                if (!isAdded) return@loadEntrances
                // Hosts build the menu at once and then refresh the send-gifts new-state; other
                // roles wait for the line check.
                if (roleCode == LiveRole.HOST.code) {
                    boxAdapter.replaceData(
                        getData(
                            games,
                            isLocal,
                            false
                        )
                    )
                    rebindGiftsStatus()
                } else {
                    // The check's boolean becomes updateNow, which adds the join-line entry only
                    // when it is true.
                    HttpCommonRequest.checkCanApplyLine(bizCode) {
                        if (!isAdded) return@checkCanApplyLine
                        boxAdapter.replaceData(
                            getData(
                                games,
                                isLocal,
                                updateNow = it
                            )
                        )
                    }
                }
            }
        } else {
            val data = arrayListOf<LiveBoxInfo>()
            // Audience menu: join, message, share when shareType is 1, tasks for male users, top
            // up.
            if (roleCode == LiveRole.AUDIENCE.code) {
                data.add(
                    LiveBoxInfo(
                        if (joinEnabled) R.drawable.ic_party_aud_join
                        else R.drawable.ic_party_aud_join_wait,
                        resources.getString(R.string.live_room_setting_aud_join)
                    )
                )

                data.add(
                    LiveBoxInfo(
                        R.drawable.party_bottom_icon_message,
                        resources.getString(R.string.label_message),
                        SPUtils.get(Utils.getApp(), "key_unread_message_count", 0) as Int
                    )
                )
                if (shareType == 1) {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.live_share_bottom,
                            resources.getString(R.string.label_share)
                        )
                    )
                }
                // Unlike the live page, audience members get tasks only when male.
                if (User.get().me.isShowTask == 1) {
                    if (User.get().isMale()) {
                        data.add(
                            LiveBoxInfo(
                                R.drawable.live_bottom_ic_tasks,
                                Utils.getApp().resources.getString(R.string.label_tasks)

                            )
                        )
                        loadTaskReward()
                    }
                }
                data.add(
                    LiveBoxInfo(R.drawable.chat_icon_topup, resources.getString(R.string.top_up))
                )
            } else if (roleCode == LiveRole.HOST.code) {
                // The background badge count defaults to 1 when nothing has been stored.
                data.add(
                    LiveBoxInfo(
                        R.drawable.party_bottom_icon_backgroud,
                        resources.getString(R.string.label_live_room_background),
                        SPUtils.get(
                            BaseApplication.getInstance(),
                            "key_unread_live_room_bg",
                            1
                        ) as Int
                    )
                )
                addMicFrameItem(data)
                if (layoutMode == 1) {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.party_bottom_icon_layout,
                            resources.getString(R.string.label_party_layout)
                        )
                    )
                }
                data.add(
                    LiveBoxInfo(
                        R.drawable.party_bottom_icon_message,
                        resources.getString(R.string.label_message),
                        SPUtils.get(Utils.getApp(), "key_unread_message_count", 0) as Int
                    )
                )

                data.add(
                    LiveBoxInfo(
                        R.drawable.live_share_bottom,
                        resources.getString(R.string.label_share)
                    )
                )

                if (User.get().isMale() && User.get().me.isShowTask == 1) {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.live_bottom_ic_tasks,
                            Utils.getApp().resources.getString(R.string.label_tasks)

                        )
                    )
                    loadTaskReward()
                }
                data.add(
                    LiveBoxInfo(R.drawable.chat_icon_topup, resources.getString(R.string.top_up))
                )

                data.add(
                    LiveBoxInfo(R.drawable.music_icon, resources.getString(R.string.label_live_music))
                )
                data.add(
                    LiveBoxInfo(
                        R.drawable.party_bottom_icon_settings,
                        resources.getString(R.string.mine_label_settings)
                    )
                )
            } else if (roleCode == LiveRole.GUEST.code) {
                addMicFrameItem(data)
                data.add(
                    LiveBoxInfo(
                        R.drawable.party_bottom_icon_message,
                        resources.getString(R.string.label_message),
                        SPUtils.get(Utils.getApp(), "key_unread_message_count", 0) as Int
                    )
                )
                if (shareType == 1) {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.live_share_bottom,
                            resources.getString(R.string.label_share)
                        )
                    )
                }
                if (User.get().isMale() && User.get().me.isShowTask == 1) {
                    data.add(
                        LiveBoxInfo(
                            R.drawable.live_bottom_ic_tasks,
                            Utils.getApp().resources.getString(R.string.label_tasks)

                        )
                    )
                    loadTaskReward()
                }

                data.add(
                    LiveBoxInfo(R.drawable.chat_icon_topup, resources.getString(R.string.top_up))
                )

                data.add(
                    LiveBoxInfo(
                        R.drawable.party_bottom_icon_settings,
                        resources.getString(R.string.mine_label_settings)
                    )
                )

            }
            // Checked for all roles on this path after the role entries, so translation and the
            // red packet always come last.
            if (SwitchGlobalManage.isTranslationParty()) {
                data.add(
                    LiveBoxInfo(
                        R.drawable.icon_manager_translation,
                        resources.getString(R.string.label_Translation)
                    )
                )
            }
            if (redPacketFlag == 1) {
                data.add(
                    LiveBoxInfo(
                        R.drawable.red_packet_setting_icon,
                        resources.getString(R.string.red_packet_title)
                    )
                )
            }

            boxAdapter.replaceData(data)
        }
    }


    /**
     * 更新分享ICON的位置
     */
    fun updateIndicatorPosition() {
        // A delayed retry can run after the fragment is detached, so this returns early in that
        // case.
        if (!isAdded) return
        val binding = dataBinding
        val recyclerView = binding.recycleLiveBox

        // 找到分享图标的位置
        val shareIndex = boxAdapter.data.indexOfFirst {
            it.liveBoxName == resources.getString(R.string.label_share)
        }

        if (shareIndex == -1) {
            binding.svipTipTopLayout.visibility = View.GONE
            binding.svipIndicator.visibility = View.GONE
            return
        }


        val lm = recyclerView.layoutManager
        val shareView = lm?.findViewByPosition(shareIndex)

        // The item exists in the data but has not been laid out yet; the retry repeats every 100ms
        // until the view appears or the fragment is detached.
        if (shareView == null) {
            // view 还没渲染完，局部再试一次
            recyclerView.postDelayed({
                retryIndicatorPosition()
            }, 100)
            return
        }

        val shareLoc = IntArray(2)
        shareView.getLocationOnScreen(shareLoc)

        val rootLoc = IntArray(2)
        binding.clRoot.getLocationOnScreen(rootLoc)

        // The horizontal center and the top of the share item relative to the root. For example,
        // share at x=300 with width 100 and root at x=0 gives relX 350.
        val relX = shareLoc[0] + shareView.width / 2 - rootLoc[0]
        val relY = shareLoc[1] - rootLoc[1]
        binding.indicatorContainer.post {
            animateIndicatorIn(binding, relX, relY)
        }
    }

    private fun retryIndicatorPosition() {
        updateIndicatorPosition()
    }

    /**
     * Places the indicator over the share item and the tip above it, marks the overlay as shown,
     * then fades in the shadow and slides the indicator up. The tip fades in only after the slide
     * ends.
     */
    private fun animateIndicatorIn(
        binding: DialogBoxLiveRoomBinding,
        relX: Int,
        relY: Int
    ) {
        val indicatorWidth = ScreenUtils.dp2px(80f)
        val boxHeight = binding.clRoot.height

        val topOffset = ScreenUtils.dp2px(4f)
        val shareCenterOffset = ScreenUtils.dp2px(76f)
        val tipHeight = ScreenUtils.dp2px(44f)

        // Subtracting half the 80dp width centers the indicator on relX.
        binding.indicatorContainer.translationX = (relX - indicatorWidth / 2).toFloat()

        // Distance from the share item's top to the box bottom. For example, box height 1000 and
        // relY 600 give 400; at a density of 3 this yields indicator Y -(400-228)-12 = -184 and
        // tip Y -(400+132)-12 = -544.
        val shareTopFromBottom = boxHeight - relY
        binding.indicatorContainer.translationY =
            -(shareTopFromBottom - shareCenterOffset).toFloat() - topOffset
        binding.svipTipTopLayout.translationY =
            -(shareTopFromBottom + tipHeight).toFloat() - topOffset

        // 显示状态
        isShow = true
        binding.bgDialogShadow.alpha = 0f
        binding.bgDialogShadow.visibility = View.VISIBLE
        binding.bgDialogShadow.animate()
            .alpha(1f)
            .setDuration(200)
            .start()
        binding.indicatorContainer.visibility = View.VISIBLE
        binding.svipShareIcon.alpha = 1f
        binding.svipShareIcon.visibility = View.VISIBLE
        binding.svipShareText.alpha = 1f
        binding.svipShareText.visibility = View.VISIBLE
        binding.svipIndicator.visibility = View.VISIBLE
        // Starts 60dp below its final spot and slides up to 0 over 500ms.
        binding.svipIndicator.translationY = ScreenUtils.dp2px(60f).toFloat()
        binding.svipIndicator.animate()
            .translationY(0f)
            .setDuration(500)
            .withEndAction { animateTipIn(binding) }
            .start()
    }


    /**
     * Started from the indicator's end action, so the tip appears only after the slide completes.
     */
    private fun animateTipIn(binding: DialogBoxLiveRoomBinding) {
        binding.svipTipTopLayout.alpha = 0f
        binding.svipTipTopLayout.visibility = View.VISIBLE
        binding.svipTipTopLayout.animate()
            .alpha(1f)
            .setDuration(500)
            .start()

    }


    /**
     * Stores the reward for the tasks tap and sets the tasks badge to 1 only when hasTaskRewardNew
     * is 1, refreshing just that row. If no tasks entry exists, only the stored reward changes.
     */
    fun updateTaskRewardState(taskReward: HaseTaskRewardEntity) {
        this.taskReward = taskReward
        boxAdapter.data.forEachIndexed { i, it ->
            if (it.liveBoxName == resources.getString(R.string.label_tasks)) {
                if (taskReward.hasTaskRewardNew == 1) {
                    it.unReadCount = 1
                } else {
                    it.unReadCount = 0
                }
                boxAdapter.notifyItemChanged(i)
            }
        }
    }

    fun setBoxVisible(visible: Boolean, animated: Boolean = true) {
        // Set before the views change, so dismiss reflects the new state even while a fade is
        // still running.
        isShow = visible

        val binding = dataBinding

        val views = listOf(
            binding.bgDialogShadow,
            binding.indicatorContainer,
            binding.svipTipTopLayout
        )

        if (visible) {
            // Pending animations are cancelled so an unfinished fade-out's end action cannot hide
            // the views again.
            views.forEach {
                it.animate().cancel()
                it.alpha = 1f
                it.visibility = View.VISIBLE
            }
        } else {
            // An animated hide fades the views for 100ms and marks them GONE at the end; otherwise
            // they are hidden at once.
            if (animated) {
                views.forEach { view ->
                    view.animate()
                        .alpha(0f)
                        .setDuration(100)
                        .withEndAction { view.visibility = View.GONE }
                        .start()
                }
            } else {
                views.forEach { view ->
                    view.animate().cancel()
                    view.alpha = 0f
                    view.visibility = View.GONE
                }
            }
        }
    }

    private fun rebindGiftsStatus() {
        // Asks for new-gift state for scene 3 and marks the send-gifts entry as selected when new.
        // That entry exists only in the host live-page list this is called from.
        NewGiftsStatusRepo.getInstance().fetchSceneNewGifts(3, this) { new ->
            boxAdapter.data.find {
                it.liveBoxName == resources.getString(R.string.label_send_gifts)
            }?.let {
                it.selected = new
                boxAdapter.notifyDataSetChanged()
            }
        }

    }

}
