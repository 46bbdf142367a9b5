package com.jalmezo.chat.singleLive

import android.view.View
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import org.greenrobot.eventbus.EventBus
/** PK/连麦入口点击：发送事件 2259 */
internal object BindPkLineClick : (View) -> Unit { override fun invoke(v: View) { EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_BOTTOM_CLICK_LINE_BTN)) } }
