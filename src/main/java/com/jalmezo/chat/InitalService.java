/*
 * Background service that ignores the content of each intent it receives and only writes a debug
 * log line.
 */
package com.jalmezo.chat;

import android.app.IntentService;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;

public class InitalService extends IntentService {

    public InitalService() {
        super("InitalService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        LogUtils.d(" onHandleIntent");
    }
}
