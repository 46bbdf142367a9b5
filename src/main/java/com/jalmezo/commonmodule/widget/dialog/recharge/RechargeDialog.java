/*
 * Shows the React Native payment page inside a bottom dialog fragment. The factory methods store
 * source, askType, title and callType as fragment arguments. bindView turns them into launch props
 * through getBundle and mounts a ReactRootView into the layout's container. EventBus registration
 * lasts from onAttach to onDetach, so diamond changes reach the React side while the fragment is
 * attached. Host pause, resume and destroy are passed to the ReactInstanceManager, except when
 * callType is 3 or 5, where destroy only unmounts the root view.
 */
package com.jalmezo.commonmodule.widget.dialog.recharge;

import com.jalmezo.commonmodule.R;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import a7.EmitEvent;

import c7.ReactPreLoader;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.eventbus.EventDiamondChange;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.RechargeEntity;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.widget.dialog.BottomDialog;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tracker.EventTracker;

@Deprecated
public class RechargeDialog extends BottomDialog implements DefaultHardwareBackBtnHandler {
    private ReactRootView mReactRootView;
    /**
     * Not created here but taken in bindView from ReactPreLoader's static field or the application
     * host, so the dialog only signals host lifecycle to it.
     */
    private ReactInstanceManager mReactInstanceManager;
    /**
     * Filled only when getBundle runs during bindView; before that it stays 0, so lifecycle
     * callbacks take the default path.
     */
    private int callType;


    /**
     * Title and callType are not stored, so getBundle reads them back as "" and 0.
     */
    public static RechargeDialog createInstance(int source, int askType) {
        RechargeDialog dialog = new RechargeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("source", source);
        bundle.putInt("askType", askType);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static RechargeDialog createInstance(int source, int askType, String title) {
        RechargeDialog dialog = new RechargeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("askType", askType);
        bundle.putInt("source", source);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The only factory that stores callType, which selects the lifecycle handling below.
     */
    public static RechargeDialog createInstance(int source, int askType, String title, int callType) {
        RechargeDialog dialog = new RechargeDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("askType", askType);
        bundle.putInt("source", source);
        bundle.putString("title", title);
        bundle.putInt("callType", callType);
        dialog.setArguments(bundle);
        return dialog;
    }

    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        RechargeEntity entity = new RechargeEntity();
        // When no arguments were set, the entity keeps its defaults, no tracking event is recorded
        // and callType is left unchanged.
        Bundle b = getArguments();
        if (b != null) {
            int source = b.getInt("source");
            int askType = b.getInt("askType");
            String title = b.getString("title", "");
            callType = b.getInt("callType");

            entity.setSource(source);
            entity.setTitle(title);

            // Only sources 6 to 8 and 2 to 5 are tracked; for example, source 3 with askType 1
            // records "videoChatPage_Asked", while askType -1 records nothing.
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
        // The serialized entity travels to the page as the "pageOption" string prop next to the
        // fixed page name.
        bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(entity));

        bundle.putString("pageName", "payment");
        bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
        return bundle;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        FrameLayout containerFl = (FrameLayout) v.findViewById(R.id.containerFl);
        mReactRootView = new ReactRootView(getContext());
        mReactInstanceManager = ReactPreLoader.reactInstanceManager;
        // Falls back to the application host's manager when nothing was preloaded, as
        // RechargeDialogActivity does.
        if (mReactInstanceManager == null) {
            mReactInstanceManager = BaseApplication.instance.getReactNativeHost().getReactInstanceManager();
        }
        // getBundle is evaluated here, so callType is set from this point on.
        mReactRootView.startReactApplication(mReactInstanceManager, "Chamet",
                getBundle());
        containerFl.addView(mReactRootView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_recharge;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach; registering twice without that unregister would
        // make EventBus throw.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // For callType 5 and 3 the shared manager gets no onHostDestroy; only this dialog's root
        // view is unmounted.
        if (callType == 5) {
            if (mReactRootView != null) {
                mReactRootView.unmountReactApplication();
            }
            return;
        }

        if (callType == 3) {
            if (mReactRootView != null) {
                mReactRootView.unmountReactApplication();
            }
            return;
        }

        // Default path: the host is destroyed for the current activity first, then the root view
        // is unmounted.
        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostDestroy(getActivity());
        }
        if (mReactRootView != null) {
            mReactRootView.unmountReactApplication();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiamondEvent(EventDiamondChange rateChange) {
        // Runs on the main thread and passes the new current value to EmitEvent together with
        // ReactPreLoader.getInstance().
        EmitEvent.emitDiamondChange(ReactPreLoader.getInstance(), rateChange.getCurrent());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are not forwarded for callType 5 or 3, matching onDestroy.
        if (callType == 5) {
            return;
        }

        if (callType == 3) {
            return;
        }

        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostPause(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callType == 5) {
            return;
        }


        if (callType == 3) {
            return;
        }

        if (mReactInstanceManager != null) {
            mReactInstanceManager.onHostResume(getActivity(), this);
        }
    }

    @Override
    public int getWidth() {
        return ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 12.0F);
    }

    @Override
    public int getHeight() {
        // Keeps a 363:373 width-to-height ratio, multiplying before dividing; a 1080 px screen at
        // density 3 gives 1044 * 373 / 363 = 1072 px.
        return (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 12.0F)) * 373 / 363;
    }

    /**
     * Called when React does not consume a back press; left empty, so nothing more happens.
     */
    @Override
    public void invokeDefaultOnBackPressed() {
    }
}
