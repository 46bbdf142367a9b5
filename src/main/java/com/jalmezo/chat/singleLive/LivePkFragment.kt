/*
 * Shows a full-width bottom dialog with a friends option, a random option and an entry to the
 * daily PK ranking. On creation it reads a biz code from the arguments and asks LivePkVM for the
 * random-match count, which the view then observes and displays. Taps on friends or random go to
 * the PkActionCallback set through setCallBack and then close the dialog. EventBus PK-matched and
 * PK-start events also close it, unless LiveUtils.isSingleHost returns true.
 */
package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveSinglePkBinding
import com.jalmezo.chat.entity.LivePkRandomNumEntity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.eventbus.EventLivePkMatched
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkStart
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.nim.R
import callback.PkActionCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LivePkFragment : BaseDataBindingDialog<FragmentLiveSinglePkBinding>(), View.OnClickListener {

    companion object {
        /**
         * The bundle is stored as given; a null bundle leaves bizCode null, and that null is still
         * passed to fetchRandomPkCount.
         */
        fun newInstance(bundle: Bundle?): LivePkFragment {
            val fragment = LivePkFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreate and read in onViewCreated; this works because a fragment's onCreate
     * runs before onViewCreated.
     */
    private lateinit var mLivePkVm: LivePkVM

    /**
     * Full screen width, content height, pinned to the bottom, and a dim amount of 0 so the screen
     * behind stays undimmed.
     */
    override fun getWidth(): Int {
        return ScreenUtils.getScreenWidth(Utils.getApp())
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

    override fun getLayoutRes(): Int {
        return R.layout.fragment_live_single_pk
    }

    override fun setTheme(): Int {
        return R.style.BottomDialog
    }

    override fun initView() {
        // Sets this as the layout's click handler, so taps on the bound views arrive in onClick.
        mBinding.click = this
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_rank -> {
                // A second tap within 500 ms is dropped, so the rank dialog is not opened twice.
                if (DoubleClickUtil.isDoubleClick(500)){
                    return
                }
                AppDialogManage.showLivePKDailyRankDialog(ActivityUtils.getTopActivity())
            }
            R.id.layout_friends -> {
                // If setCallBack was never called, the tap only dismisses the dialog.
                callBack?.onFriendsClick()
                dismiss()
            }
            R.id.layout_random -> {
                callBack?.onRandomClick()
                dismiss()
            }
        }
    }

    /**
     * Optional; setCallBack returns this, so the call can be chained after newInstance.
     */
    private var callBack: PkActionCallback? = null

    fun setCallBack(callBack: PkActionCallback): LivePkFragment {
        this.callBack = callBack
        return this
    }

    var bizCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key gives null.
            bizCode = getString("key_bizCode")
        }

        mLivePkVm = ViewModelProvider(this).get(LivePkVM::class.java)
        mLivePkVm.fetchRandomPkCount(bizCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so updates stop once the view is destroyed and no stale
        // binding is touched.
        mLivePkVm.randomPkCountData.observe(viewLifecycleOwner, {
            showRandomPeopleNum(it)
        })

        val anim = AnimationUtils.loadAnimation(context, R.anim.live_pk_btn_in)
        mBinding.layoutRandom.animation = anim

        val anim2 = AnimationUtils.loadAnimation(context, R.anim.live_pk_friends_btn_in)
        mBinding.layoutFriends.animation = anim2
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkMatched) {
        LogUtils.d("recv EventLivePkMatched ")
        // Stays open only when isSingleHost is true for the host role and the event's single flag;
        // otherwise it closes.
        if (LiveUtils.isSingleHost(LiveRole.HOST.code, event.isSingle)) {
            return
        }
        dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkStart) {
        LogUtils.d("recv EventLiveSinglePkStart ")
        // Uses the same rule as the matched event, so it stays open only when isSingleHost returns
        // true.
        if (LiveUtils.isSingleHost(LiveRole.HOST.code, event.isSingle)) {
            return
        }
        dismiss()
    }

    private fun showRandomPeopleNum(r: LivePkRandomNumEntity) {
        mBinding.tvRandomPeopleNum.text = getString(R.string.label_people_num, r.userCount)
        // A count of 0 or less hides the label; for example, userCount 5 shows the
        // label_people_num text filled with 5.
        mBinding.tvRandomPeopleNum.visibility = if (r.userCount > 0) View.VISIBLE else View.GONE
    }

}
