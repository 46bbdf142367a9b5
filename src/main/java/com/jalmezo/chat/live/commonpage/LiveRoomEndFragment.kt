/*
 * Shows the end-of-room summary page, then moves the viewer on to another room. onCreate reads the
 * arguments and asks LiveRoomVM for end statistics plus either recommendations (audience) or a
 * rank list (other roles). onCreateView tears down what the finished room left running.
 * onViewCreated observes the view model's LiveData to fill the header, rank list and
 * recommendation grid. For audiences a one-second timer switches to a randomly picked recommended
 * room unless the user taps one first; both paths go through switchAudienceFragment or
 * jumpLiveSingle, which replace the room in the current activity or hand the room off by EventBus.
 */
package com.jalmezo.chat.live.commonpage

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rxjava.rxlife.RxLife
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveRoomEndBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.adapter.LiveEndRankAdapter
import com.jalmezo.chat.live.adapter.LiveEndRecyclerAdapter
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity
import com.jalmezo.chat.party.page.LiveRoomAudienceFragment
import com.jalmezo.chat.party.page.LiveRoomHostActivity
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.chat.singleLive.LiveAudienceActivity
import com.jalmezo.chat.singleLive.LiveWrapperFragment
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.extention.doExposure
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity
import com.jalmezo.commonmodule.webview.WithDrawWebViewActivity
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.nim.chatroom.RoomManager
import java.util.Random
import java.util.concurrent.TimeUnit
import focus.FocusChecker
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Observable
import webevent.WebEvent
import io.reactivex.disposables.Disposable
/**
 * Desc 直播间结束
 */
class LiveRoomEndFragment : BaseMvvmFragment(), View.OnClickListener, ItemClickListener<LiveListEntity> {

    /**
     * Assigned in onCreateView; any access before the view exists, including the click and
     * observer paths, throws.
     */
    private lateinit var binding: FragmentLiveRoomEndBinding;

    /**
     * Built in onCreate with this fragment as owner, so its LiveData belongs to this page alone;
     * updateBizCode called before onCreate would throw.
     */
    private lateinit var liveRoomVM: LiveRoomVM

    /**
     * Nullable; a blank value skips the rank request, while fetchStatisticInfo is still called
     * with it as is.
     */
    private var bizCode: String? = null
    //房间角色
    private var role: Int = 0

    //来源类型
    private var sourceType: Int = 0

    /**
     * 直播结束推荐列表
     */
    private var recommendAdapter: LiveEndRecyclerAdapter? = null
    /**
     * Index into the recommendation list chosen in onRecommendListChanged; the countdown reads the
     * adapter item at this index when it fires.
     */
    private var randomIndex = 0 //倒计时切换随机要展示的下表

    /**
     * Created on the first non-empty rank result and reused afterwards via replaceData.
     */
    private var rankAdapter: LiveEndRankAdapter? = null

    /**
     * Held so that pause, a new recommendation result or the timer's own firing can dispose the
     * running countdown.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Lets onFragmentResume skip the first resume, because onCreate has already issued the same
     * requests.
     */
    private var firstResume = true

    //倒计时限制
    private val countDownLimit = 10

    /**
     * The keys written here must match the ones onCreate reads; missing ints read back as 0, which
     * counts as sourceType 0.
     */
    companion object {
        /**
         * bizCode may be null; role is compared against LiveRole codes and sourceType picks
         * labels, icons and request types.
         */
        fun newInstance(bizCode: String?,role:Int, sourceType: Int): LiveRoomEndFragment {

            return LiveRoomEndFragment().apply {
                arguments = Bundle().apply {
                    putString("key_bizCode", bizCode)
                    putInt("key_role", role)
                    putInt("from_source", sourceType)
                }
            }
        }
    }

    /**
     * Reads the arguments, removes the block overlay of the hosting room activity and starts the
     * first data requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments role and sourceType stay 0 and bizCode stays null.
        arguments?.apply {
            bizCode = getString("key_bizCode")
            role = getInt("key_role")
            sourceType = getInt("from_source")
        }
        // The audience activity only hides its block fragment, while the host activity removes it.
        activity?.apply {
            if (this is LiveRoomAudienceActivity) {
                this.hideBlockMeFragment()
            } else if (this is LiveRoomHostActivity) {
                this.removeBlockMeFragment()
            }
        }
        liveRoomVM = ViewModelProvider(this).get(LiveRoomVM::class.java)
        liveRoomVM.fetchStatisticInfo(bizCode)
        // Audiences get recommended rooms: the request argument is 2 when sourceType is 0,
        // otherwise 1. Every other role gets the rank list instead.
        if (role == LiveRole.AUDIENCE.code) {
            //观众
            liveRoomVM.getLiveEndRecommData(if (sourceType == 0) 2 else 1) //获取推荐数据
        } else {
            if (CMVerifyUtils.isNotBlank(bizCode)) {
                liveRoomVM.getLiveEndRankData(bizCode!!) //获取榜单数据
            }
        }

        // Clears big-win dialog state and any pending app dialog so nothing from the closed room
        // shows above this page.
        BigWinDialogHelper.reset()
        AppDialogManage.getPendingDialog()?.dismiss()
    }

    /**
     * Besides inflating, shuts down the ended room: clears the live flag, hides and dismisses
     * dialogs, closes web views, stops both heartbeats and leaves the chat room.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saveInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_end, container, false);
        // Routes every click bound in the layout to onClick.
        binding.click = this

        if (LiveConfig.instance.isLiveing) {
            LiveConfig.instance.isLiveing = false
        }
        // Asks listeners to hide any lucky-gift win dialog still on screen.
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))

        BigWinDialogHelper.apply {
            dismissBoxDialog()
            reset()
        }
        AppDialogManage.dismissAllDialogs()
        CustomDialog.instance.dismissAll()
        // Broadcasts a close-web action with id 0 to any open web page.
        EventBus.getDefault().post(WebEvent(0, Web2AppAction.CLOSEWEB.functionName))
        NiMHeartLiveRoomManager.stopSendHeart()
        NiMHeartLiveRoomManager.stopAudienceSendHeart()
        RoomManager.leaveChatRoom()
        return binding.root
    }

    /**
     * Wires the LiveData observers; each is tied to viewLifecycleOwner, so it stops when the view
     * is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Web screens opened from the ended room that sit on top of the activity stack are
        // finished so this page becomes visible.
        if (ActivityUtils.getTopActivity() is WithDrawWebViewActivity) {
            ActivityUtils.getTopActivity().finish()
        }
        if (ActivityUtils.getTopActivity() is HalfScreenChametWebActivity) {
            ActivityUtils.getTopActivity().finish()
        }
        val endStatisticData = liveRoomVM.endStatisticData
        // Each statistics result rebinds the header; an ownerId of 0 finishes the activity instead
        // of showing the page.
        endStatisticData.observe(viewLifecycleOwner, {
            binding.data = it
            if (it.ownerId == 0L){
                mActivity.finish()
                return@observe
            }
            LogUtils.d(User.get().userId != it.ownerId && it.isFocus == 0)
            // The follow button shows only when the owner is someone else and is not followed yet
            // (isFocus 0).
            if (User.get().userId != it.ownerId && it.isFocus == 0) {
                binding.follow.visibility = View.VISIBLE
            } else {
                binding.follow.visibility = View.GONE
            }

            // Builds up to three labels in fixed order: country, then language, then second
            // language, each only when its name is non-empty. For example, a country plus one
            // language gives two labels.
            val labelList = arrayListOf<LabelListRoomInfoEntity>()
            if (!TextUtils.isEmpty(it.countryName)){
                val label = LabelListRoomInfoEntity()
                label.countryName = it.countryName
                label.countryNo = it.countryNo
                label.countryFlagUrl = it.countryFlagUrl
                labelList.add(label)
            }
            if (!TextUtils.isEmpty(it.languageName)){
                val label = LabelListRoomInfoEntity()
                label.languageName = it.languageName
                label.languageNo = it.languageNo
                labelList.add(label)
            }
            if (!TextUtils.isEmpty(it.secondLanguageName)){
                val label = LabelListRoomInfoEntity()
                label.languageName = it.secondLanguageName
                label.languageNo = it.secondLanguageNo
                labelList.add(label)
            }
            binding.llUserLabel.setLiveEndLabels(labelList,it.ownerId)
            // Falls back to the default head for the current user's sex when the owner's picture
            // cannot be loaded.
            CMGlideUtils.loadImg(ResourceUtils.getResourceHeadUrl(it.userpic),binding.profileHead,ResourceUtils.getDefaultHead(User.get().me.sex))
        })

        // Each recommendation result goes to onRecommendListChanged, which may restart the
        // random-room countdown.
        liveRoomVM.cachedListData.observe(viewLifecycleOwner, {
            onRecommendListChanged(it)
        })

        val isolationData = liveRoomVM.isolationData
        // An empty rank list hides the whole rank block; a non-empty one shows it and creates the
        // adapter once or replaces its data.
        isolationData.observe(viewLifecycleOwner, {
            if (it.isEmpty()) {
                //数据为空
                binding.flytRank.visibility = View.GONE
                return@observe
            }
            binding.flytRank.visibility = View.VISIBLE
            if (rankAdapter == null) {
                rankAdapter = LiveEndRankAdapter(it)
                binding.recycleRank.setHasFixedSize(true)
                binding.recycleRank.adapter = rankAdapter
            } else {
                rankAdapter?.replaceData(it)
            }
        })
        LogUtils.d("MSG_LIVE_REFRESH_LIST onViewCreated")
        // Asks listeners to refresh the room list once the view exists; onHiddenChanged sends the
        // same event whenever the page is shown again.
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_LIVE_REFRESH_LIST))
    }

    /**
     * Stops the countdown so no automatic room switch happens while the page is paused.
     */
    override fun onFragmentPause() {
        super.onFragmentPause()
        countDownDisposable?.dispose()
    }

    /**
     * From the second resume on, repeats the onCreate requests so the page shows fresh statistics
     * and lists; a new recommendation result restarts the countdown.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        if (firstResume) {
            firstResume = false
            return
        }
        liveRoomVM.fetchStatisticInfo(bizCode)
        if (role == LiveRole.AUDIENCE.code) {
            //观众
            liveRoomVM.getLiveEndRecommData(if (sourceType == 0) 2 else 1) //获取推荐数据
        } else {
            if (CMVerifyUtils.isNotBlank(bizCode)) {
                liveRoomVM.getLiveEndRankData(bizCode!!) //获取榜单数据
            }
        }

    }

    /**
     * Only the change to visible triggers a list refresh; hiding sends nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("MSG_LIVE_REFRESH_LIST onHiddenChanged hidden =${hidden}")
        if (!hidden) {
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_LIVE_REFRESH_LIST))
        }
    }


    /**
     * Depends on binding.data being non-null, which onClick checks before sending the follow
     * request.
     */
    private fun onFollowSuccess(obj: String?) {
        binding.follow.visibility = View.GONE
        // Records the owner as followed (state 1) and tells other screens to refresh their follow
        // status for that owner.
        FocusChecker.updateFollowState(binding.data!!.ownerId, 1)
        EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS,binding.data!!.ownerId))
    }


    private fun showError(errorInfo: ErrorInfo) {
        errorInfo.show()
    }

    /**
     * Both follow and profile clicks are ignored while there is no statistics data or while a
     * CustomDialog is showing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeTv -> {
                mActivity.finish()
            }
            R.id.follow -> {
                if (binding.data == null) return
                if (CustomDialog.instance.isShowing()) {
                    return
                }
                // The follow type sent is 3 when sourceType is 0, otherwise 8.
                val type = if (sourceType == 0) 3 else 8
                // RxLife ties the subscription to this fragment's lifecycle; success hides the
                // button and errors are shown through ErrorInfo.
                HttpCommonWrapper.addFollow(binding.data!!.ownerId, type).`as`(
                        RxLife.`as`<String>(this)
                ).subscribe(
                        { resultBean -> onFollowSuccess(resultBean) },
                        OnError { errorInfo -> showError(errorInfo) }
                )
            }
            R.id.profile_head -> {
                if (binding.data == null){
                    return
                }

                if (CustomDialog.instance.isShowing()) {
                    return
                }

                UserProfileNavigator.openUserProfile(binding.data!!.ownerId,binding.data!!.sex)
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Hosts see earnings and commission; sourceType 0 uses the call-earn text with the bean icon,
     * 1 or 2 the game tip with the diamond icon, and any other value keeps the layout defaults.
     */
    private fun initView() {
        if (role == LiveRole.HOST.code) {
            binding.liveEarn.visibility = View.VISIBLE
            binding.liveCommission.visibility = View.VISIBLE
            when (sourceType) {
                0 -> {
                    binding.tvGameTip.text = resources.getString(R.string.label_call_earn)
                    binding.imgEarn.setBackgroundResource(R.drawable.all_icon_general_bean)
                }
                1, 2 -> {
                    binding.tvGameTip.text = resources.getString(R.string.game_tip)
                    binding.imgEarn.setBackgroundResource(R.drawable.all_icon_general_diamond)
                }
                else -> {
                }
            }
        } else {
            binding.liveEarn.visibility = View.GONE
            binding.liveCommission.visibility = View.GONE
        }
        // sourceType 1 or 2 uses the party title and duration texts; every other value uses the
        // live texts.
        if (sourceType == 1 || sourceType == 2) {
            //party
            binding.title.text = resources.getString(R.string.party_ended)
            binding.tvLiveDuration.text = resources.getString(R.string.party_duration)
        } else {
            //直播
            binding.title.text = resources.getString(R.string.live_ended)
            binding.tvLiveDuration.text = resources.getString(R.string.live_duration)
        }

        // Hides the soft keyboard in several ways and clears keyboard leaks so no input from the
        // ended room stays open.
        activity?.apply {
            KeyboardUtils.hideSoftInputByToggle(this)
            KeyboardUtils.hideSoftInput(this)
            KeyboardUtils.fixSoftInputLeaks(this)
        }

    }

    /**
     * 直播结束推荐房间列表
     */
    private fun onRecommendListChanged(data: MutableList<LiveListEntity>) {
        // An empty list hides the recommendation block and starts no countdown.
        if (data.isEmpty()) {
            binding.flytRecommend.visibility = View.GONE
            return
        }
        // For audiences one random item gets isShowProgress = 1 before the adapter sees the list.
        // Example: with 5 rooms nextInt(5) gives 0..4, so the index is always in range.
        if (role == LiveRole.AUDIENCE.code) {
            //观众展示随机进入直播倒计时
            randomIndex = Random().nextInt(data.size)
            if (randomIndex <= data.size - 1) {
                data[randomIndex]?.isShowProgress = 1
            }
            startRandomCountDown()
        }
        binding.flytRecommend.visibility = View.VISIBLE
        // The first result sets the span count to the whole cached list size; later results cap it
        // at maxCol, so 5 rooms give 3 columns.
        if (recommendAdapter == null) {
            recommendAdapter = LiveEndRecyclerAdapter(mActivity, liveRoomVM.cachedList)
            recommendAdapter?.setOnItemClickListener(this)
            binding.recyclerview.layoutManager =
                CustomGridLayoutManager(requireContext(), liveRoomVM.cachedList.size)

            binding.recyclerview.adapter = recommendAdapter
        } else {
            val maxCol = 3
            binding.recyclerview.layoutManager =
                CustomGridLayoutManager(requireContext(), Math.min(maxCol, liveRoomVM.cachedList.size))
            binding.recyclerview.adapter = recommendAdapter
            recommendAdapter?.replaceData(data)

        }
        // Every list change triggers a new exposure check a second later.
        scheduleExposureCheck()
    }

    /**
     * 倒计时切换直播间
     */
    private fun startRandomCountDown() {
        // Any previous timer is disposed first, so only one countdown runs at a time.
        countDownDisposable?.dispose()
        // Ticks every second on the main thread, starting at 0 after one second. The switch fires
        // once countDownLimit - l < 0, i.e. at l = 11, about 12 seconds in. The timer is then
        // disposed whether or not a room was found.
        countDownDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
            .`as`(RxLife.asOnMain<Long>(this)).subscribe { l ->
                if (countDownLimit - l < 0) {
                    //倒计时切换到随机直播间
                    val adapter = recommendAdapter
                    if (adapter != null) {
                        // Does nothing when the adapter is missing or no longer has an item at
                        // randomIndex.
                        if (adapter.data.size > randomIndex) {
                            val room = adapter.data[randomIndex]
                            EventBus.getDefault().post(EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAWABLE_LIST, 0))
                            // roomType 1 switches to a party room and roomType 2 to a single live
                            // room, which is also tracked as a click; other types only stop the
                            // timer.
                            if (room.roomType == 1) {
                                switchAudienceFragment(room)
                            } else if (room.roomType == 2) {
                                jumpLiveSingle(room)
                                trackRoomEvent(room,true)
                            }
                        }
                    }
                    countDownDisposable?.dispose()
                }
            }
    }

    /**
     * 点击切换房间列表
     */
    override fun onItemClick(
        parent: ViewGroup?,
        view: View?,
        data: LiveListEntity?,
        position: Int
    ) {
        // A tap on a recommended room clears the progress mark from whichever room the countdown
        // had picked, refreshes all rows, then switches to the tapped room the same way the
        // countdown does.
        if (data == null){
            return
        }

        val room = data
        val adapter = recommendAdapter
        val dataSize = adapter?.data?.size
        if (dataSize != null && dataSize > 0) {
            // Only the first marked room is cleared; one mark is set per list change.
            val progressRoom =
                adapter!!.data.firstOrNull {
                    (it as LiveListEntity).isShowProgress == 1
                } as? LiveListEntity

            if (progressRoom != null) {
                progressRoom.isShowProgress = 0
                val adapter1 = recommendAdapter
                adapter1?.notifyItemRangeChanged(0, adapter1.data.size)
            }
        }
        EventBus.getDefault().post(EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAWABLE_LIST, 0))
        if (room.roomType == 1) {
            switchAudienceFragment(room)
        } else if (room.roomType == 2) {
            jumpLiveSingle(room)
            trackRoomEvent(room,true)
        }
    }

    /**
     * 切换到派对直播间
     */
    private fun switchAudienceFragment(room: LiveListEntity) {
        // Inside the party audience activity the content fragment is replaced in place and the
        // activity's list scrolls to the room. Anywhere else the room is posted as
        // LIVE_ROOM_END_TO_ROOM for another listener to open.
        val activity = activity
        if (activity != null && activity is LiveRoomAudienceActivity) {
            activity.clearOverlayViews()
            activity.replaceFragment(
                R.id.content,
                LiveRoomAudienceFragment.newInstanceWithClearScreen(room, activity.source, 0, -1)
            )
            activity.scrollToEntity(room)
        } else {
            EventBus.getDefault().post(EventCenter(EventConstant.LIVE_ROOM_END_TO_ROOM, room))
        }
    }

    /**
     * 切换到单人直播间
     */
    private fun jumpLiveSingle(room: LiveListEntity) {
        // In the single-live audience activity the room is flagged, handed to scheduleSelection,
        // and, when the parent is LiveWrapperFragment, passed to it as a next-page bundle.
        // Otherwise it is posted as LIVE_ROOM_END_TO_ROOM.
        val activity = activity
        if (activity != null && activity is LiveAudienceActivity) {
            room.isClearSpecialRoomTag = true
            activity.scheduleSelection(room)
            val fragment = parentFragment
            if (fragment != null && fragment is LiveWrapperFragment) {
                // Uses the same role and source keys as newInstance and always opens as audience;
                // page source and source come from the wrapper, room type is -1 with an empty
                // name.
                val bundleArgs = Bundle()
                bundleArgs.putInt("key_role", LiveRole.AUDIENCE.code)
                bundleArgs.putSerializable("key_obj", room)
                bundleArgs.putInt("from_source", fragment.getFromSource())
                bundleArgs.putInt("key_live_page_source", fragment.getLivePageSource())
                bundleArgs.putInt("key_room_type", -1)
                bundleArgs.putString("key_room_type_name", "")
                fragment.onScrollToNext(bundleArgs)
                LogUtils.d("jumpLiveSingle name = ${room?.roomName}")
            }
        } else {
            EventBus.getDefault().post(EventCenter(EventConstant.LIVE_ROOM_END_TO_ROOM, room))
        }
    }

    /**
     * 获取埋点直播间状态
     */
    private fun getLiveStatusCode(room: LiveListEntity?) :Int{
        // Conditions are checked in order, so a room with both isLine and isPk set reports 1. A
        // null room fails every check and reports 3.
        return when {
            room?.isLine == 1 ->{
                1
            }
            room?.isPk == 1 ->{
                2
            }
            room?.gameType == 0 ->{
                0
            }
            else ->{
                3
            }
        }
    }

    /**
     * 获取埋点直播间类型
     */
    private fun getLiveTypeCode(room: LiveListEntity?) :String{
        // Reports "1" when any recommend, impact or recommendType 1 to 3 flag is set, otherwise
        // "2"; a null room gives "2".
        return if (room?.isRecommend == 1 || (room?.isImpact == 1) || room?.recommendType == 1 || room?.recommendType == 2 || room?.recommendType == 3) {
            "1"
        } else {
            "2"
        }
    }

    /**
     * 直播间数据埋点上报
     */
    private fun trackRoomEvent(room: LiveListEntity,isClick : Boolean = false) {
        // Fills the shared room fields, with closeType set to this page's sourceType. A click adds
        // the cover-click button, while an exposure adds recommendLiveType from roomType.
        val roomExtra = RoomExtra()
        roomExtra.touserid = room.ownerId.toString()
        roomExtra.request_id = room.request_id
        roomExtra.expId = room.expId
        roomExtra.liveType = getLiveTypeCode(room)
        roomExtra.liveShowStatus = getLiveStatusCode(room).toString()
        roomExtra.bizCode = room.bizCode?:""
        roomExtra.closeType = sourceType.toString()
        if (isClick){
            roomExtra.button = TrackButtonType.CLICK_COVER.type
            ChametTracker.trackClick(TrackScene.LIVE_CLOSING.sceneId, roomExtra)
        }else{
            roomExtra.recommendLiveType = room.roomType.toString()
            ChametTracker.trackExposure(TrackScene.LIVE_CLOSING.sceneId, roomExtra)
        }
    }

    /**
     * 曝光推荐的房间
     */
    private fun checkRecommendExposure() {
        // Runs a second after scheduling, so the fragment may already be detached and the binding
        // unusable.
        if (!isAdded){
            return
        }
        val exposeRecyclerView = binding.recyclerview
        // Uses a ratio of 1.0f and reports an exposure event for each item flagged exposed whose
        // position is inside the adapter data.
        exposeRecyclerView.doExposure(1.0f) { view, position, isExposed ->
                if (isExposed && position >= 0) {
                    val dataSize = recommendAdapter?.data?.size ?: 0
                    if (position < dataSize) {
                        val room = recommendAdapter?.data?.get(position) as LiveListEntity
                        trackRoomEvent(room)
                    }
                }
            }
    }

    /**
     * Posts on the main looper with a 1000 ms delay, giving the new adapter data time to be laid
     * out before visibility is measured.
     */
    fun scheduleExposureCheck() {
        Handler(Looper.getMainLooper()).postDelayed({
            checkRecommendExposure()
        }, 1000)
    }

    /**
     * 从外部传入更新bizCode
     */
    fun updateBizCode(newCode: String) {
        // Only the statistics are fetched again for the new code; the rank and recommendation
        // lists are not.
        LogUtils.d("scrollToNext updateInfo ")
        bizCode = newCode
        liveRoomVM.fetchStatisticInfo(bizCode)
    }

    /**
     * Runs on the main thread. Close events finish the host activity, an app-link Postcard
     * finishes it and then navigates past ARouter interceptors, and SWITCH_LIVE_ROOM opens the
     * given room without tracking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG -> {
                activity?.finish()
            }
            EventConstant.CLOSE_LIVE_ROOM_WITH_END_PAGE -> {
                activity?.finish()
            }
            EventConstant.MSG_APPLINK_CURRENT_PAGE_LEAVE -> {
                val postCard = event.data
                if (postCard is Postcard) {
                    activity?.finish()
                    postCard.greenChannel().navigation()
                }
            }
            EventConstant.SWITCH_LIVE_ROOM -> {
                if (event?.data is LiveListEntity){
                    val room = event.data as LiveListEntity
                    // Rooms with an empty bizCode are ignored; a null bizCode still continues.
                    if (TextUtils.equals(room.bizCode, "")) {
                        return
                    }
                    if (room.roomType == 1) {
                        switchAudienceFragment(room)
                    } else if (room.roomType == 2) {
                        jumpLiveSingle(room)
                    }
                }
            }else->{}
        }
    }

}
