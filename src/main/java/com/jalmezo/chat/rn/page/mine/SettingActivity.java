/*
 * Opens the React page "setting" and reacts to events coming back from it. The launch options pack
 * a SettingEntity as JSON, which carries the combined size of the app's internal and external
 * cache directories, the language choice and a Google Play flag. Subscribers close the screen,
 * open a chat or a chat-price flow, or load recommendations. The RecommendOnlineVM is created in
 * onCreate, so the greet-words handler relies on onCreate having run before any such event
 * arrives.
 */
package com.jalmezo.chat.rn.page.mine;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import reactpage.ReactPageDelegate;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.chat.ChatActivity;
import com.jalmezo.chat.recommend.vm.RecommendOnlineVM;
import com.jalmezo.chat.rn.entity.SettingEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventChatinfo;
import com.jalmezo.commonmodule.eventbus.EventShowGreetWords;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.page.ReactWrapperActivity;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.SystemUtil;
import com.jalmezo.commonmodule.util.WindowUtil;

import observer.CountryObserver;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import chatprice.ChatPriceNavigator;

/**
 * 我的--设置
 */
public class SettingActivity extends ReactWrapperActivity {
    /**
     * Created in onCreate and observed there by a CountryObserver;
     * onChatEvent(EventShowGreetWords) asks it to load data.
     */
    public RecommendOnlineVM recommendViewModel;
    /**
     * Holds the user id from the latest greet-words event, stored just before recommendations are
     * reloaded.
     */
    public long greetUserId;
    public static final int defaultIndex = 0;


    @Override
    public ReactPageDelegate createReactDelegate() {
        return new ReactPageDelegate(this, "Chamet") {
            @Override
            public Bundle getLaunchOptions() {
                SettingEntity settingEntity = new SettingEntity();
                settingEntity.setCache(createCacheVol());
                // Sends "auto" when the app follows the system language, so the page can tell that
                // case apart from an explicit language code.
                settingEntity.setLanguageNo(LanguageUtil.isSystemLanguage() ? "auto" : LanguageUtil.getLanguage());
                // rateChamet is 1 only when Google Play is installed; facebookLike is always sent
                // as 1.
                settingEntity.setRateChamet(SystemUtil.isGooglePlayInstalled(Utils.getApp())?1:0);
                settingEntity.setFacebookLike(1);
                LogUtils.d(settingEntity.toString());
                Bundle lanuchOptions = new Bundle();
                lanuchOptions.putString("pageName", "setting");
                lanuchOptions.putString("pageOption", JsonUtil.getInstance().toJsonString(settingEntity));
                lanuchOptions.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
                return lanuchOptions;
            }
        };
    }

    /**
     * Adds the byte lengths of the internal and external cache directories and formats the total;
     * a negative total comes back as an empty string.
     */
    private String createCacheVol() {
        File cacheDir = Utils.getApp().getCacheDir();
        File externalCacheDir = Utils.getApp().getExternalCacheDir();
        long cacheSize = FileUtils.getLength(cacheDir);
        cacheSize = FileUtils.getLength(externalCacheDir) + cacheSize;

        return getFormatSize(cacheSize);
    }

    /**
     * 转换文件大小
     */
    public static String getFormatSize(long size) {
        // Negative sizes give an empty string. Each step uses integer division by 1024, so 2047
        // bytes shows as "1KB".
        if (size < 0) {
            return "";
        }
        long kiloByte = size / 1024;
        if (kiloByte < 1) {
            return String.format(Locale.getDefault(), "%dB", size);
        }

        // 5,767,168 bytes gives 5632 KB and 5 MB but 0 GB, so this branch returns "5.5M" with one
        // decimal taken from the exact byte count.
        long megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return String.format(Locale.getDefault(), "%dKB", kiloByte);
        }

        long gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return String.format(Locale.getDefault(), "%.1fM", (double) size / (1024 * 1024));
        }

        // Sizes of a terabyte or more also print in G, as the final return does, e.g. 2 TB shows
        // as "2048.0G".
        long teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return String.format(Locale.getDefault(), "%.1fG", (double) size / (1024 * 1024 * 1024));
        }

        return String.format(Locale.getDefault(), "%.1fG", (double) size / (1024 * 1024 * 1024));
    }

    @Override
    public String getMainComponentName() {
        return "Chamet";
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBack event) {
        // Closes only when the back event names the "setting" page, because back events for other
        // React pages reach every subscriber.
        if ("setting".equals(event.getRnPage()))
            finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatEvent(EventChatinfo event) {
        // Code 1 opens a chat with a UserInfo built from the event's id, name and picture. Code 2
        // opens the chat-price flow for that user with fixed arguments 1, 3 and 0. Any other code
        // is ignored.
        if (event.getEventCode() == 1) {
            UserInfo userInfo = new UserInfo();
            userInfo.setUserId(event.getUserId());
            userInfo.setName(event.getName());
            userInfo.setUserPic(event.getUserPic());
            ChatActivity.launch(this, userInfo, null);
        } else if (event.getEventCode() == 2) {
            ChatPriceNavigator.navigate(this, event.getChatPrice(), event.getUserId(), 1, 3, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatEvent(EventShowGreetWords event) {
        if (event!=null){
            // The user id is stored before loadData so it is already set when the loaded data is
            // handled.
            greetUserId = event.getUserid();
            recommendViewModel.loadData();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 状态栏设为透明
        WindowUtil.setTranslucentStatusBar(getWindow());

        // 改变状态栏字体颜色为黑色
        WindowUtil.setStatusBarFontToBlack(getWindow());
        // The status bar is made translucent with dark text before super.onCreate. The view model
        // is created afterwards, because ViewModelProvider needs the created activity.
        super.onCreate(savedInstanceState);

        recommendViewModel=new ViewModelProvider(this).get(RecommendOnlineVM.class);

        recommendViewModel.liveData.observe(this,
                new CountryObserver(this));
    }
}
