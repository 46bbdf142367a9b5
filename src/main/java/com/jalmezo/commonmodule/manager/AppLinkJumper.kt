package com.jalmezo.commonmodule.manager

import android.content.Context
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.eventbus.EventFcm
import navigation.UserProfileNavigator
import org.greenrobot.eventbus.EventBus
import url.WebNavigator

/**
 * Opens a link from a notice, banner or task: web addresses in the web page, app links through
 * the screens that handle them (EventFcm, as a push message's link would be); a link to one of the
 * home screen's lists also brings the home screen to the front, closing the pages above it.
 */
object AppLinkJumper {

    private val HOME_LISTS = setOf("popularListPage", "discoverPage", "liveNearByListPage", "roomNearByListPage", "momentVideoListPage")

    @JvmStatic
    fun jump(context: Context?, link: String?) {
        if (link.isNullOrEmpty()) return
        if (link.startsWith("http://") || link.startsWith("https://")) {
            if (context != null) WebNavigator.openUrl(context, link)
        } else {
            jumpAppLink(context, link)
        }
    }

    @JvmStatic
    fun jumpAppLink(context: Context?, appLink: String?) {
        if (appLink.isNullOrEmpty()) return
        EventBus.getDefault().post(EventFcm(FcmMessageEntity(appLink)))
        if (appLink.substringAfter("://") in HOME_LISTS) UserProfileNavigator.backToMain()
    }
}
