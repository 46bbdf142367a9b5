/*
 * Lists the user's greeting-word templates, lets one template with auditStatus 0 be selected and
 * sent as a mass message, and can show an AI mass-message toggle with avatars of recent
 * recipients. onCreate binds the layout and wires the listeners and LiveData observers. It then
 * either shows the template list passed in through the route or requests the list from
 * MassMessageVM. Each list load goes through refreshTemplateList, which restores or picks the
 * selection and hides the add button once there are five rows. faceAuditStatus from the loaded
 * data decides whether a face-verification dialog or a camera request appears, and several of
 * those paths close the screen.
 */
package com.jalmezo.chat.mine.page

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
import com.jalmezo.chat.databinding.ActivityMyGreetingWordsListBinding
import com.jalmezo.chat.entity.MassMsgTemplateListEntity
import com.jalmezo.chat.entity.MassTemplateInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.mine.adapter.MyGreetingWordsListAdapter
import com.jalmezo.chat.recommend.vm.MassMessageVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.entity.AIMassConfigEntity
import com.jalmezo.commonmodule.entity.AIMassDetailEntity
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.roundview.CircleImageView
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import org.greenrobot.eventbus.Subscribe
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.ThreadMode
import router.RouterHelper
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible

@Route(path = "/oversea/my_greeting_words_list")
class MyGreetingWordsListActivity : BaseAppActivity() {

    /**
     * Filled by the generated injector; when non-null, onCreate shows its templates instead of
     * requesting the list.
     */
    @JvmField
    @Autowired
    var greetingWordInfo: MassMsgTemplateListEntity? = null

    /**
     * When null, checkAiMass returns at once and the AI section is never set up.
     */
    @JvmField
    @Autowired
    var aiMassConfig: AIMassConfigEntity? = null

    var binding: ActivityMyGreetingWordsListBinding? = null
        private set
    var adapter: MyGreetingWordsListAdapter? = null
        private set
    private var viewModel: MassMessageVM? = null

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Set to true only when status 2 is seen and never cleared here; it stops the delayed finish
     * in checkFaceAudit's other branch from closing the screen.
     */
    private var faceAuditPending = false
    private var aiMassEnabled = false
    private var aiMassDetail: AIMassDetailEntity? = null
    /**
     * The adapter must exist before the greetingWordInfo branch calls setList, which is why
     * initView runs first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, com.jalmezo.chat.R.layout.activity_my_greeting_words_list
        )
        viewModel = ViewModelProviders.of(this)[MassMessageVM::class.java]
        initView()
        initData()
        checkAiMass()
        if (greetingWordInfo == null) {
            // The result arrives later through the massList observer set up in initData.
            viewModel?.requestMassList(2)
        } else {
            // Falls back to 1, a status for which checkFaceAudit does nothing.
            faceAuditStatus = greetingWordInfo?.faceAuditStatus ?: 1
            adapter?.setList(greetingWordInfo?.massTemplateInfoList)
            refreshTemplateList()
        }
        // When the list was requested, faceAuditStatus is still 1 at this point, so this call does
        // nothing and the real check happens in the massList observer.
        checkFaceAudit()
    }

    private fun initView() {
        binding?.titleView?.initTitleView(true, { finish() }, "")
        adapter = MyGreetingWordsListAdapter(arrayListOf())
        binding?.rvGreetingWordsList?.adapter = adapter
        (binding?.rvGreetingWordsList?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false

        binding?.refreshLayout?.setEnableLoadMore(false)
        // Pull-to-refresh reloads the whole list; load-more is turned off above.
        binding?.refreshLayout?.setOnRefreshListener { viewModel?.requestMassList(2) }
        binding?.addGreetingWords?.setOnClickListener(OnMultiClickListener {
            // An empty template number and an empty message JSON open the editor for a new
            // template.
            UserProfileNavigator.openEditGreetingWords("", "", 1)
        })

        adapter?.setOnItemChildClick { view, position, data ->
            if (view.id == com.jalmezo.chat.R.id.iv_edit) {
                // 编辑招呼语
                val templateInfo = data as MassTemplateInfo
                // The template's message list is passed as a JSON string together with its number.
                UserProfileNavigator.openEditGreetingWords(
                    templateInfo.templateNo,
                    JsonUtil.getInstance()
                        .toJsonString(templateInfo.msgInfoVOList),
                    1
                )
            } else if (view.id == com.jalmezo.chat.R.id.tvSendMassMessage) {
                // Sends only when a template is selected and its index still lies inside the
                // adapter data. The loading dialog stays up until canMass reports false or
                // sendState emits.
                if (!TextUtils.isEmpty(selectedTemplateNo)
                    && (selectedPosition != -1)
                    && (adapter?.data?.size ?: 0) > selectedPosition
                ) {
                    CustomDialog.instance.showLoading(this)
                    AnalyticsLog.reportPrivateMessageInfo(3)
                    viewModel?.checkCanMass()
                }
            }
        }
        // Only rows with auditStatus 0 that are not already selected can be picked. The earlier
        // row is deselected first and both rows are redrawn.
        adapter?.setOnItemClickListener { _, _, data, position ->
            if (!data.isSelect && (data.auditStatus == 0)
            ) {
                if (selectedPosition != -1
                    && (adapter?.data?.size ?: 0) > selectedPosition
                ) {
                    // 取消之前选中的招呼语
                    adapter?.data?.get(selectedPosition)?.isSelect = false
                    adapter?.notifyItemChanged(selectedPosition)
                }
                // 选中当前招呼语
                selectedPosition = position

                selectedTemplateNo = data.templateNo
                adapter?.data?.get(selectedPosition)?.isSelect = true
                adapter?.notifyItemChanged(selectedPosition)

            }
        }

        adapter?.setOnItemLongClickListener { _, _, item, position ->
            val data = item as MassTemplateInfo
            // The add row cannot be deleted.
            if (data.isAdd) {
                //忽略添加
                return@setOnItemLongClickListener
            }
            val cancelText = Utils.getApp().resources.getString(R.string.cancel)
            val buttonName = Utils.getApp().resources.getString(R.string.confirm)
            val deleteTxt = Utils.getApp().resources.getString(R.string.label_delete_greeting_words)
            CustomDialog.instance.showConfirmDialog(
                this, cancelText, buttonName, deleteTxt, "", {}, {
                    // Runs only after the delete call emits. `position` is the index captured at
                    // long-click time. If the deleted row was selected, the selection is cleared
                    // so that refreshTemplateList picks the first row with auditStatus 0 again.
                    viewModel?.deleteUserTemplate(data.templateNo)?.subscribe {
                        if (data.isSelect) {
                            selectedTemplateNo = ""
                            selectedPosition = -1
                            adapter?.keyword = selectedTemplateNo
                            adapter?.selectedIndex = selectedPosition
                        }
                        adapter?.removeAt(position)
                        refreshTemplateList()
                    }
                })

        }
    }

    /**
     * selectedTemplateNo and selectedPosition change together; "" and -1 mean nothing is selected.
     */
    private var selectedTemplateNo = ""
    private var selectedPosition = -1
    private var faceAuditStatus = 1

    private fun initData() {
        // Stops the refresh spinner once loading ends, even for loads that never emit to massList.
        viewModel?.massListLoading?.observe(this) {
            if (!it) {
                binding?.refreshLayout?.finishRefresh()
            }
        }

        viewModel?.massList?.observe(this) {
            binding?.refreshLayout?.finishRefresh()
            faceAuditStatus = it.faceAuditStatus
            // An empty result keeps the rows already shown, but the face status is still updated
            // and checked.
            if (it.massTemplateInfoList.isNotEmpty()) {
                adapter?.setList(it.massTemplateInfoList)
                refreshTemplateList()
            }
            checkFaceAudit()
        }

        viewModel?.canMass?.observe(this) {
            if (it) {
                // The template is read at the moment canMass emits, so a selection changed after
                // the click is the one that gets sent.
                viewModel?.sendMassByTemplateNo(adapter?.data?.get(selectedPosition)?.templateNo ?: "")
            } else {
                CustomDialog.instance.dismissLoading()
            }
        }

        // Any send result only closes the loading dialog; the list is not reloaded here.
        viewModel?.sendState?.observe(this) {
            CustomDialog.instance.dismissLoading()
        }
    }

    //刷新列表
    private fun refreshTemplateList() {
        // With no selection, the first non-add row with auditStatus 0 is picked. Otherwise the
        // earlier template is found again by its number, so the selection survives a reload that
        // moves rows. If it is gone or no longer has auditStatus 0, the selection is cleared and
        // the first such row is picked instead.
        val find = adapter?.data!!.find {
            if (selectedPosition == -1) {
                // 之前未选中任何招呼语
                !it.isAdd && (it.auditStatus == 0)
            } else {
                // 选中指定招呼语
                !it.isAdd && TextUtils.equals(it.templateNo, selectedTemplateNo) && (it.auditStatus == 0)
            }
        }
        // Clearing sets selectedPosition to -1, so the second pass takes the first-row branch and
        // cannot recurse again. For example, if selected template "A" vanishes after a reload, the
        // selection is cleared and the first row with auditStatus 0 is picked.
        if (find == null && selectedPosition != -1) {
            selectedTemplateNo = ""
            selectedPosition = -1
            adapter?.keyword = selectedTemplateNo
            adapter?.selectedIndex = selectedPosition
            return refreshTemplateList()
        }
        if (find != null) {
            // indexOf returns the first element equal to the found item.
            val find1 = adapter?.data!!.indexOf(find)
            if (find1 != -1) {
                selectedPosition = find1
                selectedTemplateNo = find.templateNo

                adapter?.keyword = selectedTemplateNo
                adapter?.selectedIndex = selectedPosition
                // The adapter's keyword and selectedIndex are updated along with the item's own
                // flag so that every selection marker agrees.
                find.isSelect = true
                adapter?.notifyItemChanged(find1)
            }
        }

        //最多五条
        binding?.addGreetingWords?.visibility =
            if ((adapter?.data?.size ?: 0) >= 5) View.GONE else View.VISIBLE
    }

    /**
     * 展示ai群发提醒
     */
    private fun checkAiMass() {
        if (aiMassConfig == null) {
            return
        }
        if (aiMassConfig?.showAIMass == 1) {
            binding?.clAiMassContent?.visible()
            // A status of 1 means on. This flag decides which status the toggle sends next.
            aiMassEnabled = aiMassConfig?.AIMassStatus == 1
            binding?.imgAiMassStatus?.isSelected = aiMassEnabled
            binding?.imgAiMassStatus?.setOnClickListener(OnMultiClickListener(800) {
                // Sends the opposite status. The local flag flips only after the server call
                // emits, so a failed call leaves the switch unchanged.
                viewModel?.updateAiMassStatus(if (!aiMassEnabled) 1 else 0)
                    ?.subscribe {
                        aiMassEnabled = !aiMassEnabled
                        binding?.imgAiMassStatus?.isSelected = aiMassEnabled
                        ToastUtils.showCenterTost(
                            getString(
                                if (aiMassEnabled) R.string.label_ai_mass_is_on else R.string.label_ai_mass_is_off,
                                aiMassDetail?.title ?: ""
                            )
                        )
                        // Keeps the detail in sync, because refreshAiMassView re-reads
                        // aiMassEnabled from it and would otherwise undo the toggle.
                        aiMassDetail?.AIMassStatus = if (aiMassEnabled) 1 else 0
                        if (aiMassDetail != null) {
                            refreshAiMassView()
                        }
                    }
            })
            loadAiMassDetail()
        }
    }

    private fun refreshAiMassView() {
        // A null detail counts as off.
        aiMassEnabled = aiMassDetail?.let { it.AIMassStatus == 1 } ?: false
        binding?.aiTitle?.text = aiMassDetail?.title
        binding?.aiDetail?.text = if (aiMassEnabled) aiMassDetail?.desc else aiMassDetail?.openDesc
        binding?.imgAiMassStatus?.isSelected = aiMassEnabled
        // The flag image is shown when this config value is non-empty; nothing here hides it
        // again.
        var aiFlagUrl = ConfigManager.getInstance().getString("m2379", "")
        if (!TextUtils.isEmpty(aiFlagUrl)) {
            binding?.ivAiFlag?.visible()
            aiFlagUrl?.let {
                binding?.ivAiFlag?.let { view -> CMGlideUtils.loadImg(it, view) }
            }
        }
        //展示近期接收人
        if (aiMassEnabled && CollectionUtils.isNotEmpty(aiMassDetail?.recentList)) {
            binding?.llHistorySender?.visible()
            // The more icon appears only when there are five or more recent recipients.
            binding?.ivSenderMore?.visibility =
                if ((aiMassDetail?.recentList?.size ?: 0) < 5) View.GONE else View.VISIBLE
            // Clearing first stops repeated refreshes from stacking duplicate avatars.
            binding?.llHistorySender?.removeAllViews()
            aiMassDetail?.recentList!!.forEach {
                var width: Int
                val childView = CircleImageView(this)
                // Five avatars share the screen width minus 116dp, capped at 60dp. For example, on
                // a 1080px screen at density 3 this gives (1080 − 168 − 180) / 5 = 146px, which is
                // below the 180px cap.
                width = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(56f) - ScreenUtils.dp2px(60f)) / 5
                if (width > ScreenUtils.dp2px(60f)) {
                    width = ScreenUtils.dp2px(60f)
                }
                childView.layoutParams =
                    ViewGroup.LayoutParams(width, width)
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(
                        it.userpic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ), childView,
                    R.drawable.ic_placeholder_head
                )
                // Tapping an avatar opens a chat with that recipient, identified only by user id.
                childView.setOnClickListener(OnMultiClickListener { _ ->
                    var userInfo = UserInfo()
                    userInfo.userId = it.userid
                    RouterHelper.getInstance().build("/oversea/chat")
                        .withParcelable("otherUserInfo", userInfo).navigation()
                })
                binding?.llHistorySender?.addView(childView)

                // A 12dp spacer follows each avatar, including the last one.
                val spaceView = View(this)
                spaceView.layoutParams =
                    ViewGroup.LayoutParams(
                        ScreenUtils.dp2px(12f),
                        width
                    )
                binding?.llHistorySender?.addView(spaceView)
            }
        } else {
            binding?.ivSenderMore?.gone()
            binding?.llHistorySender?.gone()
        }
    }

    private fun loadAiMassDetail() {
        // The detail is stored before the redraw because refreshAiMassView reads it from the
        // field.
        viewModel?.getAiMassDetail()
            ?.subscribe {
                aiMassDetail = it
                refreshAiMassView()
            }
    }

    /**
     * 检查人脸识别审核状态
     */
    private fun checkFaceAudit() {
        // With status 2, the app asks for camera permission and then shows the verification guide.
        // Status 1 does nothing. Any other status shows a prompt dialog built from the status.
        when (faceAuditStatus) {
            2 -> {
                faceAuditPending = true
                CMPermissionUtils.requestCameraPermissions(this, object : PermissionCallback {
                    override fun onGranted() {
                        FaceVerificationGuideDialog.showDialog(
                            ActivityUtils.getTopActivity(),
                            "MyGreetingWords"
                        ) {
                            // Closing the guide dialog also closes this screen.
                            finish()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>) {
                        // Denial shows the never-ask-again dialog with an empty permission list,
                        // and the screen stays open.
                        CMPermissionUtils.showNeverAskAgainDialog(
                            this@MyGreetingWordsListActivity,
                            ArrayList(),
                            true
                        )
                    }
                })
            }

            1 -> {
            }

            else -> {
                AppDialogManage.instance.showFaceVerificationPromptDialog(
                    faceAuditStatus,
                    {
                        finish()
                    }
                ) {
                    // Waits 500ms and then closes the screen unless status 2 has set
                    // faceAuditPending since.
                    binding?.titleView?.postDelayed({
                        if (!faceAuditPending) {
                            finish()
                        }
                    }, 500)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.REFRESH_MY_GREETING_WORDS_LIST -> {
                // The reload is delayed by 500ms rather than run at once when the event arrives.
                binding?.rvGreetingWordsList?.postDelayed({ viewModel?.requestMassList(2) }, 500)
            }
        }
    }
}
