/*
 * Shows the screen after a live room ends: room statistics, a horizontal row of recommended rooms,
 * and a follow action for the owner. onCreate reads the arguments, obtains a fragment-scoped
 * LiveRoomVM and starts both fetches. onCreateView and onViewCreated release the live session,
 * close leftover popups and overlay activities, style the system bars and bind the view model's
 * LiveData to the layout. Tapping a recommended room sends a host to an audience route and closes
 * the current activity. An audience member instead switches room inside the current activity;
 * fromSource decides which activity type and which hand-off is used.
 */
package com.jalmezo.chat.live

import com.rxjava.rxlife.RxLife

import com.alibaba.android.arouter.launcher.ARouter
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.rxLifeScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appstate.AppState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.SupportRequestManagerFragment
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLiveRoomEndBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.live.adapter.LiveEndRecyclerAdapter
import com.jalmezo.chat.live.vm.LiveRoomVM
import com.jalmezo.chat.rn.page.mine.UserInfoActivity
import com.jalmezo.chat.singleLive.LiveAudienceActivity
import com.jalmezo.chat.singleLive.LiveWrapperFragment
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.dialogActivity.DialogAlertEarnPriceTipActivity
import com.jalmezo.commonmodule.rn.page.HalfScreenRnActivity
import com.jalmezo.commonmodule.rn.page.HalfScreenRnWebActivity
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import eventpost.EventChain
import listener.OnItemClickListener
import liveroom.LiveRoomSession
import org.greenrobot.eventbus.EventBus
import popup.PopupHolder
import java.util.Objects
import z2.e_2
import z2.g_2
import com.jalmezo.commonmodule.eventbus.EventConstant

class LiveRoomEndFragment : BaseMvvmFragment(), View.OnClickListener,OnItemClickListener {

    private var role = 0
    private var fromSource = 0
    private var bizCode: String? = null
    private lateinit var binding: FragmentLiveRoomEndBinding
    private var adapter: LiveEndRecyclerAdapter? = null
    private lateinit var viewModel: LiveRoomVM

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The keys written here are the same ones onCreate reads back.
         */
        fun newInstance(bizCode: String?, role: Int, fromSource: Int): LiveRoomEndFragment {
            val fragment = LiveRoomEndFragment()
            val bundle = Bundle()
            bundle.putString("key_bizCode", bizCode)
            bundle.putInt("key_role", role)
            bundle.putInt("from_source", fromSource)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onClick(view: View) {

        val newId = view.id

        when(newId) {

            // closeTv finishes the hosting activity.
            R.id.closeTv -> mActivity.finish()

            com.jalmezo.nim.R.id.follow -> {
                // Nothing happens until roomEndInfo has filled binding.entity; taps are also
                // ignored while AppState.busy is true.
                val b = binding.entity?:return
                if (!AppState.busy) {
                    val observable = HttpCommonWrapper.addFollow(b.ownerId, 3)
                    // The subscription is bound to this fragment's lifecycle through RxLife. On
                    // success, invalidateAll makes every binding expression re-read the entity;
                    // errors are swallowed.
                    observable.`as`(RxLife.`as`(this))
                        .subscribe({ binding.invalidateAll() },
                            { })
                }

            }
            // 点击头像跳转主页
            R.id.profile_head -> binding.entity?.let {
                // Opens the owner's personal page with the entity's ownerId and sex, and is
                // skipped while AppState.busy.
                if (!AppState.busy) {
                    UserInfoActivity.startPersonalPage(context, binding.entity!!.ownerId, binding.entity!!.sex)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // Without arguments, bizCode stays null while role and fromSource stay 0, which takes the
        // audience path on item clicks.
        if (arguments != null) {
            bizCode = arguments.getString("key_bizCode")
            role = arguments.getInt("key_role")
            fromSource=arguments.getInt("from_source")
        }
        // The view model is scoped to this fragment, so each end screen has its own statistics and
        // recommendations.
        viewModel = ViewModelProvider(this).get(LiveRoomVM::class.java)
        // Both fetches start before any view exists. The results still reach the view because the
        // LiveData observed in onViewCreated replays its latest value.
        viewModel.fetchStatisticInfo(bizCode)
        viewModel.rxLifeScope.launch {
            viewModel.fetchRecommendRooms(fromSource)
        }

        // A DialogAlertEarnPriceTipActivity on top of the stack is closed so that it does not
        // cover the end screen.
        if (ActivityUtils.getTopActivity() is DialogAlertEarnPriceTipActivity) {
            ActivityUtils.getTopActivity().finish()
        }
        PopupHolder.tipsPopup?.d()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_end, container, false)
        binding.setClickListener(this)
        Analytics.post(2062, EventChain.post(2048, EventBus.c()))
        // The live session is released and the live and dialog popups are dismissed every time the
        // view is created.
        LiveRoomSession.release()
        PopupHolder.livePopup?.d()
        PopupHolder.dialogPopup?.d()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter lets the isolationRoomList observer attach a new adapter to the
        // next view's RecyclerView.
        adapter = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("MSG_LIVE_REFRESH_LIST onHiddenChanged hidden =$hidden")
        if(!hidden){
            // A refresh message is posted each time the fragment becomes visible again, as it also
            // is on view creation.
            Analytics.post(EventConstant.MSG_LIVE_REFRESH_LIST, EventBus.c())
        }

    }

    override fun onItemClick(parent: ViewGroup?, view: View?, data: Any?, position: Int) {
        // The cast allows null; only the audience branches below assert non-null with !!.
        val liveListEntity = data as LiveListEntity?
        LogUtils.d("onItemCLick ---$liveListEntity")
        if (role == LiveRole.HOST.code) {
            var path = ""
            // For example, fromSource 1 routes to /oversea/liveroom_audience, while 0 or 3 route
            // to /oversea/live_audience. The entity is passed with source 0 and isRecommend false.
            path = if(fromSource == 1){
                "/oversea/liveroom_audience"
            }else{
                "/oversea/live_audience"
            }
            ARouter.getInstance()
                    .build(path)
                    .withSerializable("data", liveListEntity)
                    .withInt("source", 0)
                    .withBoolean("isRecommend", false)
                    .navigation()
            //主播下播 更换直播间

            Analytics.post(EventConstant.CLOSE_LIVE_RECOMMEND_LIST, EventBus.c())
            // The close-list message is posted before finish, so any listener reacts while this
            // activity is still finishing.
            mActivity.finish()

        } else {

            // With fromSource 1, action is taken only inside LiveRoomAudienceActivity. Animation
            // views are cleared first, the content container is replaced with a new
            // LiveRoomAudienceFragment that carries the activity's own fromSource, and then entry
            // into the new room is scheduled.
            if(fromSource==1){
                val entity = liveListEntity!!
                // Returns silently when the fragment is detached.
                val activity = activity ?: return
                if(activity is LiveRoomAudienceActivity){
                    activity.clearAnimationViews()
                    val originFromSource = activity.fromSource
                    val fragment: Fragment = LiveRoomAudienceFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("key_obj", entity)
                    bundle.putInt("from_source", originFromSource)
                    bundle.putInt("key_is_clear_scree", 0)
                    fragment.arguments = bundle
                    activity.replaceFragment(R.id.content, fragment)
                    activity.scheduleEnterRoom(entity)
                }
            }else{
                // Other sources act only inside LiveAudienceActivity. After switchRoom, a
                // LiveWrapperFragment parent reopens the live with the audience role and its own
                // fromSource. key_is_recommend is true only when this fragment was opened with
                // fromSource 3.
                val entity = liveListEntity!!
                val activity = activity ?: return
                if(activity is LiveAudienceActivity){
                    activity.switchRoom(entity)
                    val parentFragment = parentFragment
                    if (parentFragment != null && parentFragment is LiveWrapperFragment) {
                        val bundle = Bundle()
                        bundle.putInt("key_role", LiveRole.AUDIENCE.code)
                        bundle.putSerializable("key_obj", entity)
                        bundle.putInt("from_source",parentFragment.fromSource)
                        bundle.putBoolean("key_is_recommend", fromSource == 3)
                        parentFragment.openLive(bundle)
                        LogUtils.d("jumpLiveSingle name = " + entity.roomName)
                    }
                }
            }

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status bar and navigation bar styling for this fragment
        val requestManager = z2.l_2.b_2.a
        // Throws if the fragment has no activity; the dialog is checked only when this is a
        // DialogFragment.
        Objects.requireNonNull(activity, "fragment.getActivity() is null")
        if ((this as Any) is DialogFragment) {
            Objects.requireNonNull((this as DialogFragment).dialog, "fragment.getDialog() is null")
        }
        // The tag appends this instance's identity hash, so separate fragment instances look up
        // separate manager fragments.
        val tag = requestManager.a + System.identityHashCode(this)
        val managerFragment: SupportRequestManagerFragment = requestManager.a(childFragmentManager, tag)
        // The wrapper is created only once per manager fragment and is reused on later view
        // creations.
        if (managerFragment.a == null) {
            managerFragment.a = g_2(this)
        }
        val immersionBar: e_2 = managerFragment.a.a
        val titleView: View? = binding.titleView
        // The title view settings are applied only when the binding has a titleView.
        if (titleView != null) {
            immersionBar.s.w = titleView
            if (immersionBar.y == 0) {
                immersionBar.y = 3
            }
        }
        immersionBar.s(false, 0.2f)
        immersionBar.k(com.jalmezo.nim.R.color.white)
        immersionBar.l(true, 0.2f)
        immersionBar.d(true)
        immersionBar.h()

        // The host panel and its title are shown only for the host role.
        if (role == LiveRole.HOST.code) {
            binding.hostPanel.visibility = View.VISIBLE
            binding.hostPanelTitle.visibility = View.VISIBLE
        } else {
            binding.hostPanel.visibility = View.GONE
            binding.hostPanelTitle.visibility = View.GONE
        }

        activity?.let {
            KeyboardUtils.hideSoftInputByToggle(it)
            KeyboardUtils.hideSoftInput(it)
        }


        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Each of the two checks reads the top activity itself before deciding whether to finish
        // it.
        val topActivity = ActivityUtils.getTopActivity()
        if(topActivity is HalfScreenRnWebActivity){
            topActivity.finish()
        }

        val topActivityTWo = ActivityUtils.getTopActivity()
        if(topActivityTWo is HalfScreenRnActivity){
            topActivityTWo.finish()
        }
        viewModel.roomEndInfo.observe(viewLifecycleOwner) {
            // The click handlers read the entity set here, so follow and profile taps do nothing
            // until the first statistics arrive.
            binding.entity = it
        }
        viewModel.isolationRoomList.observe(viewLifecycleOwner) {
            // Only the first list emitted for a view builds the adapter. Later emissions leave the
            // existing adapter in place until onDestroyView clears it.
            if(adapter==null){
                adapter = LiveEndRecyclerAdapter(it, this)
                binding.recyclerView.setAdapter(adapter)
            }
        }
        LogUtils.d("MSG_LIVE_REFRESH_LIST onViewCreated")
        Analytics.post(EventConstant.MSG_LIVE_REFRESH_LIST, EventBus.c())
    }


}
