/*
 * A bottom popup offering two ways into groups. Searching navigates straight to the search route
 * and closes the popup. Creating first asks GroupApi whether creation is allowed and handles the
 * reply on the main thread: success opens the creation route, and failure closes the popup and
 * branches on the error code. The binding and both click handlers are set up in onCreate, so
 * neither action works before the popup has been created.
 */
package com.jalmezo.chat.module_chat_group.page.dialog

import io.reactivex.android.schedulers.AndroidSchedulers

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import api.GroupApi
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.GroupCreateOrSearchBinding
import com.jalmezo.chat.module_chat_group.page.GroupCreateLevelDeficiencyFragment
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.commonmodule.xdialog.CustomDialog

class ChatGroupSelectDialog(context: Context) : BottomPopupViewEdge(context) {
    var mBinding: GroupCreateOrSearchBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.group_create_or_search
    }

    override fun onCreate() {
        super.onCreate()
        // The binding attaches to popupImplView, which is inflated from the layout returned by
        // getImplLayoutId; mBinding stays nullable, so the handlers use safe calls.
        mBinding = DataBindingUtil.bind(popupImplView)
        mBinding?.llCreateGroup?.setOnClickListener {
            checkCreateGroup()
        }
        mBinding?.llSearchGroup?.setOnClickListener {
            ARouter.getInstance().build("/chat_group/search_group").navigation()
            dismiss()
        }
    }

    fun checkCreateGroup() {
        GroupApi.checkCreateGroup(1).observeOn(AndroidSchedulers.mainThread()).subscribe({
            ARouter.getInstance().build("/chat_group/search_create").navigation()
            dismiss()
        }, OnError {
            // The popup is dismissed before any follow-up dialog in every error branch, so it
            // never stays open underneath one.
            dismiss()
            when (it.getErrorCode()) {
                2232 -> {
                    val levelDialog = GroupCreateLevelDeficiencyFragment.newInstance(it.getErrorMsg())
                    // The cast is unchecked, so this branch requires the top activity to be a
                    // FragmentActivity and throws otherwise.
                    val activity = ActivityUtils.getTopActivity() as FragmentActivity
                    levelDialog.show(activity.supportFragmentManager)
                }

                2240 -> {
                    // The tip uses the application instance as its context and an empty title, and
                    // its callback is empty, so closing it does nothing further.
                    CustomDialog.showTipDialog(BaseApplication.getInstance(), "", it.getErrorMsg()) {

                    }
                }

                else -> it.show()
            }
        })
    }
}
