/*
 * Shows a chat group member's profile card as a bottom popup, with one layout for the signed-in
 * user and another for anyone else. onCreate binds the matching layout, creates the view model,
 * registers on EventBus and starts the loads; the LiveData observers then fill in the profile and
 * a media preview. The preview is either the album view or up to four moment tiles. Most buttons
 * on the other-user card post an EventBus event and close the popup. onDismiss unregisters from
 * EventBus and drops the observers, and onShow attaches them again when the same popup is
 * reopened.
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
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.databinding.DialogGroupUserInfoBinding
import com.jalmezo.commonmodule.databinding.DialogGroupUserInfoOneselfBinding
import com.jalmezo.commonmodule.databinding.LayoutDialogSvipInfoBinding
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
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import ui.clickWithDebounce
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible

/**
 * oneself is worked out once, when the popup is built, by comparing userId with the current user.
 * It picks the layout and decides which of the two binding fields gets set, so it cannot change
 * for the life of this instance.
 */
class ChatGroupUserInfoDialog(
    context: Context,
    var userId: Long,
    private var showRemove: Boolean,
    private val lifecycleOwner: LifecycleOwner,
    private var visitor: Boolean,
    private val oneself: Boolean = userId == User.get().userId
) : BottomPopupView(context) {

    /**
     * Built with AndroidViewModelFactory.create rather than ViewModelProvider.get, so each
     * onCreate gets its own view model instead of a shared one.
     */
    private var viewModel: ChatGroupViewModel? = null
    /**
     * Used to find where the colour span starts in the mention label built by bindUserInfo.
     */
    private val mentionPrefix: String = "@"

    // ==================== 用户资料信息 ====================
    private var userHomePageEntity: UserHomePageEntity? = null


    // ==================== 时刻列表 ====================
    private val momentList: MutableList<MomentListEntity> = ArrayList()
    private var momentAdapter: MomentDetailsItemAdapter? = null

    /**
     * Only one of these two bindings is set per instance, chosen by oneself. Safe calls on the
     * other one do nothing, which lets shared methods such as onMomentsLoaded touch both.
     */
    var mUserBinding: DialogGroupUserInfoBinding? = null
    var mMySelfBinding: DialogGroupUserInfoOneselfBinding? = null

    /**
     * Only stores the flag; bindUserInfo reads it, so a change shows the next time user info is
     * bound.
     */
    fun setShowRemove(showRemove: Boolean) {
        this.showRemove = showRemove
    }

    /**
     * Read only in bindClickListeners, so it affects the @ label the next time the listeners are
     * bound.
     */
    fun setVisitor(visitor: Boolean) {
        this.visitor = visitor
    }

    override fun getImplLayoutId(): Int {
        return if (oneself) R.layout.dialog_group_user_info_oneself else R.layout.dialog_group_user_info
    }

    /**
     * The binding must exist before observeViewModel runs, because bindClickListeners and the
     * observers write into it.
     */
    override fun onCreate() {
        super.onCreate()
        if (oneself) {
            mMySelfBinding = DataBindingUtil.bind(popupImplView)
        } else {
            mUserBinding = DataBindingUtil.bind(popupImplView)
        }
        val application = BaseApplication.getInstance()
        viewModel = ViewModelProvider.AndroidViewModelFactory(application)
            .create(ChatGroupViewModel::class.java)
        // Paired with the unregister in onDismiss; onUserEvent only receives events while the
        // popup is registered.
        EventBus.getDefault().register(this)
        observeViewModel()
    }

    override fun onShow() {
        super.onShow()
        // On the first show the observers from onCreate are still attached, so this is skipped.
        // After onDismiss has removed them, hasObservers is false and the loads and observers are
        // set up again. A null viewModel gives null, which is not false, so nothing happens.
        if (viewModel?.userHomeInfo?.hasObservers() == false) observeViewModel()
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.getDefault().unregister(this)
        // The observers are tied to lifecycleOwner, which can outlive the popup, so they are
        // removed here by hand.
        viewModel?.videoChatStatus?.removeObservers(lifecycleOwner)
        viewModel?.followResult?.removeObservers(lifecycleOwner)
        viewModel?.userHomeInfo?.removeObservers(lifecycleOwner)
        viewModel?.momentList?.removeObservers(lifecycleOwner)
    }

    /**
     * Runs on the main thread, so dismiss is called on the UI thread even if the event is posted
     * from elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        if (EventConstant.ANSWER_VIDEO_CHAT_REQUEST_DISMISS_DIALOG == eventCenter.eventCode) {
            dismiss()
        }
    }

    /**
     * Loads start before the observers are attached. Those observers are tied to lifecycleOwner,
     * not to this popup, so they are removed on dismiss and attached again when it shows.
     */
    private fun observeViewModel() {
        viewModel?.loadUserInfo(userId)
        // Follow, video status and the action buttons exist only on the other-user layout, so they
        // are set up only when not oneself.
        if (!oneself) {
            bindClickListeners()
            viewModel?.loadVideoStatus(userId)
            viewModel?.videoChatStatus?.observe(lifecycleOwner) { status ->
                onVideoChatStatusChanged(status)
            }
            viewModel?.followResult?.observe(lifecycleOwner) { s -> onFollowSuccess(s) }
        }
        viewModel?.userHomeInfo?.observe(lifecycleOwner){ entity ->
            onUserInfoLoaded(entity)
        }
        viewModel?.momentList?.observe(lifecycleOwner){ list ->
            onMomentsLoaded(list )
        }
    }

    /**
     * In the oneself layout mUserBinding is null, so this does nothing.
     */
    private fun onVideoChatStatusChanged(status: VideoChatStatus) {
        mUserBinding?.profileVc?.bindData(status, false)
    }

    /**
     * The string result is not read; the follow button becomes INVISIBLE, which keeps its space in
     * the layout, while bindUserInfo uses GONE.
     */
    private fun onFollowSuccess(aBoolean: String) {
        ToastUtils.showCenterTost(resources.getString(R.string.label_title_follow))
        mUserBinding?.ivFollow?.visibility = View.INVISIBLE
    }


    /**
     * Binds the profile first and then picks the media section. A mystery profile returns before
     * either the album or the moments are loaded. When albumCount is above 0 the album view loads
     * itself; when it is 0 the moments are requested, and they come back through the momentList
     * observer into onMomentsLoaded.
     */
    private fun onUserInfoLoaded(userInfo: UserHomePageEntity) {
        if (oneself) {
            bindOneselfInfo(userInfo)
        } else {
            bindUserInfo(userInfo)
        }
        val albumListView = if (oneself) {
            mMySelfBinding?.albumListView
        } else {
            mUserBinding?.albumListView
        }
        if (userInfo.isSVipMystery == 1) {
            return
        }
        if (userInfo.albumCount > 0) {
            albumListView?.loadForUser(userId, userInfo.name)
            albumListView?.visible()
        } else {
            viewModel?.loadMomentList(userId)
        }
    }

    /**
     * Flattens the resources of all moments, in order, into at most four tiles. For example,
     * moment A with three resources and moment B with two give A1, A2, A3, B1: the inner check
     * stops before a fifth tile is added, and the outer check ends the loop.
     */
    private fun onMomentsLoaded(list: List<MomentListEntity>) {
        if (list.isNotEmpty()) {
            momentList.addAll(list)
            val momentObjectList: MutableList<MomentListItemDialogEntity> = ArrayList()
            for (de in list) {
                for (resourcesEntity in de.resources) {
                    if (momentObjectList.size == 4) break
                    val entity = MomentListItemDialogEntity().apply {
                        momentId = de.momentId
                        resourceType = resourcesEntity.resourceType
                        resourceUrl = resourcesEntity.resourceUrl
                    }
                    momentObjectList.add(entity)
                }
                if (momentObjectList.size == 4) break
            }
            // Both branches set up the same horizontal, non-nested list and differ only in which
            // binding's views they use.
            if (oneself) {
                mMySelfBinding?.selfCarBgColorView?.visibility =
                    if (momentObjectList.size > 0) View.VISIBLE else View.GONE
                val layoutManager = XLinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                mMySelfBinding?.recyclerMomentOneself?.layoutManager = layoutManager
                mMySelfBinding?.recyclerMomentOneself?.isNestedScrollingEnabled = false
                momentAdapter = MomentDetailsItemAdapter(true, momentObjectList)
                mMySelfBinding?.recyclerMomentOneself?.adapter = momentAdapter
                // The adapter position is passed through, and openMomentDetail treats position 3,
                // the fourth and last tile, as a link to all moments.
                momentAdapter!!.setOnItemClickListener { _, _, momentItem: MomentListItemDialogEntity, position ->
                    openMomentDetail(position, momentItem)
                }
            } else {
                mUserBinding?.carBgColorView?.visibility =
                    if (momentObjectList.size > 0) View.VISIBLE else View.GONE
                val layoutManager = XLinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                mUserBinding?.recyclerMoment?.layoutManager = layoutManager
                mUserBinding?.recyclerMoment?.isNestedScrollingEnabled = false
                momentAdapter = MomentDetailsItemAdapter(true, momentObjectList)
                mUserBinding?.recyclerMoment?.adapter = momentAdapter
                momentAdapter!!.setOnItemClickListener { _, _, momentItem: MomentListItemDialogEntity, position ->
                    openMomentDetail(position, momentItem)
                }
            }
        } else {
            // With no moments the background behind the strip is hidden.
            if (oneself) {
                mMySelfBinding?.selfCarBgColorView?.visibility = View.GONE
            } else {
                mUserBinding?.carBgColorView?.visibility = View.GONE
            }
        }
    }


    /**
     * Swaps the normal card for the mystery layout on whichever binding is active. If that binding
     * is missing it returns before hiding anything.
     */
    private fun setSVipMystery(entity: UserHomePageEntity) {
        var mysteryLayoutBinding: LayoutDialogSvipInfoBinding? = null
        var clContent: FrameLayout? = null
        if (oneself) {
            clContent = mMySelfBinding?.clContent
            mysteryLayoutBinding = mMySelfBinding?.layoutMystery
        } else {
            clContent = mUserBinding?.clContent
            mysteryLayoutBinding = mUserBinding?.layoutMystery
        }
        if (mysteryLayoutBinding == null) return
        clContent?.gone()
        mysteryLayoutBinding.clMystery.visible()
        // The custom typeface is loaded from assets only when the popup has an activity; without
        // one the default font stays.
        activity?.let {
            val galanoaBold = Typeface.createFromAsset(it.assets, "fonts/Galano.ttf")
            mysteryLayoutBinding.tvMysteryName.setTypeface(galanoaBold)
        }

        mysteryLayoutBinding.tvMysteryName.setGradientColor(Color.parseColor("#FAE9D4"), Color.parseColor("#FFBB31"), 0)
        mysteryLayoutBinding.tvMysteryName.setText(entity.name)
        mysteryLayoutBinding.rlMysteryHead
            .setUserInfo(StringUtils.getScaleImageUrl(entity.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),entity.vlevel,entity.sex, entity.userPicFrameUrl)
            .hideUserLevelInfo().widthScale(90).show()
        mysteryLayoutBinding.rlMysteryHead.clickWithDebounce {
            openProfile()
        }
        // Comparing against the viewer's own mysteryId hides the report button when the card shows
        // the viewer's own mystery identity.
        if(entity.userid == User.get().me.mysteryId){
            mysteryLayoutBinding.tvMysteryReport.gone()
        }
        mysteryLayoutBinding.tvMysteryReport.clickWithDebounce {
            reportUser()
        }
    }

    /**
     * with gives a nullable receiver, so every access needs this?. A mystery profile is handed off
     * to setSVipMystery; otherwise the mystery layout is hidden so a reused popup does not keep
     * showing it.
     */
    fun bindOneselfInfo(userInfo: UserHomePageEntity) {
        with(mMySelfBinding) {
            if (userInfo.isSVipMystery == 1) {
                setSVipMystery(userInfo)
                return
            } else {
                this?.layoutMystery?.clMystery?.gone()
                this?.clContent?.visible()
            }
            this?.oneselfProfileName?.text = userInfo.name
            this?.ivOfficial?.visibility = if (userInfo.isOfficial == 1) View.VISIBLE else View.GONE
            // The VIP views change only when isOfficial is 0; any other value leaves them as the
            // layout inflated them. A currentVipLevel above 0 shows the SVIP badge, wings and
            // background, and otherwise the level drawable is shown.
            if (userInfo.isOfficial == 0) {
                this?.apply {
                    if (userInfo.currentVipLevel > 0){
                        vipDrawable.gone()
                        ivSVip.visible()
                        ivSVip.setLevel(userInfo.currentVipLevel)
                        ivSVipWings.visible()
                        clContent.setBackgroundResource(R.drawable.bg_svip_fff4e4_white_top_18)
                    }else{
                        ivSVip.gone()
                        ivSVipWings.gone()
                        vipDrawable.visible()
                        vipDrawable.setLevel(userInfo.sex, userInfo.vlevel)
                        clContent.setBackgroundResource(R.drawable.shape_dialog_bg)
                    }
                }
            }
            // Labels are added in a fixed order: country, position, first language, second
            // language. TextUtils.isEmpty skips null and empty names. For example, a profile with
            // only a country and a second language gives two labels.
            val list: MutableList<LabelListRoomInfoEntity> = ArrayList()
            if (!TextUtils.isEmpty(userInfo.countryName)) {
                val entity = LabelListRoomInfoEntity()
                entity.countryName = userInfo.countryName
                entity.countryNo = userInfo.countryNo
                entity.countryFlagUrl = userInfo.countryFlagUrl
                entity.tagSex = userInfo.sex
                list.add(entity)
            }
            if (!TextUtils.isEmpty(userInfo.posAddr)) {
                val entity = LabelListRoomInfoEntity()
                entity.posName = userInfo.posAddr
                entity.posCountryNo = userInfo.posCountryNo
                entity.posCityNo = userInfo.posCityNo
                entity.tagSex = userInfo.sex
                list.add(entity)
            }
            if (!TextUtils.isEmpty(userInfo.userLanguageName)) {
                val entity = LabelListRoomInfoEntity()
                entity.languageName = userInfo.userLanguageName
                entity.languageNo = userInfo.userLanguageNo
                entity.tagSex = userInfo.sex
                list.add(entity)
            }
            if (!TextUtils.isEmpty(userInfo.userSecondLanguageName)) {
                val entity = LabelListRoomInfoEntity()
                entity.languageName = userInfo.userSecondLanguageName
                entity.languageNo = userInfo.userSecondLanguageNo
                entity.tagSex = userInfo.sex
                list.add(entity)
            }
            this?.oneselfLlUserLabel?.setUserLabels(list, userInfo.userid)
            this?.llOneselfVisitorTip?.root?.visibility = if (userInfo.isVisitor == 1) View.VISIBLE else View.GONE
            this?.rlOneselfHead?.setUserInfo(userInfo.userPic, userInfo.vlevel, userInfo.sex, userInfo.userPicFrameUrl)
                ?.hideUserLevelInfo()
                ?.widthScale(90)
                ?.show()
            // Tapping the avatar opens the profile page and closes the card.
            this?.rlOneselfHead?.setOnClickListener {
                UserProfileNavigator.openUserProfile(userInfo.userid, userInfo.sex)
                dismiss()
            }
        }
    }

    fun bindUserInfo(userInfo: UserHomePageEntity) {
        // The entity is stored before the mystery check, so reporting and opening the profile
        // still work from the mystery layout.
        userHomePageEntity = userInfo
        if (userInfo.isSVipMystery == 1) {
            setSVipMystery(userInfo)
            return
        } else {
            mUserBinding?.layoutMystery?.clMystery?.gone()
            mUserBinding?.clContent?.visible()
        }
        // A deleted account shows only the deleted-user view and returns before the header, labels
        // and buttons are bound.
        if (userInfo.isAccountDelete == 1) {
            mUserBinding?.apply {
                clUserContent.visibility = View.GONE
                llDelUser.visibility = View.VISIBLE
            }
            return
        }
        mUserBinding?.apply {
            llDelUser.visibility = View.GONE
            clUserContent.visibility = View.VISIBLE
        }
        mUserBinding?.rlHead
            ?.setUserInfo(StringUtils.getScaleImageUrl(userInfo.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),userInfo.vlevel,userInfo.sex, userInfo.userPicFrameUrl)
            ?.hideUserLevelInfo()
            ?.widthScale(90)
            ?.show()

        mUserBinding?.profileName?.text = userInfo.name
        mUserBinding?.llVisitorTip?.root?.visibility = if (userInfo.isVisitor == 1) View.VISIBLE else View.GONE
        mUserBinding?.ivOfficial?.visibility = if (userInfo.isOfficial == 1) View.VISIBLE else View.GONE
        if (userInfo.isOfficial == 0) {
            if (userInfo.currentVipLevel > 0){
                mUserBinding?.vipDrawable?.gone()
                mUserBinding?.ivSVip?.visible()
                mUserBinding?.ivSVip?.setLevel(userInfo.currentVipLevel)
                mUserBinding?.clContent?.setBackgroundResource(R.drawable.bg_svip_fff4e4_white_top_18)
                mUserBinding?.ivSVipWings?.visible()
            }else{
                mUserBinding?.ivSVip?.gone()
                mUserBinding?.vipDrawable?.visible()
                mUserBinding?.vipDrawable?.setLevel(userInfo.sex, userInfo.vlevel)
                mUserBinding?.clContent?.setBackgroundResource(R.drawable.shape_dialog_bg)
                mUserBinding?.ivSVipWings?.gone()
            }
        }
        val list: MutableList<LabelListRoomInfoEntity> = ArrayList()
        if (!TextUtils.isEmpty(userInfo.countryName)) {
            val entity = LabelListRoomInfoEntity()
            entity.countryName = userInfo.countryName
            entity.countryNo = userInfo.countryNo
            entity.countryFlagUrl = userInfo.countryFlagUrl
            entity.tagSex = userInfo.sex
            list.add(entity)
        }
        if (!TextUtils.isEmpty(userInfo.posAddr)) {
            val entity = LabelListRoomInfoEntity()
            entity.posName = userInfo.posAddr
            entity.posCountryNo = userInfo.posCountryNo
            entity.posCityNo = userInfo.posCityNo
            entity.tagSex = userInfo.sex
            list.add(entity)
        }
        if (!TextUtils.isEmpty(userInfo.userLanguageName)) {
            val entity = LabelListRoomInfoEntity()
            entity.languageName = userInfo.userLanguageName
            entity.languageNo = userInfo.userLanguageNo
            entity.tagSex = userInfo.sex
            list.add(entity)
        }
        if (!TextUtils.isEmpty(userInfo.userSecondLanguageName)) {
            val entity = LabelListRoomInfoEntity()
            entity.languageName = userInfo.userSecondLanguageName
            entity.languageNo = userInfo.userSecondLanguageNo
            entity.tagSex = userInfo.sex
            list.add(entity)
        }

        mUserBinding?.llUserLabel?.setUserLabels(list, userInfo.userid)
        // The follow button is hidden when isfocus is 1, meaning the user is already followed.
        mUserBinding?.ivFollow?.visibility =
            if (userInfo.isfocus == 1) View.GONE else View.VISIBLE
        // A sex of 0 picks the Her string and any other value picks Him. The text starts with "@",
        // so indexOf returns 0 and the span colours only that first character.
        val nameS =
            "@" + resources.getString(if (userInfo.sex ==0) R.string.Her else R.string.Him)
        val spannable = SpannableString(nameS)
        val start = nameS.indexOf(mentionPrefix)
        if (start != -1){
             spannable.setSpan(
                 ForegroundColorSpan(
                     ContextCompat.getColor(
                         Utils.getApp(),
                         R.color.color_9B44FD
                     )
                 ), start, start + mentionPrefix.length,
                 Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
             )
         }
        mUserBinding?.tvAtHer?.text = spannable
        // The remove button and its divider follow showRemove as it is when this bind runs.
        mUserBinding?.tvRemove?.visibility = if(showRemove) View.VISIBLE  else View.GONE
        mUserBinding?.line2?.visibility =  if(showRemove) View.VISIBLE else View.GONE
    }

    /**
     * Runs only after the profile has loaded. Null fields fall back to an empty name and user id
     * 0, and the report dialog opens as this popup closes.
     */
    private fun reportUser() {
        userHomePageEntity?.let {
            val entity: BaseReportEntity = GroupReportEntity()
            entity.userName = userHomePageEntity?.name?:""
            entity.toUserId = userHomePageEntity?.userid?:0L
            entity.sourceType = 5
            CommonDialogManage.showReportTypeDialog(entity)
            dismiss()
        }
    }

    private fun openProfile() {
        // A deleted account returns without dismissing, so the card stays open.
        if (userHomePageEntity?.isAccountDelete == 1) return
        userHomePageEntity?.let {
            UserProfileNavigator.openUserProfile(it.userid, it.sex)
        }
        // Runs even when no profile has loaded, so a tap always closes the card unless the account
        // is deleted.
        dismiss()
    }

    private fun openMomentDetail(i: Int, entity: MomentListItemDialogEntity) {
        // With at most four tiles, index 3 is the last one, and it opens the full moments list
        // instead of a single item.
        if (3 == i) {
            UserProfileNavigator.openUserMoments(userId)
        } else {
            if (momentList.size > 0) {
                var momentPosition = -1
                var childPosition = -1
                // Finds the tapped moment by momentId and then its resource by URL, stopping at
                // the first match. For example, with tiles A1, A2, A3, B1, tapping index 1 gives
                // momentPosition 0 and childPosition 1. If an id matches but no URL does,
                // childPosition stays -1.
                outerLoop@ for (i in momentList.indices) {
                    if (momentList[i].momentId == entity.momentId) {
                        momentPosition = i
                        for (r in momentList[i].resources.indices) {
                            if (momentList[i].resources[r].resourceUrl == entity.resourceUrl) {
                                childPosition = r
                                break@outerLoop
                            }
                        }
                    }
                }
                val config =
                    GotoTiktokConfig()
                // The whole accumulated list is sent as JSON with both positions, and the popup
                // stays open after the event is posted.
                config.momentListString = GsonUtils.toJson(momentList)
                config.momentIdString = entity.momentId
                config.momentPosition = momentPosition
                config.childPosition = childPosition
                config.sourceType = 1
                config.userid = userId
                EventBus.getDefault().post(
                    EventCenter(EventConstant.MOMENT_GO_TO_TIKTOK, config)
                )
            }
        }
    }

    /**
     * Called from observeViewModel only for other users, on mUserBinding; every listener is
     * debounced against repeated taps.
     */
    private fun bindClickListeners() {
        mUserBinding?.rlHead?.clickWithDebounce {
            openProfile()
        }
        // Visitors cannot @ the user
        mUserBinding?.tvAtHer?.visibility = if(visitor) View.GONE else View.VISIBLE
        mUserBinding?.tvReport?.clickWithDebounce {
            reportUser()
        }
        mUserBinding?.ivFollow?.clickWithDebounce {
           userHomePageEntity?.let {
               viewModel?.followUser(userId)
           }
        }
        // Posts the finish event, closes the popup, then posts the mention event with the stored
        // profile, which is null if the profile has not loaded yet.
        mUserBinding?.tvAtHer?.clickWithDebounce {
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.CHAT_GROUP_ADMINISTRATOR_FINISH))
            dismiss()
            EventBus.getDefault().post(EventCenter(EventConstant.CHAT_GROUP_SEND_AT_HER_MESSAGE,userHomePageEntity))
        }
        // Does nothing until the profile has loaded; it closes the popup first and then asks for
        // the gift dialog.
        mUserBinding?.llSendGift?.clickWithDebounce {
            userHomePageEntity?.let {
                dismiss()
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.CHAT_GROUP_ADMINISTRATOR_FINISH))
                EventBus.getDefault().post(EventCenter(EventConstant.CHAT_GROUP_SHOW_GIFT_DIALOG,userHomePageEntity))
            }
        }
        mUserBinding?.profileVc?.clickWithDebounce {
            userHomePageEntity?.let {
                EventBus.getDefault().post(EventCenter(EventConstant.CHAT_GROUP_CALL_VIDEO_CHAT, userHomePageEntity))
                dismiss()
            }
        }
        // Sends only userId, so it works even before the profile has loaded.
        mUserBinding?.tvRemove?.clickWithDebounce {
            EventBus.getDefault().post(EventCenter(EventConstant.GROUP_ADMIN_REMOVE_MIC, userId))
            dismiss()
        }

    }


}
