/*
 * Hosts a React Native page whose name and options come from the intent, and reacts to app events
 * posted through EventBus on the main thread. Cover updates pass through several calls in order:
 * an update-cover event stores the picture settings in fields and hands its bundle to
 * UpdateCoverAction, a permission result under code 17 calls pickPhoto, results under request
 * codes 101 and 102 open the crop page with the stored settings, and a later success event sends
 * the picture details to the script. Other event codes open blind box details, the country list or
 * a short-video browser, forward a chosen country to the script, or show a lucky number overlay.
 */
package com.jalmezo.chat.rn.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import blindbox.BlindBoxHelper;

import chat.ChatPriceNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.album.PhotoListActivity;
import com.example.album.entity.PhotoItem;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.jalmezo.chat.hometab.countylist.CountryListActivity;
import com.jalmezo.chat.recommend.vm.RecommendOnlineVM;
import com.jalmezo.chat.rn.AbsReactUserInfoActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.eventbus.EventBack;
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventChatinfo;
import com.jalmezo.commonmodule.eventbus.EventRankPageLuckyView;
import com.jalmezo.commonmodule.eventbus.EventShowGreetWords;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.entity.RnMsgEntity;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.widget.luckynumber.LuckyNumberView;
import com.jalmezo.commonmodule.xdialog.blindboxgift.BlindBoxInfoDialog;
import com.jalmezo.moment.entity.TikTokBrowserConfig;
import com.jalmezo.moment.page.TikTokActivity;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import navigator.CommonNavigator;

import observer.CountryObserver;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import permission.PhotoPermissionHelper;

import photo.PhotoPickerHelper;

import react.ReactPageDelegate;
import react.ReactPreLoader;

import rnbridge.NimInfoHelper;
import rnbridge.RnActionHelper;

import task.UpdateCoverAction;

@Route(path = "/oversea/rnGeneralPage")
public class RnGeneralPageActivity extends AbsReactUserInfoActivity {

  public static final int defaultValue = 0;
  public long userId;
  public RecommendOnlineVM viewModel;
  /**
   * Starts empty so back events can be compared before createLaunchBundle copies the intent's
   * pageName extra into it.
   */
  public String pageName = "";
  public String pageOption;
  /**
   * Created on the first lucky-view event and kept, so later events reuse the same overlay instead
   * of adding another view.
   */
  public LuckyNumberView luckyNumberView;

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
        Bundle bundle = new Bundle();
        // Reading the extras here also stores them in fields, so back events are matched against
        // the page this activity launched.
        pageName = RnGeneralPageActivity.this.getIntent().getStringExtra("pageName");
        pageOption = RnGeneralPageActivity.this.getIntent().getStringExtra("pageOption");
        bundle.putString("pageName", pageName);
        bundle.putString("pageOption", pageOption);
        bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
        return bundle;
      }
    };
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(EventBack info) {
    // A back event closes this activity only when it names the same page it launched.
    if (pageName.equals(info.getRnPage())) {
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    WindowUtil.setTranslucentStatusBar(getWindow());
    WindowUtil.setStatusBarFontToBlack(getWindow());
    super.onCreate(savedInstanceState);
    ARouter.getInstance().inject(this);
    viewModel = new ViewModelProvider(this).get(RecommendOnlineVM.class);
    // Greet words requested by onChatEvent reach a CountryObserver tied to this activity's
    // lifecycle.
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
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Code 17 is answered by opening the picker with the sourceType already stored; a refusal is
    // judged against PhotoPermissionHelper.permissions.
    if (requestCode == 17) {
      boolean isPermissionsOk = PermissionUtils.verifyPermissions(grantResults);
      if (isPermissionsOk) {
        pickPhoto();
      } else {
        //没权限才去判断 Rationale..
        if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
            PhotoPermissionHelper.permissions)) {
          // The no-permission alert is shown only when no rationale will be offered, so a plain
          // refusal that can still be explained stays silent.
          Bundle bundle = new Bundle();
          bundle.putString("key_msg",
              getResources().getString(R.string.label_no_permission));
          DialogAlertCommActivity.show(5, bundle);
        }
      }
    }
  }

  @Override
  public void onChatInfoEvent(EventChatinfo eventChatinfo) {
    // Starts the chat with the price carried by the event, and only when an RnGeneralPageActivity
    // is on top.
    if (ActivityUtils.getTopActivity() instanceof RnGeneralPageActivity) {
      ChatPriceNavigator.startVideoChatWithPrice(this, eventChatinfo.getChatPrice(),
          eventChatinfo.getUserId(),
          1, 3, 0);
    }
  }

  /**
   * 选择照片
   */
  public void pickPhoto() {
    Context context = this;
    // sourceType picks the source: 0 opens the camera and stores the helper's return value back
    // into sourceType, 1 opens the album, 2 opens PhotoListActivity under request code 102, and
    // any other value does nothing.
    if (sourceType == 0) {
      sourceType = PhotoPickerHelper.INSTANCE.openCamera(this);
    } else if (sourceType == 1) {
      PhotoPickerHelper.INSTANCE.openAlbum(this);
    } else if (sourceType == 2) {
      startActivityForResult(PhotoListActivity.createIntent(context, 1), 102);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request 101 reads the file the helper prepared; when a content uri is also set the path is
    // taken from it instead, and a uri that yields no path ends the flow without cropping.
    if (requestCode == 101) {
      if (resultCode == RESULT_OK) {
        File photoFile = PhotoPickerHelper.photoFile;
        if (photoFile != null) {
          String photoPathStr = photoFile.getAbsolutePath();
          if (PhotoPickerHelper.photoUri != null) {
            photoPathStr = FileExtraUtils.getFilePathFromURI(this, PhotoPickerHelper.photoUri);
            if (TextUtils.isEmpty(photoPathStr)) {
              return;
            }
          }

          // The crop page gets the photo path plus the settings stored by the last update-cover
          // event, so that event must come before the pick for these values to match it.
          ARouter.getInstance().build("/modulecommon/crop_photo")
              .withString("photoPath", photoPathStr)
              .withInt("uploadSourceType", sourceType)
              .withInt("isShowEye", evenNumbers)
              .withInt("picType", oddNumbers)
              .withInt("scaleHeight", headInfoBinding)
              .withInt("scaleWidth", lowerEvenNumbers)
              .withString("rnPage", upperOddNumbers)
              .navigation();
        }
      }
    } else if (requestCode == 102) {
      if (resultCode == RESULT_OK) {
        // Request 102 carries the list chosen in PhotoListActivity; a null intent or list ends the
        // flow, and only the first item's path is sent to cropping.
        if (data == null) return;
        ArrayList<PhotoItem> photoItems = data.getParcelableArrayListExtra("selectPhotoList");
        if (photoItems != null) {
          PhotoItem photoItem = photoItems.get(0);
          String photoPathStr = photoItem.path;

          ARouter.getInstance().build("/modulecommon/crop_photo")
              .withString("photoPath", photoPathStr)
              .withInt("uploadSourceType", sourceType)
              .withInt("isShowEye", evenNumbers)
              .withInt("picType", oddNumbers)
              .withInt("scaleHeight", headInfoBinding)
              .withInt("scaleWidth", lowerEvenNumbers)
              .withString("rnPage", upperOddNumbers)
              .navigation();
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(EventCenter eventCenter) {
    LogUtils.d("jdoe", " revce  = " + eventCenter);
    // Most codes act only when this activity is on top, 2072 only in the instance on top; 2044,
    // 2073, 2155 and 2156 run in every registered instance.
    if (2056 == eventCenter.getEventCode()) {
      // The data is a Bundle with a string giftId and a long userId; an empty giftId stops here,
      // and the id must be numeric for Long.parseLong.
      LogUtils.d(" RN->APP SHOW_BLIND_BOX_GIFT_DETAIL ");
      if (ActivityUtils.getTopActivity() instanceof RnGeneralPageActivity) {
        Bundle bundle = (Bundle) eventCenter.getData();
        String giftId = bundle.getString("giftId");
        // This local userId hides the field set by onChatEvent; the field keeps its value.
        long userId = bundle.getLong("userId");
        if (TextUtils.isEmpty(giftId)) return;
        long parsedGiftId = Long.parseLong(giftId);
        h3.d_2 popupInfo = new h3.d_2();
        popupInfo.o = false;
        popupInfo.c = Boolean.FALSE;
        BasePopupView popupView = new BlindBoxInfoDialog(false, "", 6, userId, parsedGiftId,
            this, this);
        if (popupView instanceof CenterPopupView) {
          PopupType type = PopupType.Center;
          Objects.requireNonNull(popupInfo);
        } else {
          PopupType type = PopupType.Bottom;
          Objects.requireNonNull(popupInfo);
        }
        popupView.a_5 = popupInfo;
        popupView.q();
      }
    } else if (EventConstant.SHOW_UPDATE_COVER_DIALOG == eventCenter.getEventCode()) {
      LogUtils.d(" RN->APP SHOW_UPDATE_COVER_DIALOG ");
      if (ActivityUtils.getTopActivity() instanceof RnGeneralPageActivity) {
        Bundle bundle = (Bundle) eventCenter.getData();
        // Each setting is copied into a field because the photo arrives in a later callback;
        // onActivityResult and the success branch read these fields back.
        sourceType = bundle.getInt("sourceType");
        oddNumbers = bundle.getInt("picType");
        evenNumbers = bundle.getInt("isShowEye");
        upperOddNumbers = bundle.getString("rnPage");
        upperEvenNumbers = bundle.getString("currentPage");
        headInfoBinding = bundle.getInt("scaleHeight");
        lowerEvenNumbers = bundle.getInt("scaleWidth");
        mb.c_2.a.d(500L, TimeUnit.MILLISECONDS)
            .i(pc.a_2.c)
            .f(eb.a_2.a())
            .c(RxLife.d(this))
            .subscribe(new UpdateCoverAction(this, bundle));
      }
    } else if (EventConstant.UPDATE_COVER_SUCCESS == eventCenter.getEventCode()) {
      if (ActivityUtils.getTopActivity() instanceof RnGeneralPageActivity) {
        Bundle bundle = (Bundle) eventCenter.getData();
        //photoid
        String picId = bundle.getString("picId");
        String fileMD5 = bundle.getString("fileMD5");
        String picUrl = bundle.getString("picUrl");
        String rnPage = bundle.getString("rnPage");
        int width = bundle.getInt("width");
        int height = bundle.getInt("height");
        // The picture id, MD5, url, page and size go to the script together with upperEvenNumbers,
        // the currentPage saved by the update-cover event.
        NimInfoHelper.sendPictureInfo(ReactPreLoader.getReactContext(), picId, fileMD5, picUrl,
            rnPage, width, height, upperEvenNumbers);
      }
    } else if (EventConstant.MSG_LIVE_OPEN_MIC == eventCenter.getEventCode()) {
      CommonNavigator.openPage(this);
    } else if (2072 == eventCenter.getEventCode()) {
      if (ActivityUtils.getTopActivity() == this) {
        // The data must be an Integer country number; it is passed on as currentCountryId along
        // with saveCountryFlag.
        int countryNo = (int) eventCenter.getData();
        Intent intent = new Intent(this, CountryListActivity.class);
        intent.putExtra("saveCountryFlag", 1);
        intent.putExtra("currentCountryId", countryNo);
        startActivity(intent);
      }
    } else if (eventCenter.getEventCode() == 2073) {
      // The chosen country's flag url, name and number, the number turned into text, are packed
      // into an RnMsgEntity and sent to the script as an updateRankCountry message on
      // AppMsgRNMethod.
      CountryInfoEntity mCountryInfoEntity = (CountryInfoEntity) eventCenter.getData();
      ReactContext reactContext = ReactPreLoader.getReactContext();
      String countryFlagUrl = mCountryInfoEntity.getCountryFlagUrl();
      String countryName = mCountryInfoEntity.getCountryName();
      int countryNo = mCountryInfoEntity.getCountryNo();
      boolean initialized = NimInfoHelper.initialized;
      RnMsgEntity entity = new RnMsgEntity();
      WritableMap map = Arguments.createMap();
      HashMap<String, String> info = new HashMap<>();
      info.put("countryFlagUrl", countryFlagUrl);
      info.put("countryName", countryName);
      info.put("countryNo", "" + countryNo);
      entity.setInfo(info);
      map.putString("msg_name", "updateRankCountry");
      map.putString("msg_data", JsonUtil.getInstance().toJsonString(entity));
      NimInfoHelper.sendEvent(reactContext, "AppMsgRNMethod", map);
    } else if (2099 == eventCenter.getEventCode()) {
      if (ActivityUtils.getTopActivity() instanceof RnGeneralPageActivity) {
        // The data must be a Long for this cast.
        RnActionHelper.open((Long) eventCenter.getData());
      }
    } else if (2116 == eventCenter.getEventCode()) {
      if (ActivityUtils.getTopActivity() instanceof RnGeneralPageActivity) {
        // A second 2116 event within 500 ms is dropped, so one collection is not handled twice.
        if (DoubleClickUtil.isDoubleClick(500)) return;
        BlindBoxHelper.INSTANCE.onCollectionComplete(this,
            (EventBlindBoxCollectionComplete) eventCenter.getData());
      }
    } else if (2155 == eventCenter.getEventCode()) {
      // The data must be a Map with string keys, which TikTokBrowserConfig reads before
      // TikTokActivity starts.
      Map<String, Object> map = (Map<String, Object>) eventCenter.getData();
      TikTokBrowserConfig tikTokBrowserConfig = new TikTokBrowserConfig(map);
      TikTokActivity.Companion.start(this,tikTokBrowserConfig);
    } else if (2156 == eventCenter.getEventCode()) {
      RnActionHelper.update((Long) eventCenter.getData(),-1);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(EventRankPageLuckyView event) {
    // Only state 1 acts: the overlay is added to the decor view once, raised above the navigation
    // bar when one is visible, and its enter animation plays on every such event.
    if (event.getState() == 1) {
      FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
      if (luckyNumberView == null) {
        luckyNumberView = new LuckyNumberView(this);
        luckyNumberView.setToUserInfo(null, "0", 3);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //判断是否有虚拟导航栏
        if (BarUtils.isNavBarVisible(this)) {
          params.bottomMargin = BarUtils.getNavBarHeight();
        }
        decorView.addView(luckyNumberView, params);
      }
      luckyNumberView.startLuckyViewEnterAnim(3);
    }
  }
}
