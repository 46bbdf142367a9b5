/*
 * Shows a centered popup that lists greeting templates from greetingWordInfo, lets the user pick
 * one approved template and sends it to toUserid in one request. onCreate binds the layout and
 * preselects the first template, then initView builds the adapter and sets up the clicks.
 * currentSelectPosition links the two handlers: the item click moves the selection and the send
 * button reads it. A value of -1 means nothing is selected, and the button then does nothing.
 * After a failed send, error codes 2292 and 2293 close the popup and then start a face
 * verification step; any other error is shown and the popup closes.
 */
package com.jalmezo.chat.mine.dialog

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogMyGreetingWordsListBinding
import com.jalmezo.chat.entity.MassMsgTemplateListEntity
import com.jalmezo.chat.entity.MassTemplateInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.mine.adapter.MyGreetingWordsListAdapter
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import rxhttp.wrapper.param.RxHttp

/**
 * greetingWordInfo may be null or have a null list. The dialog then shows an empty list with
 * nothing selected.
 */
class MyGreetingWordsListDialog(//外层数据
        context: Context, var greetingWordInfo: MassMsgTemplateListEntity?,
        var toUserid: Long
) : CenterPopupView(context) {

    var mBinding: DialogMyGreetingWordsListBinding? = null
    /**
     * Index into mAdapter.data of the selected template, or -1 when there is none. It starts at 0
     * to match the preselection done in onCreate.
     */
    var currentSelectPosition = 0
    var mAdapter: MyGreetingWordsListAdapter? = null

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        // Marks the first template before the adapter is built, so the list opens with it
        // highlighted. If it has not passed audit, nothing is selected.
        val firstInfo = greetingWordInfo?.massTemplateInfoList?.getOrNull(0)
        // Example: with the list [auditStatus 1, auditStatus 0], the first item fails the check,
        // so currentSelectPosition becomes -1 and no row is highlighted, even though the second
        // item could be picked. A null or empty list also gives -1, because a null auditStatus is
        // not 0.
        if (firstInfo?.auditStatus == 0) firstInfo?.isSelect = true else currentSelectPosition = -1
        initView()
    }

    private fun initView() {

        // The empty listener makes flPopup clickable, so taps on it are consumed there.
        mBinding?.flPopup?.setOnClickListener { }

        // toMutableList copies only the list, not its elements. The adapter therefore holds the
        // same MassTemplateInfo objects, and the isSelect flag set in onCreate shows up.
        mAdapter = MyGreetingWordsListAdapter(greetingWordInfo?.massTemplateInfoList?.toMutableList()
                ?: ArrayList(), false)
        mBinding?.rvGreetingWordsList?.adapter = mAdapter
        // Without an item animator, notifyItemChanged redraws the old and new rows in place with
        // no change animation.
        mBinding?.rvGreetingWordsList?.itemAnimator = null
        // Taps on a row that is already selected, or whose auditStatus is not 0, are ignored.
        // Example: with row 0 selected, tapping row 2 clears row 0, refreshes it, then marks row 2
        // and refreshes it.
        mAdapter?.setOnItemClickListener { _, _, item, position ->
            val info = item as MassTemplateInfo
            //当前未选择的的话,才做出改变
            if (!info.isSelect && info.auditStatus == 0) {
                //上一个赋值为非选择
                if (currentSelectPosition != -1) {
                    // The size check keeps the get below from going out of range.
                    if ((mAdapter?.data?.size ?: 0) > currentSelectPosition) {
                        val infoBean = mAdapter?.data?.get(currentSelectPosition) as MassTemplateInfo?
                        infoBean?.isSelect = false
                        mAdapter?.notifyItemChanged(currentSelectPosition)
                    }
                }
                //然后把现在的position赋值,然后更新现在的position为选择
                currentSelectPosition = position
                val infoBean = mAdapter?.data?.get(currentSelectPosition) as MassTemplateInfo?
                infoBean?.isSelect = true
                mAdapter?.notifyItemChanged(currentSelectPosition)
            }
        }

        mBinding?.tvSingleBtn?.setOnClickListener {
            //重复点击判断
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
            if (currentSelectPosition != -1) {
                if ((mAdapter?.data?.size ?: 0) > currentSelectPosition) {
                    // Sends touserid and the selected templateNo as encrypted JSON. The request
                    // runs on the io scheduler and results arrive on the main thread, because
                    // dismiss and the toast touch the UI.
                    RxHttp.postEncryptJson("/mass/singleMassAction")
                            .add("touserid", toUserid)
                            .add("templateNo", (mAdapter?.data?.get(currentSelectPosition) as MassTemplateInfo?)?.templateNo)
                            .toObservableResponse(String::class.java)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                dismiss()
                                ToastUtils.showCenterTost(Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_mass_msg_send_single_success))
                            }, OnError { errorInfo ->
                                if (errorInfo.errorCode == 2292 || errorInfo.errorCode == 2293) {
                                    // dismissWith runs its block only after the popup has closed,
                                    // so the next permission request or dialog appears once this
                                    // one is gone.
                                    dismissWith {
                                        if (errorInfo.errorCode != 2293) {
                                            // Code 2292 asks for camera permission from the top
                                            // activity. If that activity is not a
                                            // FragmentActivity, nothing more happens.
                                            val topActivity = ActivityUtils.getTopActivity()
                                            if (topActivity is FragmentActivity) {
                                                CMPermissionUtils.requestCameraPermissions(topActivity, FaceVerificationCallback())
                                            }
                                        } else {
                                            // Code 2293 shows the prompt dialog with type 2 and
                                            // empty callbacks.
                                            AppDialogManage.showFaceVerificationPromptDialog(2, {}) {}
                                        }
                                    }
                                } else {
                                    errorInfo.show()
                                    dismiss()
                                }
                            })
                }

            }

        }
    }

    /**
     * Only onGranted is overridden here. It opens the face verification guide on the current top
     * activity with the tag "MyGreetingWords".
     */
    class FaceVerificationCallback : PermissionCallback {
        override fun onGranted() {
            FaceVerificationGuideDialog.showDialog(ActivityUtils.getTopActivity(), "MyGreetingWords")
        }

    }

    override fun getImplLayoutId(): Int {
        return com.jalmezo.nim.R.layout.dialog_my_greeting_words_list
    }

    override fun getMaxWidth(): Int {
        // Caps the width at the screen width minus 48dp. Example: 1080 px at density 3 gives 1080
        // − 144 = 936 px.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

}
