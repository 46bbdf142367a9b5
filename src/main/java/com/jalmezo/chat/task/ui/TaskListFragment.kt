/*
 * Shows a task page made of two parts: a RecyclerView of timed tasks fed by TaskViewModel, and a
 * block of reward slots built from taskList. Task data is loaded by gender. Each list emission
 * gets an end time for its countdown before it goes to the adapter. Sign-in, invitation,
 * reward-video and ad-entrance loaders each add a TaskMultiInfoEntity to taskList and call
 * renderTaskInfo, which inflates item_task_detail_info into a container slot chosen by the entry's
 * type. EventBus events trigger reloads and navigation. The binding, taskList, the ad key and
 * token, and the current guide view are shared across these paths.
 */
package com.jalmezo.chat.task.ui

import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentTaskListBinding
import com.jalmezo.chat.databinding.ItemTaskDetailInfoBinding
import com.jalmezo.chat.fastmatch.ShareFreeTrialCardDialog
import com.jalmezo.chat.party.page.LiveRoomHostActivity
import com.jalmezo.chat.task.adapter.TaskListAdapter
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.entity.TaskListInfoEntity
import com.jalmezo.commonmodule.entity.TaskMultiInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.manager.AppLinkJumper
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.countdowntask.CountDownTask
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.RawPagImageView
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceUtil
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
/**
 * Registers itself as the adapter's child-click listener, so "go" taps on list rows come back to
 * onItemChildClick.
 */
class TaskListFragment : BaseMvvmFragment(), OnItemChildClickListener<Any>{

    /**
     * Set in onCreateView. Every later view access goes through safe calls, so anything that runs
     * without a binding leaves the views unchanged.
     */
    private var binding : FragmentTaskListBinding? = null

    /**
     * Created in initData and nulled in onDestroy. Calls through viewModel?. before or after that
     * window do nothing.
     */
    private var viewModel: TaskViewModel? = null

    private var adapter: TaskListAdapter? = null;

    /**
     * Shared with the adapter, which drives the per-row countdowns from it. Created in
     * startCountDown and detached and cancelled in releaseCountDown.
     */
    private var countDownTask: CountDownTask? = null

    /**
     * Subscription of the ad-entrance request. It is disposed before each new request and on
     * error, so at most one request is held at a time.
     */
    private var adDisposable: Disposable? = null

    /**
     * Guide animation view of the most recently bound unsigned sign-in slot. It is stopped when a
     * newer slot replaces it, restarted on resume, and stopped on destroy.
     */
    private var signGuideView: RawPagImageView? = null

    /**
     * Handle of the 300 ms sign-refresh timer, disposed in onDestroy.
     */
    var signDisposable: Disposable? = null

    /**
     * Highlighted task id handed to the adapter. -1 means none. It is read from the arguments in
     * initView and reset to -1 after any "go" tap.
     */
    var currentTaskId:Long = -1L

    /**
     * Passed to the adapter as its countdown mode. It is 1 until setTabType changes it.
     */
    private var tabType:Int = 1

    /**
     * Filled from the ad-entrance response. While either value is empty, tapping the type-3 slot
     * does nothing.
     */
    private var adAppKey:String=""
    private var adAppToken:String=""

    /**
     * Entries for the reward slots. Their type picks the branch in bindTaskDetailView (0 sign-in,
     * 1 invitation, 2 reward video, 3 ad entrance) and the container child they are drawn into.
     */
    private val taskList:MutableList<TaskMultiInfoEntity> = mutableListOf()

    companion object Factory{
        // Stores the id under "currentTaskId", the key initView reads back with -1 as its default.
        fun createInstance(currentTaskId: Long):TaskListFragment{
            val taskListFragment = TaskListFragment()
            val bundle=Bundle()
            bundle.putLong("currentTaskId",currentTaskId)
            taskListFragment.arguments = bundle;
            return taskListFragment;
        }
    }

    /**
     * Detaches the task from the adapter before cancelling it, so the adapter keeps no reference
     * to a cancelled countdown.
     */
    fun releaseCountDown(){
        adapter?.setCountDownTask(null)
        countDownTask?.cancel()
    }

    fun getAdAppKey():String{
        return adAppKey
    }

    fun setAdAppKey(adAppKey:String){
        this.adAppKey = adAppKey;
    }

    fun getAdAppToken():String{
        return adAppToken;
    }

    fun setAdAppToken(adAppToken:String){
        this.adAppToken = adAppToken;
    }


    fun getAdapter():TaskListAdapter?{
        return adapter;
    }

    /***
     * 获取任务列表
     */
    fun loadTaskList(){
        if(User.get().isMale){
            viewModel?.loadTaskList()
        }else{
            viewModel?.getFemaleTaskList()
        }
    }


    fun getTaskList():MutableList<TaskMultiInfoEntity>{
        return taskList
    }

    /**
     * Requests ad placement 5. Key and token are stored on every success, whatever the show flag
     * is. Only showFlag 1 reports an impression, appends a type-3 entry and re-renders.
     */
    fun loadAdEntrance(){
        adDisposable?.dispose()
        adDisposable = null
        adDisposable = HttpCommonWrapper.getADShowType(5)
            .subscribe({ info->
                setAdAppKey(info.appKey)
                setAdAppToken(info.appToken)
                if(info.showFlag ==1){
                    AnalyticsLog.reportADShown(5)
                    getTaskList()!!.add(TaskMultiInfoEntity(3))
                    renderTaskInfo()
                }
            }, OnError { error ->
                error.show()
                // Drops the failed subscription reference so the next call starts clean.
                adDisposable?.dispose()
                adDisposable = null
            })
    }

    /**
     * Reads rewardPoint from a config JSON. A missing config parses as "{}" and falls back to
     * "800". A non-zero userTask replaces any existing type-1 entry, and zero leaves taskList
     * unchanged.
     */
    fun loadInvitationInfo(){
        val rewardPoint:String = JsonUtils.getString(ConfigManager.getInstance().getString("m2367","{}"),"rewardPoint","800");
        viewModel?.getUserInviteTask{ userTask ->
            if(userTask != 0){
                getTaskList().removeAll { it.type == 1 }
                getTaskList()!!.add(TaskMultiInfoEntity(1,rewardPoint,userTask))
                renderTaskInfo()
            }
        }
    }

    /**
     * 拉取看广告任务
     */
    fun loadRewardVideoAd(){
        val mCurrentActivity = ActivityUtils.getTopActivity()
        ChametADManage.init(mCurrentActivity, 5) { isLoadFlag: Boolean, isExposureFlag: Boolean, isReward: Boolean ->
            if(isExposureFlag){
                if(isReward){
                    PreferenceUtil.putString(
                        "${User.get().getUserId()}KEY_TASK_VIDEO_AD_REWARD_STATUS",
                        TimeUtil.getTodayTime("yyyy_MM_dd")
                    )
                }else{
                    AnalyticsLog.reportADShown(5)
                }
                getTaskList().removeAll { it.type == 2 }
                getTaskList()!!.add(TaskMultiInfoEntity(2))
                renderTaskInfo();
            }
        }
    }

    /**
     * The item must be a TaskListInfoEntity, and the tapped view's tag must hold an Int index into
     * its userTaskVOList. The link URL selects fast-match, game room, live preparation or a plain
     * jump. After any of these the highlight is cleared.
     */
    override fun onItemChildClick(
        view: View,
        position: Int,
        item: Any
    ) {
        val info = item as TaskListInfoEntity;
        if (view.id == R.id.tv_go) {
            //任务列表点击
            val clickPosition:Int = view.tag as Int;
            val  userTaskEntity = info.userTaskVOList[clickPosition];
            //上报点击的任务
            HttpCommonWrapper.userTaskConsciousness(1, userTaskEntity.getTaskId().toString() + "");
            if (TextUtils.equals(userTaskEntity.linkUrl, "chamet://arouter/oversea/fast_match_new")) {
                AppLinkJumper.jump(mActivity, "chamet://newMatchMalePage");
            }else if(userTaskEntity.linkUrl.contains("chamet://gameRoomPage")){
                // When a live room host is already in the stack, an event carrying the link is
                // posted instead of jumping directly. The current activity finishes in both cases.
                if (ActivityUtils.isActivityExistsInStack(LiveRoomHostActivity::class.java)) {
                    EventBus.getDefault().post(EventCenter<String>(EventConstant.TASK_GO_GAME_ROOM_TO_CLOSE_LIVE_ROOM,userTaskEntity.linkUrl))
                }else{
                    AppLinkJumper.jump(mActivity, userTaskEntity.linkUrl);
                }
                activity?.finish();
            } else if(TextUtils.equals(userTaskEntity.linkUrl,"chamet://livePrepare")){
                // Navigation and finishing happen only after live permissions are granted. The
                // highlight reset below runs right away, whether or not permission is later
                // granted.
                CMPermissionUtils.requestLivePermissions(mActivity, object : PermissionCallback {
                    override fun onGranted() {
                        AppLinkJumper.jump(mActivity, userTaskEntity.linkUrl);
                        activity?.finish();
                    }
                })
            }else{
                AppLinkJumper.jump(mActivity, userTaskEntity.linkUrl);
            }
            currentTaskId = -1L;
            adapter?.setCurrentTaskId(currentTaskId);
        }
    }

    override fun initData() {
        super.initData()
        // Any exception in this setup is caught and ignored, so the steps after the failing one
        // are skipped without notice.
        try {
            viewModel = ViewModelProvider(this).get(TaskViewModel::class.java)
            loadTaskList();
            viewModel?.getUserSingInfo()
            // Nulls are filtered out, and a null or empty list is ignored. Each end time is
            // elapsedRealtime plus downSecondTime in ms: at 500000 ms with downSecondTime 90 it
            // becomes 590000. The monthly task (taskType 2 for male users, 3 for others) posts its
            // end time so other screens can sync. The invitation slot is then refreshed and the
            // adapter gets the list.
            viewModel?.getTaskListLiveData()?.observe(viewLifecycleOwner, Observer { list ->
                val it = list?.filterNotNull()
                if(it!=null && it.isNotEmpty()){
                    val currentTimeMillis = CountDownTask.elapsedRealtime();
                    for(taskEntity in it){
                        taskEntity.taskEndTime =  currentTimeMillis + taskEntity.downSecondTime*1000
                        if((User.get().isMale && taskEntity.taskType ==2 ) || (!User.get().isMale && taskEntity.taskType ==3)){
                            EventBus.getDefault().post(EventCenter<Long>(EventConstant.TASK_SYNC_MONTH_COUNTDOWN_TIME,
                                taskEntity.taskEndTime))
                        }
                    }
                    loadInvitationInfo()
                    adapter?.setList(it)
                }
            })

            // Acts only when showFloat is 1. An existing sign-in entry at the head is replaced, so
            // taskList never holds two leading type-0 entries, and the new one is always first.
            viewModel?.getSignInfoLiveData()?.observe(viewLifecycleOwner, Observer { it ->
                if(it !=null && it.showFloat == 1){
                    if(taskList.size > 0 && taskList[0].type == 0){
                        taskList.removeAt(0);
                    }
                    taskList.add(0, TaskMultiInfoEntity(0, signInfoEntity = it));
                    renderTaskInfo()
                }
            })
        }catch(e:Exception){}
    }


    /**
     * Uses a vertical layout manager with scrolling disabled, fixed size and the default item
     * animator turned off. The adapter is built only when a context is present and gets the
     * highlight id, click listener and countdown mode.
     */
    override fun initView(view:View) {
        super.initView(view)
        currentTaskId = arguments?.getLong("currentTaskId", -1L) ?: -1L;
        val linearLayoutManager = CustomLinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL, false)
        linearLayoutManager.setScrollEnabled(false)
        binding?.recyclerview?.setLayoutManager(linearLayoutManager)
        adapter = context?.let { TaskListAdapter(it,currentTaskId) }
        adapter?.setOnItemChildClick(this)
        adapter?.setCountDownMode(tabType)
        binding?.recyclerview?.setHasFixedSize(true);
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.recyclerview);
        binding?.recyclerview?.setAdapter(adapter)

        // Posted to the view's queue, so the countdown is created after the current view setup has
        // finished.
        binding?.recyclerview?.post(Runnable {
            startCountDown()
        })
    }

    /**
     * Each call creates a new CountDownTask and hands it to the adapter.
     */
    fun startCountDown(){
        countDownTask = CountDownTask.create();
        adapter?.setCountDownTask(countDownTask)
    }


    /**
     * Shows the info block, then rebuilds one slot per entry. The slot is the container child
     * whose index equals entity.type, not the entry's position. With four children and entries of
     * types 0 and 3, slots 0 and 3 are cleared, re-inflated and bound.
     */
    fun renderTaskInfo(){
        binding?.llTaskInfo?.visibility = View.VISIBLE
        taskList.forEachIndexed { index, entity ->
            if(index >= (binding?.llTaskContent?.llTaskContainer?.childCount ?: 0)) return

            val childAt = binding?.llTaskContent?.llTaskContainer?.getChildAt(entity.type)
            // Every container child is expected to be a ConstraintLayout, or this cast throws.
            var detailInfoContent : ConstraintLayout? =  childAt as ConstraintLayout;
            detailInfoContent?.visibility = View.VISIBLE;
            detailInfoContent?.removeAllViews()
            val view: View = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_task_detail_info, detailInfoContent, false)
            val viewBinding =ItemTaskDetailInfoBinding.bind(view);
            bindTaskDetailView(viewBinding,entity);
            detailInfoContent?.addView(view);
        }
    }

    fun bindTaskDetailView(taskBinding: ItemTaskDetailInfoBinding,itemInfo:TaskMultiInfoEntity){
        // Reward names auto-size between the presets 8, 10 and 12 sp.
        taskBinding.tvRewardName
            .setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(8, 10, 12),
                TypedValue.COMPLEX_UNIT_SP);
        when(itemInfo.type){
            //签到任务
            0->{
                taskBinding.tvRewardName.setText(getString(com.jalmezo.nim.R.string.label_sign_in))
                // Only the first entry of today's rewards supplies the count and the picture. The
                // placeholder shows if the image fails.
                if(itemInfo.signInfoEntity?.todayRewardInfo?.get(0)!=null){
                    taskBinding.tvRewardNum.setText("+" + StringUtils.formatString(itemInfo.signInfoEntity?.todayRewardInfo?.get(0)?.rewardCount!!))
                }
                if(itemInfo.signInfoEntity?.todayRewardInfo?.get(0)!=null){
                    if (itemInfo.signInfoEntity?.todayRewardInfo?.get(0)!!.rewardPicUrl != null) {
                        CMGlideUtils.loadImg(itemInfo.signInfoEntity!!.todayRewardInfo?.get(0)?.rewardPicUrl!!, taskBinding.ivRewardPic, com.jalmezo.nim.R.drawable.gift_empty_pic)
                    }
                }

                // Signed today shows the check mark at half opacity. Otherwise the previous guide
                // animation is stopped and this slot's guide view becomes the tracked one.
                if(itemInfo.signInfoEntity != null && itemInfo.signInfoEntity?.todaySignStatus ==1){
                    taskBinding.ivSignSuccess.visibility = View.VISIBLE
                    taskBinding.llContent.setAlpha(0.5f)
                }else{
                    taskBinding.ivSignSuccess.visibility = View.GONE
                    taskBinding.llContent.setAlpha(1f)

                    //关闭原来的引导动画，换成当前的引导视图
                    signGuideView?.stopAnimation()
                    // The guide shows only when todaySignFlag is 1.
                    taskBinding.svgaClickSignGuide.visibility = if(itemInfo.signInfoEntity!=null && itemInfo.signInfoEntity?.todaySignFlag == 1) View.VISIBLE else  View.GONE
                    signGuideView =  taskBinding.svgaClickSignGuide;
                }

                // A tap posts SHOW_SIGN_DIALOG. Repeated taps inside the double-click window are
                // dropped.
                taskBinding.llContent.setOnClickListener(OnMultiClickListener(click = {
                    if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@OnMultiClickListener
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.SHOW_SIGN_DIALOG))
                }))

            }
            //邀请任务
            1->{
                taskBinding.tvRewardName.setText(getString(com.jalmezo.nim.R.string.label_invitation))
                taskBinding.tvRewardNum.setText(itemInfo.reward);
                taskBinding.ivRewardPic.setImageResource(com.jalmezo.nim.R.drawable.all_icon_task_point);
                // invitationStatus 1 shows the slot at full opacity. Any other value dims it to
                // 0.5.
                if(itemInfo.invitationStatus == 1){
                    taskBinding.llContent.setAlpha(1f)
                }else{
                    taskBinding.llContent.setAlpha(0.5f)
                }
                taskBinding.llContent.setOnClickListener(OnMultiClickListener(click = {
                    if(taskBinding.llContent.getAlpha() == 0.5f && DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@OnMultiClickListener
                    val bundle =Bundle()
                    bundle.putInt("key_share_from_scene",1)
                    ShareFreeTrialCardDialog.newInstance(bundle).show(childFragmentManager)
                }))
            }
            //看广告任务
            2->{
                taskBinding.tvRewardName.setText(getString(com.jalmezo.nim.R.string.label_video))
                taskBinding.tvRewardNum.setText(getString(com.jalmezo.nim.R.string.label_free))

                // In right-to-left layouts the tag is mirrored, and the timer text is rotated -45
                // degrees and shifted 9 dp.
                if (LanguageUtil.isNeedRtl()) {
                    taskBinding.ivVideoTag.setRotationY(180f)
                    taskBinding.tvVideoTime.setRotation(-45f)
                    taskBinding.tvVideoTime.setTranslationX(-ScreenUtils.dp2px(9f).toFloat())
                }

                taskBinding.ivRewardPic.setImageResource(com.jalmezo.nim.R.drawable.all_icon_general_diamond);
                taskBinding.root.setOnClickListener(OnMultiClickListener(click = {
                    if(ChametADManage.leftTime > 0 || taskBinding.root.alpha !=1f){
                        return@OnMultiClickListener
                    }else{
                        AnalyticsLog.reportADClick(5)
                        val topActivity = ActivityUtils.getTopActivity()
                        ChametADManage.showWatchVideoTips(topActivity)
                    }
                }))

                // The default "0" never matches today's date string, so a user with no stored
                // record sees the task as available.
                val strTime= PreferenceUtil.getString("${User.get().getUserId()}KEY_TASK_VIDEO_AD_REWARD_STATUS", "0")
                if(TextUtils.equals(strTime, TimeUtil.getTodayTime("yyyy_MM_dd"))){
                    taskBinding.root.setAlpha(0.5f)
                    taskBinding.ivSignSuccess.visibility = View.VISIBLE
                }else{
                    taskBinding.ivSignSuccess.visibility = View.GONE
                    if(ChametADManage.leftTime > 0 ){
                        taskBinding.ivVideoTag.visibility = View.VISIBLE
                        taskBinding.tvVideoTime.visibility = View.VISIBLE
                        taskBinding.llContent.setAlpha(0.5f)
                        // Shows one second less than leftTime: with leftTime 61, formatSeconds
                        // receives 60.
                        taskBinding.tvVideoTime.setText(TimeUtil.formatSeconds(ChametADManage.leftTime - 1))
                    }else{
                        taskBinding.llContent.setAlpha(1f)
                    }
                    // Registered with the ad manager, which calls it with the remaining seconds.
                    // Positive values keep the tag, timer and dim state. Zero or below restores
                    // full opacity and hides both.
                    val countDownTimerListener: (Long) -> Unit = { seconds ->
                        if(seconds > 0){
                            taskBinding.ivVideoTag.visibility = View.VISIBLE
                            taskBinding.tvVideoTime.visibility = View.VISIBLE;
                            taskBinding.llContent.setAlpha(0.5f)
                            taskBinding.tvVideoTime.setText(TimeUtil.formatSeconds(seconds - 1))
                        }else{
                            taskBinding.llContent.setAlpha(1f)
                            taskBinding.ivVideoTag.visibility = View.GONE
                            taskBinding.tvVideoTime.visibility = View.GONE;
                        }
                    }
                    ChametADManage.updateCountDownCallback(countDownTimerListener)
                }
            }
            //广告入口任务
            3->{
                taskBinding.tvRewardName.setText(getString(com.jalmezo.nim.R.string.label_diamonds))
                taskBinding.tvRewardNum.setText(getString(com.jalmezo.nim.R.string.label_free))
                taskBinding.ivRewardPic.setImageResource(com.jalmezo.nim.R.drawable.all_icon_general_diamond);
                taskBinding.root.setOnClickListener(OnMultiClickListener(click = {
                    if(TextUtils.isEmpty(getAdAppKey()) || TextUtils.isEmpty(getAdAppToken())){
                        return@OnMultiClickListener
                    }else{
                        AnalyticsLog.reportADClick(5)
                        val topActivity = ActivityUtils.getTopActivity()
                        ChametADManage.loginEasyAds(topActivity,getAdAppKey(), getAdAppToken())
                    }
                }))
            }
            else->{
                // Unknown types keep their space but are not drawn.
                taskBinding.root.setVisibility(View.INVISIBLE)
            }
        }
    }

    /**
     * The adapter mode changes at once. The list reloads only when the fragment is added.
     */
    fun setTabType(tabType:Int){
        this.tabType = tabType
        adapter?.setCountDownMode(this.tabType)
        if(isAdded()){
            loadTaskList()
        }
    }

    /**
     * Both ad loaders start here, once per activity creation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadAdEntrance()
        loadRewardVideoAd()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_task_list;
    }

    override fun regEvent(): Boolean {
        return true;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated through data binding. rootView is set for the base class, and the clickable
        // root consumes taps so they stop at this view.
        binding = DataBindingUtil.inflate(inflater,layoutId,container,false)
        rootView = binding?.root
        rootView?.isClickable =true;
        return rootView;
    }

    /**
     * 300毫秒后刷新签到信息
     */
    fun scheduleSignRefresh(){
        signDisposable = Flowable.timer(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ num: Long ->
                viewModel?.getUserSingInfo()
            })
    }


    /**
     * Runs on the main thread. Events are ignored once the fragment is detached, and any exception
     * in handling is swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
       try{
           if (!isAdded()) return
           when (event.getEventCode()) {
               //更新任务列表数据
               EventConstant.SHOW_AUTO_SIGN_DIALOG_SUCCESS->{
                   // After an automatic sign-in, both the task list and the sign info are
                   // reloaded.
                   loadTaskList()
                   viewModel?.getUserSingInfo();
               }
               //签到数据
               EventConstant.MANUAL_SIGN_IN_SUCCESS->{
                   scheduleSignRefresh();
               }
               EventConstant.REFRESH_TASK_VIDEO_AD_S->{
                   loadRewardVideoAd();
               }
               //跳转到事件携带的链接
               EventConstant.TASK_GO_GAME_ROOM->{
                   // The event data is read as a nullable String, and a null or empty link is
                   // skipped.
                   val linkJump = event.data as String?
                   if(!TextUtils.isEmpty(linkJump)){
                       AppLinkJumper.jump(mActivity, linkJump);
                   }
               }
               //更新page数据
               EventConstant.REFRESH_TASK_PAGE->{
                   loadTaskList()
               }
           }
       }catch (e:Exception){

       }
    }

    /**
     * 赠送免费体验卡
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        // Reloads the rewarded video only for a free-card event addressed to the current user with
        // from equal to 1.
        if(event.userid == User.get()?.getUserId() && event.from == 1){
            loadRewardVideoAd()
        }
    }

    /**
     * Tears down in order: countdowns, list and info views, guide animation, timers and requests,
     * then the view model, and finally the shared ad manager state.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseCountDown()
        binding?.recyclerview?.removeAllViews();
        binding?.recyclerview?.visibility = View.GONE
        signGuideView?.stopAnimation();
        signGuideView?.clearAnimation();
        binding?.llTaskInfo?.visibility = View.GONE;
        signDisposable?.dispose()
        adDisposable?.dispose()
        adDisposable = null;
        viewModel?.clear();
        viewModel = null;
        ChametADManage.reset()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Restarts the guide animation only if the tracked guide view is visible.
        if(signGuideView?.visibility == View.VISIBLE){
            signGuideView?.startAnimation();
        }
    }

    override fun onResume() {
        super.onResume()
        // The same visible-guide restart as onFragmentResume, run on the standard resume callback.
        if(signGuideView?.visibility == View.VISIBLE){
            signGuideView?.startAnimation();
        }
    }

}
