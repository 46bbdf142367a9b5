/*
 * Hosts the React Native "friends" page. The only page option is the intent's "type" extra, and
 * getLaunchOptions rebuilds the launch bundle on every call instead of reading one from the
 * intent. EventBus handlers (registered because regEvent returns true) close the page on a
 * matching back event, start a priced chat straight from chat info events, and open dialogs,
 * profiles, a media browser or follow lists for a subset of the event codes that UserInfoActivity
 * handles.
 */
package com.jalmezo.chat.rn.page.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import blindbox.BlindBoxCollectionHelper;

import chatcall.ChatPriceNavigator;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.jalmezo.chat.recommend.vm.RecommendOnlineVM;
import com.jalmezo.chat.rn.AbsReactUserInfoActivity;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventChatinfo;
import com.jalmezo.commonmodule.eventbus.EventShowGreetWords;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.xdialog.blindboxgift.BlindBoxInfoDialog;
import com.jalmezo.moment.entity.TikTokBrowserConfig;
import com.jalmezo.moment.page.TikTokActivity;

import eventlog.EventLogger;

import java.util.HashMap;
import java.util.Map;

import observers.CountryObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import popup.PopupOptions;

import reactbridge.ReactPageDelegate;

import rnaction.RoomNavigator;

import strings.StringBuilders;

public class UserLoveActivity extends AbsReactUserInfoActivity {
    public static final int messageAdapter = 0;
    /**
     * Id from the last EventShowGreetWords, stored before greeting words are loaded.
     */
    public long greetUserId;
    /**
     * Set in onCreate; onChatEvent depends on it being present.
     */
    public RecommendOnlineVM viewModel;

    @Override
    public String getMainComponentName() {
        return "Chamet";
    }

    @Override
    public ReactPageDelegate createReactDelegate() {
        return new ReactPageDelegate(this, "Chamet") {
            @Override
            public Bundle getLaunchOptions() {
                // The type extra is wrapped in a one-entry map and sent as JSON, so React reads it
                // from pageOption rather than from a bundle key.
                HashMap hashMap = new HashMap();
                hashMap.put("type", UserLoveActivity.this.getIntent().getStringExtra("type"));
                String jsonString = JsonUtil.getInstance().toJsonString(hashMap);
                Bundle bundle = new Bundle();
                bundle.putString("pageOption", jsonString);
                // The page name must match the one onUserEvent checks for "friends" back events.
                bundle.putString("pageName", "friends");
                bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
                return bundle;
            }
        };
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatEvent(EventShowGreetWords eventShowGreetWords) {
        if (eventShowGreetWords != null) {
            this.greetUserId = eventShowGreetWords.getUserid();
            this.viewModel.loadGreetWords();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        WindowUtil.setTranslucentStatusBar(getWindow());
        WindowUtil.setStatusBarFontToBlack(getWindow());
        super.onCreate(bundle);
        // The view model is scoped to this activity, and its online user updates go to a
        // CountryObserver.
        this.viewModel = new ViewModelProvider(this).get(RecommendOnlineVM.class);
        this.viewModel.onlineUsers.observe(this, new CountryObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack eventBack) {
        // Only back events that name this page close it.
        if ("friends".equals(eventBack.getRnPage())) {
            finish();
        }
    }

    @Override
    public void onChatInfoEvent(EventChatinfo eventChatinfo) {
        // Starts the priced chat at once, with no top-activity or camera permission check, using
        // the price carried in the event.
        ChatPriceNavigator.startPriceChat(this, eventChatinfo.getChatPrice(), eventChatinfo.getUserId(), 1, 3, eventChatinfo.getChatCardFlag());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d("EventTrace", EventLogger.format(eventCenter, StringBuilders.of(" revce  = ")));
        // Same gift detail handling as UserInfoActivity: the data must be a Bundle, and an empty
        // giftId shows nothing.
        if (2056 == eventCenter.getEventCode()) {
            LogUtils.d(" RN->APP SHOW_BLIND_BOX_GIFT_DETAIL ");
            if (ActivityUtils.getTopActivity() instanceof UserLoveActivity) {
                Bundle bundle = (Bundle) eventCenter.getData();
                String giftId = bundle.getString("giftId");
                long userId = bundle.getLong("userId");
                if (!TextUtils.isEmpty(giftId)) {
                    long boxGiftId = Long.parseLong(giftId);
                    PopupOptions popupOptions = new PopupOptions();
                    popupOptions.dismissOnBackPressed = false;
                    popupOptions.hasShadowBg = Boolean.FALSE;
                    // Back press does not dismiss the popup, and the popup has no shadow
                    // background.
                    BasePopupView blindBoxInfoDialog = new BlindBoxInfoDialog(false, "", 6, userId, boxGiftId, this, this);
                    if (blindBoxInfoDialog instanceof CenterPopupView) {
                        PopupType popupType = PopupType.Center;
                    } else {
                        PopupType popupType = PopupType.Bottom;
                    }
                    blindBoxInfoDialog.popupInfo = popupOptions;
                    blindBoxInfoDialog.show();
                }
            }
        } else if (2099 == eventCenter.getEventCode()) {
            // Opens the profile for the Long id only while this activity is on top.
            if (ActivityUtils.getTopActivity() instanceof UserLoveActivity) {
                RoomNavigator.openProfile((Long) eventCenter.getData());
            }
        } else if (2116 == eventCenter.getEventCode()) {
            if (ActivityUtils.getTopActivity() instanceof UserLoveActivity) {
                // Repeats filtered by DoubleClickUtil with a 500 interval are dropped before the
                // collection is handled.
                if (!DoubleClickUtil.isDoubleClick(500)) {
                    BlindBoxCollectionHelper.instance.handleComplete(this, (EventBlindBoxCollectionComplete) eventCenter.getData());
                }
            }
        } else if (2155 == eventCenter.getEventCode()) {
            // Map data is wrapped into the browser config, with no top-activity check.
            TikTokBrowserConfig tikTokBrowserConfig = new TikTokBrowserConfig((Map) eventCenter.getData());
            TikTokActivity.browser.open(this, tikTokBrowserConfig);
        } else if (2156 == eventCenter.getEventCode()) {
            // The data must be a Long id, passed with a fixed -1 second argument.
            RoomNavigator.openFollowList((Long) eventCenter.getData(), -1);
        }
    }
}
