/*
 * Shows the current user's login devices in a list and lets the user bind or unbind one, reloading
 * the list after each change. onCreate creates the binding and LoginViewModel, then initView sets
 * up the title, the highlighted tip text and an empty adapter. showDialogAndRefresh then shows a
 * loading dialog and fetches the device list. A tap on an item's bind-state view passes a
 * double-click guard and a confirmation dialog before bindOrUnbindDevice calls the view model.
 * Each success callback shows a toast and reloads the list into the adapter.
 */
package com.jalmezo.chat.login

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityBindDeviceListBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.login.adapter.LoginDeviceListAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.LoginDevice
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog

@Route(path = "/oversea/bind_device_list")
class   BindLoginListActivity : BaseAppActivity() {
    private var binding:ActivityBindDeviceListBinding? = null
    private var viewModel: LoginViewModel? = null
    private var deviceAdapter: LoginDeviceListAdapter? = null

    private fun showDialogAndRefresh() {
        CustomDialog.showLoading(this)
        loadLoginDeviceList()
    }

    private fun initView() {
        binding?.titleView?.initTitleView(
            true,
            { finish() },
            Utils.getApp().getString(com.jalmezo.nim.R.string.label_login_device)
        )

        val spanString = SpannableString(
            Utils.getApp().getString(
                com.jalmezo.nim.R.string.label_bind_login_device_tip, "'${User.get().me.name}'"
            )
        )
        // The name is inserted wrapped in single quotes, so stepping back one index from where the
        // name starts includes the opening quote; a name not found gives -1 - 1 = -2, and no span
        // is set.
        val pos = spanString.indexOf(User.get().me.name) - 1
        if (pos >= 0) {
            // The end adds the name length plus both quotes: a name "Ann" found at index 10 gives
            // pos 9 and end 9 + 3 + 2 = 14, which covers 'Ann' because the end is exclusive.
            val end = pos + User.get().me.name.length + 2
            spanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        com.jalmezo.nim.R.color.color_9B44FD
                    )
                ),
                pos, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val spanLogin = Utils.getApp().getString(com.jalmezo.nim.R.string.label_login_start)
        // The same one-character widening is applied to the login-start label, so it is coloured
        // only when it appears in the tip at index 1 or later.
        val loginPos = spanString.indexOf(spanLogin) - 1
        if (loginPos >= 0) {
            val end = loginPos + Utils.getApp().getString(com.jalmezo.nim.R.string.label_login_start).length + 2
            spanString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        com.jalmezo.nim.R.color.color_9B44FD
                    )
                ),
                loginPos, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding?.tvLoginDeviceTip?.text = spanString

        // The adapter starts empty and is filled only by loadLoginDeviceList through setList.
        deviceAdapter = LoginDeviceListAdapter(arrayListOf())
        binding?.recycleDevices?.layoutManager = XLinearLayoutManager(this)
        binding?.recycleDevices?.adapter = deviceAdapter
        deviceAdapter?.setOnItemChildClick { v, _, data ->
            if (v.id == R.id.tv_bind_state) {
                // Taps within 1000 ms of the previous one are dropped.
                if (DoubleClickUtil.isDoubleClick(1000)) return@setOnItemChildClick
                val loginDevice = data as LoginDevice
                // Items with an empty phoneType are ignored and open no dialog.
                if (TextUtils.isEmpty(loginDevice.phoneType)) return@setOnItemChildClick
                AppDialogManage.showBindPhoneTipDialog(
                    this,
                    loginDevice.showBindFlag,
                    loginDevice.phoneType
                ) {
                    // Passed to the dialog as its callback, so the bind or unbind request is not
                    // sent directly from the tap.
                    bindOrUnbindDevice(loginDevice)
                }
            }
        }
    }

    /**
     * 终端绑定/解绑
     */
    private fun bindOrUnbindDevice(loginDevice: LoginDevice) {
        // Bind is checked first, so showUnBindFlag is read only when showBindFlag is not 1; if
        // neither flag is 1, nothing is sent.
        if (loginDevice.showBindFlag == 1) { //1：可绑定
            viewModel?.bindLoginDevice {
                ToastUtils.showCenterTost(
                    Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_bind_successfully)
                )
                loadLoginDeviceList()
            }
        } else if (loginDevice.showUnBindFlag == 1) { //1：可解绑
            viewModel?.unBoundLoginDevice {
                ToastUtils.showCenterTost(
                    Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_unbound_successfully)
                )
                loadLoginDeviceList()
            }
        }
    }

    private fun loadLoginDeviceList() {
        // The result replaces the adapter's whole list; nothing happens while viewModel is null.
        viewModel?.getLoginDeviceList {
            getDeviceAdapter()?.setList(it)
        }
    }

    fun getDeviceAdapter(): LoginDeviceListAdapter? {
        return deviceAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_device_list)
        // The view model must exist before initView and showDialogAndRefresh, because both reach
        // it through the click handler and the list load.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        initView()
        showDialogAndRefresh()
    }

}
