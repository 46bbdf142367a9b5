/*
 * Shows the user's mass greeting templates, lets them pick one approved template and send it to
 * many users, and manages an optional AI mass-send toggle with recent-sender avatars. The initial
 * list and face-audit status come from the router-injected entity. Later refreshes arrive through
 * MassMessageVM LiveData and EventBus events. currentSelectTemplate and currentSelectPosition are
 * shared by the click, delete and reload paths, and each path keeps them pointing at the same
 * adapter row. Sending takes two steps: the click shows a loading dialog and asks checkCanMass,
 * then the canMass observer calls sendTemplateMass, and sendState closes the loading dialog.
 */
package com.jalmezo.chat.mine.page

import ui.ViewUtils2
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityMyGreetingWordsListNewBinding
import com.jalmezo.chat.entity.MassMsgTemplateListEntity
import com.jalmezo.chat.entity.MassTemplateInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.mine.adapter.MyGreetingWordsListNewAdapter
import com.jalmezo.chat.recommend.vm.MassMessageVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.entity.AIMassConfigEntity
import com.jalmezo.commonmodule.entity.AIMassDetailEntity
import com.jalmezo.commonmodule.entity.FaceVerificationResult
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.roundview.CircleImageView
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import router.RouterHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator

/**
 * 我的内容列表
 */
@Route(path = "/oversea/my_greeting_words_list_new")
class MyGreetingWordsListNewActivity : BaseAppActivity() {

    /**
     * Injected by ARouter under "greetingWordInfo". It seeds the first adapter list and face
     * status, and it is still read later for the permanent face-ban check even after reloads
     * replace the adapter data.
     */
    @JvmField
    @Autowired(name = "greetingWordInfo")
    var templateListEntity: MassMsgTemplateListEntity? = null

    /**
     * Injected under "aiMassConfig". The AI mass section is shown only when its showAIMass equals
     * 1.
     */
    @JvmField
    @Autowired(name = "aiMassConfig")
    var aiMassConfig: AIMassConfigEntity? = null

    var mBinding: ActivityMyGreetingWordsListNewBinding? = null
    var mAdapter: MyGreetingWordsListNewAdapter? = null
    private var mViewModel: MassMessageVM? = null
    /**
     * The selected template and its adapter index are always set and cleared together; -1 means
     * nothing is selected.
     */
    private var currentSelectTemplate: MassTemplateInfo? = null
    private var currentSelectPosition = -1
    /**
     * A value of 1 means face verification has passed; sending, adding and editing need it. A
     * value of 2 leads to the camera-permission path in showFaceCheckStatus.
     */
    var faceAuditStatus: Int = 0
    private var mFaceCheckPassedFlag = false
    private var aiMassOn: Boolean = false
    private var aiMassDetail: AIMassDetailEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_my_greeting_words_list_new)
        // The adapter must be built before initView, because initView attaches mAdapter to the
        // RecyclerView and counts its rows.
        mViewModel = ViewModelProviders.of(this)[MassMessageVM::class.java]

        initAdapter()
        initView()
        bindListeners()
        // Runs last, so the listener on imgAiMassStatus is attached after the binding exists.
        checkAiMass()
    }

    override fun isEventBusEnabled()=true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventBusCarrier: EventCenter<*>) {
        when (eventBusCarrier.eventCode) {
            // Both reload events wait 500 ms on the list view before requesting the list again
            // with requestMassList(2). The result comes back through the massList observer into
            // onTemplateListLoaded.
            EventConstant.REFRESH_MY_GREETING_WORDS_LIST -> {
                //延迟刷新模板列表
                mBinding?.rvGreetingWordsList?.postDelayed({ reloadTemplates() }, 500)
            }

            EventConstant.USER_GREET_EDIT_RESULT -> {
                //延迟刷新模板列表
                mBinding?.rvGreetingWordsList?.postDelayed(
                    { reloadTemplatesAfterFaceCheck() },
                    500
                )
            }

            EventConstant.FACE_VERIFICATION_AUDIT_NOTIFY -> {
                // A null payload ends handling here; the safe cast with ?: return avoids a crash.
                val verifyResult =
                    eventBusCarrier.data as FaceVerificationResult? ?: return
                // Only a passed result (1) is applied. Any other result leaves faceAuditStatus as
                // it was.
                if (verifyResult.faceAuditResult == 1) {
                    faceAuditStatus = 1
                    updateSendButtonState()
                }
            }
        }
    }

    /**
     * 初始化Adapter（一次性创建）
     */
    private fun initAdapter() {
        // Selection runs first so that the isSelect flag is already set on the item objects the
        // adapter receives.
        initSelection()

        val originalList = templateListEntity?.massTemplateInfoList ?: arrayListOf()
        // The list is copied into a new mutable list, so removeAt and add in the adapter do not
        // change the injected entity's list.
        mAdapter = MyGreetingWordsListNewAdapter(originalList.toMutableList())
    }

    /**
     * 根据templateListEntity初始化选中状态
     */
    private fun initSelection() {
        // With no injected entity, the status defaults to 1 (passed).
        faceAuditStatus = templateListEntity?.faceAuditStatus ?: 1
        // Selects the first template with auditStatus 0. forEachIndexed is inline, so the return
        // leaves initSelection after the first match.
        templateListEntity?.massTemplateInfoList?.forEachIndexed { index, item ->
            if (item.auditStatus == 0) {
                currentSelectTemplate = item
                currentSelectPosition = index
                item.isSelect = true
                return
            }
        }
    }

    private fun initView() {
        mBinding?.apply {
            titleView.initTitleView(true, ::onBackClick, "")
            // Change animations are turned off so that the notifyItemChanged calls used for
            // selection redraw rows without a cross-fade.
            rvGreetingWordsList.itemAnimator.apply {
                (this as SimpleItemAnimator).supportsChangeAnimations = false
            }
            rvGreetingWordsList.adapter = mAdapter

            // The highlighted substring inside the face-check label is drawn in color_9B44FD.
            tvFaceCheck.text = SpanStringUtils.highLineStr(
                getString(
                    R.string.label_my_greeting_face_check,
                    getString(R.string.label_my_greeting_face_check_hight)
                ),
                getString(R.string.label_my_greeting_face_check_hight),
                R.color.color_9B44FD
            )
        }
        updateAddButtonVisibility()
        updateSendButtonState()
    }

    private fun onItemLongClick(
        adapter: ViewGroup,
        view: View,
        item: MassTemplateInfo,
        position: Int
    ) {
        // AI-generated templates and the add placeholder cannot be deleted.
        if (item.aiType == 1 || item.isAdd) return

        CustomDialog.showConfirmDialog(
            this, Utils.getApp().getResources().getString(R.string.cancel),
            Utils.getApp().getResources().getString(R.string.confirm),
            Utils.getApp().getResources().getString(R.string.label_delete_greeting_words), "",
            {},
            {
                // The list changes only after the server delete succeeds. The selected index is
                // moved so it keeps pointing at the same row, e.g. with row 3 selected, deleting
                // row 1 makes the selection row 2.
                mViewModel?.deleteUserTemplate(item.templateNo)?.subscribe {
                    if (item.isSelect) {
                        currentSelectTemplate = null
                        currentSelectPosition = -1
                    } else if (position < currentSelectPosition) {
                        currentSelectPosition--
                    }
                    mAdapter?.removeAt(position)
                    // If the deleted row was the selected one, the first approved remaining row
                    // becomes selected.
                    selectFirstUnaudited()
                    updateSendButtonState()
                    updateAddButtonVisibility()
                }
            })
    }

    private fun bindListeners() {
        // A new AI template replaces row 0, but only when row 0 is already an AI template (aiType
        // 1). Otherwise the result is dropped.
        mViewModel?.aiGreetTemplate?.observe(this) { massTemplateInfo ->
            val old = mAdapter?.data?.getOrNull(0) ?: return@observe
            if(old.aiType != 1){
                return@observe
            }
            mAdapter?.data?.removeAt(0)
            mAdapter?.data?.add(0, massTemplateInfo)
            mAdapter?.notifyItemChanged(0)
            //如果选中的还是原来的ai糖果，就更新
            if(currentSelectTemplate == old){
                currentSelectTemplate = massTemplateInfo
                currentSelectTemplate?.isSelect = true
            }
        }

        //群发列表
        mViewModel?.massList?.observe(this) { massMsgTemplateListEntity ->
            onTemplateListLoaded(massMsgTemplateListEntity)
        }

        //群发消息状态
        mViewModel?.canMass?.observe(this) { isSuccess ->
            if (isSuccess) {
                // Second step of sending: the server allowed it, so the current template is sent.
                // A refusal only closes the loading dialog.
                currentSelectTemplate?.let {
                    mViewModel?.sendTemplateMass(it)
                }
            } else {
                CustomDialog.dismissLoading()
            }
        }

        //发送状态返回后关闭加载框
        mViewModel?.sendState?.observe(this) {
            CustomDialog.dismissLoading()
        }

        mBinding?.addGreetingWords?.setOnClickListener(OnMultiClickListener {
            // Adding a template needs a passed face check; otherwise the verification flow or a
            // ban dialog is shown.
            if (faceAuditStatus == 1) {
                UserProfileNavigator.openEditGreetingWords("", "", 1)
            } else {
                showFaceCheckStatus()
            }
        })

        mBinding?.tvSendMassMessage?.setOnClickListener(OnMultiClickListener {
            templateListEntity?.let {
                // A permanent face ban with a non-blank description blocks sending and shows that
                // description instead. A ban with a blank description falls through to the normal
                // send.
                if (it.faceDisabledForeverFlag == 1) {
                    if (CMVerifyUtils.isNotBlank(it.faceDisabledForeverDesc)) {
                        AppDialogManage.showFaceVerificationBanDialog(it.faceDisabledForeverDesc ?: "")
                        return@OnMultiClickListener
                    }
                }
            }

            if (currentSelectTemplate == null) return@OnMultiClickListener

            // The loading dialog stays open until the canMass observer gets false or the sendState
            // observer fires.
            CustomDialog.showLoading(this@MyGreetingWordsListNewActivity)
            AnalyticsLog.reportPrivateMessageInfo(3)
            mViewModel?.checkCanMass()
        })

        mAdapter?.setOnItemChildClick { view, _, item->
            if (view.id == R.id.iv_edit) {
                // Editing needs a passed face check. The template's message list is passed to the
                // editor as a JSON string.
                if (faceAuditStatus != 1) {
                    showFaceCheckStatus()
                    return@setOnItemChildClick
                }
                var massMsgEntity = item as MassTemplateInfo
                UserProfileNavigator.openEditGreetingWords(
                    massMsgEntity.templateNo,
                    JsonUtil.getInstance().toJsonString(massMsgEntity.msgInfoVOList),
                    1
                );
            } else if (view.id == R.id.layout_refresh) {
                // The refresh control asks for a new AI template; the aiGreetTemplate observer
                // handles the result.
                mViewModel?.requestAiGreetTemplate()
            }
        }

        // Only an unselected, approved (auditStatus 0) row can be chosen. The old row is cleared
        // and redrawn, but only when its index is still inside the list.
        mAdapter?.setOnItemClickListener { adapter, view, massMsgEntity, position ->
            if (!massMsgEntity.isSelect && massMsgEntity.auditStatus == 0) {

                currentSelectTemplate?.isSelect = false
                val adapterCount = mAdapter?.data?.size ?: 0
                if (currentSelectPosition >= 0 && currentSelectPosition < adapterCount) {
                    mAdapter?.notifyItemChanged(currentSelectPosition)
                }

                currentSelectTemplate = massMsgEntity
                currentSelectPosition = position
                massMsgEntity.isSelect = true
                mAdapter?.notifyItemChanged(position)
                updateSendButtonState()
                updateAddButtonVisibility()
            }
        }

        mAdapter?.setOnItemLongClickListener { adapter, view, massMsgEntity, position ->
            onItemLongClick(adapter, view, massMsgEntity as MassTemplateInfo, position)
        }

        mBinding?.tvFaceCheck?.setOnClickListener(OnMultiClickListener {
            showFaceCheckStatus()
        })
    }

    /**
     * 展示用户人脸验证状态
     */
    private fun showFaceCheckStatus() {
        // A permanent ban with a description wins over any other face status.
        templateListEntity?.let {
            if (it.faceDisabledForeverFlag == 1) {
                if (CMVerifyUtils.isNotBlank(it.faceDisabledForeverDesc)) {
                    AppDialogManage
                        .showFaceVerificationBanDialog(it.faceDisabledForeverDesc ?: "")
                    return
                }
            }
        }

        // For status 2, the camera permission is requested first; the verification guide opens
        // only when it is granted. A denial shows the never-ask-again dialog.
        if (faceAuditStatus == 2) {
            mFaceCheckPassedFlag = true;
            CMPermissionUtils.requestCameraPermissions(this, object : PermissionCallback {
                override fun onDenied(permissions: MutableList<String>) {
                    CMPermissionUtils.showNeverAskAgainDialog(this@MyGreetingWordsListNewActivity, ArrayList(), true)
                }

                override fun onGranted() {
                    FaceVerificationGuideDialog.showDialog(ActivityUtils.getTopActivity(), "MyGreetingWords") {
                    }
                }
            })
        } else {
            // Any other status shows a prompt dialog chosen by that status, with empty callbacks.
            AppDialogManage.showFaceVerificationPromptDialog(faceAuditStatus, {

            }, {

            });
        }
    }

    private fun checkAiMass() {
        aiMassConfig?.let {
            // The AI section stays hidden unless showAIMass is 1. Its first switch state comes
            // from the config's AIMassStatus.
            if (it.showAIMass == 1) {
                mBinding?.clAiMassContent?.let { content -> ViewUtils2.show(content) }
                aiMassOn = aiMassConfig?.AIMassStatus == 1
                mBinding?.imgAiMassStatus?.isSelected = aiMassOn
                mBinding?.imgAiMassStatus?.setOnClickListener(OnMultiClickListener(800) {
                    // The request sends the opposite of the current state. The local flag, icon
                    // and toast change only after the request succeeds.
                    mViewModel?.updateAiMassStatus(if (!aiMassOn) 1 else 0)?.subscribe {
                        aiMassOn = !aiMassOn
                        mBinding?.imgAiMassStatus?.isSelected = aiMassOn
                        val title = aiMassDetail?.title
                        val tip = if (aiMassOn) R.string.label_ai_mass_is_on else R.string.label_ai_mass_is_off
                        ToastUtils.showCenterTost(getString(tip, title))
                        aiMassDetail?.AIMassStatus = if (aiMassOn) 1 else 0
                        // The detail view is redrawn only after the detail has loaded; before
                        // that, only the icon state changes.
                        if (aiMassDetail != null) updateAiMassView()
                    }
                })
                loadAiMassDetail()
            }
        }
    }

    private fun loadAiMassDetail() {
        // Fills aiMassDetail, which updateAiMassView and the toggle's toast and status update
        // read.
        mViewModel?.getAiMassDetail()?.subscribe {
            aiMassDetail = it
            updateAiMassView()
        }
    }

    private fun updateAiMassView() {
        // The switch state is read again from the detail, which overrides the value taken from the
        // config.
        aiMassOn = aiMassDetail?.AIMassStatus == 1
        mBinding?.aiTitle?.text = aiMassDetail?.title
        mBinding?.aiDetail?.text = if (aiMassOn) aiMassDetail?.desc else aiMassDetail?.openDesc
        mBinding?.imgAiMassStatus?.isSelected = aiMassOn
        // A non-empty value for this config key is loaded as the AI flag image; an empty value
        // leaves the image as it was.
        val aiFlag = ConfigManager.getInstance().getString("m2379", "")
        if (!TextUtils.isEmpty(aiFlag)) {
            mBinding?.ivAiFlag?.let { ViewUtils2.show(it) }
            mBinding?.ivAiFlag?.let { CMGlideUtils.loadImg(aiFlag, it) }
        }
        // Recent senders appear only while AI mass is on and the list is not empty. The more icon
        // shows when there are 5 or more.
        if (aiMassOn && CollectionUtils.isNotEmpty(aiMassDetail?.recentList)) {
            mBinding?.llHistorySender?.let { ViewUtils2.show(it) }
            mBinding?.ivSenderMore?.visibility = if ((aiMassDetail?.recentList?.size
                    ?: 0) < 5
            ) View.GONE else View.VISIBLE
            // Old avatars are removed first, so repeated refreshes do not stack rows.
            mBinding?.llHistorySender?.removeAllViews()
            aiMassDetail?.recentList!!.forEach { user ->
                val imgAvatar = CircleImageView(this)
                // Five avatars share the width left after 116 dp, capped at 60 dp. For example, on
                // a 1080 px screen at density 3: (1080 − 168 − 180) / 5 = 146 px, which is below
                // the 180 px cap.
                var width = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(56f) - ScreenUtils.dp2px(60f)) / 5
                if (width > ScreenUtils.dp2px(60f)) width = ScreenUtils.dp2px(60f)
                imgAvatar.layoutParams = ViewGroup.LayoutParams(width, width)
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(
                        user.userpic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ), imgAvatar, R.drawable.ic_placeholder_head
                )
                // Tapping an avatar opens a chat with that user, passing only the user id in a
                // UserInfo.
                imgAvatar.setOnClickListener(OnMultiClickListener {
                    val info = UserInfo()
                    info.setUserId(user.userid)
                    RouterHelper.getInstance().build("/oversea/chat")
                        .withParcelable("otherUserInfo", info)
                        .navigation()
                })
                mBinding?.llHistorySender?.addView(imgAvatar)

                // A 12 dp spacer follows each avatar, including the last one.
                val view = View(this)
                view.layoutParams = ViewGroup.LayoutParams(ScreenUtils.dp2px(12f), width)
                mBinding?.llHistorySender?.addView(view)
            }
        } else {
            mBinding?.ivSenderMore?.let { ViewUtils2.hide(it) }
            mBinding?.llHistorySender?.let { ViewUtils2.hide(it) }
        }
    }

    /**
     * 群发列表加载完成回调
     */
    fun onTemplateListLoaded(entity: MassMsgTemplateListEntity) {
        // The face status from the server replaces the local one before any button state is
        // updated.
        faceAuditStatus = entity.faceAuditStatus
        val massTemplateInfoList = entity.massTemplateInfoList

        // An empty list returns early; the adapter rows and the selection stay as they were.
        if (massTemplateInfoList.isEmpty()) return

        //找出与当前选中模板编号相同的模板
        for (index in massTemplateInfoList.indices) {
            val templateItem = massTemplateInfoList[index]
            // The selection is kept across a reload by matching templateNo, but only if that
            // template is still approved. The new item object becomes the selected one.
            if (templateItem.templateNo == currentSelectTemplate?.templateNo && templateItem.auditStatus == 0) {
                currentSelectTemplate = templateItem
                currentSelectPosition = index
                templateItem.isSelect = true
                mAdapter?.setList(entity.massTemplateInfoList)
                updateAddButtonVisibility()
                updateSendButtonState()
                return
            }
        }

        // When the old selection is gone or no longer approved, the selection is cleared and the
        // first approved row is chosen after the list is set.
        currentSelectTemplate = null
        currentSelectPosition = -1
        mAdapter?.setList(entity.massTemplateInfoList)
        selectFirstUnaudited()
        updateAddButtonVisibility()
        updateSendButtonState()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun reloadTemplates() {
        mViewModel?.requestMassList(2)
    }

    /**
     * 重新加载模板列表
     */
    private fun reloadTemplatesAfterFaceCheck() {
        mViewModel?.requestMassList(2)
    }

    /**
     * 添加按钮仅在普通模板数量<5时展示（不含AI模板）
     */
    private fun updateAddButtonVisibility() {
        // Only non-AI rows count. For example, 5 normal rows plus 1 AI row gives a count of 5, so
        // the add button hides.
        var normalCount = 0
        mAdapter?.data?.forEach {
            if (it.aiType != 1) {
                normalCount++
            }
        }
        mBinding?.addGreetingWords?.visibility = if (normalCount >= 5) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 群发打招呼语发送按钮状态，人脸没过或者没有选中打招呼语都不可点击，另外提示语设定
     */
    private fun updateSendButtonState() {
        // Sending needs both a passed face check and a selected template. The face-check hint
        // shows whenever the check has not passed.
        mBinding?.tvSendMassMessage?.isEnabled =
            faceAuditStatus == 1 && currentSelectTemplate != null
        mBinding?.tvFaceCheck?.visibility =
            if (faceAuditStatus == 1) View.GONE else View.VISIBLE
    }

    /**
     * 未选中时自动选中第一个auditStatus为0的模板
     */
    private fun selectFirstUnaudited() {
        // Does nothing when something is already selected. Otherwise it selects the first approved
        // row and redraws only that row.
        if (currentSelectTemplate == null) {
            mAdapter?.data?.forEachIndexed { index, massTemplateInfo ->
                if (massTemplateInfo.auditStatus == 0) {
                    currentSelectTemplate = massTemplateInfo
                    currentSelectPosition = index
                    massTemplateInfo.isSelect = true
                    updateSendButtonState()
                    mAdapter?.notifyItemChanged(index)
                    return
                }
            }
        }
    }
}
