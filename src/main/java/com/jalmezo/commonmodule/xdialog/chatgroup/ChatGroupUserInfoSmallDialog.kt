/*
 * Shows a bottom popup card for one chat-group member. It picks a self layout or an other-user
 * layout by comparing userId with the current user's id. On creation it binds the matching
 * DataBinding, builds a ChatGroupViewModel, registers with EventBus and starts loads whose
 * LiveData results drive the UI: the home-page info fills the header, labels and VIP badges, then
 * leads to either the album view or a moment request, whose result becomes at most four preview
 * tiles. Most button taps post EventCenter events and dismiss rather than acting directly.
 * onDismiss detaches the observers and unregisters from EventBus, and onShow reattaches them and
 * reloads if they were released.
 */
package com.jalmezo.commonmodule.xdialog.chatgroup

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.databinding.DialogGroupUserInfoBinding
import com.jalmezo.commonmodule.databinding.DialogGroupUserInfoOneselfBinding
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.entity.VideoChatStatus
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.chatgroup.adapter.MomentDetailsItemAdapter
import com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel.ChatGroupViewModel
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.GotoTiktokConfig
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.commonmodule.xdialog.entity.MomentListItemDialogEntity
import com.jalmezo.commonmodule.xdialog.entity.report.ChatReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity
import com.jalmezo.commonmodule.widget.gone
import ui.clickWithDebounce
import com.jalmezo.commonmodule.widget.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.ThreadMode

/**
 * 使用DataBinding实现
 */
class ChatGroupUserInfoSmallDialog(
    context: Context,
    var sourceType: Int,
    var userId: Long,
    private var showRemove: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private var isVisitor: Boolean,
    private var goUserInfo: Boolean,
    private var isShowAt: Boolean,
    private val isSelf: Boolean = userId == User.get().userId
) : BottomPopupView(context) {

    /**
     * Made in onCreate through the factory's create call, so each onCreate gets a new instance
     * that no ViewModelStore keeps; it stays null before onCreate, and the safe calls below then
     * do nothing.
     */
    private var viewModel: ChatGroupViewModel? = null
    /**
     * Only one of the two bindings is ever non-null, chosen by isSelf in onCreate; code for the
     * other layout goes through null-safe calls and quietly does nothing.
     */
    var mUserBinding: DialogGroupUserInfoBinding? = null
    var mMySelfBinding: DialogGroupUserInfoOneselfBinding? = null
    /**
     * Last value from the video-status LiveData, kept so it can be passed to profileVc.bindData.
     */
    private var videoChatStatus: VideoChatStatus? = null
    private var mAdapter: MomentDetailsItemAdapter? = null
    /**
     * Set only by bindUserInfo, so it stays null on the self layout; the follow, gift, video,
     * report and details actions check it before acting.
     */
    private var userHomePageEntity: UserHomePageEntity? = null
    private val at = "@"
    /**
     * Raw moments collected from the momentList LiveData; every non-empty emission is appended,
     * and openMomentTiktok searches this list and serialises it in full.
     */
    private val momentList: MutableList<Any> = ArrayList()
    /**
     * Set in onDismiss when the observers are removed; onShow reads it so that a popup shown again
     * re-subscribes and reloads exactly once.
     */
    private var observersReleased = false

    /**
     * XPopup inflates this layout into popupImplView before onCreate, which is why onCreate can
     * bind that view to the binding type that matches isSelf.
     */
    public override fun getImplLayoutId(): Int {
        return if (isSelf) R.layout.dialog_group_user_info_oneself else R.layout.dialog_group_user_info
    }


    public override fun onCreate() {
        super.onCreate()

        // The binding class must match the layout picked in getImplLayoutId, so both branches test
        // the same isSelf.
        if (isSelf) {
            mMySelfBinding = DataBindingUtil.bind(popupImplView)
        } else {
            mUserBinding = DataBindingUtil.bind(popupImplView)
        }

        // The factory needs an Application, and the app-wide instance is used instead of anything
        // taken from the popup's context.
        val application = BaseApplication.getInstance()
        viewModel = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory(application)
            .create(ChatGroupViewModel::class.java)

        // Registration lets onUserEvent dismiss the popup when a video-chat answer event arrives;
        // onDismiss undoes it.
        EventBus.getDefault().register(this)
        // Runs after the binding exists, because initObservers wires click listeners onto it
        // straight away.
        initObservers()
    }

    /**
     * Read when the avatar is tapped, so it still takes effect after the popup has been created.
     */
    fun setGoToDetails(goToDetails: Boolean) {
        goUserInfo = goToDetails
    }

    /**
     * isShowAt is only read in initClickListeners, so a change made after the observers are set up
     * shows up only after onShow runs initObservers again.
     */
    fun setShowAt(showAt: Boolean) {
        isShowAt = showAt
    }

    /**
     * Read each time user info is bound, so it must be set before the info arrives to change the
     * current display.
     */
    fun setShowRemove(showRemove: Boolean) {
        this.showRemove = showRemove
    }

    /**
     * Like isShowAt, this is read only while click listeners are being set up.
     */
    fun setVisitor(visitor: Boolean) {
        isVisitor = visitor
    }

    /**
     * Starts the requests first and then attaches observers; since they are LiveData, a value that
     * arrives in between is still delivered once the observer is attached and the owner is active.
     */
    private fun initObservers() {
        // 加载用户信息
        viewModel?.loadUserInfo(userId)
        // The video status and the follow, report, gift and call actions exist only on the
        // other-user layout.
        if (!isSelf) {
            // 初始化点击事件
            initClickListeners()
            viewModel?.loadVideoStatus(userId)
            // 观察视频通话状态
            viewModel?.videoChatStatus?.observe(lifecycleOwner) { videoStatus ->
                videoChatStatus = videoStatus

                // The false flag is passed through unchanged; what it controls lies inside
                // bindData.
                mUserBinding?.profileVc?.bindData(videoChatStatus, false)
            }

            // 观察关注结果
            viewModel?.followResult?.observe(lifecycleOwner, { state ->
                ToastUtils.showCenterTost(resources.getString(R.string.label_title_follow))
                // INVISIBLE rather than GONE keeps the button's space, so nearby views do not
                // shift after a successful follow.
                mUserBinding?.ivFollow?.visibility = View.INVISIBLE
            })
        } else {
            // Applied once at setup, before any user info is bound.
            mMySelfBinding?.ivMask?.visibility = View.GONE
        }

        // 观察用户信息
        viewModel?.userHomeInfo?.observe(lifecycleOwner, { userHome ->
            if (isSelf) {
                bindOneselfInfo(userHome)
            } else {
                bindUserInfo(userHome)
            }

            // A mystery user shows only the mystery layout, so neither the album nor the moments
            // are loaded.
            if (userHome.isSVipMystery == 1) {
                return@observe
            }

            // The two layouts have their own albumListView, so the one in use is chosen before the
            // album count is checked.
            val albumListView =
                if (isSelf) mMySelfBinding?.albumListView else mUserBinding?.albumListView
            // Either the album or the moment row is used, never both: a positive albumCount loads
            // the album, otherwise the moment list is requested, e.g. albumCount 0 leads to
            // loadMomentList(userId).
            if (userHome.albumCount > 0) {
                albumListView?.loadForUser(userId, userHome.name)
                albumListView?.visible()
            } else {
                viewModel?.loadMomentList(userId)
            }
        })


        // Flattens moments into per-resource tiles and stops at four. For example, moments A with
        // three resources and B with two give A1, A2, A3, B1; the inner break fires at four and
        // the outer check then ends the loop.
        viewModel?.momentList?.observe(lifecycleOwner, { data ->

            if (data.isNotEmpty()) {

                // The whole emission is kept here even though at most four tiles are shown, so the
                // tiki view opened from a tile gets every moment.
                momentList.addAll(data)

                val newList: MutableList<MomentListItemDialogEntity> = ArrayList()
                for (entity in data) {
                    val resources = entity.resources
                    for (resource in resources) {
                        val dialogEntity = MomentListItemDialogEntity()
                        dialogEntity.momentId = entity.momentId
                        dialogEntity.resourceType = resource.resourceType
                        dialogEntity.resourceUrl = resource.resourceUrl
                        newList.add(dialogEntity)

                        // Checked inside the inner loop so one moment with many resources cannot
                        // go past four tiles.
                        if (newList.size == 4) {
                            break
                        }
                    }

                    // Needed as well, because the inner break only leaves the resource loop.
                    if (newList.size == 4) {
                        break
                    }

                }

                // Both branches build a new horizontal adapter on every emission, replacing any
                // adapter set before, so the row always shows the latest four tiles.
                if (isSelf) {
                    mMySelfBinding?.selfCarBgColorView?.visibility =
                        if (newList.isNotEmpty()) View.VISIBLE else View.GONE

                    // A new layout manager is attached each time, so nothing carries over from an
                    // earlier emission.
                    val layoutManager = XLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    mMySelfBinding?.recyclerMomentOneself?.layoutManager = layoutManager

                    mMySelfBinding?.recyclerMomentOneself?.isNestedScrollingEnabled = false

                    mAdapter = MomentDetailsItemAdapter(true, newList)

                    mMySelfBinding?.recyclerMomentOneself?.adapter = mAdapter

                    // The position given here is the tile index from 0 to 3, which
                    // openMomentTiktok uses to single out the fourth tile.
                    mAdapter?.setOnItemClickListener { parent, view, o, position ->

                        openMomentTiktok(
                            position,
                            o as MomentListItemDialogEntity
                        )
                    }

                } else {
                    mUserBinding?.carBgColorView?.visibility =
                        if (newList.isNotEmpty()) View.VISIBLE else View.GONE

                    val layoutManager = XLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    mUserBinding?.recyclerMoment?.layoutManager = layoutManager

                    mUserBinding?.recyclerMoment?.isNestedScrollingEnabled = false

                    mAdapter = MomentDetailsItemAdapter(true, newList)

                    mUserBinding?.recyclerMoment?.adapter = mAdapter
                    mAdapter?.setOnItemClickListener { parent, view, o, position ->

                        openMomentTiktok(
                            position,
                            o as MomentListItemDialogEntity
                        )
                    }
                }

            } else {
                // An empty result hides the moment strip on whichever layout is in use.
                if (isSelf) {
                    mMySelfBinding?.selfCarBgColorView?.visibility = View.GONE
                } else {
                    mUserBinding?.carBgColorView?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Only called for other users; mUserBinding has to be bound already, or none of these
     * listeners are attached.
     */
    private fun initClickListeners() {
        // 点击用户头像，打开用户详情
        mUserBinding?.rlHead?.clickWithDebounce {
            openUserDetails()
        }

        // 举报
        mUserBinding?.tvReport?.clickWithDebounce {
            report()
        }

        // 关注
        mUserBinding?.ivFollow?.clickWithDebounce {
            // Follow needs the profile to have been loaded once; before that the tap is ignored.
            if (userHomePageEntity != null) {
                viewModel?.followUser(userId)
            }
        }

        // @
        mUserBinding?.tvAtHer?.clickWithDebounce {
            // The finish event is posted before dismissing and the @ event after, so listeners get
            // them in that order, and the second carries userHomePageEntity, which may still be
            // null here.
            EventBus.getDefault()
                .post(EventCenter<Any>(EventConstant.CHAT_GROUP_ADMINISTRATOR_FINISH))
            dismiss()
            EventBus.getDefault().post(EventCenter(EventConstant.CHAT_GROUP_SEND_AT_HER_MESSAGE, userHomePageEntity))
        }

        // 送礼
        mUserBinding?.llSendGift?.clickWithDebounce {
            // A gift needs a loaded profile, because the entity is the payload of the event.
            if (userHomePageEntity == null) return@clickWithDebounce

            // Here the popup is dismissed before either event is posted, unlike the @ handler.
            dismiss()
            EventBus.getDefault()
                .post(EventCenter<Any>(EventConstant.CHAT_GROUP_ADMINISTRATOR_FINISH))

            EventBus.getDefault().post(
                EventCenter(
                    EventConstant.CHAT_GROUP_SHOW_GIFT_DIALOG,
                    userHomePageEntity
                )
            )
        }

        // 视频通话
        mUserBinding?.profileVc?.clickWithDebounce {
            // The event carries the loaded profile, so a tap before loading does nothing.
            if (userHomePageEntity == null) return@clickWithDebounce

            EventBus.getDefault().post(
                EventCenter(
                    EventConstant.CHAT_GROUP_CALL_VIDEO_CHAT,
                    userHomePageEntity
                )
            )
            dismiss()
        }

        // 举报按钮可见性
        mUserBinding?.tvReport?.visibility = if (isVisitor) View.GONE else View.VISIBLE
        // The @ button needs both a non-visitor viewer and isShowAt; either one alone hides it.
        mUserBinding?.tvAtHer?.visibility = if (isVisitor || !isShowAt) View.GONE else View.VISIBLE

        // The remove listener is always attached; whether the button can be seen is decided later
        // in bindUserInfo from showRemove.
        mUserBinding?.tvRemove?.clickWithDebounce {
            EventBus.getDefault().post(EventCenter(EventConstant.GROUP_ADMIN_REMOVE_MIC, userId))
            dismiss()
        }
    }

    /**
     * 加载用户信息
     */
    private fun bindUserInfo(room: UserHomePageEntity) {

        // Stored before any early return, so the actions above work for mystery and deleted
        // accounts too.
        userHomePageEntity = room

        // Mystery users skip the normal layout completely, including labels and the remove option.
        if (room.isSVipMystery == 1) {
            setSVipMystery(room)
            return
        }


        // Clears any mystery state from an earlier binding before the normal content is shown.
        mUserBinding?.layoutMystery?.clMystery?.gone()
        mUserBinding?.clContent?.visible()

        // A deleted account shows only the deleted notice and stops before avatar, labels or
        // buttons are filled in.
        if (room.isAccountDelete == 1) {
            mUserBinding?.clUserContent?.gone()
            mUserBinding?.llDelUser?.visible()
            return
        } else {
            mUserBinding?.llDelUser?.gone()
            mUserBinding?.clUserContent?.visible()
        }


        // 设置头像
        mUserBinding?.rlHead?.apply {
            // The avatar URL gets a resize suffix for a 300×300 image; the chained calls that
            // follow are null-safe.
            setUserInfo(
                StringUtils.getScaleImageUrl(
                    room.userPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                room.vlevel,
                room.sex,
                room.userPicFrameUrl
            )?.hideUserLevelInfo()?.widthScale(90)?.show()
        }

        // 设置用户名
        mUserBinding?.profileName?.text = room.name

        // 设置访客标签显示状态
        mUserBinding?.llVisitorTip?.root?.visibility =
            if (room.isVisitor == 1) View.VISIBLE else View.GONE

        // 设置关注按钮显示状态
        mUserBinding?.ivFollow?.visibility =
            if (room.isfocus == 1) View.GONE else View.VISIBLE

        // 设置官方标签显示状态
        mUserBinding?.ivOfficial?.visibility =
            if (room.isOfficial == 1) View.VISIBLE else View.GONE

        // isOfficial 1 skips this whole block, so badge and background keep whatever they had
        // before.
        if (room.isOfficial == 0) { // 官方账号不显示SVipUI
            mUserBinding?.apply {
                // A positive currentVipLevel shows the SVip badge and wings with the SVip
                // background; otherwise the plain VIP drawable is levelled by sex and vlevel.
                if (room.currentVipLevel > 0) {
                    vipDrawable.gone()
                    ivSVip.visible()
                    ivSVipWings.visible()
                    ivSVip.setLevel(room.currentVipLevel)
                    clContent.setBackgroundResource(R.drawable.bg_svip_fff4e4_white_top_18)
                } else {
                    ivSVip.gone()
                    ivSVipWings.gone()
                    vipDrawable.visible()
                    vipDrawable.setLevel(room.sex, room.vlevel)
                    clContent.setBackgroundResource(R.drawable.shape_dialog_bg)
                }
            }
        }

        // 设置标签
        val userLabels = ArrayList<LabelListRoomInfoEntity>()
        // 添加国家标签
        if (!TextUtils.isEmpty(room.countryName)) {
            val labelEntity = LabelListRoomInfoEntity()
            labelEntity.countryName = room.countryName
            labelEntity.countryNo = room.countryNo
            labelEntity.countryFlagUrl = room.countryFlagUrl
            labelEntity.tagSex = room.sex
            userLabels.add(labelEntity)
        }
        // 添加位置标签
        if (!TextUtils.isEmpty(room.posAddr)) {
            val labelEntity = LabelListRoomInfoEntity()
            labelEntity.posName = room.posAddr
            labelEntity.posCountryNo = room.posCountryNo
            labelEntity.posCityNo = room.posCityNo
            labelEntity.tagSex = room.sex
            userLabels.add(labelEntity)
        }
        // 添加语言标签
        if (!TextUtils.isEmpty(room.userLanguageName)) {
            val labelEntity = LabelListRoomInfoEntity()
            labelEntity.languageName = room.userLanguageName
            labelEntity.languageNo = room.userLanguageNo
            labelEntity.tagSex = room.sex
            userLabels.add(labelEntity)
        }
        // 添加第二语言标签
        if (!TextUtils.isEmpty(room.userSecondLanguageName)) {
            val labelEntity = LabelListRoomInfoEntity()
            labelEntity.languageName = room.userSecondLanguageName
            labelEntity.languageNo = room.userSecondLanguageNo
            labelEntity.tagSex = room.sex
            userLabels.add(labelEntity)
        }
        // Up to four labels in a fixed order (country, location, language, second language), each
        // added only when its name is non-empty, all tagged with the user's sex.
        mUserBinding?.llUserLabel?.setUserLabels(userLabels, room.userid)

        // sex 0 picks the Her string and any other value picks Him.
        val her = if (room.sex == 0) resources.getString(R.string.Her) else resources.getString(R.string.Him)
        val at = "@$her"
        val spannableString2 = SpannableString(at)
        // For "@Her" the marker is found at 0, so the span covers 0 to 1 and only the "@" is
        // coloured; -1 would mean no marker and no span.
        val start = at.indexOf(this.at, 0, false)
        if (start != -1) {
            spannableString2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        R.color.color_9B44FD
                    )
                ), start, start + this.at.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The text is set whether or not the @ button is visible.
        mUserBinding?.tvAtHer?.setText(spannableString2)

        // The remove button and its divider line share one flag, so they appear and disappear
        // together.
        mUserBinding?.tvRemove?.visibility =
            if (showRemove) View.VISIBLE else View.GONE

        mUserBinding?.line2?.visibility =
            if (showRemove) View.VISIBLE else View.GONE

    }

    /**
     * 加载自己的信息
     */
    private fun bindOneselfInfo(room: UserHomePageEntity) {

        // The self view follows the same mystery rule as the other-user view, but has no
        // deleted-account or follow handling.
        if (room.isSVipMystery == 1) {
            setSVipMystery(room)
            return
        }

        // Reset first so an earlier mystery state does not stay on screen.
        mMySelfBinding?.layoutMystery?.clMystery?.gone()
        mMySelfBinding?.clContent?.visible()

        // 设置头像
        mMySelfBinding?.rlOneselfHead?.apply {

            setUserInfo(
                StringUtils.getScaleImageUrl(
                    room.userPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                room.vlevel,
                room.sex,
                room.userPicFrameUrl
            )?.hideUserLevelInfo()?.widthScale(90)?.show()
        }

        // 设置用户名
        mMySelfBinding?.oneselfProfileName?.text = room.name

        // 设置官方标签显示状态
        mMySelfBinding?.ivOfficial?.visibility =
            if (room.isOfficial == 1) View.VISIBLE else View.GONE

        if (room.isOfficial == 0) { // 官方账号不显示SVipUI
            mMySelfBinding?.apply {
                if (room.currentVipLevel > 0) {
                    vipDrawable.gone()
                    ivSVip.visible()
                    ivSVipWings.visible()
                    ivSVip.setLevel(room.currentVipLevel)
                    clContent.setBackgroundResource(R.drawable.bg_svip_fff4e4_white_top_18)
                } else {
                    ivSVip.gone()
                    ivSVipWings.gone()
                    vipDrawable.visible()
                    vipDrawable.setLevel(room.sex, room.vlevel)
                    clContent.setBackgroundResource(R.drawable.shape_dialog_bg)
                }
            }
        }

        // Built with the same four rules, in the same order, as the other-user labels.
        val userLabels: ArrayList<LabelListRoomInfoEntity> = ArrayList()
        if (!TextUtils.isEmpty(room.countryName)) {
            val labelEntity = LabelListRoomInfoEntity()
            labelEntity.countryName = room.countryName
            labelEntity.countryNo = room.countryNo
            labelEntity.countryFlagUrl = room.countryFlagUrl
            labelEntity.tagSex = room.sex
            userLabels.add(labelEntity)
        }
        if (!TextUtils.isEmpty(room.posAddr)) {
            val labelEntity = LabelListRoomInfoEntity()
            labelEntity.posName = room.posAddr
            labelEntity.posCountryNo = room.posCountryNo
            labelEntity.posCityNo = room.posCityNo
            labelEntity.tagSex = room.sex
            userLabels.add(labelEntity)
        }
        if (!TextUtils.isEmpty(room.userLanguageName)) {
            val labelEntity = LabelListRoomInfoEntity()
            labelEntity.languageName = room.userLanguageName
            labelEntity.languageNo = room.userLanguageNo
            labelEntity.tagSex = room.sex
            userLabels.add(labelEntity)
        }
        if (!TextUtils.isEmpty(room.userSecondLanguageName)) {
            val labelEntity = LabelListRoomInfoEntity()
            labelEntity.languageName = room.userSecondLanguageName
            labelEntity.languageNo = room.userSecondLanguageNo
            labelEntity.tagSex = room.sex
            userLabels.add(labelEntity)
        }
        // The avatar tap on the self layout goes straight to the profile, without the goUserInfo
        // check used for other users.
        mMySelfBinding?.oneselfLlUserLabel?.setUserLabels(userLabels, room.userid)

        // 添加点击事件
        mMySelfBinding?.rlOneselfHead?.setOnClickListener {
            // 打开个人资料页面
            UserProfileNavigator.openUserProfile(
                room.userid,
                room.sex
            )
            dismiss()
        }

    }

    /**
     * Tapping does nothing for a deleted account or when goUserInfo is false; otherwise the popup
     * is dismissed even if the profile has not loaded yet.
     */
    private fun openUserDetails() {
        // 打开用户详情页
        if (userHomePageEntity?.isAccountDelete == 1) {
            return
        }
        if (!goUserInfo) {
            return
        }

        userHomePageEntity?.let { UserProfileNavigator.openUserProfile(it.userid, it.sex) }
        dismiss()
    }

    /**
     * Works only once the profile is loaded; sourceType 5 builds a group report, 10 a chat report,
     * and any other value shows no dialog but still dismisses.
     */
    private fun report() {
        // 举报操作
        userHomePageEntity?.let {
            if (sourceType == 5) {
                val entity = GroupReportEntity()
                entity.sourceType = sourceType
                entity.toUserId = userHomePageEntity?.userid ?: 0
                entity.userName = userHomePageEntity?.name ?: ""
                CommonDialogManage.showReportTypeDialog(entity)
            } else if (sourceType == 10) {
                val entity = ChatReportEntity()
                entity.sourceType = sourceType
                entity.toUserId = userHomePageEntity?.userid ?: 0
                entity.userName = userHomePageEntity?.name ?: ""
                CommonDialogManage.showReportTypeDialog(entity)
            }
            dismiss()
        }
    }


    /**
     * Position 3, the fourth tile, opens the user's moment list instead of a single moment.
     */
    private fun openMomentTiktok(
        position: Int,
        entity: MomentListItemDialogEntity
    ) {

        EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW))
        if (3 == position) {
            UserProfileNavigator.openUserMoments(
                userId
            )
            return
        }

        // Finds the moment index and the resource index inside it. For example, with [A(r1, r2),
        // B(r3)] and tile B/r3, movePosition is 1 and childPosition is 0; if no match is found
        // both stay -1 and are still sent.
        if (momentList.size > 0) {
            var movePosition = -1
            var childPosition = -1
            for (i in momentList.indices) {
                // The loop stops only once a resource matches, so a moment id that matches without
                // a matching URL lets later moments set movePosition again.
                if ((momentList[i] as MomentListEntity).momentId.equals(entity.momentId)) {
                    movePosition = i
                    val size = (momentList[i] as MomentListEntity).resources.size
                    for (j in 0 until size) {
                        if ((momentList[i] as MomentListEntity).resources[j].resourceUrl.equals(
                                entity.resourceUrl
                            )
                        ) {
                            childPosition = j
                            break
                        }
                    }
                }
                if (childPosition != -1) {
                    break
                }
            }

            // The config carries the whole serialised moment list plus both indices; the receiver
            // of MOMENT_GO_TO_TIKTOK does the navigation.
            val config = GotoTiktokConfig()
            config.momentListString = GsonUtils.toJson(momentList)
            config.momentIdString = entity.momentId
            config.momentPosition = movePosition
            config.childPosition = childPosition
            config.sourceType = 1
            config.userid = userId
            EventBus.getDefault().post(EventCenter(EventConstant.MOMENT_GO_TO_TIKTOK, config))
        }
    }


    private fun setSVipMystery(room: UserHomePageEntity) {
        // Picks the content area and the mystery layout from whichever binding is in use.
        val (clContent, binding) = if (isSelf) {
            mMySelfBinding?.clContent to mMySelfBinding?.layoutMystery
        } else {
            mUserBinding?.clContent to mUserBinding?.layoutMystery
        }
        // Without the mystery layout nothing is changed, and the normal content stays visible.
        if (binding == null) return

        // 隐藏普通区域，显示神秘人布局
        clContent?.gone()
        binding.clMystery.visible()

        // The custom font is applied only when the popup has an activity to read assets from.
        activity?.let {
            val typeface: Typeface = Typeface.createFromAsset(it.getAssets(), "fonts/Galano.ttf")
            binding.tvMysteryName.setTypeface(typeface)
        }

        // 设置渐变色
        binding.tvMysteryName.setGradientColor(
            Color.parseColor("#FAE9D4"),
            Color.parseColor("#FFBB31"),
            0
        )

        binding.tvMysteryName.setText(room.name)

        binding.rlMysteryHead.setUserInfo(
            StringUtils.getScaleImageUrl(
                room.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ), room.vlevel, room.sex, room.userPicFrameUrl
        ).hideUserLevelInfo().widthScale(90).show()

        binding.rlMysteryHead.clickWithDebounce {
            // 打开用户详情页
            openUserDetails()
        }

        // The report button is hidden when the card shows the current user's own mystery id, but
        // its click listener is still attached.
        if (room.userid == User.get().me.mysteryId) {
            binding.tvMysteryReport.gone()
        }
        binding.tvMysteryReport.clickWithDebounce {
            report()
        }


    }

    /**
     * Reattaches observers and reloads data only after an earlier dismiss has released them; the
     * first show relies on onCreate instead.
     */
    public override fun onShow() {
        super.onShow()
        if (observersReleased) {
            observersReleased = false
            initObservers()
        }
    }

    /**
     * removeObservers takes off every observer registered with lifecycleOwner on these four
     * LiveData, then the flag tells onShow to rebuild them.
     */
    public override fun onDismiss() {
        super.onDismiss()

        viewModel?.videoChatStatus?.removeObservers(lifecycleOwner)
        viewModel?.followResult?.removeObservers(lifecycleOwner)
        viewModel?.userHomeInfo?.removeObservers(lifecycleOwner)
        viewModel?.momentList?.removeObservers(lifecycleOwner)
        observersReleased = true

        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it calls dismiss, which changes the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        if (EventConstant.ANSWER_VIDEO_CHAT_REQUEST_DISMISS_DIALOG == eventCenter.eventCode) {
            dismiss()
        }
    }
}
