/*
 * Hosts the React Native "evaluate" page and, once that page signals back, may offer a
 * follow-guide dialog. createReactDelegate returns a b_2 whose overridden a() reads the launching
 * Intent into an Evaluate object and passes it as JSON under "pageOption" with pageName
 * "evaluate". When an EventBack for "evaluate" arrives on the main thread, the activity finishes.
 * It then reads a JSON list of UserInfo stored in SPUtils under "WAIT_FOLLOW_USER_LIST" and, for
 * male users, posts a FastGuideFollowDialog with that list 200 ms later.
 */
package com.jalmezo.chat.rn.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import c7.b_2;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.jalmezo.chat.fastmatch.FastGuideFollowDialog;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventAvEarnExtendInfo;
import com.jalmezo.commonmodule.eventbus.EventAvPayExtendInfo;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.rn.entity.Evaluate;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.page.ReactWrapperActivity;
import com.jalmezo.commonmodule.util.WindowUtil;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserEvaluateActivity extends ReactWrapperActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowUtil.setTranslucentStatusBar(getWindow());
        WindowUtil.setStatusBarFontToBlack(getWindow());
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        // Back events from other pages are ignored. finish() runs first, so the dialog posted
        // below appears over whichever activity is on top after this one closes.
        if ("evaluate".equals(event.getRnPage())) {
            finish();
            //弹出引导关注
            String Data = SPUtils.getInstance().getString("WAIT_FOLLOW_USER_LIST", "");
            if (TextUtils.isEmpty(Data)) {
                return;
            }
            // For non-male users the pending list is cleared and no dialog is shown. For male
            // users the list is left stored here.
            if (!User.get().isMale()) {
                SPUtils.getInstance().put("WAIT_FOLLOW_USER_LIST", "");
                return;
            }
            // Any exception while parsing or scheduling is logged and the dialog is skipped. An
            // empty list also shows nothing.
            try {
                LogUtils.d(Data);
                java.lang.reflect.Type type = new TypeToken<ArrayList<UserInfo>>() {
                }.getType();
                ArrayList<UserInfo> userInfos = GsonUtils.fromJson(Data, type);
                if (userInfos.size() == 0) {
                    return;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //显示对话框
                        if (ActivityUtils.getTopActivity() instanceof FragmentActivity) {
                            Bundle bundle = new Bundle();
                            // The parsed list reaches the dialog as a parcelable array under
                            // "userList".
                            bundle.putParcelableArrayList("userList", userInfos);
                            FastGuideFollowDialog dialog = new FastGuideFollowDialog();
                            dialog.setArguments(bundle);
                            dialog.show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                        }
                    }
                }, 200);
            } catch (Exception e) {
                LogUtils.d(e);
            }
        }
    }

    @Override
    public b_2 createReactDelegate() {
        // The name "Chamet" is the same one getMainComponentName returns.
        final b_2 delegate = new b_2(this, "Chamet") {
            @Override
            public Bundle a() {
                Intent intent = getIntent();
                // Without an Intent, a() returns null instead of a bundle.
                if (null == intent) {
                    return null;
                }
                Bundle options = new Bundle();
                Evaluate evaluate = new Evaluate();
                // Missing numeric extras default to 0, so a launch without "touserid" sends
                // touserid 0.
                evaluate.setTouserid(intent.getLongExtra("touserid", 0L));

                evaluate.setOpid(intent.getLongExtra("opid", 0L));
                evaluate.setIsBackLive(intent.getIntExtra("isBackLive", 0));
                evaluate.setUserType(intent.getIntExtra("userType", 0));
                evaluate.setShowChatCardFlag(intent.getIntExtra("showChatCardFlag", 0));
                evaluate.setToChatPrice(intent.getIntExtra("toChatPrice", 0));

                // "earnBean" and "isFirstInfo" arrive as JSON strings and are parsed into the
                // nested Evaluate types.
                evaluate.setEarnBean(GsonUtils.fromJson(intent.getStringExtra("earnBean"), Evaluate.EarnBean.class));
                evaluate.setFirstInfoBean(GsonUtils.fromJson(intent.getStringExtra("isFirstInfo"), Evaluate.FirstInfoBean.class));
                // The "obj" extra carries the call timing. An earn event nests it under
                // getExtend(), while a pay event exposes it directly. Any other value leaves
                // overlay, valid and chat time unset.
                Serializable serializableExtra = intent.getSerializableExtra("obj");
                if (serializableExtra instanceof EventAvEarnExtendInfo) {
                    EventAvEarnExtendInfo eventAvEarnExtendInfo = (EventAvEarnExtendInfo) serializableExtra;
                    evaluate.setOverlayTime(eventAvEarnExtendInfo.getExtend().getOverlayTime());
                    evaluate.setValidTime(eventAvEarnExtendInfo.getExtend().getValidTime());
                    evaluate.setChattime(eventAvEarnExtendInfo.getExtend().getCallTime());
                } else if (serializableExtra instanceof EventAvPayExtendInfo) {
                    EventAvPayExtendInfo eventAvPayExtendInfo = (EventAvPayExtendInfo) serializableExtra;
                    evaluate.setOverlayTime(eventAvPayExtendInfo.getOverlayTime());
                    evaluate.setValidTime(eventAvPayExtendInfo.getValidTime());
                    evaluate.setChattime(eventAvPayExtendInfo.getCallTime());
                }
                LogUtils.json(evaluate);
                options.putString("pageName", "evaluate");
                options.putString("pageOption", GsonUtils.toJson(evaluate));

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
}
