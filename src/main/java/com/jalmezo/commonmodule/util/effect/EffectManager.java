/*
 * Downloads a queue of effect files, given by URL, into a local cache directory, one entity at a
 * time. URLs arrive through addEffectEntity, directly or from a JSON array in configuration via
 * downloadSvgaResc, and are held in an EffectQueue. A caller sets the current entity and calls
 * checkSvga. That either skips a file already cached under the URL's last path segment, or signals
 * the main-thread handler to start a download on the shared thread pool. Both a finished and a
 * failed download end in dealNextEntity, which pops the next queued entity and passes it to the
 * queue.
 */
package com.jalmezo.commonmodule.util.effect;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.manager.ConfigManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import cache.EffectCacheConfig;

@SuppressLint("HandlerLeak")
public class EffectManager {
    private String TAG = EffectManager.class.getSimpleName();

    /**
     * Runs once, when the holder class first initializes, so the cache directory exists before any
     * file is written into it.
     */
    private EffectManager() {
        File file = new File(EffectCacheConfig.getCacheDir());
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Holder idiom: the instance is built when getSingleton first touches this class, and JVM
     * class initialization makes that happen once even across threads.
     */
    public static class Singleton {
        private static final EffectManager singleton = new EffectManager();

        private Singleton() {}

        public static EffectManager getSingleton() {
            return singleton;
        }
    }

    public static EffectManager getInstance() {
        return Singleton.getSingleton();
    }

    /**
     * The queue is created lazily here, so isDealing and setDealing do nothing until the first URL
     * has been added.
     */
    public void addEffectEntity(String url) {
        EffectEntity entity = new EffectEntity();
        entity.setDownloadUrl(url);
        if (mEffectQueue == null)
            mEffectQueue = new EffectQueue();
        mEffectQueue.addEntity(entity);
    }

    /**
     * Reset to 0 by checkSvga before each new download and raised by downloadRetry.
     */
    private int mRetryCount = 0;//重试次数

    private static final int DOWN_LOAD_START = 0;//下载开始
    private static final int DOWN_LOAD_UPDATE = 1;//下载中回调
    private static final int DOWN_LOAD_OVER = 2;//下载完成
    private static final int DOWN_LOAD_ERROR = -1;//下载出错
    private static final int DOWN_LOAD_RETRY = 3;//下载重试

    private EffectQueue mEffectQueue;
    private EffectEntity mCurEffectEntity;
    /**
     * Volatile because checkSvga clears it on a pool thread while other threads read it through
     * isBegining.
     */
    private volatile boolean isBegining = false;

    private final Executor executor = Executors.newCachedThreadPool();

    /**
     * 已经开始了
     */
    public void setBegining(boolean old) {
        isBegining = old;
    }

    /**
     * 是否已经开始
     */
    public boolean isBegining() {
        return isBegining;
    }

    /**
     * Does the cache check on a pool thread so file I/O stays off the caller's thread; with no
     * current entity it only clears the started flag.
     */
    public void checkSvga() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (mCurEffectEntity == null) {
                    setBegining(false);
                    return;
                }
                String stringName = getFileName(mCurEffectEntity.getDownloadUrl());
                if (stringName == null)
                    return;
                String fileName = EffectCacheConfig.getCacheDir() + "/" + stringName;
                File file = new File(fileName);
                // A file already in the cache counts as done, so the queue moves on without any
                // network access.
                if (file.exists()) {
                    dealNextEntity();
                } else {
                    mRetryCount = 0;
                    // The start goes through the main-thread handler, which then hands
                    // mDownLoadRunnable back to the pool.
                    mHandler.sendEmptyMessage(DOWN_LOAD_START);
                    mEffectQueue.setDealing(true);
                    setBegining(false);
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(BaseApplication.getInstance().getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_LOAD_START:
                    downloadStart();
                    break;
                case DOWN_LOAD_ERROR:
                    downloadError();
                    break;
                case DOWN_LOAD_RETRY:
                    downloadRetry();
                    break;
            }
        }
    };

    private void downloadStart() {
        executor.execute(mDownLoadRunnable);
    }

    private void downloadError() {
        downloadRetry();
    }

    private void downloadFinished() {
        dealNextEntity();
    }

    /**
     * Starting from 0 as set by checkSvga, the first call raises the count to 1, which meets the
     * limit, so a failed entity is dropped and the queue moves on.
     */
    private void downloadRetry() {
        if (++mRetryCount >= 1) {
            dealNextEntity();
        } else executor.execute(mDownLoadRunnable);
    }

    /**
     * Only the queue is updated here; the next entity goes to EffectQueue.setCurEffectEntity, not
     * into mCurEffectEntity.
     */
    private void dealNextEntity() {
        mEffectQueue.setDealing(false);
        EffectEntity entity = mEffectQueue.removeEntity();
        if (entity != null) {
            mEffectQueue.setCurEffectEntity(entity);
        }
    }

    //下载线程
    private final Runnable mDownLoadRunnable = new Runnable() {
        @Override
        public void run() {
            String stringName = getFileName(mCurEffectEntity.getDownloadUrl());
            if (stringName == null)
                return;
            // Uses the same last-segment name that checkSvga looks for, so a finished download is
            // found as cached next time.
            File file = new File(EffectCacheConfig.getCacheDir(), stringName);
            URL url;
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                url = new URL(mCurEffectEntity.getDownloadUrl());
                conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                int contentLength = conn.getContentLength();
                is = conn.getInputStream();
                // Any leftover file is removed first so no stale bytes stay ahead of the new
                // content.
                if (file.exists())
                    file.delete();
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                int curLen = 0;//当前下载长度
                while (true) {
                    len = is.read(buffer);
                    curLen += len;
                    // With a content length of 2048, the first 1024-byte read gives 50, which is
                    // logged because it is a multiple of 10.
                    int progress = (int) ((float) curLen / contentLength * 100);
                    if (progress % 10 == 0) {
                        LogUtils.d("download——" + stringName, progress + "");
                    }
                    mHandler.sendEmptyMessage(DOWN_LOAD_UPDATE);
                    //写文件
                    if (len > 0) {
                        fos.write(buffer, 0, len);
                    } else {
                        // A non-positive read ends the loop; the streams are closed and the next
                        // entity is taken directly on this pool thread, not through the handler.
                        conn.disconnect();
                        fos.close();
                        is.close();
                        downloadFinished();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The partial file is deleted so checkSvga will not take it for a finished
                // download.
                if (file.exists())
                    file.delete();
                LogUtils.e(TAG, "下载出错，正在重试" + (mCurEffectEntity != null ? mCurEffectEntity.toString() : ""));
                mHandler.sendEmptyMessage(DOWN_LOAD_ERROR);
            } finally {
                // On success these resources were already closed in the loop; after a failure this
                // is where they are released.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    };

    /**
     * 获取资源名称
     */
    public String getFileName(String downloadUrl) {
        int start = downloadUrl.lastIndexOf("/");
        int end = downloadUrl.length();
        if (start == -1 || end == -1) {
            return null;
        } else {
            return downloadUrl.substring(start + 1, end);
        }
    }

    /**
     * 是否正在处理
     */
    public boolean isDealing() {
        if (mEffectQueue == null)
            return false;
        return mEffectQueue.isDealing();
    }

    public void setDealing(boolean old) {
        if (mEffectQueue == null)
            return;
        mEffectQueue.setDealing(old);
    }

    /**
     * 清除
     */
    public void quit() {
        // Clears pending URLs and both flags; the current entity is left as it is.
        if (mEffectQueue != null)
            mEffectQueue.clear();
        isBegining = false;
        setDealing(false);
    }

    /**
     * set current effect entity
     */
    public void setCurEffectEntity(EffectEntity entity) {
        mCurEffectEntity = entity;
    }

    /**
     * Reads the JSON array stored under "m2035" in ConfigManager, defaulting to an empty string;
     * if parsing yields null nothing is queued, otherwise each element is added as a URL in order.
     */
    public static void downloadSvgaResc() {
        String value = ConfigManager.getInstance().getString("m2035", "");
        LogUtils.d("downloadSvgaResc value =" + value);
        JSONArray jsonArray = JSON.parseArray(value);
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.size(); i++) {
                LogUtils.d("downloadSvgaResc text =" + jsonArray.getString(i) + " total=" + jsonArray.size());
                EffectManager.getInstance().addEffectEntity(jsonArray.getString(i));
            }
        }
    }
}
