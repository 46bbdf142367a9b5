/*
 * Hosts the React Native "rechargeHome" page on AbsReactWrapperActivity, passing an optional task
 * flag read from ConfigManager key "m2186". A successful return for request 5001 asks React Native
 * to refresh "rechargeHome". An EventBack for that page finishes the activity, and the overridden
 * chat-info handler starts a priced call.
 */
package com.jalmezo.chat.rn.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import c7.ReactPreLoader;
import c7.b_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventChatinfo;
import com.jalmezo.commonmodule.eventbus.EventStartAiHelp;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.RechargeEntity;
import com.jalmezo.commonmodule.rn.entity.RnMsgEntity;
import com.jalmezo.commonmodule.rn.page.AbsReactWrapperActivity;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.WindowUtil;

import a7.RnMessenger;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import p2.BundleFactory;

import com.jalmezo.commonmodule.manager.ConfigManager;
import u8.ChatPriceNavigator;

@Route(path = "/oversea/recharge")
public class RechargeActivity extends AbsReactWrapperActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowUtil.setTranslucentStatusBar(getWindow());
        WindowUtil.setStatusBarFontToBlack(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Override
    public b_2 createReactDelegate() {
        final b_2 delegate = new b_2(this, "Chamet") {
            @Override
            public Bundle a() {
                Bundle options = BundleFactory.create("pageName", "rechargeHome");
                RechargeEntity entity = new RechargeEntity();
                String values = ConfigManager.getInstance().getString("m2186", "");
                JSONObject jsonObject = null;
                // An empty or unparsable config value leaves jsonObject null. Then pageOption is
                // omitted and only pageName and pageBaskInfo are sent.
                if (!TextUtils.isEmpty(values)) {
                    try {
                        jsonObject = new JSONObject(values);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (jsonObject != null) {
                    // A value such as {"recharge":1} sets isShowTask to 1; a missing "recharge"
                    // key gives 0.
                    entity.setIsShowTask(jsonObject.optInt("recharge", 0));
                    options.putString("pageOption", JsonUtil.getInstance().toJsonString(entity));
                }
                options.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
                return options;
            }
        };
        return delegate;
    }

    @Override
    public String getMainComponentName() {
        return "Chamet";
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a result that is not RESULT_OK, send nothing.
        if (requestCode == 5001 && resultCode == RESULT_OK) {
            ReactContext context = ReactPreLoader.getReactContext();
            RnMsgEntity<HashMap<String, String>> entity = new RnMsgEntity<>();
            WritableMap map = Arguments.createMap();
            HashMap<String, String> info = new HashMap<>();
            // Unlike the cover refresh in the earn page, this info map carries only rnPage.
            info.put("rnPage", "rechargeHome");
            entity.setInfo(info);
            map.putString("msg_name", "updatePageRefresh");
            map.putString("msg_data", JsonUtil.getInstance().toJsonString(entity));
            RnMessenger.sendEvent(context, "AppMsgRNMethod", map);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        if ("rechargeHome".equals(event.getRnPage())) {
            finish();
        }
    }

    @Override
    public void onChatInfoEvent(EventChatinfo event) {
        ChatPriceNavigator.startCall(this, event.getChatPrice(), event.getUserId(), 1, 3, event.getChatCardFlag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventStartAiHelp event) {
        // The event is only logged.
        LogUtils.d("EventStartAiHelp");
    }
}
