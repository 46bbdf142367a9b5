/*
 * Shows the audience side of a live room inside a vertically paged list of room covers. A
 * RecyclerView with a PagerSnapHelper shows one cover per page, and a LiveRoomAudienceFragment in
 * the content container shows the selected room. The cover list starts from the routed JSON or
 * from the single routed entity, grows with pages from LiveRoomVM's rankListData, and is pushed to
 * the adapter with replaceData. When a scroll settles on another cover, the old room is left
 * through the view model, the room fragment is replaced, exposure is tracked, and a delayed
 * selection marks the new cover; coverList and currentPosition are the state all these steps read
 * and write. EventBus handlers close the page, reload the list or toggle the special-room drawer.
 * dispatchTouchEvent sends touches to the room containers unless a showing dialog or the drawer
 * claims them.
 */
package com.jalmezo.chat.party.page

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.caltaro.renderer.repo.ByteDanceRepo
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityLiveRoomAudienceBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.adapter.LiveRoomCoverAdapter
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.chat.live.dispatcher.LiveRoomSubject
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.constant.AudienceListScene
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventKickOut
import com.jalmezo.commonmodule.eventbus.EventLiveHeartException
import com.jalmezo.commonmodule.eventbus.EventLiveRoom1v1ToEnd
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.ClearScreenLayout
import com.jalmezo.commonmodule.widget.OnSlideClearListenerImpl
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.TouchAwareDialog
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.videochat.utils.FastMatchManager
import tracking.DiscoverGiftSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.caltaro.module_games.GameLocalResManager
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 直播间 观众端
 */
@Route(path = "/oversea/liveroom_audience")
class LiveRoomAudienceActivity : BaseAppActivity() {
    /**
     * Set in onCreate; most methods dereference it with !!, so they must only run after onCreate
     * has set the content view.
     */
    private var mBinding: ActivityLiveRoomAudienceBinding? = null
    /**
     * Makes the vertical cover list settle one page at a time; its snap view gives the adapter
     * position once a scroll goes idle.
     */
    private var snapHelper: PagerSnapHelper? = null
    private var coverAdapter: LiveRoomCoverAdapter? = null
    /**
     * Adapter position of the selected cover. Code reduces it modulo coverList.size before
     * indexing, and selectCoverIndex lowers it by one when a queued removal runs.
     */
    private var currentPosition = 0
    private var liveRoomVM: LiveRoomVM? = null
    /**
     * Holds the pending 100 ms selection timer from scrollToEntity or the scroll listener; each
     * new timer disposes the previous one so only the latest selection runs, and onDestroy
     * disposes it.
     */
    private var scrollDisposable: Disposable? = null
    /**
     * 1 after the clear-screen slide has cleared the overlays, 0 after they are restored;
     * SlideClearListener writes it and each new room fragment receives it so it opens in the same
     * state.
     */
    private var slideState = 0

    /**
     * Room being shown: first the routed "data" extra, then replaced by each cover the list
     * settles on.
     */
    @JvmField
    @Autowired(name = "data")
    var currentEntity: LiveListEntity? = null

    /**
     * Passed unchanged to every LiveRoomAudienceFragment this page creates.
     */
    @JvmField
    @Autowired(name = "source")
    var source = 0

    /**
     * JSON array of covers from the calling list; initCoverList parses it with Gson and falls back
     * to fastjson if Gson throws.
     */
    @JvmField
    @Autowired(name = "json")
    var liveListJson: String? = null

    /**
     * Page passed to getLiveListData; raised by one for each non-empty rankListData result and
     * reset to 1 when RELOAD_ROOM_LIST_INFO carries 0.
     */
    @JvmField
    @Autowired(name = "pageNo")
    var pageNo = 1

    /**
     * Used only for the first fragment, through newInstanceWithJoined; fragments created on later
     * page changes do not receive it.
     */
    @JvmField
    @Autowired(name = "hasJoined")
    var hasJoined = false

    /**
     * 进入该界面实际上是 在【关注】 fragment中
     */
    @JvmField
    @Autowired(name = "isFollowFragment")
    var isFollowFragment = false

    /**
     * 进入该界面实际上是 在【同城】 fragment中
     */
    @JvmField
    @Autowired(name = "isNearbyFragment")
    var isNearbyFragment = false

    /**
     * When true, rankListData results are ignored, so the list stays as initCoverList built it.
     */
    @JvmField
    @Autowired(name = "isNearbyAreaFragment")
    var isNearbyAreaFragment = false

    /**
     * When true, the next page change sends the discover scene and request id with leaveLiveRoom;
     * it is then set to false, so later leaves and later fragments get empty strings and false.
     */
    @JvmField
    @Autowired(name = "isFromDiscover")
    var isFromDiscover = false

    /**
     * 特殊房类型
     */
    @JvmField
    @Autowired(name = "specialRoomType")
    var specialRoomType = -1

    /**
     * 国家
     */
    @JvmField
    @Autowired(name = "countryNo")
    var countryNo = 0

    /**
     * 语言
     */
    @JvmField
    @Autowired(name = "languageNo")
    var languageNo = ""

    /**
     * Set from RELOAD_ROOM_LIST_INFO; when it is 1, a rank list update neither closes the drawer
     * nor reselects the current room in it. onDestroy resets it to -1.
     */
    @JvmField
    var audienceType = -1
    /**
     * MSG_LIVE_FINISHPAGE carrying this id is ignored, so only another id or no id closes the
     * page; refreshed from the entity on every page change.
     */
    private var roomId = 0
    /**
     * Written only by EventLiveRoomMic for the current user; while true, setRecyclerScrollEnabled
     * keeps paging disabled whatever it is asked.
     */
    private var isUpMic = false //当前是否上麦了

    /**
     * Room fragment in R.id.content; replaced on each page change and released through
     * releasePartyViews in finish and onDestroy. Stays null if onCreate finds an existing
     * fragment.
     */
    private var audienceFragment: LiveRoomAudienceFragment? = null
    /**
     * Kept so a later showBlockMeFragment can switch it to another room instead of adding a second
     * one; hideBlockMeFragment nulls it.
     */
    private var blockMeFragment: LiveRoomBlockMeFragment? = null
    /**
     * Cover index queued by scrollToNextCover; -1 means nothing is queued. selectCoverIndex
     * removes that cover 800 ms after the next selection.
     */
    private var removeIndex = -1

    /**
     * Backing list handed to the adapter; it is changed in place (selection flags, insertions,
     * removals) and then pushed again with replaceData.
     */
    private var coverList: MutableList<LiveListEntity> = ArrayList()

    /**
     * A single process-wide flag, not one per page: the scroll listener sets it to true when a
     * drag starts and to false when scrolling goes idle.
     */
    companion object {
        // 封面列表拖动时置为 true，停止后置为 false
        private var visibleFlag = false

        // Returns the flag last written by setVisible.
        @JvmStatic
        fun isActivityVisible(): Boolean {
            return visibleFlag
        }

        fun setVisible(isVisible: Boolean) {
            visibleFlag = isVisible
        }
    }

    /**
     * bizGameType 为 15 的房间
     *
     * @return
     */
    private fun isPartyGame(): Boolean {
        // A null currentEntity gives false.
        return currentEntity?.bizGameType == 15
    }

    /**
     * Replaces the id that MSG_LIVE_FINISHPAGE is compared with, until the next page change sets
     * it from the new entity.
     */
    fun setRoomId(roomId: Int){
        this.roomId = roomId
    }

    /**
     * 设置选中项
     *
     * @param position
     */
    fun selectCoverIndex(position: Int) {
        // Clears every other selected flag and sets only position; when the loop reaches the last
        // cover it posts a replaceData 200 ms later. An empty list gets no refresh.
        for ((index, entity) in coverList.withIndex()) {
            if (index != position && entity.selected) {
                entity.selected = false
            }
            if (index == position) {
                entity.selected = true
            }

            if (index == coverList.size - 1) {
                mBinding!!.recyclerView.postDelayed({
                    coverAdapter!!.replaceData(
                        coverList
                    )
                }, 200)
            }
        }
        // Runs 800 ms later, after the refresh, to drop a cover queued by scrollToNextCover.
        // Example: at position 3 the user is sent to 4, removeIndex is 3; after selection, item 3
        // is removed and currentPosition drops from 4 to 3, which is the same cover.
        mBinding!!.recyclerView.postDelayed({
            if (removeIndex != -1) {
                coverList.removeAt(removeIndex)
                coverAdapter!!.notifyItemRemoved(removeIndex)
                removeIndex = -1
                currentPosition -= 1
            }
        }, 800)
    }

    /**
     * 滚动到指定entity 设置选中项
     * @param liveListEntity 特殊房模式 假如当前房间不在数据列表中 需要将其加入列表
     */
    fun scrollToEntity(liveListEntity: LiveListEntity) {
        // Disposes any pending selection, then waits 100 ms on the io scheduler and does the work
        // on the main thread.
        scrollDisposable?.dispose()
        scrollDisposable = Flowable.timer(
            100L,
            TimeUnit.MILLISECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                var isInCurrentList = false
                // Matches covers by bizCode; every match sets currentPosition and scrolls there,
                // so with duplicate codes the last one wins. An empty list never enters the loop,
                // so nothing is selected or inserted.
                for ((index, coverEntity) in coverList.withIndex()) {
                    if (TextUtils.equals(coverEntity.bizCode, liveListEntity.bizCode)) {
                        currentPosition = index
                        mBinding!!.recyclerView.scrollToPosition(currentPosition)
                        if (specialRoomType != -1) {
                            mBinding!!.specialDrawerLayout.selectRoom(coverEntity)
                        }
                        coverEntity.selected = true
                        isInCurrentList = true
                    } else {
                        coverEntity.selected = false
                    }

                    // Only at the last cover is it known whether a match was found. Without one,
                    // the entity is inserted just after the current position: size 5,
                    // currentPosition 2 gives addIndex 3, and the new cover becomes position 3.
                    if (index == coverList.size - 1) {
                        if (!isInCurrentList) {
                            liveListEntity.selected = true
                            var addIndex = currentPosition %coverList.size
                            if (addIndex +1 > coverList.size) {
                                addIndex = coverList.size
                            } else {
                                addIndex +=1
                            }
                            coverList.add(addIndex, liveListEntity)
                            currentPosition = addIndex
                            coverAdapter!!.replaceData(coverList)
                            mBinding!!.recyclerView.scrollToPosition(currentPosition)
                            if (specialRoomType != -1) {
                                mBinding!!.specialDrawerLayout.selectRoom(liveListEntity)
                            }
                            // 列表已被修改，结束遍历
                            break
                        } else {
                            // A match was found, so the adapter is refreshed 200 ms later with the
                            // new selection flags.
                            mBinding!!.recyclerView.postDelayed({
                                coverAdapter!!.replaceData(
                                    coverList
                                )
                            }, 200)
                        }
                    }
                }
            }
    }

    /**
     * 特殊房切换数据
     * @param mCoverList
     */
    fun updateDrawerList(mCoverList: MutableList<LiveListEntity?>?) {
        // Gives the drawer the title for specialRoomType and only the non-null entries of the
        // list; a null list passes null.
        val followingStr = Utils.getApp().resources.getString(R.string.label_special_room_following)
        mBinding!!.specialDrawerLayout.setRoomTypeTitle(specialRoomType, followingStr)
        mBinding!!.specialDrawerLayout.setLiveRoomData(mCoverList?.filterNotNull())
    }

    /**
     * 滚动到下一个cover
     */
    fun scrollToNextCover() {
        // Queues the current cover for removal and then smooth-scrolls one page down. The idle
        // scroll state then does the page change and selection, and that selection triggers the
        // removal.
        removeIndex = (currentPosition % coverList.size)
        mBinding!!.recyclerView.smoothScrollToPosition(currentPosition + 1)
    }

    /**
     * 上报cover 曝光
     * @param position
     * @param isScroll
     */
    fun loadCoverAt(position: Int, isScroll: Boolean) {
        // Positions outside the list track nothing.
        if (position < 0 || position >= coverList.size) {
            return
        }
        val entity = coverList[position]
        val liveType: String = resolveLiveType(entity)
        val liveShowStatus: String = resolveLiveShowStatus(entity).toString() + ""
        trackRoomExposure(isScroll, entity, liveType, liveShowStatus)
    }

    /**
     * 解析直播类型
     * @param entity
     * @return
     */
    private fun resolveLiveType(entity: LiveListEntity): String{
        // Any recommend or impact flag of 1, or recommendType 1, 2 or 3, gives "1"; for example,
        // recommendType 2 with isRecommend 0 gives "1", and all flags 0 with recommendType 4 gives
        // "2".
        return if (entity.isRecommend == 1|| entity.isImpact == 1 || entity.recommendType ==1 || entity.recommendType==2|| entity.recommendType==3) {
            "1" //推荐直播间
        } else {
            "2"
        }
    }

    /**
     * 解析直播状态
     * @param entity
     * @return
     */
    private fun resolveLiveShowStatus(entity: LiveListEntity): Int = when{
        // The checks run in order, so isLine wins over isPk: both at 1 give 1; neither, with
        // gameType 0, gives 0; neither with any other gameType gives 3.
        entity.isLine == 1 -> 1
        entity.isPk == 1 -> 2 //PK
        entity.gameType == 0 -> 0
        else -> 3
    }

    /**
     * 进入直播间 获取直播间数据点曝
     * @param isScroll  是否是滚动到下一个cover
     * @param entity    待点曝的Cover
     * @param liveType  当前直播房的直播类型  1 推荐直播间  2 非推荐直播间
     */
    fun trackRoomExposure(isScroll : Boolean, entity : LiveListEntity, liveType: String?, liveShowStatus: String?) {
        // touserid comes from currentEntity's ownerId, or "0" when it is null; every other field
        // comes from the entity argument, and null strings become empty.
        val roomExtra = RoomExtra().apply {
            touserid = (currentEntity?.ownerId ?: 0L).toString()
            request_id = entity.request_id
            expId = entity.expId
            this.liveType = liveType ?: ""
            this.liveShowStatus = liveShowStatus ?: ""
            bizCode = entity.bizCode ?: ""
            // "1" when the exposure comes from a page change, "0" for the first cover shown in
            // initCoverList.
            sourceType = if (isScroll) {
                "1"
            } else {
                "0"
            }
            //房间内主播列表 信息
            if (entity.userInfoList?.size ?:0 > 0) {
                // Joins the ids of the room's user list with commas, so ids 11 and 22 give
                // "11,22"; a null or empty list falls back to the entity's ownerId alone.
                var spString = ""
                entity.userInfoList?.forEach {
                    spString = if (TextUtils.isEmpty(spString)) {
                        it.userid.toString()
                    } else {
                        "$spString,${it.userid}"
                    }
                }
                userListString = spString
            }else {
                userListString = entity.ownerId.toString()
            }
        }
        // Sends the exposure under the party room scene id.
        ChametTracker.trackExposure(TrackScene.PARTY_ROOM.sceneId, roomExtra)
    }

    /**
     * The drawer's translationX when the current gesture began; -1 means no gesture is in
     * progress. It is reset on release and in onDestroy.
     */
    private var translationStart = -1f
    /**
     * Moves the special drawer with a vertical slide forwarded by SlideClearListener; distanceY is
     * measured from the gesture start, not from the last event. Does nothing while the drawer is
     * gone.
     */
    fun moveSpecialDrawer(distanceY: Float, isActionUp: Boolean) {
        if (mBinding?.specialDrawerLayout?.visibility == View.GONE) return
        val specialDrawerWidth = ScreenUtils.dp2px(this, 184.0f).toFloat()
        // On release the drawer snaps open if it is past half its width and closes otherwise. At
        // density 3 the width is 552 px, so 300 px opens it and 200 px closes it.
        if (isActionUp) {
            translationStart = -1f
            if (mBinding!!.specialDrawerLayout.getTranslationX() > specialDrawerWidth / 2) {
                mBinding!!.specialDrawerLayout.openDrawer()
            } else {
                mBinding!!.specialDrawerLayout.closeDrawer()
            }
            return
        }
        // The first move of a gesture records the start offset so later moves are measured from
        // it.
        if (translationStart == -1f) {
            translationStart = mBinding!!.specialDrawerLayout.getTranslationX()
        }
        //确保translationX范围在[0, specialDrawerWidth]
        if (distanceY > 0) {
            if (mBinding!!.specialDrawerLayout.getTranslationX() >= specialDrawerWidth) {
                return
            }
            mBinding!!.specialDrawerLayout.setTranslationX(
                Math.min(
                    translationStart + distanceY, specialDrawerWidth
                )
            )
        } else {
            if (mBinding!!.specialDrawerLayout.getTranslationX() <= 0) {
                return
            }
            mBinding!!.specialDrawerLayout.setTranslationX(
                Math.max(translationStart + distanceY, 0f)
            )
        }
    }

    /**
     * 显示屏蔽界面
     *
     * @param liveHouseId
     * @param guardOrderContent
     * @param bizCode
     */
    fun showBlockMeFragment(liveHouseId: Long, guardOrderContent: Int, bizCode: String) {
        // Adds the fragment only if none is attached. If one exists, it is switched only when its
        // bizCode differs; the same bizCode does nothing.
        if (findFragmentByClass(LiveRoomBlockMeFragment::class.java) == null) {
            blockMeFragment =
                LiveRoomBlockMeFragment.newInstance(liveHouseId, guardOrderContent, bizCode, LiveRole.AUDIENCE.code)
            if (blockMeFragment != null) {
                blockMeFragment?.let { addFragment(R.id.block_me_content, it) }
            }
        } else if (!TextUtils.equals(blockMeFragment?.getBizCode(), bizCode)) {
            //不是同一个直播间的 切换房间
            blockMeFragment?.switchRoom(guardOrderContent, liveHouseId, bizCode)
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        // Keeps the screen on for the whole stay on this page.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_room_audience)
        liveRoomVM = ViewModelProvider(this).get(LiveRoomVM::class.java)
        // Posted on every creation, before this page adds its own room fragment.
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.CLOSE_LIVE_ROOM_WITH_END_PAGE, AudienceListScene.LIVE.code))
        // Adds the room fragment only when none exists, so a recreated page keeps the one it had.
        // In that case neither audienceFragment nor roomId is set here.
        if (findFragmentByClass(LiveRoomAudienceFragment::class.java) == null) {
            audienceFragment = LiveRoomAudienceFragment.newInstanceWithJoined(currentEntity, source, hasJoined, isFromDiscover, specialRoomType)
            addFragment(R.id.content, audienceFragment!!)
            roomId = if (currentEntity != null) currentEntity!!.roomId.toInt() else 0
            ByteDanceRepo.getInstance().clearStickerState()
        }
        // initCoverList dereferences both mBinding and liveRoomVM, so it must run after both are
        // set above.
        initCoverList()

        // Clears the "key_live_setting" preferences file on every entry.
        SPUtils.getInstance("key_live_setting").clear()

        // When the room ends, the room fragment applies its clear-screen handling to the root
        // layout.
        liveRoomVM!!.getEndRoomEvent().observe(this, Observer<Boolean> { isEnded ->
            if (isEnded) {
                findFragmentByClass(LiveRoomAudienceFragment::class.java)?.applyClearScreen(mBinding!!.rootView)
            }
        })
        // Once room data is ready, connects the clear-screen layout to the info fragment's views
        // and sets the click area near the lower-right corner. At 1080 px width and density 3, it
        // spans x from 828 to 1044.
        liveRoomVM!!.dataReady.observe(this, Observer<Boolean> { isReady ->
            if (!isReady) {
                return@Observer
            }
            val screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
            val screenHeight = ScreenUtils.getScreenHeight(Utils.getApp())
            val baseMvvmFragment =
                findFragmentByClass(LiveRoomAudienceFragment::class.java)
            if (baseMvvmFragment != null) {
                val audienceFragment =
                    baseMvvmFragment.findFragmentByClass(LiveRoomInfoFragment::class.java)
                if (audienceFragment != null) {
                    mBinding!!.rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT)
                    val id = audienceFragment.clearScreenViews()
                    mBinding!!.rootView.addClearViews(*id)
                    mBinding!!.rootView.setClickSide(
                        screenWidth - ScreenUtils.dp2px(Utils.getApp(), 70f + 14f),
                        screenWidth - ScreenUtils.dp2px(Utils.getApp(), 12f),
                        screenHeight - ScreenUtils.dp2px(Utils.getApp(), 60f + 36f + 18f),
                        screenHeight - ScreenUtils.dp2px(Utils.getApp(), 54f)
                    )
                }
                // Set whenever the room fragment exists; if the info fragment is missing, the
                // listener gets null and skips all fragment updates.
                mBinding!!.rootView.setOnSlideListener(SlideClearListener(this, audienceFragment))
            }
        })

        // When the game list shows, the bottom fragment's clickable views join the clear-screen
        // views so the slide also hides them.
        liveRoomVM!!.getShowGameList().observe(this, Observer<Boolean> { show ->
            if (show) {
                val fragment = findFragmentByClass(LiveRoomAudienceFragment::class.java)
                if (fragment is LiveRoomAudienceFragment) {
                    val tabFragment =
                        fragment.findFragmentByClass(LiveRoomBottomFragment::class.java)
                    if (tabFragment is LiveRoomBottomFragment) {
                        mBinding!!.rootView.setSlideDirection(ClearScreenLayout.SlideDirection.RIGHT)
                        mBinding!!.rootView.addClearViews(*tabFragment.getClickableViews())
                    }
                }
            }
        })

        // An empty page only refreshes the drawer with the current list and leaves pageNo
        // unchanged, so the same page is requested next time.
        liveRoomVM!!.rankListData.observe(this, Observer<List<LiveListEntity>> { entities ->
            if (isNearbyAreaFragment) return@Observer
            if (entities.isEmpty()) {
                updateDrawerList(coverList as MutableList<LiveListEntity?>)
                return@Observer
            } else if (entities.isNotEmpty()) {
                pageNo += 1
            }

            //去重
            DataUtil.removeDuplicate(coverList, entities)
            // Searches again for the selected cover after removeDuplicate, so currentPosition
            // follows the selected cover wherever it now sits.
            coverList.forEachIndexed { index, coverEntity ->
                if (coverEntity.selected == true) {
                    currentPosition = index
                }
            }

            coverAdapter!!.replaceData(coverList)

            // 特殊房处理
            mBinding!!.specialDrawerLayout.visibility =
                if (specialRoomType == -1) View.GONE else View.VISIBLE
            // Special-room mode shows the drawer with the merged list; unless audienceType is 1,
            // it closes the drawer and after 500 ms selects the cover at currentPosition in it.
            if (specialRoomType != -1) {
                updateDrawerList(coverList as MutableList<LiveListEntity?>)
                if (audienceType != 1) {
                    mBinding!!.specialDrawerLayout.closeDrawer()

                    Flowable.timer(
                        500L,
                        TimeUnit.MILLISECONDS
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            mBinding!!.specialDrawerLayout.selectRoom(coverList[currentPosition])
                        }
                }
            }
        })
    }

    /**
     * Builds coverList, requests the next page, sets up the pager and tracks the first exposure.
     * Without JSON, the list is just the routed entity at position 0, or stays empty if there is
     * none.
     */
    fun initCoverList() {
        if (liveListJson != null && !TextUtils.isEmpty(liveListJson)) {
            coverList =
                try {
                    GsonUtils.fromJson<List<LiveListEntity>>(
                        liveListJson,
                        object : TypeToken<List<LiveListEntity>>() {}.type
                    )
                        .toMutableList()
                } catch (e: Exception) {
                    // Used only when Gson throws on the same string.
                    JSON.parseArray(liveListJson, LiveListEntity::class.java).toMutableList()
                }
            LogUtils.d("###  " + coverList.size)
            // Drops covers missing bizCode or ownerPic before any position is chosen, so positions
            // refer to the filtered list.
            val it = coverList.iterator()
            while (it.hasNext()) {
                val coverEntity = it.next()
                if (TextUtils.isEmpty(coverEntity.bizCode) || TextUtils.isEmpty(coverEntity.ownerPic)) {
                    it.remove()
                }
            }
            // Selects the first cover with the same ownerId as the routed entity; with no match,
            // currentPosition stays 0 and no cover is marked selected.
            for (i in coverList.indices) {
                val entity = coverList[i]
                if (currentEntity != null) {
                    if (entity.ownerId == currentEntity!!.ownerId) {
                        entity.selected = true
                        currentPosition = i
                        LogUtils.d("initCoverList mCurrentPosition= $i")
                        break
                    }
                }
            }
        } else {
            if (currentEntity != null) {
                coverList.add(currentEntity!!)
                currentEntity!!.selected = true
                currentPosition = 0
            }
        }
        LogUtils.d("pageNo before= $pageNo")
        LogUtils.d("initCoverList mCoverList.size = " + coverList.size)
        // The first page is requested right away; its result arrives through rankListData and is
        // merged into coverList.
        liveRoomVM!!.getLiveListData(pageNo, isFollowFragment, isNearbyFragment, countryNo, languageNo)

        //RecyclerView 设置
        snapHelper = PagerSnapHelper()
        (snapHelper as PagerSnapHelper).attachToRecyclerView(mBinding!!.recyclerView)
        coverAdapter = LiveRoomCoverAdapter(coverList)
        val coverLayoutManager = CustomLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding!!.recyclerView.layoutManager = coverLayoutManager
        mBinding!!.recyclerView.adapter = coverAdapter
        mBinding!!.recyclerView.scrollToPosition(currentPosition)
        loadCoverAt(currentPosition, false)
        // The page change happens only when scrolling goes idle on a different snapped position;
        // the drag state only raises the shared flag.
        mBinding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        LiveRoomAudienceActivity.setVisible(false)
                        // With one cover or none there is nowhere to page to.
                        if (coverList.size <= 1) return
                        val view = snapHelper!!.findSnapView(coverLayoutManager)
                        if (view != null) {
                            val position = recyclerView.getChildAdapterPosition(view)
                            LogUtils.d("position=$position, currentPosition=$currentPosition")
                            // Settling back on the current page changes nothing.
                            if (currentPosition != position) {
                                val size = coverList.size
                                // Index of the room being left; the previous room is left before
                                // the list is checked for the new one.
                                val index = currentPosition % size
                                if (index in 0 until size) {
                                    val coverEntity = coverList[index]
                                    var fromDiscover = ""
                                    var source_id = ""
                                    if (isFromDiscover) {
                                        source_id = DiscoverGiftSource.getScene()
                                        fromDiscover = DiscoverGiftSource.getRequestID()
                                    }
                                    liveRoomVM!!.leaveLiveRoom(
                                        coverEntity.bizCode,
                                        5,
                                        false,
                                        fromDiscover,
                                        source_id
                                    )
                                    isFromDiscover = false
                                    BigWinDialogHelper.clearData()
                                    BigWinDialogHelper.reset()
                                    NiMHeartLiveRoomManager.stopAudienceSendHeart()

                                    // Fetches more when the new page is within two of the end:
                                    // size 10 and position 8 give 10 - 8 = 2, which requests
                                    // pageNo.
                                    val index2 = position % size
                                    LogUtils.d("index=$index2, size=$size")
                                    if (size - index2 <= 2) {
                                        //增加列表数据
                                        liveRoomVM!!.getLiveListData(
                                            pageNo,
                                            isFollowFragment,
                                            isNearbyFragment,
                                            countryNo,
                                            languageNo
                                        )
                                    }
                                    if (index2 in 0 until size) {
                                        // currentPosition and currentEntity move to the new cover
                                        // before the rank check, so a rank cover becomes current
                                        // but gets no new fragment, exposure or selection.
                                        currentPosition = position
                                        currentEntity = coverList[index2]
                                        if (currentEntity != null && currentEntity!!.isRecommendRank == 1) {
                                            return
                                        }
                                        LogUtils.d("即将要展示的信息 ${currentEntity}")
                                        // Clears the old room's slide views, starts the layout's
                                        // animator and releases the old party views before the
                                        // fragment is replaced.
                                        mBinding!!.rootView.removeAllClearViews()
                                        mBinding!!.rootView.removeAllAlphaViews()
                                        mBinding!!.rootView.getmAnimator().start()
                                        EventBus.getDefault().post(EventCenter<Any>(EventConstant.LEAVE_RY_CHAT_ROOM))
                                        audienceFragment?.releasePartyViews()
                                        // Empties the full-screen effect url and custom choices on
                                        // the entity before the new fragment receives it.
                                        currentEntity?.giftSpecialEffectUrlFullScreenPag = ""
                                        currentEntity?.chooseCustomInfo?.clear()
                                        audienceFragment = LiveRoomAudienceFragment.newInstanceWithDiscover(
                                            currentEntity,
                                            source,
                                            slideState,
                                            isFromDiscover,
                                            specialRoomType
                                        )
                                        // The new fragment gets slideState, so a cleared screen
                                        // stays cleared on the next room.
                                        replaceFragment(R.id.content, audienceFragment!!)
                                        loadCoverAt(index2, true)
                                        roomId =
                                            if (currentEntity != null) currentEntity!!.roomId.toInt() else 0

                                        if (specialRoomType != -1 && currentEntity != null) {
                                            mBinding!!.specialDrawerLayout.selectRoom(
                                                currentEntity!!
                                            )
                                        }

                                        // Selection runs 100 ms later through CoverSelectAction;
                                        // disposing first keeps a fast second swipe from applying
                                        // a stale index.
                                        scrollDisposable?.dispose()
                                        val consumerFunction = CoverSelectAction(this@LiveRoomAudienceActivity, index2)
                                        this@LiveRoomAudienceActivity.scrollDisposable = Flowable.timer(
                                            100L,
                                            TimeUnit.MILLISECONDS
                                        )
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe { consumerFunction(it) }
                                    }
                                }
                            }
                        }
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        LiveRoomAudienceActivity.setVisible(true)
                    }

                    else -> {
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    /**
     * If the drawer dialog is showing, back calls openDrawer and stops. Otherwise it posts
     * MSG_CLOSE_LIVEROOM without calling super, so closing is left to whoever handles that event.
     */
    override fun onBackPressed() {
        if (CustomDialog.isDrawerShowing()) {
            mBinding!!.specialDrawerLayout.openDrawer()
            return
        }
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_CLOSE_LIVEROOM))
    }

    /**
     * A heartbeat exception closes the page unless the end fragment is already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveHeartException) {
        if (findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
            clearOverlayViews()
            finish()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Party views are released after super.finish, so this runs on every finish path, including
     * the event handlers.
     */
    override fun finish() {
        super.finish()
        audienceFragment?.releasePartyViews()
    }

    /**
     * Returns true when something else owns the touch: no binding yet, the chat dialog, the
     * special drawer, the common dialog, or the fast-match dialog. They are checked in that order;
     * the fast-match dialog decides through handleTouch, called only while it is showing.
     */
    fun isEventConsumed(ev: MotionEvent): Boolean {
        if (mBinding == null) {
            return true
        }
        val liveChatDialog = AppDialogManage.liveChatDialog
        if (liveChatDialog is TouchAwareDialog) {
            if (liveChatDialog.isDialogShowing()
                && liveChatDialog.isTouchInside(ev)
            ) {
                return true
            }
        }

        if (mBinding!!.specialDrawerLayout.isDialogShowing()) {
            if (mBinding!!.specialDrawerLayout.isTouchInside(ev)) {
                return true
            }
        }
        val baseDialog = CommonDialogManage.currentDialog()
        if (baseDialog is TouchAwareDialog) {
            if (baseDialog.isDialogShowing() && baseDialog.isTouchInside(ev)) {
                return true
            }
        }

        val chatFastMatchDialog = FastMatchManager.getInstance().getShowingDialog()
        return (chatFastMatchDialog != null && chatFastMatchDialog.isShowingNow() && chatFastMatchDialog.handleTouch(
            ev
        ))
    }

    /**
     * Sets which vertical directions the root container may scroll; the room fragments call it.
     */
    fun setScrollDirections(isCanScrollDown: Boolean, isCanScrollUp: Boolean) {
        mBinding!!.recycleRootView.canScrollDown = isCanScrollDown
        mBinding!!.recycleRootView.canScrollUp = isCanScrollUp
    }

    /**
     * Ignores zero or negative sizes, so bounds are updated only with a real measured size.
     */
    fun setRootSize(width: Int, height: Int) {
        if (width > 0 && height > 0) {
            mBinding!!.recycleRootView.updateBounds(width, height)
        }
    }

    /**
     * When no dialog claims the touch, it is sent straight to both the room and block containers;
     * super then dispatches it through the normal hierarchy whatever the result.
     */
    public override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isEventConsumed(ev)) {
            mBinding!!.content.dispatchTouchEvent(ev)
            mBinding!!.blockMeContent.dispatchTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 隐藏屏蔽界面
     */
    fun hideBlockMeFragment() {
        // Needs both the stored reference and an attached fragment; otherwise it returns and
        // leaves the field as is.
        if (blockMeFragment == null) {
            return
        }
        if (findFragmentByClass(LiveRoomBlockMeFragment::class.java) == null) {
            return
        }
        removeFragment(blockMeFragment!!)
        blockMeFragment = null
    }

    /**
     * While on mic, paging is forced off whatever isEnabled says. Disabling first snaps back to
     * currentPosition so the list never stops between pages. The cast relies on the
     * CustomLinearLayoutManager set in initCoverList.
     */
    fun setRecyclerScrollEnabled(isEnabled: Boolean) {
        if (isUpMic) {
            mBinding!!.recyclerView.layoutManager?.let {
                (mBinding!!.recyclerView.layoutManager as CustomLinearLayoutManager).setScrollEnabled(
                    false
                )
            }
        } else {
            if (!isEnabled) {
                mBinding!!.recyclerView.scrollToPosition(currentPosition)
            }
            mBinding!!.recyclerView.layoutManager?.let {
                (mBinding!!.recyclerView.layoutManager as CustomLinearLayoutManager).setScrollEnabled(
                    isEnabled
                )

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        LogUtils.d("需要进行页面关闭 ")
        when (event.eventCode) {
            EventConstant.MSG_LIVE_FINISHPAGE -> {
                // No id, or an id other than roomId, closes the page; this room's own id is
                // ignored.
                val data = event.data as Int?
                if (data != null && data == roomId) {
                    return
                }
                finish()
            }

            // Releases party views before finishing; finish releases them again.
            EventConstant.CLOSE_LIVE_ROOM_FOR_JUMP_LIVE -> run {
                audienceFragment?.releasePartyViews()
                finish()
            }

            EventConstant.RELOAD_ROOM_LIST_INFO -> {
                // The event data must be a Number. Type 0 restarts paging at page 1 before the
                // request; other types keep the current page.
                audienceType = (event.data as Number).toInt()
                if (audienceType == 0) {
                    pageNo = 1
                }
                pushRequestParams()
            }

            EventConstant.SHOW_HIDE_LIVE_DRAWABLE_LIST -> {
                // Any value except 1, including null, leaves special-room mode and calls
                // openDrawer; 1 calls closeDrawer. After specialRoomType becomes -1, the next rank
                // list update hides the drawer.
                val data = event.data as Int?
                if (data == null || data != 1) {
                    specialRoomType = -1
                    mBinding!!.specialDrawerLayout.openDrawer()
                } else {
                    mBinding!!.specialDrawerLayout.closeDrawer()
                }
            }

            EventConstant.SWITCH_ROOM_CLEAR_SCREEN_MODE -> {
                // Party game rooms always keep clear-screen off; other rooms allow it only for the
                // OPEN state.
                val isClear = event.data as ClearScreenLayout.OnState?
                if (isPartyGame()) {
                    mBinding!!.rootView.setIfOpenClear(false)
                } else {
                    mBinding!!.rootView.setIfOpenClear(isClear == ClearScreenLayout.OnState.OPEN)
                }
            }
        }
    }

    /**
     * Requests the page in pageNo with the same filters as the initial load.
     */
    private fun pushRequestParams() {
        liveRoomVM!!.getLiveListData(pageNo, isFollowFragment, isNearbyFragment, countryNo, languageNo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoom1v1ToEnd) {
        // Any 1v1-to-end event closes this page, whatever its content.
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventKickOut) {
        LogUtils.d("recv EventKickOut info")
        // Only a kick from the room being shown closes the page.
        if (TextUtils.equals(currentEntity?.bizCode, event.bizCode)) {
            finish()
            LogUtils.d("recv EventKickOut info finish page")
        }
    }

    /**
     * 麦位有变化，目前只处理观众收到自己上麦的情况
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomMic) {
        // Events from other rooms are ignored. For the current user, type 1 means on mic and any
        // other type clears it.
        if (!TextUtils.equals(event.bizCode, currentEntity?.bizCode)) {
            return
        }
        if (event.userid == User.get().userId) {
            isUpMic = event.type == 1
            LogUtils.i("EventLiveRoomMic isUpMic:$isUpMic")
        }
    }

    public override fun onDestroy() {
        try {
            // Tears down overlays, heartbeats, sticker state, game resources, drawer and list
            // state, the pending timer and dialogs. Everything, including super.onDestroy, sits in
            // one try block, so if a step throws, the later steps are skipped and the exception is
            // only printed.
            hideBlockMeFragment()
            clearOverlayViews()
            NiMHeartLiveRoomManager.stopSendHeart()
            NiMHeartLiveRoomManager.stopAudienceSendHeart()
            ByteDanceRepo.getInstance().resetStickerState()
            GameLocalResManager.getInstance().reset()
            specialRoomType = -1
            audienceType = -1
            translationStart = -1f
            scrollDisposable?.dispose()
            LiveRoomSubject.getInstance().unbindObserver()

            EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.LEAVE_RY_CHAT_ROOM))
            audienceFragment?.releasePartyViews()
            audienceFragment = null
            AppDialogManage.liveChatDialog?.dismiss()
            AppDialogManage.liveChatDialog = null

            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The room refused the join (codes 2197, 2211): the room page closes. */
    fun handleJoinError() {
        // Same order as the heartbeat-exception path: the overlay views are cleared before the
        // page finishes.
        clearOverlayViews()
        finish()
    }

    /**
     * Removes every view registered with the clear-screen layout, both slide views and alpha
     * views.
     */
    fun clearOverlayViews() {
        mBinding!!.rootView.removeAllClearViews()
        mBinding!!.rootView.removeAllAlphaViews()
    }

    fun getAudienceFragment(): LiveRoomAudienceFragment? {
        return audienceFragment
    }

    /**
     * Replaces only the stored reference used for releasePartyViews; the fragment manager is not
     * touched.
     */
    fun setAudienceFragment(audienceFragment: LiveRoomAudienceFragment?) {
        this.audienceFragment = audienceFragment
    }


    /**
     * Timer consumer that ignores the tick value and selects the index captured when it was
     * created, so later list changes do not move its target.
     */
    internal class CoverSelectAction(val activity: LiveRoomAudienceActivity, private val index: Int) : Function1<Long, Unit> {


        override operator fun invoke(aLong: Long) {
            activity.selectCoverIndex(index)
        }
    }

    internal class SlideClearListener(val activity: LiveRoomAudienceActivity,private val mFragment: LiveRoomInfoFragment?) :
        OnSlideClearListenerImpl() {
        /**
         * Fades the logo in with the slide: an offset of -540 on a 1080 px screen gives alpha 0.5.
         */
        override fun onSliding(offset: Float) {
            if (mFragment != null) {
                mFragment.binding?.liveIconLogo?.logoRoot?.alpha =
                    abs(offset) / ScreenUtils.getScreenWidth(Utils.getApp())
            }
        }

        /**
         * Marks the screen as cleared for the next fragment, hides effects and the global win
         * layout, shows the logo fully and tells the effects controller to switch rooms. Any
         * exception is swallowed.
         */
        override fun onCleared() {
            try {
                activity.slideState = 1
                if (mFragment != null) {
                    mFragment.binding?.llSpecialEffectsContent?.root?.visibility = View.GONE
                    mFragment.binding?.liveIconLogo?.logoRoot?.alpha = 1F
                    mFragment.binding?.globalWinLayout?.visibility = View.GONE
                    mFragment.effectsController().switchRoom()
                    mFragment.onSlideStateChanged(1)
                }

            } catch (e: Exception) {

            }
        }

        /**
         * Reverses onCleared: effects and the win layout show again and the logo is hidden. The
         * effects controller is not called on restore.
         */
        override fun onRestored() {
            try {
                activity.slideState = 0
                if (mFragment != null) {
                    mFragment.binding?.llSpecialEffectsContent?.root?.visibility = View.VISIBLE
                    mFragment.binding?.liveIconLogo?.logoRoot?.alpha = 0F
                    mFragment.binding?.globalWinLayout?.visibility = View.VISIBLE
                    mFragment.onSlideStateChanged(0)
                }

            } catch (e: Exception) {

            }
        }

        /**
         * Vertical slides on the clear-screen layout drive the special drawer.
         */
        override fun onSlidingUpView(distanceY: Float, isActionUp: Boolean) {
            activity.moveSpecialDrawer(distanceY, isActionUp)
        }
    }

}
