/*
 * Shows two grids of honor-wall gifts for one user, fetched together, and lets a tap on a gift
 * open a dialog that sends that gift to the same user. Arguments packed by newInstance are read in
 * onCreate, which also derives wallType and gets the activity-scoped UserDetailVM; both must be
 * set before initView builds the adapters and calls loadData, and the Android lifecycle runs
 * onCreate before the view exists. loadData zips two requests, forwards the first raw result to
 * one of three LiveData on the view model, parses both into WallGiftBean lists and fills the
 * grids. A successful send is mirrored into chat through a locally built gift message posted on
 * EventBus, and a matching refresh event reloads both grids.
 */
package com.jalmezo.chat.mine.page

import android.graphics.Rect
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentUserReceivedGiftLayoutBinding
import com.jalmezo.chat.mine.adapter.UserReceivedGiftListItemAdapter
import com.jalmezo.chat.mine.vm.UserDetailVM
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.honorwall.SendGiftParam
import com.jalmezo.commonmodule.entity.honorwall.WallGiftBean
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.videochat.ChatMessageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import density.DensityUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
class GiftWallFragment: BaseAppFragment() {

    /**
     * Activity-scoped, so the LiveData posted in loadData is shared with the host activity and its
     * other fragments.
     */
    private var viewModel: UserDetailVM?=null

    private var binding: FragmentUserReceivedGiftLayoutBinding? = null

    /**
     * litAdapter feeds litRecyclerView from the request with second argument 1; toLitAdapter feeds
     * toLitRecyclerView from the one with argument 2.
     */
    private var litAdapter: UserReceivedGiftListItemAdapter? = null


    private var toLitAdapter: UserReceivedGiftListItemAdapter? = null

    private var tabIndex = 0

    private var toUserId = 0L

    private var userPic: String? = null

    private var level = 0

    private var userName:String?=null

    /**
     * Overwritten in onCreate before any adapter or request reads it, so the initial 1 only holds
     * until then.
     */
    private var wallType = 1
    private var showWeekly = false

    /**
     * Kept so a reload disposes the previous zip before starting another, and so onDestroy can
     * cancel it.
     */
    private var loadDisposable: Disposable? = null

    private var sendDisposable: Disposable? = null


    private var scopeJob: Job? = null

    /**
     * SupervisorJob keeps one failing child from cancelling the scope's other children;
     * Main.immediate runs work at once when already on the main thread.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob().plus(
            Dispatchers.Main.immediate))
    }

    companion object {
        fun newInstance(
            tabIndex: Int,
            toUserId: Long,
            wallUserPic:String,
            level:Int,
            wallUserName:String,
            showWeekly: Boolean
        ): GiftWallFragment {
            // The values are passed through a Bundle rather than the constructor so they are
            // restored when the system re-creates the fragment.
            val fragment = GiftWallFragment()
            val bundle = Bundle()
            bundle.putInt("gift_wall_tab_index", tabIndex)
            bundle.putLong("gift_wall_touserid", toUserId)
            bundle.putString("gift_wall_userpic", wallUserPic)
            bundle.putInt("gift_wall_level", level)
            bundle.putString("gift_wall_username", wallUserName)
            bundle.putBoolean("gift_wall_showWeekly", showWeekly)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(view: View?) {
        // The layout is already inflated from getLayoutId, so it is bound here rather than
        // inflated again.
        binding = DataBindingUtil.bind<FragmentUserReceivedGiftLayoutBinding>(view!!)
        litAdapter = UserReceivedGiftListItemAdapter(ArrayList(), wallType)
        binding?.litRecyclerView?.adapter = (litAdapter)
        binding?.litRecyclerView?.isNestedScrollingEnabled = (false)

        toLitAdapter = UserReceivedGiftListItemAdapter(ArrayList(), wallType)
        binding?.toLitRecyclerView?.adapter = (toLitAdapter)
        binding?.toLitRecyclerView?.isNestedScrollingEnabled = (false)

        // Runs after the adapters are attached because each span lookup casts recyclerView.adapter
        // when it is called.
        setLayoutManager(binding?.litRecyclerView)
        setLayoutManager(binding?.toLitRecyclerView)

        addItemDecorations()

        // 设置点击监听
        litAdapter?.setOnItemChildClick { view, position, data ->
            val bean = data as WallGiftBean
            // Every listed child view of a lit item opens the same send dialog for that row's
            // gift.
            when (view.id) {
                R.id.user_head,
                R.id.userName,
                R.id.gift_img,
                R.id.tvHead,
                R.id.ivHeadFrame,
                R.id.ivSender -> showSendGiftDialog(bean)
            }
        }

        // 设置点击监听
        toLitAdapter?.setOnItemChildClick { view, position, data ->
            val bean = data as WallGiftBean
            // The second grid reacts to a different set of child views, two of them given as raw
            // resource ids; any other child click does nothing.
            when (view.id) {
                R.id.energy,
                2131362950,
                R.id.gift_img,
                2131367230 -> showSendGiftDialog(bean)
            }
        }

        loadData()
    }

    private fun loadData() {
        // Dropping the running load stops an older result from overwriting a newer one.
        loadDisposable?.dispose()
        val litObservable = viewModel?.getGiftHonorList(toUserId,1,wallType,1,-1)
        val toLitObservable = viewModel?.getGiftHonorList(toUserId,2,wallType,1,-1)
        // zip emits only once both requests have produced a value, so the grids are filled
        // together; an error in either goes to OnError.
        loadDisposable = Observable.zip(litObservable, toLitObservable) { litData, toLitData ->

            when(tabIndex){
                0->{
                    val weeklyVM = this.viewModel
                    if(showWeekly){
                        weeklyVM?.nickNameResult?.postValue(litData)
                    }else{
                        weeklyVM?.giftHonorResult?.postValue(litData)
                    }
                }
                else->{
                    val weeklyVM = this.viewModel
                    weeklyVM?.introduceResult?.postValue(litData)
                }
            }

            val transformedLitList = ArrayList<WallGiftBean>()
            val transformedToLitList = ArrayList<WallGiftBean>()

            // parseData gets type 1 for the lit list and 2 for the other, writing into the empty
            // lists above.
            WallGiftBean.parseData(1, transformedLitList, litData)
            WallGiftBean.parseData(2, transformedToLitList, toLitData)

            return@zip Pair<ArrayList<WallGiftBean>, ArrayList<WallGiftBean>>(
                transformedLitList,
                transformedToLitList)
        }.compose(RxUtils.applyIoMainSchedulers()).subscribe(
            { result ->
                if (ActivityUtils.isActivityAlive(mActivity)) {
                    if (result.first.size > 0) {
                        binding?.litRecyclerView?.visibility = View.VISIBLE
                        litAdapter?.replaceData(result.first)
                    } else {
                        binding?.litRecyclerView?.visibility = View.GONE
                    }
                    if (result.second.size > 0) {
                        binding?.toLitRecyclerView?.visibility = View.VISIBLE
                        toLitAdapter?.replaceData(result.second)
                    } else {
                        binding?.toLitRecyclerView?.visibility = View.GONE
                    }
                }
            },
            OnError { onError -> onError.show() }
        )

    }

    /**
     * 添加分隔线
     */
    private fun addItemDecorations() {
        binding?.litRecyclerView?.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    computeItemOffsets(litAdapter, outRect, view, parent)
                }
            }
        )
        binding?.toLitRecyclerView?.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    computeItemOffsets(toLitAdapter, outRect, view, parent)
                }
            }
        )
    }

    private fun computeItemOffsets(
        adapter: UserReceivedGiftListItemAdapter?,
        outRect: Rect,
        view: View,
        parent: RecyclerView
    ) {
        // Converted per call: 4dp horizontal and 8dp top spacing for the gift cells.
        val leftRight = DensityUtil.dpToPx(Utils.getApp(), 4f)
        val top = DensityUtil.dpToPx(Utils.getApp(), 8f)

        if (adapter != null) {
            val position = parent.getChildAdapterPosition(view)
            // getChildAdapterPosition can return -1 for a view being removed, so only positions
            // inside the adapter are handled.
            if (position in 0..<adapter.itemCount) {
                val viewType = adapter.getItemViewType(position)
                when (viewType) {
                    // Types 1 and 2 are the full-width rows in setLayoutManager, so they get no
                    // spacing; types 3 and 4 get side and top gaps with no bottom gap. Other types
                    // leave outRect unchanged.
                    1,
                    2 -> {
                        outRect.set(0, 0, 0, 0)
                    }

                    3,
                    4 -> {
                        outRect.set(leftRight, top, leftRight, 0)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_received_gift_layout
    }

    private fun setLayoutManager(recyclerView: RecyclerView?) {
        // A four-column grid.
        val layoutManager = CustomGridLayoutManager(mContext, 4)

        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = recyclerView?.adapter as UserReceivedGiftListItemAdapter
                // With a valid position, a type 1 or 2 item takes all 4 spans and so fills its own
                // row, while every other item takes 1, giving four per row; for example a header
                // followed by six gifts fills rows of 1, 4 and 2 items.
                if (adapter.itemCount > 0 && position in 0..<adapter.itemCount) {
                    val item = adapter.getData()[position]
                    return when (item.itemType) {
                        1,
                        2 -> {
                            // 占满一行
                            4
                        }

                        else -> {
                            1
                        }
                    }
                }
                // Fallback for an empty adapter or a position outside it.
                return 1
            }
        })

        recyclerView?.layoutManager = layoutManager
    }

    private fun showSendGiftDialog(wallGiftBean: WallGiftBean) {
        // A second tap within 500 ms is ignored so that only one dialog opens.
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }
        // The dialog hands back a SendGiftParam only once the user confirms, and only then is the
        // send request made.
        HttpCommonWrapper.showSendHonorGiftDialog(
            ActivityUtils.getTopActivity(), toUserId,
            wallGiftBean.getWallGiftInfo(), wallType
        ) { sendGiftParam ->
            sendDisposable =
                HttpCommonWrapper.sendGift(sendGiftParam)
                    .compose(RxUtils.applyIoMainSchedulers())
                    .subscribe({
                        // The chat copy is only made after the server accepts the gift.
                        sendGiftMessage(sendGiftParam)
                    }, OnError { onError: ErrorInfo ->
                        if (onError.errorCode == 10105 || onError.errorCode == 10106) {
                            if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                                CustomDialog.showRestrictConsumeDialog(
                                    ActivityUtils.getTopActivity(),
                                    if (onError.errorCode == 10105) 1 else 2,
                                    1,
                                    102,
                                    onError.errorMsg
                                )
                            }
                        } else if (onError.errorCode == 10016) {
                            // 10016 opens the recharge dialog with the insufficient-balance text;
                            // it uses the application context rather than an activity.
                            RechargeDialogHelper.showRechargeDialog(
                                Utils.getApp(),
                                102,
                                Utils.getApp().getString(R.string.label_insufficient_balance_top_up)
                            )
                        } else if (onError.errorCode == 10088) {
                            // 10088 shows the server message as a centred toast, run through
                            // makeDiamondsSp first.
                            ToastUtils.showCenterToast(
                                SpanStringUtils.makeDiamondsSp(
                                    SpannableString(onError.errorMsg)
                                )
                            )
                        } else {
                            // Any other code falls back to the error's own display.
                            onError.show()
                        }
                    })
        }

    }

    private fun sendGiftMessage(bean: SendGiftParam) {
        // The receiver is built from the fragment arguments, not from the server reply.
        val userInfo = UserInfo()
        userInfo.userId = toUserId
        userInfo.userPic = userPic
        userInfo.sex = level
        userInfo.name = userName

        val giftListItem = GiftListItem()
        // Gift fields are copied from the dialog's SendGiftParam so the chat item shows what was
        // sent, including count and effect resource.
        giftListItem.giftid = bean.wallGiftInfo.giftId
        giftListItem.giftname = bean.wallGiftInfo.giftName
        giftListItem.count = bean.count
        giftListItem.pic_url = bean.wallGiftInfo.giftUrl
        giftListItem.energy_consume = bean.energy_consume.toInt()
        giftListItem.giftSpecialEffectUrlFullScreenPag =
            bean.wallGiftInfo.giftSpecialEffectUrlFullScreenPag
        giftListItem.type = bean.wallGiftInfo.type
        val chatMessage =
            ChatMessageManager.getInstance().createGiftMessage(userInfo, giftListItem, bean.count)
        // The message is stored with msgSendStatus 2 before the sync event is posted, so listeners
        // see it with that status.
        chatMessage.msgSendStatus = 2
        ChatMessageManager.getInstance().updateMessage(chatMessage, userInfo)

        val eventCenter =
            EventCenter<ChatMsgEntity<*>?>(EventConstant.SYNCHRO_MSG_TOCHAT, chatMessage)
        // Receivers of SYNCHRO_MSG_TOCHAT get the new message and can add it to an open
        // conversation.
        EventBus.getDefault().post(eventCenter)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = getArguments()
        if (bundle != null) {
            tabIndex = bundle.getInt("gift_wall_tab_index")
            toUserId = bundle.getLong("gift_wall_touserid")
            userPic = bundle.getString("gift_wall_userpic")
            level = bundle.getInt("gift_wall_level")
            userName = bundle.getString("gift_wall_username")
            // A missing showWeekly key reads as false.
            showWeekly = bundle.getBoolean("gift_wall_showWeekly", false)
        }

        viewModel = ViewModelProvider(mActivity)[UserDetailVM::class.java]
        // Tab 0 with showWeekly gives wallType 1, tab 0 without it gives 2, and any other tab
        // gives 0; for example tabIndex 1 loads and parses with wallType 0.
        wallType = if(tabIndex==0) { if(showWeekly){1}else{2} }else{0}
    }

    override fun regEvent(): Boolean {
        // Returns true, the flag the base class reads, so that onUserEvent below can receive
        // posted events.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<Any?>) {
        when (eventCenter.eventCode) {
            EventConstant.REFRESH_GIFT_HONOR_ALL_DATA -> {
                // The refresh applies only to the wall of the user it names; a null id or another
                // user's id is ignored.
                val triggerUserId = eventCenter.data as Long?
                if(triggerUserId!=null&&triggerUserId==toUserId){
                    loadData()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here stops late responses from touching the binding or opening dialogs after
        // the fragment is gone.
        loadDisposable?.dispose()
        sendDisposable?.dispose()
        scopeJob?.cancel()
    }
}
