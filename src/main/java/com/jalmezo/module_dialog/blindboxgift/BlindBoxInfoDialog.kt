/*
 * Bottom popup that shows collective blind-box gift progress for toUserId and giftId. q() builds a
 * BlindBoxGiftViewModel, starts the detail and history requests, and wires the click handlers. It
 * also attaches LiveData observers tied to lifecycleOwner, which fill the views as results arrive.
 * isSelf is fixed in q() and decides which controls exist: the owner can open history and their
 * blind boxes, while others see a send button. Sent gifts are shown through sendGiftToRoom, which
 * builds one message and animates it in giftControlLayout.
 */
package com.jalmezo.module_dialog.blindboxgift

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.route.navigator.GroupNavigator
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.widget.roundview.CircleImageView
import com.jalmezo.database.entity.ChatMsgGiftEntity.Body
import com.jalmezo.module_dialog.R
import com.jalmezo.module_dialog.blindboxgift.adapter.BlindBoxGiftHistoryAdapter
import com.jalmezo.module_dialog.blindboxgift.adapter.BlindBoxGiftInfoAdapter
import com.jalmezo.module_dialog.blindboxgift.bean.CollectiveGiftInfo
import com.jalmezo.module_dialog.blindboxgift.bean.GiftInfo
import com.jalmezo.module_dialog.blindboxgift.bean.UserCollectiveInfo
import com.jalmezo.module_dialog.blindboxgift.bean.UserInfo
import com.jalmezo.module_dialog.blindboxgift.viewmodel.BlindBoxGiftViewModel
import g.C.a.l_2
import g.x.b.f.c_2
import i.e.m_2
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.dialog_blind_box_detail_info.view.*
import org.greenrobot.eventbus.ThreadMode
import p.b.a.d_2

class BlindBoxInfoDialog(val fromLive: Boolean, val bizCode:String, private val type: Int,val toUserId:Long,
                         private val giftId:Long, context: Context, private val lifecycleOwner: LifecycleOwner) : BottomPopupView(context) {

    /**
     * Holds the unopened count from the latest collective info. Zero hides the badge and skips the
     * tag animation.
     */
    private var unOpenCount = 0
    /**
     * Supplies the receiver's nickname and picture to sendGiftToRoom. If it is null, those message
     * fields are null.
     */
    var currentUser: UserInfo? = null

    private var viewModel: BlindBoxGiftViewModel? = null

    private var historyAdapter: BlindBoxGiftHistoryAdapter? = null
    private var myHistoryAdapter: BlindBoxGiftHistoryAdapter? = null
    private var giftInfoAdapter: BlindBoxGiftInfoAdapter? = null

    private var pendingUrl: String = ""
    private var energyConsume: Int = 0
    /**
     * Must be set before the send button succeeds, because its giftPrice is read with !!.
     */
    var giftInfo: GiftInfo? = null
    private var isSelf = false
    private var isClosed = false
    private var giftName: String =""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_blind_box_detail_info
    }

    /**
     * threadMode MAIN asks for delivery on the main thread. Only event code 2062 is handled and
     * every other code is ignored.
     */
    @p.b.a.m_2(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        val code =  eventCenter.eventCode
        when (code) {
            2062->{
                f()
            }
        }
    }
    override fun q() {
        d_2.b().d(this)
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance)
            .create(BlindBoxGiftViewModel::class.java)

        // Decides whether the current user is viewing their own collection. It must run before the
        // click handlers and visibility branches below read it.
        isSelf = toUserId == User.get().userId

        viewModel?.fetchCollectiveGiftDetail(toUserId,giftId)

        // The history panel opens only for the owner. For others the tap does nothing.
        findViewById<ImageView>(R.id.iv_gift_icon_history).setOnClickListener {
            if(isSelf){
                rl_blind_gift_history.visibility = View.VISIBLE
            }

        }

        rl_blind_gift_history.btn_back.setOnClickListener {
            rl_blind_gift_history.visibility = View.GONE
        }

        // Tab switching: the selected tab takes color 9B44FD and shows its own RecyclerView, while
        // the other tab dims and its list is hidden.
        findViewById<TextView>(R.id.tv_history).setOnClickListener {
            findViewById<TextView>(R.id.tv_history).setTextColor(resources.getColor(R.color.color_9B44FD))
            findViewById<TextView>(R.id.tv_my_history).setTextColor(resources.getColor(R.color.color_1C004C))
            findViewById<RecyclerView>(R.id.recycler_history).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycler_my_history).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tv_my_history).setOnClickListener {
            findViewById<TextView>(R.id.tv_my_history).setTextColor(resources.getColor(R.color.color_9B44FD))
            findViewById<TextView>(R.id.tv_history).setTextColor(resources.getColor(R.color.color_1C004C))
            findViewById<RecyclerView>(R.id.recycler_history).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycler_my_history).visibility = View.VISIBLE
        }

        // The owner navigates with bizCode and type unless isClosed is true. Anyone else gets a
        // toast instead.
        findViewById<ImageView>(R.id.iv_blind_box_tag).setOnClickListener {
            if(isSelf){
                if(!isClosed) ARouter.getInstance().build(ARouterPath.FUNCTION_ACTIVITY_BLIND_BOX_GIFT).withString("bizCode",bizCode)
                    .withInt("type",type).navigation()
            }else{
                toast(getResources().getString(R.string.toast_open_blind_box_self))
            }
        }

        findViewById<CircleImageView>(R.id.user_head).setOnClickListener {
            GroupNavigator.navToProfileActivity(toUserId!!, false, false)

        }

        findViewById<View>(R.id.tv_send_gift_btn).setOnClickListener {
            GiftPermissionUtils.sendGiftRxPermissions(GiftPermissionUtils.FROM_AUDIO_ROOM,object : GiftPermissionUtils.OnPermissionListener {
                override fun onSuccess() {
                    // Balance check with ≤: a price of 100 against a balance of 100 sends, while
                    // 101 does not. A successful send asks for one gift with send type
                    // BLIND_BOX_NORMAL.
                    if(giftInfo?.giftPrice!! <= User.get().me.totalCotinValue){
                        viewModel?.sendGift(giftId.toInt(),0,false,type,0,"",bizCode,toUserId,1, GiftSendType.BLIND_BOX_NORMAL,"")
                    }else{
                        // If the balance is too low, the handling depends on where the popup was
                        // opened: outside live it calls noValue on the top activity, and inside
                        // live it dismisses the popup.
                        if(!fromLive)
                        GiftPermissionUtils.noValue(ActivityUtils.getTopActivity())
                        else
                        dismiss()

                    }
                }

                override fun onFail() {

                }

                override fun withoutSdcard() {

                }

            })
        }

        // This is requested before any observer is attached. That is fine because LiveData hands
        // its latest value to an observer once it becomes active.
        viewModel?.fetchCompletedHistory(true,giftId,0)

        // Non-owners keep only the full-history tab, disabled and in the unselected color, and the
        // my-history tab is removed.
        if(isSelf){
            findViewById<TextView>(R.id.tv_my_history).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_history).isEnabled = true
            findViewById<TextView>(R.id.tv_history).setTextColor(resources.getColor(R.color.color_9B44FD))

        }else{
            findViewById<TextView>(R.id.tv_my_history).visibility = View.GONE
            findViewById<TextView>(R.id.tv_history).isEnabled = false
            findViewById<TextView>(R.id.tv_history).setTextColor(resources.getColor(R.color.color_1C004C))
        }

        swipe_refresh_history.a(HistoryRefreshListener(this))
        swipe_refresh_my_history.a(MyHistoryRefreshListener(this))
        viewModel?.getBlindBoxInfo()
            ?.observe(lifecycleOwner, BlindBoxInfoObserver(this))

        // Both history lists get their adapters here, and each page that arrives resets one.
        historyAdapter = BlindBoxGiftHistoryAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler_history).setLayoutManager(LinearLayoutManager(context))
        findViewById<RecyclerView>(R.id.recycler_history).adapter = historyAdapter
        myHistoryAdapter = BlindBoxGiftHistoryAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recycler_my_history).setLayoutManager(LinearLayoutManager(context))
        findViewById<RecyclerView>(R.id.recycler_my_history).adapter = myHistoryAdapter

        viewModel?.getGiftHistoryDetail()?.observe(lifecycleOwner,  Observer{ historyList ->
            swipe_refresh_my_history.p()
            // A null delivery leaves the list as it was. A non-null one replaces the whole list
            // and scrolls back to the top.
            if (historyList!= null){
                myHistoryAdapter?.resetList(historyList)
                findViewById<RecyclerView>(R.id.recycler_my_history).scrollToPosition(0)
            }
        })

        viewModel?.getCollectiveHistoryDetail()?.observe(lifecycleOwner,  Observer{ historyList ->
            swipe_refresh_history.p()
            // Same replacement as above but without scrolling.
            if (historyList!= null){
                historyAdapter?.resetList(historyList)
            }
        })

        viewModel?.getGiftSendResult()
            ?.observe(lifecycleOwner,  GiftSendResultObserver(this))
    }


    private fun setUserCollectInfoView(userCollectiveInfo: UserCollectiveInfo){
        // The schedule text is formatted from collectiveSchedule and collectiveScheduleTotal into
        // the string resource.
        findViewById<TextView>(R.id.tv_collect_schedule).setText(context.resources.getString(R.string.blind_box_gift_collective_schedule,
            userCollectiveInfo.collectiveSchedule,userCollectiveInfo.collectiveScheduleTotal))

        findViewById<TextView>(R.id.tv_gift_completed_count).setText(context.resources.getString(R.string.blind_box_gift_completed_count,
            userCollectiveInfo.collectiveCompletedCount))


        //剩余未开盲盒
        unOpenCount = userCollectiveInfo.giftUnOpenCount

        findViewById<View>(R.id.tv_send_gift_btn).visibility = if(isSelf) View.GONE else View.VISIBLE

        // The badge shows only for a non-zero count. For example, an owner with 3 unopened boxes
        // sees "3" and the tag animation plays.
        findViewById<TextView>(R.id.tv_blind_box_num).visibility = if(unOpenCount == 0) View.GONE else View.VISIBLE
        // The send button and the blind-box area are mutually exclusive: the owner gets the box
        // area and others get the button.
        findViewById<RelativeLayout>(R.id.rl_blind_box).visibility = if(isSelf) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tv_blind_box_num).setText(userCollectiveInfo.giftUnOpenCount.toString())

        if(isSelf && unOpenCount != 0){
            playTagAnimation()
        }

    }

    /**
     * A null list leaves the grid untouched. Each non-null call builds a new adapter on a 4-column
     * vertical grid.
     */
    private fun setGiftListView(giftList: MutableList<CollectiveGiftInfo>?){
        if(giftList!= null){
            giftInfoAdapter = BlindBoxGiftInfoAdapter(giftList)
            val recyclerViewGiftInfo = findViewById<RecyclerView>(R.id.recycler_blind_box_gift_info)
            recyclerViewGiftInfo.setLayoutManager(CustomGridLayoutManager(context, 4, RecyclerView.VERTICAL, false))
            findViewById<RecyclerView>(R.id.recycler_blind_box_gift_info).adapter = giftInfoAdapter

        }
    }

    /**
     * Builds a single collective-gift message. The sender details come from User, the receiver
     * from toUserId and currentUser, and the count is fixed at 1. The list goes to d_2.b().b, then
     * the same message becomes a Gift for the local animation.
     */
    private fun sendGiftToRoom(){
        val list = ArrayList<Body>()
        val giftMessage = Body()
        giftMessage.giftid = giftId
        giftMessage.bizCode = bizCode
        giftMessage.energy_consume = energyConsume
        giftMessage.from = User.get().userId
        giftMessage.fromNickName = User.get().me.name
        giftMessage.fromUserPic = User.get().me.userPic
        giftMessage.fromSex = User.get().me.sex
        // The level source depends on sex: when sex is 1 it is vlevel, and otherwise it is
        // User.get().redLev.
        giftMessage.fromVLevel = if (User.get().me.sex == 1) User.get().me.vlevel else User.get().redLev
        giftMessage.to = toUserId
        giftMessage.giftName = giftName
        giftMessage.toNickName = currentUser?.nickName
        giftMessage.toUserPic = currentUser?.userPic
        giftMessage.giftCount = 1
        giftMessage.type = 0
        giftMessage.giftSpecialEffectUrlFullScreen = ""
        giftMessage.giftUrl = giftInfo?.giftUrl
        giftMessage.isCollectiveGift = 1
        list.add(giftMessage)
        d_2.b().b(list)
        val gift = fillGift(com.jalmezo.commonmodule.widget.giftlayout.Gift(),giftMessage)
        // The display name is overwritten with the receiver's name, so a receiver called Ann shows
        // as "to Ann" rather than the gift name.
        gift.name =  "to " + gift.toName
        findViewById<GiftControlLayout>(R.id.giftControlLayout).addGiftInfo(gift)

    }

    private fun playTagAnimation(){
        // The rotation swings 0→30→0→-30→0 over 500 ms. repeatCount 1 plays it twice, for one
        // second in total.
        val animator: ObjectAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.iv_blind_box_tag), "rotation", *floatArrayOf(0f, 30f, 0f, -30f, 0f))
        animator.duration = 500
        animator.repeatCount = 1
        animator.interpolator = LinearInterpolator()
        animator.start()
        val millis = 2.toLong()
        // A 2-second timer is bound to lifecycleOwner through GroupNavigator.bind, and its result
        // goes to CountdownSubscriber with this dialog.
        val timer: m_2<Long> = m_2.timer(millis, TimeUnit.SECONDS)
        GroupNavigator.bind(timer, lifecycleOwner)
            .a(CountdownSubscriber(this))
    }

    override fun h() {
        if(a!= null && a!!.o){
            c_2.a(this)
        }

        k.removeCallbacks(r)
        k.postDelayed(r, 0)

        // Only popups opened from live hand on a REDISPLAY_GIFT_BROAD_LIVE_PARTY event, and only
        // while isClosed is false.
        if(fromLive && !isClosed){
            d_2.b().b(EventCenter(EventConstant.REDISPLAY_GIFT_BROAD_LIVE_PARTY))
        }
        d_2.b().e(this)
    }

    fun openUrl(url: String) {
        val svgaLoader = l_2(Utils.getApp())
        // java.net.URL throws MalformedURLException for a string it cannot parse. A new loader is
        // created on each call rather than reused.
        svgaLoader.a(URL(url), ResultCallback())
    }

    /**
     * Copies the message fields one by one onto the given Gift and returns that same instance.
     */
    private fun fillGift(gift: com.jalmezo.commonmodule.widget.giftlayout.Gift, event: Body): com.jalmezo.commonmodule.widget.giftlayout.Gift {
        gift.giftId = event.giftid
        gift.name = event.giftName
        gift.icon = event.giftUrl
        gift.count = event.giftCount
        gift.fromUserId = event.from
        gift.fromName = event.fromNickName
        gift.fromHead = event.fromUserPic
        gift.toUserId = event.to
        gift.toName = event.toNickName
        gift.toHeadUrl = event.toUserPic
        gift.fromUserSex = event.fromSex
        gift.fromUserVlevel = event.fromVLevel
        gift.isCollectiveGift = event.isCollectiveGift
        return gift
    }
}
