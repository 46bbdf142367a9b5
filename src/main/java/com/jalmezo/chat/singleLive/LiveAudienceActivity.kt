/*
 * Runs the audience side of a live-room feed: a LiveWrapperFragment in the content container plays
 * the current room, and a vertical, page-snapping RecyclerView of room covers behind it lets the
 * viewer swipe between rooms. The cover list is built on an io thread from the JSON extra or the
 * single opened entity. Further pages come from LiveVM and are merged into coverList by two
 * LiveData observers. When a swipe settles, the scroll listener leaves the old room, updates
 * currentIndex, currentEntity and the roomId/bizCode/ownerId identity, and passes a new bundle to
 * the fragment. Event-bus handlers use that identity to filter mic events and to switch the
 * fragment between audience and host roles.
 */
package com.jalmezo.chat.singleLive

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import com.rxjava.rxlife.RxLife

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.reflect.TypeToken
import com.caltaro.renderer.repo.ByteDanceRepo
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityLiveAudienceBinding
import com.jalmezo.chat.entity.UpdateBizCodeEvent
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.adapter.LiveRoomCoverAdapter
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.constant.AudienceListScene
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoom1v1ToEnd
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.eventbus.LineV3AcceptApplyLine
import com.jalmezo.commonmodule.eventbus.LiveLineV3DownMicEvent
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.TouchAwareDialog
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.videochat.utils.VideoFloatManager
import tracking.DiscoverGiftSource
import tracking.GuestTrackIdentity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

@Route(path = "/oversea/live_audience")
open class LiveAudienceActivity : BaseAppActivity() {

    override fun isEventBusEnabled() = true

    /**
     * The room being watched. It is used to find the starting cover, as the payload for the
     * fragment and as the source of bizCode for list requests, and it is replaced on every settled
     * swipe.
     */
    @Autowired(name = "data")
    @JvmField var currentEntity: LiveListEntity? = null

    @Autowired(name = "source")
    @JvmField var fromSource: Int = 0

    /**
     * A JSON array of LiveListEntity. When it is non-empty, it becomes the cover list; otherwise
     * the list starts with currentEntity alone.
     */
    @Autowired(name = "json")
    @JvmField var coverJson: String? = null

    @Autowired(name = "labelListRoomInfoEntity")
    @JvmField var labelRoomInfo: LabelListRoomInfoEntity? = null

    /**
     * The next page to request. It is incremented on each non-empty page delivered to either
     * observer and reset to 1 when RELOAD_ROOM_LIST_INFO carries type 0.
     */
    @Autowired(name = "pageNo")
    @JvmField var pageNo: Int = 1

    @Autowired(name = "hasJoined")
    @JvmField var hasJoined: Boolean = false

    /**
     * Together with isFromLive, this picks which tracking holder supplies the request id and scene
     * when a room is left. After the first settled swipe it is false and isFromLive is true.
     */
    @Autowired(name = "isFromDiscover")
    @JvmField var isFromDiscover: Boolean = false

    @Autowired(name = "isFromLive")
    @JvmField var isFromLive: Boolean = false

    /**
     * -1 means no special room category, and the drawer is hidden. Any other value shows the
     * drawer and adds the room type extras to each swipe bundle. loadRoomPage treats 0 as the
     * recommend list and any other value as a rank type.
     */
    @Autowired(name = "specialRoomType")
    @JvmField var specialRoomType: Int = -1

    @Autowired(name = "specialRoomTypeName")
    @JvmField var specialRoomTypeName: String = ""

    @Autowired(name = "videoLayoutOwnerId")
    @JvmField var videoLayoutOwnerId: Long = 0

    @Autowired(name = "isLine")
    @JvmField var isLine: Int = 0

    @Autowired(name = "isFollow")
    @JvmField var isFollow: Int = 0

    @Autowired(name = "isMulti")
    @JvmField var isMulti: Int = 0

    @Autowired(name = "isNearby")
    @JvmField var isNearby: Int = 0

    @Autowired(name = "isNew")
    @JvmField var isNew: Int = 0

    /**
     * When this is 1, list requests send an empty bizCode and discoverRankType; otherwise they
     * send the current room's bizCode and rank 0.
     */
    @Autowired(name = "isDiscover")
    @JvmField var isDiscover: Int = 0

    @Autowired(name = "discoverRankType")
    @JvmField var discoverRankType: Int = 0

    /**
     * When true, both list observers only clear showedIds and leave the covers, page number and
     * drawer untouched.
     */
    @Autowired(name = "isNearbyAreaFragment")
    @JvmField var isNearbyAreaFragment: Boolean = false

    @Autowired(name = "countryNo")
    @JvmField var countryNo: Int = 0

    @Autowired(name = "languageNo")
    @JvmField var languageNo: String = ""

    @Autowired(name = "pageSource")
    @JvmField var pageSource: Int = 0

    private lateinit var binding: ActivityLiveAudienceBinding
    private lateinit var liveVm: LiveVM
    private var applyLineVM: LiveApplyLineVM? = null
    /**
     * The fragment currently in the content container. upMic and onDownMic replace it, so calls
     * made through this field reach whichever role is showing.
     */
    private var wrapperFragment: LiveWrapperFragment? = null
    private var adapter: LiveRoomCoverAdapter? = null
    /**
     * Reassigned on the io thread by initCoverList before the adapter exists. After that it is
     * mutated in place and handed again to the adapter through replaceData.
     */
    private var coverList: MutableList<LiveListEntity> = mutableListOf()
    /**
     * Adapter position of the cover being watched. scrollToNext, removePendingItem and
     * scheduleSelection all shift it.
     */
    internal var currentIndex = 0

    private val SCROLL_DOWN = 1
    private val SCROLL_UP = 2
    private var scrollDiretion = SCROLL_DOWN

    /**
     * The pending selection timer. It is disposed before a new one starts and in onDestroy, so
     * only the latest swipe or scheduleSelection applies its selection.
     */
    private var disposable: Disposable? = null
    private lateinit var snapHelper: PagerSnapHelper
    private var roomId = 0
    /**
     * Index recorded by scrollToNext and removed by removePendingItem; -1 means nothing is
     * pending.
     */
    private var pendingRemoveIndex = -1
    /**
     * With ownerId and roomId, this identifies the joined room. Event handlers compare against it,
     * and upMic targets it. It is set on fragment setup, on each swipe, by the setters and by
     * UpdateBizCodeEvent.
     */
    private var bizCode = ""
    private var ownerId = 0L
    /**
     * The last type received with RELOAD_ROOM_LIST_INFO; it stays -1 until the first one arrives.
     */
    private var lineStatus = -1
    /**
     * While true, the near-end prefetch in the scroll listener and scheduleSelection is skipped.
     * Outside callers set it, and only the recommend-list observer clears it.
     */
    private var loadingMore = false
    private var sourceTag = "live"
    /**
     * Owner ids of covers exposed so far. The set is sent with every list request and cleared
     * whenever either observer receives a page, even an empty one.
     */
    private val showedIds by lazy { mutableSetOf<Long>() }


    /**
     * Must run before anything reads binding; isTouchOnOverlay checks initialization because
     * touches can arrive earlier.
     */
    fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_audience)
    }

    /**
     * Back never calls super. With the drawer flag set it calls openDrawer, the same call the
     * SHOW_HIDE handler uses for its hide case, and consumes the press. Otherwise it only posts
     * MSG_CLOSE_LIVEROOM, leaving the close to whoever receives that event.
     */
    override fun onBackPressed() {
        if (CustomDialog.isDrawerShowing()) {
            binding.specialDrawerLayout.openDrawer()
            return
        }
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_CLOSE_LIVEROOM))
    }

    /**
     * isPK and scrolling live in the companion object and outlive this instance, so they are reset
     * here along with the drawer flag and the shared chat dialog reference.
     */
    override fun onDestroy() {
        isPK = 0
        scrolling = false
        ByteDanceRepo.getInstance().resetStickerState()
        specialRoomType = -1
        specialRoomTypeName = ""
        if (disposable != null) disposable!!.dispose()
        CustomDialog.setDrawerShowing(false)
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))
        AppDialogManage.liveChatDialog?.dismiss()
        AppDialogManage.liveChatDialog = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base activity's setup sees the non-immersive setting.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // initView must come before initData, because the observers and the recycler setup started
        // by initData write through binding.
        initView()
        initData()
        EventBus.getDefault().post(EventCenter(EventConstant.CLOSE_LIVE_ROOM_WITH_END_PAGE, AudienceListScene.PARTY.code))
    }

    /**
     * Handles the generic event wrapper by eventCode; codes not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        val eventCode = event.eventCode
        when (eventCode) {
            // 关闭页面（同一房间除外）
            EventConstant.MSG_LIVE_FINISHPAGE -> {
                LogUtils.d("需要进行页面关闭 ")
                // A payload equal to this activity's roomId keeps the page open. A null payload,
                // or any other room id, finishes it.
                val data = event.data as Int?
                if (data != null && data.toInt() == roomId) return
                finish()
            }
            // 刷新直播列表
            EventConstant.MSG_LIVE_REFRESH_LIST -> {
                LogUtils.d("refresh  MSG_LIVE_REFRESH_LIST pageNo= " + pageNo)
                refreshLiveList()
            }
            // 清除特殊房间类型
            EventConstant.CLOSE_LIVE_RECOMMEND_LIST -> {
                specialRoomType = -1
                specialRoomTypeName = ""
            }
            // 显示或隐藏特殊房间抽屉
            EventConstant.SHOW_HIDE_LIVE_DRAWABLE_LIST -> {
                // Only a payload of exactly 1 calls closeDrawer. Null or any other value clears
                // the special room type and calls openDrawer.
                val show = event.data as Int?
                if (show == null || show.toInt() != 1) {
                    specialRoomType = -1
                    specialRoomTypeName = ""
                    binding.specialDrawerLayout.openDrawer()
                } else {
                    binding.specialDrawerLayout.closeDrawer()
                }
            }
            // 加载特殊房间列表
            EventConstant.RELOAD_ROOM_LIST_INFO -> {
                // The payload must be a Number; anything else, including null, throws here. Type 0
                // restarts paging at page 1, while other types continue from the current pageNo.
                val lineType = (event.data as Number).toInt()
                lineStatus = lineType
                if (lineStatus == 0) {
                    pageNo = 1
                }
                loadRoomPage()
            }
        }
    }

    /**
     * Reports whether the touch lands inside the chat dialog, the special drawer, the floating mic
     * view or the call popup, each checked only while it is showing. It also returns true before
     * binding exists, so dispatchTouchEvent never touches an uninitialized binding.
     */
    private fun isTouchOnOverlay(event: MotionEvent): Boolean {
        if (!::binding.isInitialized) return true
        val chat = AppDialogManage.liveChatDialog
        if (chat is TouchAwareDialog && chat.isDialogShowing() && chat.isTouchInside(event)) return true
        if (binding.specialDrawerLayout.isDialogShowing() && binding.specialDrawerLayout.isTouchInside(event)) return true
        val mic = VideoFloatManager.getInstance().getFloatView()
        if (mic != null && mic.isShowing() && mic.isTouchInside(event)) return true
        val call = CommonDialogManage.getCallPopup()
        if (call is TouchAwareDialog && call.isDialogShowing() && call.isTouchInside(event)) return true
        return false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The extra direct dispatch to the content container is skipped when an overlay owns the
        // touch; super still runs for every event.
        if (!isTouchOnOverlay(ev)) binding.content.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        super.finish()
        // Fires 300 ms after finishing and calls resetLiveStatus on whatever wrapperFragment is
        // then set. It is not stored in disposable, so onDestroy's dispose does not cancel it.
        Flowable.timer(300L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { wrapperFragment?.resetLiveStatus() }
    }

    /**
     * Parses and trims the cover list off the main thread, starts the first list request, and only
     * then builds the recycler on the main thread.
     */
    private fun initCoverList() {
        val observable =
            Flowable.just(1).map { _ ->
                val dataList = object : TypeToken<ArrayList<LiveListEntity>>() {

                }.getType()
                if (!TextUtils.isEmpty(coverJson)) {
                    coverList = GsonUtils.fromJson(coverJson, dataList)
                    val size = coverList.size
                    val deleteList = mutableListOf<LiveListEntity>()
                    for (i in 0 until size) {
                        val liveListEntity = coverList[i]

                        if (TextUtils.isEmpty(coverList[i].bizCode)) {
                            deleteList.add(liveListEntity)
                        }
                        // Matching is by ownerId. If several entries share the owner, the last one
                        // sets currentIndex, and all of them are flagged selected.
                        if (currentEntity != null && liveListEntity.ownerId == currentEntity!!.ownerId) {
                            coverList[i].selected = true
                            currentIndex = i
                            showedIds.add(liveListEntity.ownerId)
                        }
                    }


                    if (deleteList.size > 0) {
                        for (item in deleteList) {
                            // Each removed entry that sits before the current cover shifts
                            // currentIndex back by one. Example: with [A without bizCode, B, C
                            // current], currentIndex 2 becomes 1 once A is removed.
                            if (coverList.indexOf(item) < currentIndex) currentIndex--
                            coverList.remove(item)
                        }
                    }
                } else {
                    // With no JSON, the list holds just currentEntity at index 0, or stays empty
                    // when currentEntity is null.
                    currentEntity?.let { entity ->
                        coverList.add(entity)
                        entity.selected = true
                        currentIndex = 0
                        showedIds.add(entity.ownerId)
                    }
                }

                // Called from inside map, so the request starts on the io thread before the
                // recycler exists. Observers may deliver before setupRecycler runs, which is why
                // they call the adapter with ?.
                loadLiveList()
                coverList
            }


        // Bound to this activity's lifecycle through RxLife, so setupRecycler is not run for a
        // destroyed activity.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.asOnMain(this))
            .subscribe {
                setupRecycler()
            }
    }

    /**
     * Both branches pass showedIds so the request carries the owners already exposed in this
     * session.
     */
    private fun loadLiveList() {
        if (isDiscover == 1) {
            liveVm.getCollectListData(pageNo, countryNo, languageNo, "", discoverRankType, showedIds)
        } else {
            val bx = currentEntity?.bizCode ?: ""
            liveVm.getCollectListData(pageNo, countryNo, languageNo, bx, 0, showedIds)
        }
    }

    /**
     * Type 0 asks for the recommend list; every other value, -1 included, is sent as the rank
     * type.
     */
    fun loadRoomPage() {
        if (specialRoomType == 0) {
            liveVm.getLiveRecommendListData(pageNo, countryNo, languageNo)
        } else {
            liveVm.getRecommendLiveRank(pageNo, specialRoomType, countryNo, languageNo)
        }
    }

    /**
     * Takes the same arguments as loadLiveList but goes through refreshScrollList. The scroll
     * listener, scheduleSelection and MSG_LIVE_REFRESH_LIST call it.
     */
    private fun refreshLiveList() {
        if (isDiscover == 1) {
            liveVm.refreshScrollList(pageNo, countryNo, languageNo, "",  discoverRankType,showedIds)
        } else {
            val bx = currentEntity?.bizCode ?: ""
            liveVm.refreshScrollList(pageNo, countryNo, languageNo, bx, 0,showedIds)
        }
    }

    fun setRecycleScrollable(canScrollDown: Boolean, canScrollUp: Boolean) {
        binding.recycleRootView.canScrollDown = canScrollDown
        binding.recycleRootView.canScrollUp = canScrollUp
    }

    /**
     * Non-positive sizes are ignored, so a view not yet measured cannot shrink the root's bounds
     * to zero.
     */
    fun updateRecycleRootSize(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            binding.recycleRootView.updateBounds(width, height)
        }
    }

    /**
     * Builds the paging list once the covers exist: it attaches snapping, jumps to currentIndex,
     * records exposure for the first cover with sourceType "0", and installs the listener that
     * switches rooms.
     */
    private fun setupRecycler() {
        snapHelper = PagerSnapHelper()

        snapHelper.attachToRecyclerView(binding.recyclerView)

        adapter = LiveRoomCoverAdapter(coverList)
        val layoutManager =
            CustomLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)


        binding.recyclerView.scrollToPosition(currentIndex)

        selectCover(currentIndex, false)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrolling = false
                        // No snapped child means no room change is applied for this idle state.
                        val snapView = snapHelper.findSnapView(layoutManager) ?: return
                        val position = recyclerView.getChildAdapterPosition(snapView)
                        // Settling back on the same cover leaves the room as it is.
                        if (currentIndex == position) return
                        val size = coverList.size
                        // currentIndex still points at the cover being left, so the entity here is
                        // the previous room. Example: size 5 and currentIndex 2 leave
                        // coverList[2].
                        val nextIndex = currentIndex % size
                        if (nextIndex < 0 || nextIndex >= size) return

                        val entity = coverList[nextIndex]
                        var rid = ""
                        var roomtype = ""
                        if (isFromDiscover) {
                            rid = DiscoverGiftSource.getRequestID()
                            roomtype = DiscoverGiftSource.getScene()
                        }
                        // When both flags are set, the live identity overrides the discover one.
                        if (isFromLive) {
                            rid = GuestTrackIdentity.getRequestID()
                            roomtype = GuestTrackIdentity.getScene()
                        }
                        isFromDiscover = false
                        liveVm.leaveLiveRoom(entity.bizCode, 5, false, rid, roomtype)
                        BigWinDialogHelper.dismissAll()
                        BigWinDialogHelper.clearData()
                        // Prefetch starts when at most two covers remain from the new position.
                        // Example: size 10 and position 8 give 10 − 8 = 2, so a refresh runs
                        // unless loadingMore is set.
                        val realPosition = position % size
                        if (!loadingMore && size - realPosition <= 2) {
                            refreshLiveList()
                        }

                        if (realPosition < 0 || realPosition >= size) return
                        currentIndex = position
                        currentEntity = coverList[realPosition]
                        // These two entity fields are cleared before the entity is handed to the
                        // fragment in the bundle.
                        currentEntity?.giftSpecialEffectUrlFullScreenPag = ""
                        currentEntity?.chooseCustomInfo?.clear()
                        val bundle = Bundle().apply {
                            putInt("key_role", LiveRole.AUDIENCE.code)
                            putSerializable("key_obj", currentEntity)
                            putInt("from_source", fromSource)
                            // Room type extras and drawer selection are added only while a special
                            // category is active.
                            if (specialRoomType != -1) {
                                putInt("key_room_type", specialRoomType)
                                putString("key_room_type_name", specialRoomTypeName)
                                currentEntity?.let { binding.specialDrawerLayout.selectRoom(it) }
                            }
                        }
                        // From here on, every swipe reports the live source and never the discover
                        // source.
                        isFromDiscover = false
                        isFromLive = true
                        // Cancels a selection still pending from an earlier swipe, so a fast
                        // second swipe does not apply the older index after this one.
                        if (disposable != null) disposable!!.dispose()

                        bundle.putBoolean("key_dicover_source", false)
                        bundle.putBoolean("key_live_source", isFromLive)
                        bundle.putInt("key_live_page_source", pageSource)
                        bundle.putInt(
                            "key_live_isacceptcall",
                            currentEntity?.isAcceptCall ?: 0
                        )
                        // The next swipe's leaveLiveRoom reads these back through
                        // GuestTrackIdentity, because isFromLive is now true.
                        GuestTrackIdentity.setRequestId(currentEntity?.request_id ?: "")
                        GuestTrackIdentity.setScene(currentEntity?.bizCode ?: "")
                        // These three fields are updated before onScrollToNext, so later event
                        // handlers and upMic target the new room.
                        roomId = currentEntity?.roomId?.toInt() ?: 0
                        bizCode = currentEntity?.bizCode ?: ""
                        ownerId = currentEntity?.ownerId ?: 0L
                        wrapperFragment?.onScrollToNext(bundle)

                        // Exposure from a swipe is tracked with sourceType "1". 100 ms later
                        // selectIndex moves the selected flag, then refreshes the adapter at 200
                        // ms and removes any pending item at 800 ms.
                        selectCover(realPosition, true)
                        disposable = Flowable.timer(100L, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { selectIndex(realPosition) }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // The shared scrolling flag is true from drag start until the next idle
                        // state, and onDestroy also resets it.
                        scrolling = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) scrollDiretion =
                    SCROLL_DOWN else scrollDiretion = SCROLL_UP
            }
        })
    }

    /**
     * Ignores out-of-range positions. Otherwise it records an exposure and adds the owner to
     * showedIds, which goes with the next list request.
     */
    private fun selectCover(realPosition: Int, istouserid: Boolean) {
        if (realPosition < 0 || realPosition >= coverList.size) return

        val entity = coverList[realPosition]
        val liveType = resolveRecommendFlag(entity)
        val liveShowStatus = resolveLineType(entity)
        trackExposure(istouserid, entity, liveType, liveShowStatus.toString())
        showedIds.add(entity.ownerId)

    }


    /**
     * touserid comes from currentEntity, while the other fields come from entity. poolType always
     * carries discoverRankType, even when isDiscover is not 1.
     */
    fun trackExposure(
        istouser: Boolean,
        entity: LiveListEntity,
        liveType: String,
        liveShowStatus: String
    ) {
        val roomExtra = RoomExtra().apply {
            touserid = (currentEntity?.ownerId ?: 0L).toString()
            request_id = entity.request_id
            expId = entity.expId
            this.liveType = liveType
            this.liveShowStatus = liveShowStatus
            this.bizCode = entity.bizCode ?: ""
            sourceType = if (istouser) "1" else "0"
            poolType = discoverRankType.toString()
        }
        ChametTracker.trackExposure(TrackScene.LIVE_ROOM.sceneId, roomExtra)
    }

    /**
     * Checks in order, so the first match wins: isLine 1 gives 1, else isPk 1 gives 2, else
     * gameType 0 gives 0, else 3. Example: isLine 1 with isPk 1 gives 1, and a null entity gives
     * 3.
     */
    private fun resolveLineType(entity: LiveListEntity?): Int {
        return when {
            entity?.isLine == 1 -> 1
            entity?.isPk == 1 -> 2
            entity?.gameType == 0 -> 0
            else -> 3
        }
    }

    /**
     * Returns "1" when any recommend, impact or recommendType 1–3 flag is set, and "2" otherwise,
     * including for a null entity.
     */
    private fun resolveRecommendFlag(entity: LiveListEntity?): String {
        val recommend = entity?.isRecommend == 1 ||
                entity?.isImpact == 1 ||
                entity?.recommendType == 1 ||
                entity?.recommendType == 2 ||
                entity?.recommendType == 3
        return if (recommend) "1" else "2"
    }


    /**
     * The view models are created first because initCoverList's request uses liveVm. The observers
     * are attached after the request starts; LiveData hands its latest value to a newly active
     * observer, so an early page still reaches them.
     */
    fun initData() {
        liveVm = ViewModelProvider(this).get(LiveVM::class.java)
        applyLineVM = ViewModelProvider(this).get(LiveApplyLineVM::class.java)
        addLiveFragment()
        initCoverList()
        var obserableRequestlist = liveVm.getDiscoverListLiveData()
        obserableRequestlist.observe(this) { data ->
            val list = data as List<LiveListEntity>

            // Cleared on every delivery, so the set only holds owners exposed since the last page.
            showedIds.clear()
            if (isNearbyAreaFragment) {

            } else {
                if (!list.isEmpty()) {
                    // DataUtil.removeDuplicate merges the page into coverList. currentIndex is
                    // then recomputed as the last cover still flagged selected.
                    pageNo++
                    DataUtil.removeDuplicate(coverList, list)
                    var selectionIndex = 0;
                    coverList.forEach {
                        if (it.selected) {
                            currentIndex = selectionIndex
                        }
                        selectionIndex++

                    }
                    // Waits 500 ms before replacing adapter data and jumping to currentIndex. The
                    // discover-list path does not reset loadingMore.
                    binding.recyclerView.postDelayed({
                        adapter?.replaceData(coverList)
                        binding.recyclerView.scrollToPosition(currentIndex)
                    }, 500)
                    // A single cover cannot be swiped away, so scrolling is enabled only when more
                    // than one exists.
                    setScrollEnabled(coverList.size > 1)
                }
                binding.specialDrawerLayout.setVisibility(if (specialRoomType == -1) View.GONE else View.VISIBLE)

                if (specialRoomType != -1) {
                    refreshDrawer()
                    // Unless the line type is 1, the drawer is closed, and 500 ms later the
                    // current cover is highlighted in it.
                    if (getLineType() != 1) {
                        binding.specialDrawerLayout.closeDrawer();
                        Flowable.timer(500L, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe {

                                binding.specialDrawerLayout.selectRoom(coverList[currentIndex])
                            }
                    }

                }

            }


        }

        var observableRoomPage = liveVm.getRecommendListLiveData()
        observableRoomPage.observe(this) { data ->
            val list = data as List<LiveListEntity>
            showedIds.clear()
            if (isNearbyAreaFragment) {

            } else {
                // Same merge as the discover observer, but the adapter is updated at once.
                // loadingMore is released whether or not the page was empty.
                if (!list.isEmpty()) {
                    pageNo ++
                    DataUtil.removeDuplicate(coverList, list)
                    var selectionIndex = 0;
                    coverList.forEach {
                        if (it.selected) {
                            currentIndex = selectionIndex
                        }
                        selectionIndex ++
                    }
                    adapter?.replaceData(coverList)

                }
                if (specialRoomType != -1) {
                    refreshDrawer()
                }
                loadingMore = false
                setScrollEnabled(coverList.size > 1)
            }
        }
    }

    /**
     * Pushes the category title and the whole cover list into the drawer; the drawer does not page
     * separately.
     */
    private fun refreshDrawer() {
        binding.specialDrawerLayout.setRoomTypeTitle(specialRoomType, specialRoomTypeName)

        binding.specialDrawerLayout.setLiveRoomData(coverList)

    }

    /**
     * Leaves exactly realPosition flagged selected. The adapter refresh is queued 200 ms after the
     * pass, on the last element, so an empty list gets no refresh, though the 800 ms pending
     * removal is still queued.
     */
    fun selectIndex(realPosition: Int) {
        var index = 0;

        coverList.forEach {
            if (index != realPosition && it.selected) {
                it.selected = false
            }

            if (index == realPosition) {
                it.selected = true
            }
            if (index == coverList.size - 1) {
                binding.recyclerView.postDelayed({
                    refreshAdapter()
                }, 200L)
            }
            index++

        }
        binding.recyclerView.postDelayed({
            removePendingItem()
        }, 800L)

    }

    private fun refreshAdapter() {
        adapter?.replaceData(coverList)
    }

    /**
     * Removes the cover recorded by scrollToNext and keeps currentIndex on the same cover.
     * Example: pending 4 and currentIndex 5 become currentIndex 4 after the removal.
     */
    private fun removePendingItem() {
        if (pendingRemoveIndex != -1) {
            val removedIndex = pendingRemoveIndex
            coverList.removeAt(removedIndex)
            pendingRemoveIndex = -1
            adapter?.notifyItemRemoved(removedIndex)
            if (removedIndex < currentIndex) currentIndex--
        }

    }

    fun isLoadingMore(): Boolean {
        return loadingMore
    }

    /**
     * Outside callers mark a page load in flight here; only the recommend-list observer clears the
     * flag.
     */
    fun setLoadingMore(loading: Boolean) {
        loadingMore = loading
    }

    /**
     * These setters let outside code move the room identity that mic events are filtered by and
     * that upMic targets.
     */
    fun setRoomId(id: Int) {
        roomId = id
    }

    fun setOwnerId(id: Long) {
        ownerId = id
    }

    fun setBizCode(code: String) {
        bizCode = code
    }

    fun getLineType(): Int {
        return lineStatus
    }

    /**
     * After 100 ms, flags the cover whose bizCode matches the given entity and scrolls to it. If
     * none matches, the entity is inserted right after the current cover. Example: size 5 with
     * currentIndex 2 inserts at 3 and sets currentIndex 3.
     */
    fun scheduleSelection(liveListEntity: LiveListEntity) {
        if (disposable != null) disposable!!.dispose()

        disposable = Flowable.timer(100L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {

                // Only the type is reset; specialRoomTypeName keeps its value.
                if (liveListEntity.isClearSpecialRoomTag) {
                    specialRoomType = -1
                }
                var index = 0
                var ishandle = false
                // 遍历快照，循环中可能向 coverList 插入新房间
                coverList.toList().forEach {

                    if (TextUtils.equals(it.bizCode, liveListEntity.bizCode)) {


                        currentIndex = index;
                        binding.recyclerView.scrollToPosition(currentIndex)

                        if (specialRoomType != -1) {
                            binding.specialDrawerLayout.selectRoom(it)

                        }
                        it.selected = true
                        ishandle = true
                    } else {
                        it.selected = false
                    }
                    // The comparison uses the live list size, which grows on insert, so the insert
                    // branch runs only once, when the snapshot's last element is reached.
                    if (index == coverList.size - 1) {
                        if (!ishandle) {
                            liveListEntity.selected = true
                            var insertindex = currentIndex % coverList.size + 1;
                            if (insertindex > coverList.size) insertindex = coverList.size
                            coverList.add(insertindex, liveListEntity)
                            currentIndex = insertindex
                            adapter?.replaceData(coverList)

                            binding.recyclerView.scrollToPosition(currentIndex)
                            if (specialRoomType != -1) {
                                binding.specialDrawerLayout.selectRoom(liveListEntity)
                            }

                        } else {

                            adapter?.replaceData(coverList)
                        }

                    }
                    index++
                }
                // The same near-end prefetch as the scroll listener, applied to the newly selected
                // position.
                val size = coverList.size
                val nextIndex = currentIndex % coverList.size
                if (!isLoadingMore() && size - nextIndex <= 2)
                    refreshLiveList()

            }
    }

    /**
     * Returns to the audience role after leaving the mic. The entity comes from applyLineVM's
     * applyLineResult and gets downMic set to 1; if that value is not a LiveListEntity, the
     * fragment receives a null key_obj. Swiping is enabled again.
     */
    fun onDownMic(bizCode: String?) {
        LogUtils.v("zkkkk", " 观众上麦 downMic 嘉宾准备切换到观众页 isFinishing=$isFinishing")
        if (isFinishing ) return
        val mic = applyLineVM?.applyLineResult?.value as? LiveListEntity
        mic?.downMic = 1
        val bundle = Bundle().apply {
            putInt("key_role", LiveRole.AUDIENCE.code)
            putSerializable("key_obj", mic)
        }
        wrapperFragment = LiveWrapperFragment.newInstance(bundle)
        replaceFragmentWithAnim(R.id.content, wrapperFragment!!)
        setScrollEnabled(true)
        ByteDanceRepo.getInstance().clearStickerState()
    }

    /**
     * Does nothing until setupRecycler has set the layout manager, and assumes that layout manager
     * is a CustomLinearLayoutManager.
     */
    fun setScrollEnabled(enable: Boolean) {
        val lm = binding.recyclerView.layoutManager ?: return
        (lm as CustomLinearLayoutManager).setScrollEnabled(enable)
    }

    /**
     * Adds the audience fragment for currentEntity with every routing extra. When a
     * LiveWrapperFragment already exists, it returns before wrapperFragment and the room identity
     * are assigned.
     */
    private fun addLiveFragment() {
        if (findFragmentByClass(LiveWrapperFragment::class.java) != null) return

        val bundle = Bundle().apply {
            putInt("key_role", LiveRole.AUDIENCE.code)
            putSerializable("key_obj", currentEntity)
            putInt("from_source", fromSource)
            putInt("key_room_type", specialRoomType)
            putString("key_room_type_name", specialRoomTypeName)
            putBoolean("key_has_joined", hasJoined)
            putBoolean("key_dicover_source", isFromDiscover)
            putBoolean("key_live_source", isFromLive)
            putInt("key_live_page_source", pageSource)
            putLong("key_dicover_videoLayout_ownerId", videoLayoutOwnerId)
            putInt("key_live_isacceptcall", currentEntity?.isAcceptCall ?: 0)
        }
        wrapperFragment = LiveWrapperFragment.newInstance(bundle)
        addFragment(R.id.content, wrapperFragment!!)


        // A null currentEntity leaves the identity as room 0, empty bizCode and owner 0.
        roomId = currentEntity?.roomId?.toInt() ?: 0
        bizCode = currentEntity?.bizCode ?: ""
        ownerId = currentEntity?.ownerId ?: 0L
        ByteDanceRepo.getInstance().clearStickerState()
        sourceTag = if (isFromDiscover) "discover" else "live"

    }

    /**
     * Marks the current cover for removal and smooth-scrolls one position down. The idle handler
     * then switches rooms, and selectIndex removes the marked cover 800 ms later. Example:
     * currentIndex 4 marks 4 and scrolls to 5, and the removal brings currentIndex back to 4.
     */
    fun scrollToNext() {
        pendingRemoveIndex = currentIndex % coverList.size
        binding.recyclerView.smoothScrollToPosition(currentIndex + 1)
    }

    /**
     * The drawer's translationX captured at the first move of a drag. It is reset to the sentinel
     * on release, so each drag measures from its own start.
     */
    private var dragStartOffset = DEFAULT_OFFSET_UNSET

    /**
     * Moves the drawer by offset relative to where the drag began, clamped to 0..184 dp in pixels.
     * Example: start 50 px with offset +200 px and a 552 px maximum gives 250 px; on release, 250
     * is not above 276, so closeDrawer runs.
     */
    fun dragDrawer(offset: Float, isUp: Boolean) {
        if (binding.specialDrawerLayout.getVisibility() == View.GONE) return

        val maxOffset = ScreenUtils.dp2px(this, 184f).toFloat()
        if (isUp) {
            dragStartOffset = DEFAULT_OFFSET_UNSET
            // 松手时：移出超过一半则收起，否则展开
            if (binding.specialDrawerLayout.getTranslationX() > maxOffset / 2) {
                binding.specialDrawerLayout.openDrawer()
            } else {
                binding.specialDrawerLayout.closeDrawer()
            }
            return
        }

        // 初始化起点
        if (dragStartOffset == DEFAULT_OFFSET_UNSET) {
            dragStartOffset = binding.specialDrawerLayout.getTranslationX()
        }

        val targetOffset = if (offset > 0) {
            // 向收起方向移动
            if (binding.specialDrawerLayout.getTranslationX() >= maxOffset) return
            min(dragStartOffset + offset, maxOffset)
        } else {
            // 向展开方向移动
            if (binding.specialDrawerLayout.getTranslationX() <= 0f) return
            max(dragStartOffset + offset, 0f)
        }

        binding.specialDrawerLayout.setTranslationX(targetOffset)
    }

    /**
     * scrolling and isPK are shared by every instance and reset in onDestroy; DEFAULT_OFFSET_UNSET
     * marks that no drag is in progress.
     */
    companion object {
        var scrolling: Boolean = false

        @Autowired(name = "isPK")
        @JvmField var isPK: Int = 0

        const val DEFAULT_OFFSET_UNSET = -1f
    }

    /**
     * Switches this screen to the host role, linked to the current room. It needs a non-empty
     * bizCode, and it exits the audience room and releases the floating view before replacing the
     * fragment. Swiping is turned off because the cover list no longer matches what is shown.
     */
    fun upMic() {
        if (TextUtils.isEmpty(bizCode))
            return
        wrapperFragment?.getBottomFragment()?.exitLiveRoom(false, 0L)
        VideoFloatManager.getInstance().release()
        LogUtils.v("zkkkk", " upMic bizcode= $bizCode")

        val bundle = Bundle().apply {
            putInt("key_role", LiveRole.HOST.code)
            putBoolean("isOpen", true)
            putLong("key_audience_line_to_userid", ownerId)
            putString("key_audience_line_to_bizcode", bizCode)
            putInt("gameThemeType", 0)
            putInt("isNeedFaceCheck", 0)
        }
        wrapperFragment = LiveWrapperFragment.newInstance(bundle)
        replaceFragmentWithAnim(R.id.content, wrapperFragment!!)
        setScrollEnabled(false)
        ByteDanceRepo.getInstance().clearStickerState()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoom1v1ToEnd) {
        // Any 1v1-end event finishes the page, whatever room it names.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomMic) {
        // Only events for the joined room about the current user count: type 1 disables swiping,
        // and any other type enables it.
        if (!TextUtils.equals(event.bizCode, bizCode)) return

        if (event.userid == User.get().userId) {
            val isOpen = event.type != 1
            setScrollEnabled(isOpen)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LiveLineV3DownMicEvent) {
        onDownMic(event.applyFromBizCode)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LineV3AcceptApplyLine) {
        // Both the applier and the room must match. Playback stops before upMic exits the room and
        // installs the host fragment.
        if (event.applierId == User.get().userId && event.bizCode == bizCode) {
            wrapperFragment?.stopPlayer()
            upMic()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: UpdateBizCodeEvent) {
        // A null bizCode becomes empty, which makes a later upMic return without acting.
        bizCode = event.bizCode ?: ""
        ownerId = event.ownerId
    }
}
