package com.jalmezo.commonmodule.manager

import android.net.Uri
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.MessageCacheHelper
import com.jalmezo.commonmodule.xdialog.CustomDialog
import navigation.UserProfileNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.aihelp.config.ApiConfig
import net.aihelp.init.AIHelpSupport

object CustomerServiceManage {

    fun fetchUnreadCounts() {
        // SDK exceptions are swallowed, so callers never see a failure.
        try {
            AIHelpSupport.startUnreadMessageCountPolling { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openWhatsApp(url: String) {
        // A missing app and a failed launch both end in the same install dialog.
        if (!AppUtils.isAppInstalled("com.whatsapp")) {
            showWhatsappDialog()
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Restricts the intent to WhatsApp instead of offering a chooser.
                intent.setPackage("com.whatsapp")
                ActivityUtils.getTopActivity().startActivity(intent)
            } catch (e: Exception) {
                showWhatsappDialog()
            }
        }
    }

    fun showWhatsappDialog() {
        CustomDialog.showTipDialog(
                ActivityUtils.getTopActivity(),
                "",
                Utils.getApp().resources.getString(R.string.label_custom_no_whatsapp_tip),
                Utils.getApp().resources.getString(R.string.label_install)) {
            // If no store app handles the market link, the exception is ignored and nothing opens.
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("market://details?id=com.whatsapp")
                ActivityUtils.getTopActivity().startActivity(intent)
            } catch (ignored: Exception) {

            }
        }
    }

    fun launchCustomerService() {
        HttpCommonWrapper.getCustomerServiceInfo(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { info ->
                    UserProfileNavigator.startCustomerServiceChat(info?.userid, info?.name, info?.language, info?.pic)
                }
    }

    fun launchCustomerServicePage() {
        // AIHelp is used only after it initialised; otherwise the in-app customer service chat
        // opens.
        if (MessageCacheHelper.aihelpInitSuccess) {
            HttpCommonWrapper.getChametAiHelpPageInfo().subscribe( { (entranceId, welcome) ->
                if (TextUtils.isEmpty(entranceId)) {
                    launchCustomerService()
                    return@subscribe
                }

                // A welcome message is set only when one was returned.
                if (!TextUtils.isEmpty(welcome)) {
                    AIHelpSupport.show(ApiConfig.Builder().setEntranceId(entranceId).setWelcomeMessage(welcome).build())
                }
                else {
                    AIHelpSupport.show(entranceId)
                }

            }, {
                launchCustomerService()
            })
        } else{
            launchCustomerService()
        }
    }
}
