/*
 * Runs the setup screen shown before a party room goes live. The user picks video (1), audio (2)
 * or game (3) mode, a game type, a private VIP flag, a cover and background music, then starts the
 * room through the activity-scoped LiveRoomVM. onCreate creates the view model and seat helper,
 * and onCreateView inflates the binding. onViewCreated reads the intent extras and requests the
 * game list. That async callback fills the game grid and restores the last mode through
 * switchAvType, which swaps views, binds the camera preview and loads the backdrop. goLive sends
 * startLive with flags built from this state, and onDestroy stops the preview and drops the
 * request.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import canvas.VideoCanvas
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.caltaro.renderer.widget.BeautyBottomDialog
import com.caltaro.renderer.widget.BeautyDownloadDialog
import com.caltaro.renderer.widget.StickerBottomDialog
import com.jalmezo.chat.databinding.FragmentLiveRoomPrepareBinding
import com.jalmezo.chat.entity.LiveRoomBackGroundItemEntity
import com.jalmezo.chat.entity.PartyGameTypeEntity
import com.jalmezo.chat.music.BgmMusicRepo
import com.jalmezo.chat.party.adapter.PartyGameTypeAdapter
import com.jalmezo.chat.party.blockme.BlockMeDialogHelper
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.BlockMeUtils
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.view.ViewUtil
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.PartyVipTipDialog
import com.jalmezo.nim.R
import com.jalmezo.shortvideo.R as ShortR
import com.jalmezo.videochat.utils.FastMatchManager
import com.jalmezo.videochat.zegobase.ZegoEngine
import seat.PartyLayoutHelper
import im.zego.zegoexpress.constants.ZegoViewMode
import com.lxj.xpopup.XPopup
import drawable.BackgroundDrawableFactory
import navigation.UserProfileNavigator
import prefs.PreferenceUtil
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp

class LiveRoomPrepareFragment : BaseMvvmFragment(), View.OnClickListener {

    /**
     * Null until onCreateView inflates the layout, so every access goes through ?. and becomes a
     * no-op before that.
     */
    private var binding: FragmentLiveRoomPrepareBinding? = null

    private lateinit var mLiveRoomVM: LiveRoomVM
    /**
     * Read from the intent in onViewCreated; updateCoverStatus styles values 0, 1 and 2 and leaves
     * other values unstyled.
     */
    private var coverStatus = 0
    /**
     * Id of the selected game. Value 15 switches both the preview layout and the startLive
     * arguments.
     */
    var gameType: Int = 0
    /**
     * Position in the current game list of the item whose isSelect is true, used to clear the old
     * highlight on a new pick.
     */
    private var selectedGameIndex: Int = 0
    /**
     * Mirrors the saved music status for slot 2 so the music button knows which way to toggle.
     */
    private var musicPlaying = false

    private var partyLayoutHelper: PartyLayoutHelper? = null
    private var partyGameTypeAdapter: PartyGameTypeAdapter? = null
    /**
     * True from the startLive call until its callback runs, so goLive ignores taps while a start
     * request is pending.
     */
    private var isStarting = false
    private var gameListDisposable: Disposable? = null
    private var gameListLoaded = false
    /**
     * Cover URL from the "partyPostUrl" extra, or the user's own picture when that extra is
     * missing.
     */
    private var coverUrl = ""

    /**
     * -1 matches no mode, so the first switchAvType call always goes through whatever value it
     * gets.
     */
    private var avType = -1
    /**
     * Never reassigned in this class; passed to the seat layout and to every startLive call.
     */
    private var roomType = 1
    /**
     * Maps an av type to the backdrop URL the server marked as chosen, so returning to a mode
     * skips the request. A null backdropPic is stored as an empty string, which switchAvType
     * treats as missing and requests again.
     */
    private var bgCache = mutableMapOf<Int, String>()
    /**
     * Main-looper handler used to delay the game-guide animation.
     */
    private val uiHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    companion object {
        fun newInstance(args: Bundle?): LiveRoomPrepareFragment {
            val fragment = LiveRoomPrepareFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stops the camera preview bound by startPreview before the hosting activity finishes.
     */
    private fun exitRoom() {
        ZegoEngine.getInstance().stopPreview()
        activity?.finish()
    }

    /**
     * Posts the av type and loads the first backdrop with chooseFlag 1 into imgBg, caching its
     * URL. If no item is flagged or the request fails, it falls back to a bundled drawable, which
     * exists only for types 1 and 2. A game-mode failure therefore leaves the previous background.
     * The life(this) call ties the subscription to this fragment's lifecycle.
     */
    private fun getLiveRoomBackGroundList(partyAvType: Int) {
        val dispatcher: (List<LiveRoomBackGroundItemEntity>) -> Unit = { list ->
            var handled = false
            for (bg in list) {
                if (bg.chooseFlag == 1) {
                    ImageUtil.instance
                        .loadImage(mContext, bg.backdropPic, binding?.imgBg)
                    bgCache[partyAvType] = bg.backdropPic ?: ""
                    handled = true
                    break
                }
            }
            if (!handled) {
                setBackgroundByAvType(partyAvType)
            }
        }
        RxHttp.postEncryptJson("/live/backdrop/getAllBackdropList")
                .add("avType", partyAvType)
                .toObservableResponseList(LiveRoomBackGroundItemEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .life(this).subscribe({ dispatcher(it) }, OnError {
            setBackgroundByAvType(partyAvType)
        })
    }

    /**
     * Starts the room unless a tap came within 1000 ms or a start is already pending. Any running
     * fast match is stopped first.
     */
    private fun goLive() {
        if (!DoubleClickUtil.isDoubleClick(1000) && !isStarting) {
            FastMatchManager.getInstance().stopMatch()
            // 1 when the VIP switch is on. Saving it lets restoreVipSwitch turn the switch back on
            // next time.
            val isPrivatePartyRoom = if (binding?.switchVipBtn?.isChecked == true) 1 else 0
            println("privateTag ${"开播 isPrivatePartyRoom:" + isPrivatePartyRoom}")
            SPUtils.getInstance().put("svip_party_switch_on", isPrivatePartyRoom)
            // Game mode passes the selected gameType. The fourth argument is 2 for game 15 and -1
            // otherwise. Every other mode, including the initial -1, passes avType with game 0.
            when (avType) {
                3 -> {
                    if (gameType == 15) {
                        // Starting game 15 counts as having seen its guide, so the grid no longer
                        // shows it.
                        SPUtils.getInstance().put("party_room_show_game_guide_on_game", 1)
                        isStarting = true
                        mLiveRoomVM.startLive(1, 1, gameType, 2, roomType, isPrivatePartyRoom) {
                            // Only the game-15 path routes the result pair through
                            // checkStartLiveError. The other paths just toast a non-empty message.
                            isStarting = false
                            checkStartLiveError(it)
                        }
                    } else {
                        isStarting = true
                        mLiveRoomVM.startLive(1, 1, gameType, -1, roomType, isPrivatePartyRoom) {
                            if (!TextUtils.isEmpty(it.second)) {
                                ToastUtils.showCenterTost(it.second)
                            }
                            isStarting = false
                        }
                    }
                }
                else -> {
                    isStarting = true
                    mLiveRoomVM.startLive(1, avType, 0, -1, roomType, isPrivatePartyRoom) {
                        if (!TextUtils.isEmpty(it.second)) {
                            ToastUtils.showCenterTost(it.second)
                        }
                        isStarting = false
                    }
                }
            }
        }
    }

    /**
     * Binds the shared seat layout in prepare mode, then shrinks the four battle seats to 75%.
     * updatePreviewVisibility later scales seat 0 again to 46%.
     */
    fun initPartySeats() {
        binding?.container?.root?.let {
            partyLayoutHelper?.bindLayout(it, isPrepare = true, roomType = roomType)
        }

        binding?.includeBlockMeVideoLayout?.lvSeat0?.applyScale(0.75f)
        binding?.includeBlockMeVideoLayout?.lvSeat1?.applyScale(0.75f)
        binding?.includeBlockMeVideoLayout?.lvSeat2?.applyScale(0.75f)
        binding?.includeBlockMeVideoLayout?.lvSeat3?.applyScale(0.75f)
    }

    /**
     * Runs from an async startLive callback, so it returns early when the fragment is detached or
     * its activity is gone before opening any dialog.
     */
    fun checkStartLiveError(pair: Pair<Int, String>) {
        if (!isAdded) {
            return
        }
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        activity?.let {
            when (pair.first) {
                // Code 2199 opens the top-up dialog with the insufficient-balance text. 10100 and
                // 10101 show the server message in a tip dialog, and any other code toasts a
                // non-empty message.
                2199 -> {
                    BlockMeDialogHelper.showTopUpDialog(
                        requireActivity(), "",
                        0, Utils.getApp().getString(R.string.insufficient_Balance),
                        Utils.getApp().getString(R.string.label_block_me_top_up_create_room),
                        true
                    )
                }
                10100 -> {
                    CustomDialog.showTipDialog(it, "", pair.second) { }
                }
                10101 -> {
                    CustomDialog.showTipDialog(it, "", pair.second) { }
                }
                else -> {
                    if (!TextUtils.isEmpty(pair.second)) {
                        ToastUtils.showCenterTost(pair.second)
                    }
                }
            }
        }
    }

    /**
     * Turns server game ids into grid entries with a label and icon, in input order. Ids other
     * than 7, 2, 15 and 8 are dropped, and repeated ids give repeated entries. Example: [9, 15, 7]
     * gives [15, 7], with 15 selected and selectedGameIndex 0.
     */
    fun buildGameTypeList(gameTypes: Array<Int>): MutableList<PartyGameTypeEntity> {
        val result = mutableListOf<PartyGameTypeEntity>()
        selectedGameIndex = 0

        gameTypes.forEach { gameType ->
            when (gameType) {
                7 -> {
                    result.add(
                        PartyGameTypeEntity(
                            7,
                            Utils.getApp().resources.getString(R.string.top_wheel),
                            R.drawable.all_party_room_top_wheel,
                            false
                        )
                    )
                }

                2 -> {
                    result.add(
                        PartyGameTypeEntity(
                            2,
                            Utils.getApp().resources.getString(R.string.chamet_race),
                            R.drawable.all_party_room_type_2,
                            false
                        )
                    )
                }

                15 -> {
                    result.add(
                        PartyGameTypeEntity(
                            15,
                            Utils.getApp().resources.getString(R.string.game_blockme),
                            R.drawable.all_party_room_type_15,
                            false
                        )
                    )
                }

                8 -> {
                    result.add(
                        PartyGameTypeEntity(
                            8,
                            Utils.getApp().resources.getString(R.string.lucky_28),
                            R.drawable.all_party_room_type_7,
                            false
                        )
                    )
                }
            }
        }

        // Marks the first entry selected to match the reset index above and the gameType default
        // set by the caller.
        if (CollectionUtils.isNotEmpty(result)) {
            result[0].isSelect = true
        }

        return result
    }

    /**
     * Re-selecting the current mode does nothing. Each branch restyles the tabs and shows or hides
     * the game grid, the beauty and sticker buttons, the audio seat and the video cards. It then
     * loads the mode's backdrop from the cache or the server.
     */
    fun switchAvType(targetAvType: Int) {
        if (this.avType == targetAvType) {
            return
        }

        when (targetAvType) {
            2 -> binding?.run {
                updateTypeTabs(targetAvType)
                rvRoomType.visibility = View.GONE

                ivBeauty.visibility = View.GONE
                ivSticker.visibility = View.GONE
                ivStart.setImageResource(R.drawable.ic_party_room_prepare_audio)

                AnimatorUtil.alphaAnimator(llSeat.root, 200, true)
                includeBlockMeVideoLayout.root.visibility = View.GONE
                container.cardView.visibility = View.GONE
            }

            // Video mode binds the camera to the main card's texture.
            1 -> binding?.run {
                updateTypeTabs(targetAvType)
                rvRoomType.visibility = View.GONE
                llSeat.root.visibility = View.GONE
                AnimatorUtil.alphaAnimator(container.cardView, 200, true)
                includeBlockMeVideoLayout.root.visibility = View.GONE
                llSeat.root.visibility = View.GONE

                ivBeauty.visibility = View.VISIBLE
                ivSticker.visibility = View.VISIBLE
                ivStart.setImageResource(R.drawable.ic_party_room_prepare_video)

                startPreview(container.liveItem0Texture)
            }

            // The audio seat fades out only when leaving audio mode. That check reads the old
            // avType, which is why avType is assigned only at the end of the method.
            // updatePreviewVisibility then picks the preview layout from gameType.
            3 -> binding?.run {
                updateTypeTabs(targetAvType)
                AnimatorUtil.alphaAnimator(rvRoomType, 200, true)

                if (avType == 2) {
                    AnimatorUtil.alphaAnimator(llSeat.root, 200, false)
                }
                ivBeauty.visibility = View.VISIBLE
                ivSticker.visibility = View.VISIBLE
                ivStart.setImageResource(R.drawable.ic_party_room_prepare_game)

                updatePreviewVisibility()
            }
        }

        if (bgCache[targetAvType].isNullOrEmpty()) {
            getLiveRoomBackGroundList(targetAvType)
        } else {
            ImageUtil.instance
                .loadImage(mContext, bgCache[targetAvType], binding?.imgBg)
        }
        // Assigned last; see the game-mode branch above.
        avType = targetAvType
    }

    /**
     * The game tab is hidden when the global game-mode switch is off. Otherwise the guide
     * animation is scheduled while its preference is still 0, and scheduleGameGuide sets it to 1
     * so it plays once.
     */
    fun setupClickListeners() {
        binding?.includePartyTypeLayout?.run {
            layoutVideoType.setOnClickListener(this@LiveRoomPrepareFragment)
            layoutAudioType.setOnClickListener(this@LiveRoomPrepareFragment)
            layoutGameType.setOnClickListener(this@LiveRoomPrepareFragment)
        }
        if (!SwitchGlobalManage.isShowPartyGameMode()) {
            binding?.includePartyTypeLayout?.layoutGameType?.visibility = View.GONE
        } else if (SPUtils.getInstance().getInt("party_room_show_game_guide", 0) == 0) {
            scheduleGameGuide()
        }
    }

    /**
     * The request handle is kept so onDestroy can dispose it. An empty list hides the game tab and
     * grid and returns before the saved mode is restored.
     */
    fun getShowGameList() {
        gameListDisposable = mLiveRoomVM.getShowGameList() {
            val list = buildGameTypeList(it.gameTypeList ?: arrayOf())
            if (CollectionUtils.isEmpty(list)) {
                binding?.rvRoomType?.visibility = View.GONE
                binding?.includePartyTypeLayout?.layoutGameType?.gone()
                return@getShowGameList
            }
            if (SwitchGlobalManage.isShowPartyGameMode()) {
                binding?.includePartyTypeLayout?.layoutGameType?.visible()
            }
            if (CollectionUtils.isNotEmpty(list)) {
                gameType = list[0].gameType // 游戏默认选中第一个
            }
            gameListLoaded = true

            // The grid guide stays on until the preference is set by picking a game or by starting
            // game 15.
            val needShowGuide = if (SPUtils.getInstance()
                    .getInt("party_room_show_game_guide_on_game", 0) == 0
            ) {
                true
            } else {
                false
            }
            partyGameTypeAdapter = PartyGameTypeAdapter(list, needShowGuide)

            val screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
            val itemWidth = ScreenUtils.dp2px(24f)
            val itemHeight = ScreenUtils.dp2px(88f)

            binding?.rvRoomType?.run {
                // The grid uses 4 columns for 4 or more games and 3 otherwise.
                val layoutManager = if (list.size >= 4) {
                    CustomGridLayoutManager(context, 4)
                } else {
                    CustomGridLayoutManager(context, 3)
                }
                this.layoutManager = layoutManager
                adapter = partyGameTypeAdapter
            }

            // The last mode is stored per user id and defaults to video (1) when nothing is saved.
            var preAvType = PreferenceUtil.getInt("party_room_last_av_type" + User.get().userId, 1)
            switchAvType(preAvType)

            // Picking the already selected game does nothing. A new pick moves the isSelect flag,
            // redraws only the old and new rows, turns the guide off for good and swaps the
            // preview if game 15 was entered or left.
            partyGameTypeAdapter?.setOnItemClickListener { view, holder, data, pos ->
                if (list[pos].gameType != gameType) {
                    gameType = list[pos].gameType

                    SPUtils.getInstance().put("party_room_show_game_guide_on_game", 1)
                    partyGameTypeAdapter?.setShowGuide(false)
                    list[pos].isSelect = true
                    list[selectedGameIndex].isSelect = false
                    partyGameTypeAdapter?.notifyItemChanged(pos)
                    partyGameTypeAdapter?.notifyItemChanged(selectedGameIndex)
                    selectedGameIndex = pos
                    updatePreviewVisibility()
                }
            }
        }
    }

    /**
     * Plays the game-tab guide after 1000 ms on the main thread. The isAdded check skips it if the
     * fragment was removed during the delay. The binding is captured when scheduling.
     */
    fun scheduleGameGuide() {
        binding?.let { form ->
            uiHandler.postDelayed({
                if (!isAdded) {
                    return@postDelayed
                }

                SPUtils.getInstance().put("party_room_show_game_guide", 1)
                form.includePartyTypeLayout.run {
                    BlockMeUtils.doNewTagAnimator(pagGameGuide, pagGameGuideSecond)
                }
            }, 1000)
        }
    }

    /**
     * Shows the private-room row only when the user's showPrivatePartyRoom is 1. The saved state
     * is restored before the listener is attached, so restoring the switch doesn't fire
     * VipSwitchListener.
     */
    fun updateVipPrivateLayout() {
        binding?.let { form ->
            val showPrivatePartyRoom = User.get().me.showPrivatePartyRoom
            val privatePartyRoomUsable = User.get().me.privatePartyRoomUsable

            if (showPrivatePartyRoom == 1) {
                form.vipPrivateLayout.background =
                    BackgroundDrawableFactory.vipPrivateBackground()
                form.vipPrivateLayout.visibility = View.VISIBLE
                ViewUtil.expandTouchArea(form.ivVipInfo, ScreenUtils.dp2px(6f))
                restoreVipSwitch()

                form.switchVipBtn.setOnCheckedChangeListener(
                    VipSwitchListener(
                        privatePartyRoomUsable
                    )
                )
            } else {
                form.vipPrivateLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Turns the switch on only when it was on at the last start and the user can still use private
     * rooms. Otherwise the switch keeps its current state.
     */
    fun restoreVipSwitch() {
        if (SPUtils.getInstance().getInt("svip_party_switch_on", 0) == 1 && User.get().me.privatePartyRoomUsable == 1) {
            binding?.switchVipBtn?.setChecked(true)
        }
    }

    /**
     * Disposing the game-list request keeps its callback from touching the seat helper after it
     * has been released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        ZegoEngine.getInstance().stopPreview()
        partyLayoutHelper?.release()
        partyLayoutHelper = null
        gameListDisposable?.dispose()
    }

    /**
     * Routes every click registered on this fragment by view id. The close button's id comes from
     * the short-video module's R.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.startLayout -> {
                goLive()
            }

            R.id.iv_beauty -> {
                showBeautyDialog()
            }

            ShortR.id.closeTv -> {
                exitRoom()
            }

            R.id.layoutVideoType -> {
                switchAvType(1)
            }

            R.id.layoutAudioType -> {
                switchAvType(2)
            }

            R.id.layoutGameType -> {
                hideGameGuide()
                switchAvType(3)
            }

            R.id.iv_sticker -> {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                activity?.let {
                    StickerBottomDialog.showPopup(it, 5)
                }
            }

            // Toggles background music for slot 2, the same slot loadBgmState reads. The icon and
            // saved status are set to the new state before the flag flips.
            R.id.iv_music -> {
                if (musicPlaying) {
                    binding?.ivMusic?.setImageResource(R.drawable.room_music_close)
                    BgmMusicRepo().saveMusicStatus(2, false)
                } else {
                    binding?.ivMusic?.setImageResource(R.drawable.room_music_open)
                    BgmMusicRepo().saveMusicStatus(2, true)
                }
                musicPlaying = !musicPlaying
            }

            R.id.ivVipInfo -> {
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }
                if (isAdded && ActivityUtils.isActivityAlive(context)) {
                    context?.let { ctx ->
                        XPopup.Builder(ctx)
                            .asCustom(PartyVipTipDialog(ctx))
                            .show()
                    }
                }
            }
        }
    }

    /**
     * BgmMusicRepo.initialize runs before loadBgmState reads the saved song. The cover extras are
     * read before updateCoverStatus uses them. getShowGameList only starts a request, so the mode
     * switch happens later in its callback.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BgmMusicRepo.initialize()
        coverUrl = activity?.intent?.getStringExtra("partyPostUrl") ?: User.get().me.userPic
        coverStatus = activity?.intent?.getIntExtra("coverStatus", 0) ?: 0
        updateVipPrivateLayout()
        getShowGameList()
        initPartySeats()
        updateCoverStatus()
        binding?.coverImage?.setOnClickListener { UserProfileNavigator.openUploadCover("party") }

        ImageUtil.getInstance()
            .loadImage(
                Utils.getApp(),
                ResourceUtils.getResourceHeadUrl(User.get().me.userPic),
                binding?.llSeat?.imgSeat,
                ResourceUtils.getDefaultHead(User.get().me.sex)
            )
        binding?.llSeat?.svgaPartyAudioLevel?.visibility = View.VISIBLE

        binding?.run {
            startLayout.background = BackgroundDrawableFactory.startButtonBackground()
            // The start label shrinks through 16, 14 and 12 sp to fit its box.
            tvStart.setAutoSizeTextTypeUniformWithPresetSizes(
                intArrayOf(
                    12, 14, 16
                ), TypedValue.COMPLEX_UNIT_SP
            )
            startLayout.setOnClickListener(this@LiveRoomPrepareFragment)
            ivBeauty.setOnClickListener(this@LiveRoomPrepareFragment)
            ivSticker.setOnClickListener(this@LiveRoomPrepareFragment)
            ivVipInfo.setOnClickListener(this@LiveRoomPrepareFragment)
        }
        setupClickListeners()

        loadBgmState()
    }

    /**
     * Debounced to 500 ms. Any exception from opening the dialog is printed and swallowed.
     */
    private fun showBeautyDialog() {
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }
        try {
            BeautyBottomDialog.showWithCallback(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Styles the badge for status 0, 1 or 2, then reloads the cover at a 300x300 scaled URL. The
     * placeholder depends on the user's sex, with 0 giving the female default.
     */
    fun updateCoverStatus() {
        when (coverStatus) {
            0 -> {
                binding?.rlCoverStatus?.background = ContextCompat.getDrawable(
                    Utils.getApp(),
                    R.drawable.ad_shape_live_room_audit_success
                )
                binding?.coverStatus?.text = getString(R.string.all_icon_live_room_audit_success)
            }

            1 -> {
                binding?.rlCoverStatus?.background = ContextCompat.getDrawable(
                    Utils.getApp(),
                    R.drawable.ad_shape_live_room_audit
                )
                binding?.coverStatus?.text = getString(R.string.all_icon_live_room_audit)
            }

            2 -> {
                binding?.rlCoverStatus?.background = ContextCompat.getDrawable(
                    Utils.getApp(),
                    R.drawable.ad_shape_live_room_audit_fail
                )
                binding?.coverStatus?.text = getString(R.string.all_icon_live_room_audit_fail)
            }
        }
        // Clears any pending Glide load on the view so an older request can't replace the new
        // cover.
        binding?.coverImage?.let {
            Glide.with(this).clear(it)
        }

        binding?.coverImage?.let {
            ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    coverUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ), it, if (User.get().sex == 0) {
                    R.drawable.discover_default_female
                } else {
                    R.drawable.discover_default_male
                }
            )
        }
        binding?.coverImage?.setOnClickListener { UserProfileNavigator.openUploadCover("party") }
    }

    /**
     * The view model comes from the activity's provider, so other fragments in the same activity
     * share it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveRoomVM = ViewModelProvider(mActivity)[LiveRoomVM::class.java]

        partyLayoutHelper = PartyLayoutHelper()

        BeautyDownloadDialog.checkCertificateDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_live_room_prepare, container, false
        )
        binding?.click = this
        // Sizes the spacer view to the system status bar height.
        binding?.statusBar?.layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        return binding?.root
    }

    // 游戏引导处理
    fun hideGameGuide() {
        binding?.includePartyTypeLayout?.run {
            BlockMeUtils.hideNewTagAnimator(pagGameGuide, pagGameGuideSecond)
        }
    }

    /**
     * The chosen tab gets full opacity and a bold label, and the other two get 0.5 opacity and a
     * normal label. Other values leave the tabs unchanged.
     */
    fun updateTypeTabs(targetAvType: Int) {
        binding?.includePartyTypeLayout?.run {
            when (targetAvType) {
                2 -> {
                    layoutVideoType.alpha = 0.5f
                    layoutAudioType.alpha = 1f
                    layoutGameType.alpha = 0.5f
                    tvVideoType.typeface = Typeface.DEFAULT
                    tvAudioType.typeface = Typeface.DEFAULT_BOLD
                    tvGameType.typeface = Typeface.DEFAULT
                }

                1 -> {
                    layoutVideoType.alpha = 1f
                    layoutAudioType.alpha = 0.5f
                    layoutGameType.alpha = 0.5f
                    tvVideoType.typeface = Typeface.DEFAULT_BOLD
                    tvAudioType.typeface = Typeface.DEFAULT
                    tvGameType.typeface = Typeface.DEFAULT
                }

                3 -> {
                    layoutVideoType.alpha = 0.5f
                    layoutAudioType.alpha = 0.5f
                    layoutGameType.alpha = 1f
                    tvVideoType.typeface = Typeface.DEFAULT
                    tvAudioType.typeface = Typeface.DEFAULT
                    tvGameType.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }
    }

    // BGM 处理
    fun loadBgmState() {
        val repo = BgmMusicRepo()
        val song = repo.loadSavedSong(2)
        if (song == null) {
            binding?.ivMusic?.visibility = View.GONE
        } else {
            binding?.ivMusic?.visibility = View.VISIBLE
        }
        musicPlaying = song?.isPlaying == true
        if (musicPlaying) {
            binding?.ivMusic?.setImageResource(R.drawable.room_music_open)
        } else {
            binding?.ivMusic?.setImageResource(R.drawable.room_music_close)
        }
    }

    // 预览控制
    fun startPreview(renderer: TextureView?) {
        if (renderer == null) return

        val canvas = VideoCanvas(
            renderer, ZegoViewMode.ASPECT_FILL,
            User.get().userId
        )
        ZegoEngine.getInstance().apply {
            setupLocalVideo(canvas)
        }
        renderer.visibility = View.VISIBLE
    }

    /**
     * Game 15 uses the battle layout, and any other game uses the normal card. The incoming layout
     * fades in only if it was gone, the other fades out, and the camera is rebound to the visible
     * layout's texture. In the battle case, seat 0 is scaled to 46%.
     */
    fun updatePreviewVisibility() {
        binding?.let { layout ->
            if (gameType == 15) {
                // 显示对战预览
                if (layout.includeBlockMeVideoLayout.root.visibility == View.GONE) {
                    AnimatorUtil.alphaAnimator(layout.includeBlockMeVideoLayout.root, 200, true)
                }
                AnimatorUtil.alphaAnimator(layout.container.cardView, 200, false)
                layout.includeBlockMeVideoLayout.lvSeat0.applyScale(0.46f)
                startPreview(layout.includeBlockMeVideoLayout.liveItem0Texture)
            } else {
                // 显示普通预览
                if (layout.container.cardView.visibility == View.GONE) {
                    AnimatorUtil.alphaAnimator(layout.container.cardView, 200, true)
                }
                AnimatorUtil.alphaAnimator(layout.includeBlockMeVideoLayout.root, 200, false)
                startPreview(layout.container.liveItem0Texture)
            }
        }
    }

    /**
     * Local fallback backdrops exist only for audio (2) and video (1). Other types leave imgBg
     * unchanged.
     */
    fun setBackgroundByAvType(avType: Int) {
        when (avType) {
            2 -> {
                binding?.imgBg?.setImageResource(R.drawable.party_video_ten_bg)
            }

            1 -> {
                binding?.imgBg?.setImageResource(R.drawable.party_video_six_bg)
            }
        }
    }
}
