/*
 * Shows a bottom popup with the signed-in user's name, ID and avatar, then requests the monthly
 * pass history from the server and fills a list with it. onCreate sets up the title bar and the
 * user header from User.get() and starts the request. The response arrives on the main thread,
 * where setHistoryView recolours the header by status and attaches the adapter. A request error
 * only shows its message, leaving the popup open with just the header.
 */
package com.jalmezo.chat.task.dialog

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.DialogTaskRewardMonthlyHistoryBinding
import com.jalmezo.chat.task.adapter.TaskMonthlyHistoryAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.RechargeTaskMonthlyHistoryEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.nim.R
import rxhttp.wrapper.param.RxHttp

class TaskRewardMonthlyHistoryDialog(context: Context) : BottomPopupViewEdge(context) {

    /**
     * Both fields are lateinit. mBinding is set in onCreate, but mAdapter is set only when the
     * response has history entries, so reading mAdapter before that throws.
     */
    lateinit var mBinding: DialogTaskRewardMonthlyHistoryBinding
    lateinit var mAdapter: TaskMonthlyHistoryAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_task_reward_monthly_history
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        mBinding.titleView.initTitleView(true,{
            dismiss()
        }, Utils.getApp().getString(R.string.label_monthly_pass_history))
        // The name goes through substringUserName with 18 as its limit before display.
        mBinding.tvUserName.text = StringUtils.substringUserName(User.get().me.name, 18)
        mBinding.tvUserId.text = "ID:"+User.get().getUserId()
        ImageUtil.getInstance().loadImage(Utils.getApp(), User.get().me.userPic, mBinding.ivUserPic, ResourceUtils.getDefaultHead(User.get().sex));
        getMonthlyHistoryList()
    }

    @SuppressLint("CheckResult")
    private fun getMonthlyHistoryList() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which the view updates in setHistoryView need.
        RxHttp.postEncryptJson("/task/getHistoryMonthlyList")
            .toObservableResponse<RechargeTaskMonthlyHistoryEntity>(RechargeTaskMonthlyHistoryEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rechargeTaskInfoEntity: RechargeTaskMonthlyHistoryEntity ->
                setHistoryView(rechargeTaskInfoEntity)
            }, OnError { error: ErrorInfo? ->
                error!!.show()
            })
    }

    private fun setHistoryView(entity: RechargeTaskMonthlyHistoryEntity?) {
        // A null response closes the popup instead of showing an empty history.
        if (entity == null) {
            dismiss()
            return
        }
        // currentStatus 0 picks the purple background and the color_9B44FD shadow. Any other value
        // picks the orange background and the color_FF731E shadow, so the two always change
        // together.
        mBinding.rootView.setBackgroundResource(if (entity.currentStatus==0) R.drawable.bg_task_info_purple else R.drawable.bg_task_info_orange)
        // The shadow has radius 4, no horizontal offset and a 2px downward offset.
        mBinding.tvUserName.setShadowLayer(
            4f, 0f, 2f,
            ContextCompat.getColor(Utils.getApp(),
                if (entity.currentStatus==0) R.color.color_9B44FD else R.color.color_FF731E
            )
        )
        // With no history entries, no adapter is set, so the list stays empty and mAdapter stays
        // uninitialized.
        if(entity.historyInfo.isNotEmpty()){
            mAdapter = TaskMonthlyHistoryAdapter(entity.historyInfo)
            mBinding.rvMonthlyHistory.adapter = mAdapter
        }
    }

}
