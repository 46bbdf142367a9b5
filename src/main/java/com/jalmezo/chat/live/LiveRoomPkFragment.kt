/*
 * A bottom dialog from which the host starts a PK. It requests the PK configuration as soon as it
 * is created and shows it through PkLiveDataObserver once the view exists. The start button posts
 * /live/host/startPk with the room's bizCode and the current model. Both requests feed
 * LiveRoomPkVM through PkResponseConsumer, using codes 0 and 1, and the VM's config and status
 * LiveData are observed with matching codes.
 */
package com.jalmezo.chat.live

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import b4.StartPkHandlers
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentLivePkBinding
import com.jalmezo.chat.live.vm.LiveRoomPkVM
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveRoomPkConfig
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import k4.PkLiveDataObserver
import me.jessyan.autosize.utils.AutoSizeUtils
import o4.PkResponseConsumer
import rxhttp.wrapper.param.RxHttp
import requests.LifecycleBinder

/**
 * 发起PK的dialog
 */
class LiveRoomPkFragment : BaseDataBindingDialog<FragmentLivePkBinding>(), View.OnClickListener {

    lateinit var mLiveRoomPkVm: LiveRoomPkVM
    private var role: Int = LiveRole.AUDIENCE.code
    var bizCode: String? = null
    /**
     * Sent as model when starting; 5 unless other code changes it.
     */
    var model = 5

    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_pk
    }

    override fun setTheme(): Int {
        return com.jalmezo.nim.R.style.BottomDialog
    }

    /**
     * 355dp wide with content height, pinned to the bottom with no dim behind it.
     */
    override fun getWidth(): Int {
        return AutoSizeUtils.dp2px(Utils.getApp(), 355f)
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    override fun initView() {
        mBinding.clickListener = this
    }

    override fun onClick(v: View?) {
        v?.id?.let {
            // Only the start button sends a request, and taps within 500 ms are ignored. The
            // string reply goes to PkResponseConsumer with code 1, and failures go to
            // StartPkHandlers.onStartPkError.
            if (it != R.id.btn_start) return
            if (DoubleClickUtil.isDoubleClick(500L)) return@let
            RxHttp.postEncryptJson("/live/host/startPk")
                .add("bizCode", bizCode)
                .add("model", model)
                .asResponse(String::class.java)
                .let { observable -> LifecycleBinder.bindLifecycle(observable, mLiveRoomPkVm) }
                .subscribe(PkResponseConsumer(mLiveRoomPkVm, 1), StartPkHandlers.onStartPkError, jb.a_2.c, jb.a_2.d)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            role = it.getInt("key_role")
            it.getLong("KEY_ROOMID")
            bizCode = it.getString("key_bizCode")
        }
        // The VM must exist before the config request below, which binds to it and passes its
        // result to it.
        mLiveRoomPkVm = ViewModelProvider(this).get(LiveRoomPkVM::class.java)
        RxHttp.postEncryptJson("/live/host/getPkConfig")
            .asResponse(LiveRoomPkConfig::class.java)
            .let { LifecycleBinder.bindLifecycle(it, mLiveRoomPkVm) }
            .subscribe(PkResponseConsumer(mLiveRoomPkVm, 0), jb.a_2.e, jb.a_2.c, jb.a_2.d)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The config request starts in onCreate, so its result may arrive before these observers
        // exist; LiveData delivers its latest value to an observer when that observer starts.
        mLiveRoomPkVm.pkConfigLiveData.observe(viewLifecycleOwner,
            PkLiveDataObserver(this, 0)
        )
        mLiveRoomPkVm.pkStatusLiveData.observe(viewLifecycleOwner,
            PkLiveDataObserver(this, 1)
        )
    }


}
