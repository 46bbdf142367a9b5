package com.jalmezo.chat.singleLive

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.adapter.LiveMemberAdapter
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.custom.model.ServerGiftExInfo
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.ServerGiftExInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.GlobalWinNotifyManager
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.videochat.SessionManager
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import com.jalmezo.nim.R
import callback.ChatListener
import callback.LiveRoomCallback
import kotlinx.coroutines.p1_2
import tracking.DiscoverGiftSource
import tracking.GuestTrackIdentity
import io.reactivex.Flowable
import launcher.ChatLauncher
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

 class LiveInfoFragment : BaseMvvmFragment() , View.OnClickListener ,LiveRoomCallback, RaceGameListener {


    private var channelListener: ChatListener? = null
    private var livePkBinding : LayoutViewstubLivepkingviewBinding? = null
    private var disposable : Disposable?= null
    private var mSeatIndex : Int = 0
    private var discoverSource: Boolean = false
    private var cameraEnabled: Boolean = false
    private var liveListEntity: LiveListEntity? = null
    private var pkUserId: Int = 0
    private var downMic: Boolean = false
    private var binding: FragmentLiveInfoBinding? = null
    private lateinit var mLiveVM : LiveVM
    private var fullScreenFlag: Boolean = false
    private lateinit var mLivePKVm: LivePkVM
    private var raceGameViewModel: RaceGameViewModel? = null
    private var job: p1_2? = null
    private var memberAdapter: LiveMemberAdapter? = null
    private var msgAdapter: LiveMsgAdapter? = null
    private var bizCode: String? = null
    private var liveTitle: String? = null
    private var roomBasicInfo: LiveRoomBasicInfo? = null
    private var hasJoined: Boolean = false
    private var role: Int = LiveRole.AUDIENCE.code
    private var videoChatHelper: SessionManager = SessionManager()
    private val globalWinNotifyManager: GlobalWinNotifyManager = GlobalWinNotifyManager()
    private var lastPosition: Int = -1
    private var inputText: String = ""

    companion object {
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

   fun resetNewMessageCounts() {
       // Each counter is zeroed through its tag as well as hidden, so counting restarts from 0.
       binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
       binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
       binding?.llMsgLayout?.newChatMessagesCountLayout?.tag = 0
       binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility = View.GONE
   }

    fun updatePkLineState(state: Int,time:Long) {
        when(state){
            // State 1 keeps the line active. States 2 and 3 deactivate it before updating the time
            // with modes 1 and 2. Any other state changes nothing.
            1 ->{
                livePkBinding?.livePkLiningView?.updateLineTime(time, true, 0)
            }

            2 ->{
                livePkBinding?.livePkLiningView?.setLineActive(false)
                livePkBinding?.livePkLiningView?.updateLineTime(time, false, 1)
            }

            3 ->{

                livePkBinding?.livePkLiningView?.setLineActive(false)
                livePkBinding?.livePkLiningView?.updateLineTime(time, false, 2)
            }

        }
    }

    fun setLivePkBinding(bindg : LayoutViewstubLivepkingviewBinding?){
        livePkBinding = bindg
    }

    fun refreshMyPrice() {

        // The missing per-user accept flag defaults to 1, so the price shows unless that flag was
        // stored as something else. It also needs HOST role, non-zero integralEarn and a non-male
        // user.
        if (role == LiveRole.HOST.code  && User.get().me.integralEarn != 0L
            && !User.get().isMale && SPUtils.getInstance().getInt(
                "key_live_call_accept_" + User.get().me.userId, 1) == 1) {
            binding?.llMyPrice?.visibility = View.VISIBLE
            // The listener is replaced on every refresh rather than added.
            binding?.llMyPrice?.setOnClickListener {
                openPriceWebPage(this,it)
            }
            binding?.tvMyPrice?.text = SpanStringUtils.makeBeanSpToSize(
                SpannableString(Utils.getApp().resources
                    .getString(R.string.fast_match_subsidy_msg, StringUtils.formatString(User.get().me.integralEarn))
                ),10f )

        }else{
            binding?.llMyPrice?.visibility = View.GONE
        }
    }
    fun setFullScreenFlag(flag: Boolean) {
        this.fullScreenFlag = flag
    }
    fun showOpenMicDialog(){
        var bundle = Bundle()
        bundle?.putString("key_msg", getString(R.string.live_open_mic))
        DialogAlertCommActivity.start(5, bundle);
    }


    private var enterDisposable: Disposable? = null

    // After 3 seconds, an audience member who still sees the PK line view ends it and reloads the room.
    fun startPkLineTimer() {
        // Disposing the earlier handle first means only the latest call's timer is kept. Otherwise
        // an older callback could still end the line.
        if (enterDisposable != null) {
            enterDisposable?.dispose()
            enterDisposable = null
        }
        val onSubscriberBack : (time: Long) -> Unit = { time: Long ->

            if (role == LiveRole.AUDIENCE.code) {
                // Role and visibility are checked when the timer fires, not when it starts. A line
                // view hidden within the 3 seconds is left alone.
                if (getLivePkBinding()?.livePkLiningView?.visibility == View.VISIBLE) {
                    getLivePkBinding()?.livePkLiningView?.endLine()
                    channelListener?.notifyLineState(1, "", "", pkUserId)
                    mLiveVM.refreshRoomInfo(bizCode)
                    pkLineVM?.finishLine()
                }
            }

        }

        enterDisposable = Flowable.timer(3000, TimeUnit.MILLISECONDS)
            .C(Schedulers.io())
            .p(AndroidSchedulers.mainThread())
            .y { onSubscriberBack.invoke(it) }

    }
    fun parseArguments(arguments: Bundle?) {
        if (arguments != null) {
            // A fragment without arguments adopts the bundle as its own. Otherwise the new keys
            // are copied over the existing ones, so keys the new bundle omits keep their old
            // values.
            if (getArguments() == null) {
                setArguments(arguments)
            } else {
                this.arguments?.putAll(arguments)
            }
            // An absent key_role gives 0 here, not the AUDIENCE default the field starts with.
            role = arguments.getInt("key_role")
            bizCode = arguments.getString("key_bizCode")
            val serializable = arguments.getSerializable("key_obj")
            liveListEntity = if (serializable is LiveListEntity) serializable else null
            discoverSource=arguments.getBoolean("key_dicover_source")
            cameraEnabled=arguments.getBoolean("key_live_source")
            lastPosition= arguments.getInt("key_room_type",-1)
            inputText= arguments.getString("key_room_type_name","")
        }
        // Both sources stay empty unless the discover or camera flag is set.
        var giftSource=""
        var scenesSource=""
        if( discoverSource || cameraEnabled){
            giftSource= DiscoverGiftSource.giftSource()
            scenesSource= DiscoverGiftSource.scenesSource()
        }
        msgAdapter?.setSources(scenesSource,giftSource)
        // This reads the merged arguments, not the incoming bundle. If the new bundle lacks
        // key_obj, the title and downMic still come from an entity stored earlier, while
        // liveListEntity has already been set to null.
        val serializable = arguments?.getSerializable("key_obj")
        val listEntity = if (serializable is LiveListEntity) serializable else null
        liveTitle = listEntity?.ownerPic

        downMic=listEntity!=null&&listEntity.downMic==1
        hasJoined = arguments?.getBoolean("key_has_joined")?: false
        mSeatIndex = arguments?.getInt("key_isNotEarnWoman")?:0
        raceGameViewModel?.setBizCode( bizCode)
        // The game container is set up only when a bizCode is present.
        bizCode?.apply {

            binding?.gameDragContainer?.setup(this, 1,role,true)

        }
        // A non-empty full-screen effect URL queues one gift message. Each custom-info entry is
        // copied field by field, and a null list yields an empty one.
        if( !TextUtils.isEmpty(liveListEntity?.giftSpecialEffectUrlFullScreenPag)){
            val body = ChatMsgGiftEntity.Body().apply {
                giftSpecialEffectUrlFullScreenPag=liveListEntity?.giftSpecialEffectUrlFullScreenPag
                var  chooseCustonInfo = java.util.ArrayList<ServerGiftExInfo>()
                var list=liveListEntity?.chooseCustomInfo?:java.util.ArrayList<ServerGiftExInfoEntity>()
                list.forEach {
                    val gift=ServerGiftExInfo()
                    gift.tagName=it.tagName
                    gift.tagValue=it.tagValue
                    gift.type=it.type
                    chooseCustonInfo.add(gift)
                }
                this.chooseCustonInfo=chooseCustonInfo
            }
            videoChatHelper.addMessage(ChatMsgEntity<ChatMsgGiftEntity.Body>().setMsgBody(body))

        }

    }


    fun enterRoom() {
        // Nothing is reported or launched while room info has no value.
        val item = mLiveVM.getRoomInfo().value ?: return
        // The discover flag wins over the camera flag. The last argument is "9" when isPk is 1,
        // else "10" when isLinePk is positive, else "2".
        if(discoverSource){
            AnalyticsLog.reportDiscoverClick( item.ownerId,-1,  "",
                DiscoverGiftSource.scenesSource(),"4",
                if (item.isPk == 1)  "9"
               else if (item.isLinePk >0) "10"
               else  "2")
        }else if(cameraEnabled){
            // The index is reported only when the parent is a LiveWrapperFragment.
            if (parentFragment is LiveWrapperFragment){
                AnalyticsLog.reportLiveExposure(item.ownerId.toString(),
                    "2",
                    GuestTrackIdentity.trackSource(),
                    "4",
                    bizCode=bizCode?:"", index =(parentFragment as LiveWrapperFragment).getCurrentIndex() )

            }else{
                AnalyticsLog.reportLiveExposure(item.ownerId.toString(),
                    "2",
                    GuestTrackIdentity.trackSource(),
                    "4",
                    bizCode=bizCode?:"")
            }
        }
        // The launch happens whichever flags are set.
        ChatLauncher.startChat(mActivity, 0, item.ownerId, 1,15, 0,discoverSource,cameraEnabled)
    }


    fun requestPkMatch() {
        if (role != LiveRole.HOST.code) {
            if (User.get().isMale) {
                // Nothing is requested until basic room info is loaded. Match requests pass 2,
                // while requestPkById passes 1.
                if(roomBasicInfo!=null){
                    val pkId=roomBasicInfo!!.pkId
                    mLivePKVm.requestPk(pkId, 2,bizCode)
                }

            }
        }
    }


    fun requestPkById(id: Long) {
        if (role != LiveRole.HOST.code) {
            if (User.get().isMale) {
                mLivePKVm.requestPk(id, 1,bizCode)
            }
        }
    }

   fun refreshRecommendView() {

       // lastPosition -1 (also the value when key_room_type is absent) hides the view. 0 shows the
       // animated special tag and the recommend background. Any other value shows the button with
       // inputText and the follow background.
       binding?.llRecommendView?.visibility = if (lastPosition!=-1) {
           View.VISIBLE
       }else{
           View.GONE
       }
       if (lastPosition!=-1) {
           binding?.svSpecialTypeTag?.visibility = if (lastPosition == 0)  View.VISIBLE else  View.GONE
           if (lastPosition == 0) binding?.svSpecialTypeTag?.startAnimation()
           binding?.tvRecommendBtn?.visibility = if (lastPosition != 0)  View.VISIBLE else  View.GONE
           binding?.tvRecommendBtn?.text= inputText
           binding?.llRecommendView?.setBackgroundResource(
                   if (lastPosition==0){ R.drawable.bg_special_room_recommend_btn }
                   else { R.drawable.bg_special_room_follow_btn }

           )
           binding?.llRecommendView?.setOnClickListener { v -> onDoubleClickEvent(v) }
           }
        }

    fun clearMemberList() {
        LogUtils.d("AudienceData clearMemmerList")
        // The adapter's list is cleared in place, so a full refresh is needed.
        memberAdapter?.data?.clear()
        memberAdapter?.notifyDataSetChanged()
    }
}
