/*
 * Shows a bottom-sheet profile card for one user inside a live room, filled from the arguments in
 * the Bundle and from calls made through the activity's shared LiveRoomVM. onCreate binds the
 * layout, registers on EventBus, reads the arguments in initData and then sets visibility by role
 * in initView. Asynchronous view-model callbacks then fill the profile, the moment or album strip,
 * the call button and the moderation icons. Clicks either open another screen, post an EventBus
 * event, or send a moderation code through applyOperation; most of these dismiss the card. The
 * EventBus registration made in onCreate is removed in onDismiss.
 */
package com.jalmezo.chat.singleLive.dialog

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import navigation.MomentNavigator
import focus.FocusChecker
import launcher.ChatLauncher
import listener.KickOutCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.torvenix.common.utils.CMLogger
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.chat.databinding.FragmentLiveProfileBinding
import com.jalmezo.chat.entity.UserOperationType
import com.jalmezo.chat.mine.UserDetailsActivity
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity
import com.jalmezo.chat.party.page.LiveRoomHostActivity
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.chat.singleLive.LiveAudienceActivity
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.VideoChatStatus
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveHostFollow
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAtHer
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.UserExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.CMCustomDialog
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.KickOutConfirmDialog
import com.jalmezo.commonmodule.xdialog.chatgroup.adapter.MomentDetailsItemAdapter
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentListItemDialogEntity
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity
import com.jalmezo.moment.entity.TikTokBrowserConfig
import com.jalmezo.nim.R
import com.jalmezo.videochat.entity.SimultaneousCallListBean
import com.jalmezo.videochat.utils.FastMatchManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp
import tracking.DiscoverGiftSource
import tracking.GuestTrackIdentity
import url.WebNavigator

/**
 * The Bundle must hold the key_* entries read in initData. The Activity must be a
 * FragmentActivity, because the view model and the kick-out dialog both cast to it.
 */
class LiveRoomProfileDialog(private val mActivity: Activity, private val mBundle: Bundle) :
    BottomPopupView(mActivity), View.OnClickListener {
    companion object {
        private const val TAG = "LiveRoomProfileDialog"
    }

    /**
     * Id of the user whose profile is shown, read from key_userid; every view-model call and the
     * chat check use it.
     */
    private var mUserId: Long = 0
    private var mViewModel: LiveRoomVM? = null
    /**
     * Role of the viewer in the room, compared with LiveRole codes in initView to decide which
     * actions appear.
     */
    private var mRole = 0
    /**
     * Role of the profile's owner; only used to decide whether a successful follow also posts
     * EventLiveHostFollow.
     */
    private var mTargetRole = 0
    /**
     * Room business code that is passed with follow, operation-type and operate-user requests.
     */
    private var bizCode: String? = null
    private var hideOperationBtn = false
    /**
     * Stays null until getUserOperationType answers; until then handleOperationClick ignores every
     * moderation tap.
     */
    private var mOperationType: UserOperationType? = null
    /**
     * Stays null until fetchUserInfo answers, so every click handler that reads it checks for null
     * first.
     */
    private var mHomePageEntity: UserHomePageEntity? = null
    private var headClicked = false // 点击了头像
    private var from_scene = false
    /**
     * Set once checkVideoChatStatus answers. While it is null, LineStatusEvent does not dismiss
     * the card.
     */
    private var chatStatus: VideoChatStatus? = null
    /**
     * discoverSource and liveSource pick where scene and requestId come from and which profile
     * launcher is used; when both are true, the live values win because they are read second.
     */
    private var discoverSource=false
    private var liveSource=false
    /**
     * When this is 1, hideForProfileSource hides the gift, call, follow, message and bottom
     * operation views.
     */
    private var profileClickSource=0
    private var accountType=0

    override fun getImplLayoutId(): Int {
        return R.layout.fragment_live_profile
    }

    lateinit var mBinding: FragmentLiveProfileBinding

    private var confirmDialog: BasePopupView? = null
    /**
     * Holds the full moment list last shown, so a thumbnail tap can hand the whole list to
     * FocusChecker before the browser opens.
     */
    var mMomentListEntities: MutableList<MomentListEntity> = mutableListOf()
    /**
     * requestId and scene are empty unless a source flag is set; they go to the profile launcher
     * and to the report entity.
     */
    var requestId: String = ""
    var scene: String = ""

    override fun onCreate() {
        super.onCreate()
        // The view model is scoped to the hosting FragmentActivity, so this card shares it with
        // the room screen. A context that is not a FragmentActivity throws here.
        mViewModel = ViewModelProvider(context as FragmentActivity)[LiveRoomVM::class.java]
        // The binding must exist before initData, because the fetch callbacks write straight into
        // mBinding.
        mBinding = DataBindingUtil.bind<FragmentLiveProfileBinding>(popupImplView)!!
        // Registered here and unregistered in onDismiss, so the @Subscribe handlers only run while
        // the card is alive.
        EventBus.getDefault().register(this)
        // initData must run before initView, since initView reads mRole and mUserId, which
        // initData fills from the Bundle.
        initData()
        initView()
    }

    /**
     * Copies the arguments, then starts three asynchronous loads: the profile, its follow-up
     * requests, and the viewer's moderation rights. Missing Bundle keys fall back to 0, false or
     * null.
     */
    private fun initData() {
        mUserId = mBundle.getLong("key_userid")
        mRole = mBundle.getInt("key_role")
        bizCode = mBundle.getString("key_bizCode")
        mTargetRole = mBundle.getInt("key_target_role")
        from_scene = mBundle.getBoolean("key_from_scene")
        discoverSource=mBundle.getBoolean("key_dicover_source")
        liveSource=mBundle.getBoolean("key_live_source")
        profileClickSource=mBundle.getInt("key_profile_click_source")
        hideOperationBtn = mBundle.getBoolean("key_profile_hide_operation_btn")

        mViewModel?.fetchUserInfo(mUserId) {
            mHomePageEntity = it
            mBinding.data = it
            // A deleted account shows only the deleted-user block; nothing is tracked and no
            // moment or call data is requested.
            if (it.isAccountDelete == 1) {
                mBinding.clUserContent.visibility = View.GONE
                mBinding.llDelUser.visibility = View.VISIBLE
                return@fetchUserInfo
            }
            // Mystery profiles get their own layout and skip the normal content, the exposure
            // tracking and the follow-up requests.
            if (it.isSVipMystery==1) {
                setSVipMystery(it)
                return@fetchUserInfo
            }

            mBinding.layoutMystery.clMystery.gone()
            mBinding.clContent.visible()
            mBinding.clUserContent.visibility = View.VISIBLE
            setUserInfoView(it)

            val extra = UserExtra()
            extra.touserid = mUserId.toString()
            extra.userShowStatus = it.userShowStatus.toString()
            ChametTracker.trackExposure(
                TrackScene.USER_INFO.sceneId,
                extra
            )

            // A non-zero accountType hides the action group, the moments strip, the @ icon and the
            // message button. Only accountType 0 loads media and call status.
            if (it.accountType != 0) {
                mBinding.llBtngroup.visibility = View.GONE
                mBinding.cvUserMomentList.visibility = View.GONE
                mBinding.ivProfileAt.visibility = View.GONE
                mBinding.rlSendMessage.visibility = View.GONE
            } else {
                // The album view and the moment strip are exclusive: moments are fetched only when
                // the user has no album items.
                if (it.albumCount > 0) {
                    mBinding.albumListView.loadForUser(mUserId, mHomePageEntity?.name)
                    mBinding.albumListView.visible()
                } else {
                    mBinding.albumListView.gone()
                    mViewModel?.fetchUserMomentList(mUserId) {
                        // A null moment list becomes an empty one, which setUserMomentListView
                        // then hides.
                        setUserMomentListView(it.orEmpty().toMutableList())
                    }
                }
                mViewModel?.checkVideoChatStatus(mUserId) {
                    chatStatus = it
                    if (it != null) setupCallButtonStatus(it)
                }
            }
        }

        // These read whatever the tracking singletons hold when the card is created. If neither
        // flag is set, scene and requestId stay empty.
        if (discoverSource){
            scene = DiscoverGiftSource.getScene()
            requestId = DiscoverGiftSource.getRequestID()
        }
        if (liveSource){
            scene = GuestTrackIdentity.getScene()
            requestId = GuestTrackIdentity.getRequestID()
        }
        // The moderation row is requested only when the caller did not ask to hide it. Otherwise
        // the divider stays INVISIBLE, keeping its space, while the row is GONE.
        if (!hideOperationBtn) {
            mBinding.llBottomBtnGroup.visibility = View.VISIBLE
            mViewModel?.getUserOperationType(bizCode, mUserId) {
                mOperationType = it
                updateOperationIcons(it)
            }
        } else {
            mBinding.line1.setVisibility(View.INVISIBLE)
            mBinding.llBottomBtnGroup.visibility = View.GONE
        }
    }

    /**
     * Shows an icon for each operation the server allows and picks its image from the type value.
     * Types that are not listed leave that icon as the layout set it. Nothing changes unless
     * isShowOperationMenu is true.
     */
    fun updateOperationIcons(operationType: UserOperationType) {
        if (!operationType.isShowOperationMenu()) return
        if (operationType.adminType == 1) {
            mBinding.ivProfileAdmin.setImageResource(R.drawable.icon_user_profile_admin)
            mBinding.ivProfileAdmin.visibility = View.VISIBLE
        } else if (operationType.adminType == 2) {
            mBinding.ivProfileAdmin.setImageResource(R.drawable.icon_user_profile_remove_admin)
            mBinding.ivProfileAdmin.visibility = View.VISIBLE
        }
        if (operationType.kickOut == 1) {
            mBinding.ivProfileExit.setImageResource(R.drawable.icon_user_profile_exit)
            mBinding.ivProfileExit.visibility = View.VISIBLE
        }
        if (operationType.guestType == 2) {
            mBinding.ivProfileGuest.setImageResource(R.drawable.icon_user_profile_remove_guest)
            mBinding.ivProfileGuest.visibility = View.VISIBLE
        }
        if (operationType.muteType == 1) {
            mBinding.ivProfileMute.setImageResource(R.drawable.icon_user_profile_mute)
            mBinding.ivProfileMute.visibility = View.VISIBLE
        } else if (operationType.muteType == 2) {
            mBinding.ivProfileMute.setImageResource(R.drawable.icon_user_profile_unmute)
            mBinding.ivProfileMute.visibility = View.VISIBLE
        }
        if (operationType.silentType == 1) {
            mBinding.ivProfileMic.setImageResource(R.drawable.icon_user_profile_mic_close)
            mBinding.ivProfileMic.visible()
        } else if (operationType.silentType == 2) {
            mBinding.ivProfileMic.setImageResource(R.drawable.icon_user_profile_mic_open)
            mBinding.ivProfileMic.visible()
        } else {
            mBinding.ivProfileMic.gone()
        }
        // a divider is shown only in front of an operation that follows another visible one
        var isFirst = mBinding.ivProfileAt.visibility != View.VISIBLE
        mBinding.viewOperationLine.visibility =
            if (operationType.adminType != 0 && !isFirst) View.VISIBLE else View.GONE
        if (operationType.adminType != 0) isFirst = false
        mBinding.viewOperationLine1.visibility =
            if (operationType.silentType != 0 && !isFirst) View.VISIBLE else View.GONE
        if (operationType.silentType != 0) isFirst = false
        mBinding.viewOperationLine2.visibility =
            if (operationType.guestType != 0 && !isFirst) View.VISIBLE else View.GONE
        if (operationType.guestType != 0) isFirst = false
        mBinding.viewOperationLine3.visibility =
            if (operationType.muteType != 0 && !isFirst) View.VISIBLE else View.GONE
        if (operationType.muteType != 0) isFirst = false
        mBinding.viewOperationLine4.visibility =
            if (operationType.kickOut != 0 && !isFirst) View.VISIBLE else View.GONE
    }

    /**
     * Hides the normal content, tints the navigation bar and fills the mystery layout with the
     * name in a bundled font and gradient, plus the avatar.
     */
    private fun setSVipMystery(it: UserHomePageEntity) {
        mBinding.clContent.gone()
        mBinding.customNavigationBar.setBackgroundColor(
            ContextCompat.getColor(
                BaseApplication.getInstance(),
                R.color.color_230A58
            )
        )
        val layoutMystery = mBinding.layoutMystery
        layoutMystery.clMystery.visible()
        val font = Typeface.createFromAsset(
            mActivity.assets, "fonts/Galano.ttf"
        )
        layoutMystery.tvMysteryName.typeface = font
        layoutMystery.tvMysteryName.setGradientColor(
            Color.parseColor("#FAE9D4"),
            Color.parseColor("#FFBB31"),
            0
        )
        layoutMystery.tvMysteryName.text = it.name
        layoutMystery.rlMysteryHead.setUserInfo(
            StringUtils.getScaleImageUrl(
                it.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ),
            it.vlevel,
            it.sex,
            it.getUserPicFrameUrl()
        )
            .hideUserLevelInfo().widthScale(90)
            .show()

        // The report link is hidden when the shown mystery id is the viewer's own mystery id. The
        // click listeners are still attached.
        if(it.userid==User.get().getMe().mysteryId){
            layoutMystery.tvMysteryReport.gone()
        }
        layoutMystery.tvMysteryReport.setOnClickListener(this)
        layoutMystery.rlMysteryHead.setOnClickListener(this)
    }

    /**
     * Fills the normal profile: the official badge, the VIP or SVIP badge and background, the
     * label chips, the avatar, the follow icon and the gift alpha. It then posts the entity on
     * EventBus for other subscribers.
     */
    private fun setUserInfoView(it: UserHomePageEntity) {
        mBinding.ivOfficial.visibility = if (it.isOfficial == 1) View.VISIBLE else View.GONE

        // Official accounts skip this whole VIP block, so neither badge is changed for them.
        if (it.isOfficial == 0) {
            // Any currentVipLevel above 0 uses the SVIP badge, wings and tinted background.
            // Otherwise the ordinary level badge is drawn from sex and vlevel.
            if (it.currentVipLevel>0) {
                mBinding.vipDrawable.gone()
                mBinding.ivSVip.visible()
                mBinding.ivSVip.setLevel(it.currentVipLevel)
                mBinding.ivSVip.click(it.userid)
                mBinding.ivSVipWings.visible()
                mBinding.clContent.setBackgroundResource(R.drawable.bg_svip_fff4e4_white_top_18)
            } else {
                mBinding.ivSVip.gone()
                mBinding.ivSVipWings.gone()
                mBinding.vipDrawable.visible()
                mBinding.vipDrawable.setLevel(it.sex, it.vlevel)
                mBinding.clContent.setBackgroundResource(R.drawable.shape_dialog_bg)
            }
        }
        // Builds up to four chips in a fixed order: country, position, first language, second
        // language. Each chip is added only when its name is not empty.
        val userTagList = mutableListOf<LabelListRoomInfoEntity>()
        if (!TextUtils.isEmpty(it.countryName)) {
            val country = LabelListRoomInfoEntity()
            country.countryName = it.countryName
            country.countryNo = it.countryNo
            country.countryFlagUrl = it.countryFlagUrl
            country.tagSex = it.sex
            userTagList.add(country)
        }
        if (!TextUtils.isEmpty(it.posAddr)) {
            val address = LabelListRoomInfoEntity()
            address.posName = it.posAddr
            address.posCountryNo = it.posCountryNo
            address.posCityNo = it.posCityNo
            address.tagSex = it.sex
            userTagList.add(address)
        }
        if (!TextUtils.isEmpty(it.userLanguageName)) {
            val language = LabelListRoomInfoEntity()
            language.languageName = it.userLanguageName
            language.languageNo = it.userLanguageNo
            language.tagSex = it.sex
            userTagList.add(language)
        }
        if (!TextUtils.isEmpty(it.userSecondLanguageName)) {
            val language = LabelListRoomInfoEntity()
            language.languageName = it.userSecondLanguageName
            language.languageNo = it.userSecondLanguageNo
            language.tagSex = it.sex
            userTagList.add(language)
        }

        mBinding.llUserLabel.setUserLabels(userTagList, it.userid)

        mBinding.rlHead.setUserInfo(
            StringUtils.getScaleImageUrl(
                it.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ),
            it.vlevel,
            it.sex,
            it.getUserPicFrameUrl()
        )
            .hideUserLevelInfo().widthScale(90)
            .show()
        mBinding.rlHead.setAccountType(it.accountType,"")
        // The follow icon is shown only for another user with accountType 0 whom the viewer does
        // not already follow (isfocus is not 1).
        mBinding.ivFollow.visibility =
            if (!User.get().isCurrentUser(it.userid) && it.isfocus != 1 && it.accountType==0) View.VISIBLE else View.GONE
        // The gift button stays in the layout for non-zero account types but is drawn at half
        // opacity; its click handler returns early for them.
        mBinding.profileGift.alpha= (if (it.accountType==0) 1f else 0.5f)
        EventBus.getDefault().post(mHomePageEntity)
    }

    /**
     * Flattens each moment's resources into at most four thumbnails, keeping each one's moment
     * index and resource index. For example, moments with 3 and 2 resources give (0,0), (0,1),
     * (0,2) and (1,0).
     */
    private fun setUserMomentListView(momentEntities: MutableList<MomentListEntity>) {
        if (momentEntities.isEmpty()) {
            mBinding.cvUserMomentList.visibility = View.GONE
            return
        }
        mBinding.cvUserMomentList.visibility = View.VISIBLE
        // The list is stored before trimming, so the browser later receives every moment, not just
        // the four shown.
        mMomentListEntities = momentEntities
        val momentList = mutableListOf<MomentListItemDialogEntity>()
        run {
            momentEntities.forEachIndexed { contentIndex, momentEntity ->
                momentEntity.resources.forEachIndexed { resourceIndex, momentResourceEntity ->
                    momentList.add(MomentListItemDialogEntity().apply {
                        momentId = momentEntity.momentId
                        resourceType = momentResourceEntity.resourceType
                        resourceUrl = momentResourceEntity.resourceUrl
                        position = contentIndex
                        childPosition = resourceIndex
                    })
                    // return@run leaves both loops at once when the fourth thumbnail is added.
                    if (momentList.size == 4) {
                        return@run
                    }
                }
                if (momentList.size == 4) {
                    return@run
                }
            }
        }
        // Moments that have no resources give an empty list, so the strip is hidden even though
        // momentEntities was not empty.
        if (momentList.size > 0) {
            val layoutManager = XLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = MomentDetailsItemAdapter(true, momentList)
            mBinding.rvCollectGift.layoutManager = layoutManager
            mBinding.rvCollectGift.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, item, position ->
                onMomentItemClick(
                    adapter,
                    view,
                    item as MomentListItemDialogEntity,
                    position
                )
            }
        } else mBinding.cvUserMomentList.visibility = View.GONE
    }

    private fun onMomentItemClick(
        viewGroup: ViewGroup,
        view: View,
        entity: MomentListItemDialogEntity,
        position: Int
    ) {
        // Index 3 is the last of the at most four thumbnails; tapping it opens the user's full
        // moment page instead of the browser.
        if (position == 3) {
            UserProfileNavigator.openUserMoments(mUserId)
        } else {
            val config = TikTokBrowserConfig(
                entity.momentId,
                entity.position,
                entity.childPosition,
                1
            ).apply {
                userId = mUserId
                isUserDialog = true
            }
            // The whole list is saved under slot 1 before navigating, so the browser opened next
            // can page through every moment.
            FocusChecker.saveList(1, mMomentListEntities)
            MomentNavigator.openBrowser(config)
        }
    }

    /**
     * Marks the call button as busy when mUserId is among the users FastMatchManager reports as
     * currently in a call.
     */
    private fun setupCallButtonStatus(it: VideoChatStatus) {
        val userInfosList: MutableList<SimultaneousCallListBean.UserInfosBean> =
            FastMatchManager.getInstance().getCallingUsers()
        for (userInfosBean in userInfosList) {
            if (userInfosBean.userid == mUserId) {
                mBinding.profileVc.bindData(it, true)
                return
            }
        }
        mBinding.profileVc.bindData(it, false)
    }

    fun hideForProfileSource(){
        if(profileClickSource==1){
            mBinding.profileGift.visibility = View.GONE
            mBinding.profileVc.visibility = View.GONE
            mBinding.line1.visibility = View.GONE
            mBinding.llBottomBtnGroup.visibility = View.GONE
            mBinding.ivFollow.visibility = View.GONE
            mBinding.rlSendMessage.visibility = View.GONE
        }
    }

    /**
     * Sets visibility by role. A host viewing another user loses the call button and gains the
     * message button. Other viewers get the divider, and a guest role also loses the call button.
     * Viewing oneself hides every action.
     */
    fun initView() {
        mBinding.click = this
        if (mRole == LiveRole.HOST.code) {
            if (mUserId != User.get().getUserId()) {
                mBinding.profileVc.visibility = View.GONE
                mBinding.rlSendMessage.visibility = View.VISIBLE
            } else {
                hideAllOperations()
            }
        } else {
            if (mUserId != User.get().getUserId()) {
                mBinding.line1.visibility = View.VISIBLE
            } else hideAllOperations()
            if (mRole == LiveRole.GUEST.code) {
                mBinding.profileVc.visibility = View.GONE
                if (mUserId != User.get().getUserId()) {
                    mBinding.rlSendMessage.visibility = View.VISIBLE
                }
            }
        }
        // This runs last, so profile-source hiding overrides the role-based visibility set above.
        hideForProfileSource()
    }

    /**
     * Hides every action, used when viewers open their own profile.
     */
    fun hideAllOperations() {
        mBinding.tvReport.setVisibility(View.GONE)
        mBinding.profileGift.setVisibility(View.GONE)
        mBinding.profileVc.setVisibility(View.GONE)
        mBinding.ivFollow.setVisibility(View.GONE)
        mBinding.line1.setVisibility(View.GONE)
        mBinding.llBottomBtnGroup.setVisibility(View.GONE);
        mBinding.rlSendMessage.setVisibility(View.GONE)
    }

    /**
     * Turns a tapped icon into a server operation code, using the current value from
     * mOperationType: mic 1 and 2 map to 1 and 2, admin 1 and 2 to 11 and 12, guest 2 to 4, mute 1
     * and 2 to 5 and 6, kick-out 1 to 13. Any other value returns without a request.
     */
    fun handleOperationClick(androidId: Int) {
        val operationType: Int = when (androidId) {
            R.id.ivProfileMic -> {
                if (mOperationType != null) {
                    when (mOperationType!!.silentType) {
                        1 -> 1
                        2 -> 2
                        else -> return
                    }
                } else return
            }

            R.id.ivProfileAdmin -> {
                if (mOperationType != null) {
                    when (mOperationType!!.adminType) {
                        1 -> 11
                        2 -> 12
                        else -> return
                    }
                } else return
            }

            R.id.ivProfileGuest -> {
                if (mOperationType != null) {
                    when (mOperationType!!.guestType) {
                        2 -> 4 //去掉嘉宾
                        else -> return
                    }
                } else return
            }

            R.id.ivProfileMute -> {
                if (mOperationType != null) {
                    when (mOperationType!!.muteType) {
                        1 -> 5 //禁言
                        2 -> 6 //解禁言
                        else -> return
                    }
                } else return
            }

            R.id.ivProfileExit -> {
                if (mOperationType != null) {
                    when (mOperationType!!.kickOut) {
                        1 -> 13 //踢出
                        else -> return
                    }
                } else return
            }

            else -> return
        }
        // Only codes 11 and 13 ask for confirmation first. Every other code is sent right away.
        if (operationType == 11) {
            confirmDialog = CMCustomDialog.showCustomConfirmDialog(
                mActivity,
                title = mOperationType?.adminConfirmTitle ?: "",
                content = mOperationType?.adminConfirmContent ?: "",
                onLeftClick = null
            ) {
                applyOperation(operationType)
            }
        } else if (operationType == 13) {
            // The kick-out dialog needs a fragment manager, so a non-FragmentActivity host
            // silently skips the operation.
            val activity = mActivity as? FragmentActivity ?: return
            val gioupMemeberConfirm = KickOutConfirmDialog.newInstance(
                mHomePageEntity?.name ?: "",
                mUserId
            )
            gioupMemeberConfirm.callback = object : KickOutCallback {
                override fun confirm() {
                    applyOperation(operationType)
                }
            }
            gioupMemeberConfirm.show(activity.supportFragmentManager)
        } else applyOperation(operationType)
    }

    /**
     * Sends the code with bizCode and mUserId through the view model and closes the card in the
     * success callback.
     */
    fun applyOperation(type: Int) {
        CMLogger.debugLazy(TAG) {
            "operationApply type:${type}"
        }
        mViewModel?.operateUser(bizCode, mUserId, type) {
            // The view model calls back only when the operation succeeds. On failure it stays open.
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Routes every bound click by view id. Handlers that need the profile return early until it
     * has loaded.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_follow -> {
                if (mHomePageEntity == null) return
                trackButtonClick(TrackButtonType.CLICK_FOLLOW.type)
                // On success the follow icon is hidden and a toast shown; a host target also gets
                // EventLiveHostFollow so the room can update its follow state.
                mViewModel?.addFollow(mHomePageEntity!!.userid, discoverSource,liveSource,bizCode?: ""){
                    ToastUtils.showShort(R.string.label_title_follow)
                    mBinding.ivFollow.visibility = View.GONE
                    if (mTargetRole == LiveRole.HOST.code){
                        EventBus.getDefault().post(EventLiveHostFollow(true,mUserId))
                    }
                }
            }

            R.id.rl_head,R.id.rlMysteryHead -> {
                if (mHomePageEntity == null) return
                // Heads of non-zero account types and deleted accounts open nothing.
                if (mHomePageEntity?.accountType != 0) return
                if (mHomePageEntity != null && mHomePageEntity!!.isAccountDelete == 1) return
                if (mHomePageEntity != null) {
                    headClicked = true
                    // Discover-sourced cards pass scene to launchWithPk; all others pass
                    // liveSource to launchFromLive. Both pass the PK flag read from
                    // LiveAudienceActivity.
                    if (discoverSource) UserDetailsActivity.launchWithPk(
                        context,
                        mHomePageEntity!!.userid,
                        mHomePageEntity!!.sex,
                        LiveAudienceActivity.isPK == 1,
                        from_scene,
                        requestId,
                        scene
                    )
                    else UserDetailsActivity.launchFromLive(
                        context,
                        mHomePageEntity!!.userid,
                        mHomePageEntity!!.sex,
                        LiveAudienceActivity.isPK == 1,
                        from_scene,
                        requestId,
                        liveSource
                    )
                }
                // The card closes after a delay rather than at once, so the detail screen opens
                // before it goes.
                delayDismiss(450)
            }

            R.id.profile_vc -> {
                if (mHomePageEntity == null || mHomePageEntity?.accountType != 0) return
                trackButtonClick(TrackButtonType.CLICK_CHAT.type)
                // The channel value depends only on whether the host is one of the two party room
                // activities.
                val fromChannel =
                    if (context is LiveRoomAudienceActivity || context is LiveRoomHostActivity) 14 else 15
                ChatLauncher.startChat(
                    (context as FragmentActivity),
                    mHomePageEntity!!.chatPrice,
                    mHomePageEntity!!.userid,
                    1,
                    fromChannel,
                    0,
                    discoverSource,
                    liveSource
                )
            }

            com.jalmezo.shortvideo.R.id.profile_gift -> {
                if (mHomePageEntity == null || mHomePageEntity?.accountType != 0) return
                trackButtonClick(TrackButtonType.CLICK_SEND_GIFT.type)
                val infoGift = LiveRoomPositionInfo()
                infoGift.userId = mHomePageEntity!!.userid
                infoGift.userpic = mHomePageEntity!!.userPic
                infoGift.name = mHomePageEntity!!.name
                // The gift request goes out on EventBus as an EventCenter carrying the target's
                // id, picture and name, for the room screen to handle.
                EventBus.getDefault().post(EventCenter(EventConstant.MSG_LIVEPROFILE_CLICK_GIFT, infoGift))
                dismiss()
            }

            // The report dialog needs the loaded profile, but the card is dismissed whether or not
            // the dialog was shown.
            R.id.tv_report,R.id.tvMysteryReport -> {
                if (mHomePageEntity != null && context != null) {
                    val reportEntity = LiveReportEntity()
                    reportEntity.sourceType = 1
                    reportEntity.userName = mHomePageEntity!!.name
                    reportEntity.toUserId = mHomePageEntity!!.userid
                    reportEntity.requestId = requestId
                    reportEntity.scene = scene
                    CommonDialogManage.showReportTypeDialog(reportEntity)
                }
                dismiss()
            }

            R.id.ivProfileAdmin, R.id.ivProfileExit, R.id.ivProfileGuest, R.id.ivProfileMute, R.id.ivProfileMic -> {
                handleOperationClick(v.id)
            }

            R.id.vipdrawable -> {
                if (mHomePageEntity == null) return
                // The config key is chosen by sex, with sex 1 using the first key, and an empty
                // string is the default. Another user's id is appended as a query, for example url
                // X with user 42 becomes X?touserid=42.
                val url =
                    if (mHomePageEntity!!.sex == 1) ConfigManager.getInstance()
                        .getString("m2046", "") else ConfigManager.getInstance()
                        .getString("m2047", "")
                val realUrl =
                    if (mHomePageEntity!!.userid == User.get().userId) url else "$url?touserid=$mUserId"
                WebNavigator.openUrl(context, realUrl)
            }

            R.id.ivProfileAt -> {
                if (mHomePageEntity == null) return
                // Hands the whole profile to the room through EventBus so the input can mention
                // this user, then closes.
                EventBus.getDefault().post(EventLiveRoomAtHer(mHomePageEntity!!))
                dismiss()
            }
            R.id.rl_send_message->{
                checkAndOpenChat()
            }

        }
    }

    /**
     * Sends a click event with the target id, show status and button type. Nothing is sent before
     * the profile loads.
     */
    fun trackButtonClick(type: String) {
        mHomePageEntity?.let {
            val extra = UserExtra()
            extra.touserid = it.userid.toString()
            extra.userShowStatus = it.userShowStatus.toString()
            extra.button = type

            ChametTracker.trackClick(
                TrackScene.USER_INFO.sceneId,
                extra
            )
        }
    }

    /**
     * Keeps the follow icon in step when another screen changes the follow state of this same
     * user. The binding check guards the view access.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        if (EventConstant.REFRESH_MOMENT_FOLLOW_STATUS == event.eventCode) {
            // The event data must be a Long user id for this event code, otherwise the cast
            // throws.
            val uid = event.data as Long
            if (uid == mUserId && ::mBinding.isInitialized) {
                mBinding.ivFollow.visibility =
                    if (FocusChecker.isFollowed(1, uid)) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Any call-line status change closes the card, but only once call status has loaded. Errors
     * from dismiss are caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FastMatchManager.LineStatusEvent?) {
        if (chatStatus == null) {
            return
        }
        try {
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        // Only type 2 with status 1 closes the card; other start or end events leave it open.
        if (event.type == 2 && event.status == 1) {
            dismiss()
        }
    }


    /**
     * Asks the server whether a private message is allowed, on the IO thread. On success it opens
     * the small chat page on the main thread with the user's info and a relation of -1 when
     * isBlack is true, then closes the card.
     */
    fun checkAndOpenChat() {
        if (mHomePageEntity == null) return
        RxHttp.postEncryptJson("/privateChat/checkSendPrivateMsg")
            .add("touserid", mUserId)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val userInfo= UserInfo().apply {
                    userId=mUserId
                    name=mHomePageEntity!!.name
                    userPic=mHomePageEntity!!.userPic
                    accountType=this@LiveRoomProfileDialog.accountType
                }
                val contactPersonInfoBean = ContactPersonInfoBean()
                contactPersonInfoBean.relation = if (mHomePageEntity!!.isBlack) -1 else 0
                ARouter.getInstance().build("/oversea/chat_small")
                    .withParcelable("otherUserInfo", userInfo)
                    .withParcelable("contactPersonInfoBean", contactPersonInfoBean)
                    .navigation(context)
                dismiss()
            }, OnError { t: ErrorInfo ->
                handleError(t)
            })
    }

    /**
     * One specific error code is turned into an EventCenter carrying mUserId for another handler.
     * Every other error is shown through ErrorInfo.show.
     */
    private fun handleError(info: ErrorInfo) {
        if (info.errorCode==2187) EventBus.getDefault().post(EventCenter(EventConstant.SEND_MY_GREETING_WORDS_MESSAGE_TO_SINGLE,mUserId))
        else info.show()
    }
}
