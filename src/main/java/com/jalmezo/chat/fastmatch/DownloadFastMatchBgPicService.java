/*
 * Started service that downloads one file per start request, from a URL to a local path passed as
 * Intent extras. Each start increments a shared counter, and each completion or failure decrements
 * it. When the counter reaches zero the service stops itself. Only the most recent subscription is
 * kept in downloadDisposable, and onDestroy disposes that one.
 */
package com.jalmezo.chat.fastmatch;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;

import rxhttp.wrapper.param.RxHttp;

public class DownloadFastMatchBgPicService extends Service {
    public static final int DEFAULT_FLAG = 0;
    public String downloadFileUrl;
    public String localFilePath;
    public Disposable downloadDisposable;
    /**
     * Counts downloads begun but not yet ended. For example, two starts followed by one success
     * leave 1, so the service keeps running.
     */
    private final AtomicInteger activeDownloads = new AtomicInteger();


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadDisposable != null) {
            downloadDisposable.dispose();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            downloadFileUrl = intent.getStringExtra("downloadFileUrl");
            localFilePath = intent.getStringExtra("localFilePath");
            // A request missing either extra starts nothing and leaves the counter untouched.
            if (TextUtils.isEmpty(localFilePath) || TextUtils.isEmpty(downloadFileUrl)) {
                return super.onStartCommand(intent, flags, startId);
            }
            activeDownloads.incrementAndGet();
            downloadDisposable = RxHttp.get(downloadFileUrl)
                    .setDecoderEnabled(false)
                    .asDownload(localFilePath, progress -> {
                    }, AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // The service stops itself once every started download has either completed or failed.
                        if (activeDownloads.decrementAndGet() == 0) stopSelf();
                    }, throwable -> {
                        if (activeDownloads.decrementAndGet() == 0) stopSelf();
                    });
        }
        return super.onStartCommand(intent, flags, startId);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service works only as a started service.
        return null;
    }

}
