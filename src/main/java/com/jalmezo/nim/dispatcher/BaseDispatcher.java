/*
 * Base for the type-specific handlers: dispatcher() takes a decoded NIMBody, rewrites its host
 * name outside staging and production, drops it if its code is in the blocked list, and fills in a
 * timestamp. Only then does it call the subclass's dispatcherMsg with code, param, message id and
 * timestamp.
 */
package com.jalmezo.nim.dispatcher;

import android.text.TextUtils;
import android.util.Log;

import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.SystemHelper;
import com.jalmezo.nim.NIMBody;

import environment.AppEnvironment;

/**
 * 描述 : 分发器顶层接口
 */
public abstract class BaseDispatcher {

    public void dispatcher(NIMBody message) {
        if (message == null) {
            return;
        }
        int code = message.getCode();
        String param = message.getParam();
        if (AppEnvironment.environment == AppEnvironment.STAGENET ||
                AppEnvironment.environment == AppEnvironment.STAGINGONLINTNET ||
                AppEnvironment.environment == AppEnvironment.PRODNET) {
            //do nothing
        } else {
            // Outside the staging and production environments, every occurrence of the placeholder
            // host in the parameter text is replaced with the current environment's domain.
            param = param.replaceAll("imhost.example", AppEnvironment.getDomain());
        }

        String paramStr = param;

        Log.e("dispatcher", "速配 收到云信消息" + code + paramStr);

        // 用来获取拦截消息的列表
        String blockedGlobalMsg = "";
        // The block list is read only for a logged-in user, meaning a non-zero user id.
        if (User.get().getUserId() != 0) {
            blockedGlobalMsg = SystemHelper.getInstance().getBlockedGlobalMsg();
        }

        // The check is a substring search for the code's decimal text in the list string.
        if (!TextUtils.isEmpty(blockedGlobalMsg) && blockedGlobalMsg.contains(code + "")) {
            Log.e("dispatcher", "速配 云信消息被拦截" + code + paramStr);
            return;
        }

        long timestamp = System.currentTimeMillis();

        // A missing or non-positive message timestamp is replaced by the local receive time.
        if (message.getTimestamp() > 0) {
            timestamp = message.getTimestamp();
        }

        dispatcherMsg(code, param, message.getMsgId(), timestamp);

    }

    public abstract void dispatcherMsg(int code, String param, String msgId, long timestamp);
}
