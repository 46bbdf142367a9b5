/*
 * Shows the React Native recharge page in an activity laid out as a dialog. Callers start it
 * through the startRecharge overloads, which put source, askType, title, callType and rechargeType
 * into intent extras. getBundle merges those extras with a JSON config string. From them it builds
 * the page props: a source code, possibly remapped, a task-entry flag and a page name. onCreate
 * mounts the root view at a fixed aspect ratio, pause, resume and destroy are passed to the
 * ReactInstanceManager, and EventBus events either forward diamond changes or close the page.
 */
package com.jalmezo.commonmodule.widget.dialog.recharge;

import com.jalmezo.commonmodule.R;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import a7.EmitEvent;

import c7.ReactPreLoader;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventDiamondChange;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.RechargeEntity;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;


import me.jessyan.autosize.internal.CancelAdapt;

import events.Analytics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalmezo.commonmodule.manager.ConfigManager;
import tracker.EventTracker;

import com.gyf.immersionbar.ImmersionBar;

public class RechargeDialogActivity extends BaseAppActivity implements DefaultHardwareBackBtnHandler, CancelAdapt {
    /**
     * These three fields are filled from the extras in getBundle; source is read again in
     * onDestroy.
     */
    private int callType;
    private int rechargeType;
    private int source;
    private ReactRootView mReactRootView;
    /**
     * Taken from ReactPreLoader or the application host rather than created here.
     */
    private ReactInstanceManager mReactInstanceManager;

    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        RechargeEntity entity = new RechargeEntity();
        int isShowTask = 0;
        int disRecharge = 0;
        // A missing or empty config string leaves object null, so both task flags stay 0.
        String rechargeShowTask = ConfigManager.getInstance().getString("m2186", "");

        JSONObject object = null;
        if (!TextUtils.isEmpty(rechargeShowTask)) {
            try {
                object = new JSONObject(rechargeShowTask);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (object != null) {
            // An absent "recharge" key gives 0, which forces isShowTask to 0 further down.
            disRecharge = object.optInt("recharge", 0);
        }

        // An absent extra reads back as 0, or "" for the title, so the shorter startRecharge
        // overloads yield askType, callType and rechargeType of 0.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            source = b.getInt("source");
            int askType = b.getInt("askType");
            rechargeType = b.getInt("rechargeType");
            String title = b.getString("title", "");
            callType = b.getInt("callType");
            // Source 1 with a non-zero callType gets a different code; any callType missing from
            // the switch keeps this default of 4.
            int tempCall = 4;
            //重新定义来源标识
            if (source == 1 && callType != 0) {
                // For example, callType 10 becomes 301 and callType 14 becomes 200; the resulting
                // hundreds digit later picks the config key in getIsShowTask.
                switch (callType) {
                    case 3:
                        tempCall = 303;
                        break;
                    case 4:
                        tempCall = 6;
                        break;
                    case 9:
                        tempCall = 304;
                        break;
                    case 10:
                        tempCall = 301;
                        break;
                    case 11:
                        tempCall = 302;
                        break;
                    case 14:
                        tempCall = 200;
                        break;
                    case 15:
                        tempCall = 100;
                        break;
                    case 17:
                    case 18:
                        tempCall = 4;
                        break;

                }
                entity.setSource(tempCall);
            } else {
                entity.setSource(source);
            }
            entity.setTitle(title);

            // Tracking uses the raw source, so a remapped source 1 never matches these ranges.
            if (source >= 6 && source <= 8) {
                EventTracker.getInstance().record("chatPage", source);
            } else if (source >= 2 && source <= 5 && askType != -1) {
                if (askType == 0) {
                    EventTracker.getInstance().record("videoChatPage_Ask", source);
                } else {
                    EventTracker.getInstance().record("videoChatPage_Asked", source);
                }
            }
        }
        if (object != null) {
            // The task lookup uses the entity's source, which after remapping may differ from the
            // source field.
            isShowTask = getIsShowTask(object, entity.getSource());
        }
        // With disRecharge 0 the flag is 0 whatever getIsShowTask returned; otherwise the
        // per-category value is used, for example source 1 with callType 9 gives 304, which reads
        // "group".
        if (disRecharge == 0) {
            entity.setIsShowTask(disRecharge);
        } else {
            entity.setIsShowTask(isShowTask);
        }
        bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(entity));

        // Any rechargeType other than 1 or 2, including a missing extra (0), opens "payment".
        if (rechargeType == 1) {
            bundle.putString("pageName", "paymentCard");
        } else if (rechargeType == 2) {
            bundle.putString("pageName", "mouthCard");
        } else {
            bundle.putString("pageName", "payment");
        }
        bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
        return bundle;
    }

    /**
     * 是否显示任务入口
     */
    private int getIsShowTask(JSONObject object, int source) {
        // Integer division groups sources by hundreds: 24 gives 0, so "fastMatch" is read, 100
        // gives 1 ("live") and 304 gives 3 ("group"). Values of 400 or more return 0, and so does
        // a null object.
        int type = source / 100;
        if (object != null) {
            if (type == 0) {
                if (source == 6 || source == 7 || source == 8) {
                    return object.optInt("chat", 0);
                } else if (source == 24) {
                    return object.optInt("fastMatch", 0);
                } else if (source == 26) {
                    return object.optInt("fastMatch", 0);
                } else {
                    return object.optInt("videoChat", 0);
                }
            } else if (type == 1) {
                return object.optInt("live", 0);
            } else if (type == 2) {
                return object.optInt("party", 0);
            } else if (type == 3) {
                return object.optInt("group", 0);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    /**
     * askType is set but not callType or title, so getBundle applies no remap.
     */
    public static void startRecharge(Context context, int source, int askType) {
        Intent intent = new Intent(context, RechargeDialogActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("askType", askType);
        context.startActivity(intent);
    }

    public static void startRecharge(Context context, int source, int askType, String title) {
        Intent intent = new Intent(context, RechargeDialogActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("askType", askType);
        intent.putExtra("title", title);
        // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK; this
        // overload is the only one that adds it.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startRecharge(Context context, int source, int askType, String title, int callType) {
        Intent intent = new Intent(context, RechargeDialogActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("askType", askType);
        intent.putExtra("title", title);
        intent.putExtra("callType", callType);
        context.startActivity(intent);
    }

    /**
     * Only source is sent; askType reads back as 0, so sources 2 to 5 record "videoChatPage_Ask".
     */
    public static void startRecharge(Context context, int source) {
        Intent intent = new Intent(context, RechargeDialogActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Told apart from the three-argument overload only by arity; note that rechargeType comes
     * before askType here.
     */
    public static void startRecharge(Context context, int source, int rechargeType,int askType) {
        Intent intent = new Intent(context, RechargeDialogActivity.class);
        intent.putExtra("source", source);
        intent.putExtra("askType", askType);
        intent.putExtra("rechargeType", rechargeType);
        context.startActivity(intent);
    }

    @Override
    public boolean regEvent() {
        // Returns true; the @Subscribe handlers below only receive events while the activity is
        // registered with EventBus.
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_recharge);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        ImmersionBar.with(this).init();
        FrameLayout containerFl = (FrameLayout) findViewById(R.id.containerFl);
        // A click that reaches the root view's listener closes the page.
        findViewById(R.id.rootView).setOnClickListener(v -> {
            finish();
        });
        mReactRootView = new ReactRootView(this);
        mReactInstanceManager = ReactPreLoader.reactInstanceManager;
        // Same ratio as the dialog: for a width of 1044 px after the 12 dp margin, the height is
        // 1044 * 373 / 363 = 1072 px.
        int height = (screenWidth - ScreenUtils.dp2px(this, 12.0F)) * 373 / 363;
        if (mReactInstanceManager == null) {
            LogUtils.d("BaseReactActivityDelegate", "reactInstanceManager == null");
            mReactInstanceManager = BaseApplication.instance.getReactNativeHost().getReactInstanceManager();
        } else {
            LogUtils.d("BaseReactActivityDelegate", "reactInstanceManager != null");
        }
        // getBundle runs here, so source, callType and rechargeType are set before any later
        // lifecycle callback reads them.
        mReactRootView.startReactApplication(mReactInstanceManager, "Chamet",
                getBundle());
        // The root view gets explicit pixel size so the page keeps the computed ratio within
        // containerFl.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((screenWidth - ScreenUtils.dp2px(this, 12.0F)), height);
        containerFl.addView(mReactRootView, layoutParams);
    }

    @Override
    public void invokeDefaultOnBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Depends on source having been set in getBundle during onCreate; a page opened with
        // source 109 posts SHOW_LUCKY28 when it closes.
        if (source == 109) {
            Analytics.postEvent(EventConstant.SHOW_LUCKY28, EventBus.getDefault());
        }
        // Unlike the dialog, the host destroy is always sent here, whatever callType is, and
        // before the root view is unmounted.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(this);
        }
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiamondEvent(EventDiamondChange rateChange) {
        // Logs the new value, then passes it to EmitEvent together with
        // ReactPreLoader.getInstance() on the main thread.
        LogUtils.d(rateChange.getCurrent());
        EmitEvent.emitDiamondChange(ReactPreLoader.getInstance(), rateChange.getCurrent());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReactInstanceManager != null) {
            // The activity also acts as the back-button handler, so back presses React leaves
            // unhandled end in invokeDefaultOnBackPressed.
            mReactInstanceManager.onHostResume(this, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        // Both event codes just finish the activity; other codes are ignored.
        if (eventCenter.getEventCode() == EventConstant.CLOSE_RECHARGE_DIALOG) {
            finish();
        } else if (eventCenter.getEventCode() == EventConstant.RECHARGE_TASK_MONTHLY_SUCCESS) {
            finish();
        }
    }
}
