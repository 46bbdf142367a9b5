/*
 * Hosts a React Native page in webview mode, handing it the intent's url wrapped as JSON, and
 * closes when a back event names that page. A greet-words event, delivered by EventBus on the main
 * thread, records the user id and asks the view model for greet words, which a CountryObserver
 * handles. A chat-info event starts a video chat at once when the video chat permissions are held;
 * otherwise it parks the request in VideoChatPermissionHelper and asks for them under request code
 * 16, whose result either runs the parked request or shows a no-permission message.
 */
package com.jalmezo.chat.rn.page;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProvider;

import bundles.BundleFactory;

import chat.ChatPriceNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.recommend.vm.RecommendOnlineVM;
import com.jalmezo.chat.rn.AbsReactUserInfoActivity;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventChatinfo;
import com.jalmezo.commonmodule.eventbus.EventShowGreetWords;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.UrlEntity;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.nim.R;

import navigator.CommonNavigator;

import observer.CountryObserver;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import permission.VideoChatPermissionHelper;

import permissions.dispatcher.PermissionUtils;

import react.ReactPageDelegate;

@Route(path = "/oversea/giftrank")
public class RankActivity extends AbsReactUserInfoActivity {

  public static final int defaultValue = 0;
  public long userId;
  public RecommendOnlineVM viewModel;

  @Override
  public String getMainComponentName() {
    return "Chamet";
  }

  @Override
  public boolean regEvent() {
    return true;
  }

  @Override
  public ReactPageDelegate createReactDelegate() {
    return new ReactPageDelegate(this, getMainComponentName()) {

      @Override
      public Bundle createLaunchBundle() {
        // The url extra may be absent; it is wrapped in a UrlEntity and serialized as pageOption,
        // next to the fixed page name "webview" and the shared page info.
        String url = RankActivity.this.getIntent().getStringExtra("url");
        UrlEntity urlEntity = new UrlEntity();
        urlEntity.setUrl(url);
        Bundle bundle = BundleFactory.ofString("pageName", "webview");
        bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(urlEntity));
        bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
        return bundle;
      }
    };
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(EventBack info) {
    // Only back events for the webview page close this activity; events for other pages are
    // ignored.
    if ("webview".equals(info.getRnPage())) {
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The status bar is made translucent with dark icons before super.onCreate builds the content.
    WindowUtil.setTranslucentStatusBar(getWindow());
    WindowUtil.setStatusBarFontToBlack(getWindow());
    super.onCreate(savedInstanceState);
    viewModel = new ViewModelProvider(this).get(RecommendOnlineVM.class);
    viewModel.greetWords.observe(this, new CountryObserver(this));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChatEvent(EventShowGreetWords eventShowGreetWords) {
    if (eventShowGreetWords != null) {
      userId = eventShowGreetWords.getUserid();
      viewModel.requestGreetWords();
    }
  }

  @Override
  public void onChatInfoEvent(EventChatinfo eventChatinfo) {
    // Acts only when a RankActivity is on top, so a chat event does not start a call from an
    // instance left in the back stack.
    if (ActivityUtils.getTopActivity() instanceof RankActivity) {
      String[] strings = VideoChatPermissionHelper.permissions;
      if (PermissionUtils.hasSelfPermissions(this, strings)) {
        startVideoChat(eventChatinfo);
      } else {
        // 缓存待授权的请求
        VideoChatPermissionHelper.pendingRequest =
            new VideoChatPermissionHelper.StartVideoChatRequest(this, eventChatinfo, null);
        // Request code 16 ties the answer back to onRequestPermissionsResult, which checks for the
        // same number.
        ActivityCompat.requestPermissions(this, strings, 16);
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 16) {
      //已授权/直接跳过
      boolean isPermissionsOk = PermissionUtils.verifyPermissions(grantResults);
      if (isPermissionsOk) {
        // The parked request runs only if one is still pending, and it is cleared after either
        // outcome so a later result cannot replay it.
        if (VideoChatPermissionHelper.pendingRequest != null) {
          VideoChatPermissionHelper.pendingRequest.grant();
        }
      } else {
        //没权限才去判断 Rationale..
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
            VideoChatPermissionHelper.permissions)) {
          CommonNavigator.showMessage(this, getResources().getString(R.string.label_no_permission));
        }
      }
      VideoChatPermissionHelper.pendingRequest = null;
    }
  }

  public void startVideoChat(EventChatinfo eventChatinfo) {
    LogUtils.d("VideoChatRxHttpTask", " checkVideoChatHasPermission startVideoChat ");
    ChatPriceNavigator.startVideoChat(this, eventChatinfo.getUserId(), 1, 3, 0);
  }
}
