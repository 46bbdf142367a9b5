/*
 * Downloads a file whose URL comes from a JSON config entry and reports progress and state over
 * EventBus. Each start command launches an RxHttp download into the app's external files "makeup"
 * directory. Progress goes out as event 2082, and the start, success and error states go out as
 * event 2081 with the DOWNLOAD_STATE constants. The completion, error and onDestroy paths share
 * the single downloadDisposable, and each of them disposes it.
 */
package com.jalmezo.commonmodule.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.jalmezo.commonmodule.eventbus.EventCenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.File;

import rxhttp.wrapper.entity.Progress;
import rxhttp.wrapper.param.RxHttp;

import com.jalmezo.commonmodule.manager.ConfigManager;
import org.greenrobot.eventbus.EventBus;

public class DownloadFileService extends Service {

  public static int DOWNLOAD_STATE_START = 1; // 下载开始

  private Disposable downloadDisposable;

  public static int DOWNLOAD_STATE_SUCCESS = 2; // 下载成功

  public static int DOWNLOAD_STATE_ERROR = -1; // 下载失败

  /**
   * Returns null, so the service can only be started, not bound.
   */
  @Override
  @Nullable
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (downloadDisposable != null){
      downloadDisposable.dispose();
    }
  }

  /**
   * Every start request begins a new download and overwrites downloadDisposable with the new
   * subscription.
   */
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    DownloadFile();
    return super.onStartCommand(intent, flags, startId);
  }

  /**
   * Returns silently, with no event posted, when the config entry or its fileUrl field is empty.
   */
  private void DownloadFile() {
    String json = ConfigManager.getInstance().getString("m2152","");
    if(TextUtils.isEmpty(json)){
      return ;
    }

    String fileUrl = JsonUtils.getString(json,"fileUrl","");

    if(TextUtils.isEmpty(fileUrl)){
      return ;
    }
    String fileDir = PathUtils.getExternalAppFilesPath() + "/makeup";

    downloadDisposable = RxHttp.get(fileUrl)
      .setDecoderEnabled(false)
      .asDownload(fileDir,progress -> handleProgress(progress),AndroidSchedulers.mainThread())
      .doOnSubscribe(disposable -> handleSubscribed(disposable))
      .subscribe(path -> handleComplete(fileDir, path), throwable -> handleError(throwable));
  }

  // 2082: 下载进度事件
  private static void handleProgress(Progress progress) throws Exception {
    EventBus.getDefault().post(new EventCenter(2082, progress.getProgress()));
  }

  // 2081: 下载状态事件
  private static void handleSubscribed(Disposable disposable) throws Exception {
    EventBus.getDefault().post(new EventCenter(2081, DOWNLOAD_STATE_START));
  }

  /**
   * Success is posted only when the directory exists and unzipping it returns true; otherwise
   * neither a success nor an error event is sent.
   */
  private void handleComplete(String fileDir, String path) throws Exception {
    File file = new File(fileDir);
    if (file.exists()){
      if (FileExtraUtils.unzipFile(fileDir)){
        EventBus.getDefault().post(new EventCenter(2081, DOWNLOAD_STATE_SUCCESS));
      }
    }
    if (downloadDisposable != null)
      downloadDisposable.dispose();
  }

  private void handleError(Throwable throwable) throws Exception {
    EventBus.getDefault().post(new EventCenter(2081, DOWNLOAD_STATE_ERROR));
    if (downloadDisposable != null)
      downloadDisposable.dispose();
  }
}
