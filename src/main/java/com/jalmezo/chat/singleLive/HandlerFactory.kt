package com.jalmezo.chat.singleLive

import android.os.Handler
import android.os.Looper

/** mHandler 的初始化：主线程 Handler */
internal object HandlerFactory : () -> Handler { override fun invoke() = Handler(Looper.getMainLooper()) }
