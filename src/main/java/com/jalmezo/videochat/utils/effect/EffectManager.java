/*
 * Downloads effect files listed in configuration into a local effect directory, one entry at a
 * time. URLs are wrapped as entries and pushed to a queue, and the current entry is checked by
 * checkSvga on a pooled thread: a file already on disk is skipped, otherwise a start message goes
 * to a main-looper Handler. The handler launches the download on the executor, and both success
 * and final failure call dealNextEntity, which passes the next polled entry back through the
 * queue. Current entry, retry count and flags are shared between executor threads and the main
 * thread.
 */
package com.jalmezo.videochat.utils.effect;

import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import storage.StoragePaths;

import com.jalmezo.commonmodule.manager.ConfigManager;
public class EffectManager  {

    /**
     * Message codes for mHandler; only start, error and retry are handled, so an update or over
     * message is ignored.
     */
    private static final int DOWN_LOAD_START = 0;
    private static final int DOWN_LOAD_UPDATE = DOWN_LOAD_START + 1;
    private static final int DOWN_LOAD_OVER = DOWN_LOAD_UPDATE + 1;
    private static final int DOWN_LOAD_ERROR = -1;
    private static final int DOWN_LOAD_RETRY = DOWN_LOAD_OVER + 1;


    private String TAG = EffectManager.class.getSimpleName();

    private EffectQueue mEffectQueue;
    private EffectEntity mCurEffectEntity;
    /**
     * Failures for the current entry; reset to 0 by checkSvga before each new download.
     */
    private int mRetryCount = 0;
    private volatile boolean isBegining = false;
    /**
     * Cached pool, so checkSvga and every download run on background threads, not the main thread.
     */
    private final Executor executor = Executors.newCachedThreadPool();

    /**
     * Holder idiom: the instance is built on first access through getInstance, so
     * BaseApplication.instance must already exist, since the constructor reads its main looper.
     */
    public static class Singleton {
        private static final EffectManager singleton = new EffectManager();

        private Singleton() {}
    }

    public static EffectManager getInstance() {
        return Singleton.singleton;
    }

    private final Handler mHandler;

    /**
     * Reads a JSON array of URL strings from config and queues each in order; a null parse result
     * queues nothing.
     */
    public static void downloadSvgaResc(){
        String value = ConfigManager.getInstance().getString("m2035","");
        LogUtils.d("downloadSvgaResc value ="+value);
        JSONArray array = JSON.parseArray(value);
        if (array!=null){
            for (int i = 0; i< array.size();i++){
                LogUtils.d("downloadSvgaResc text ="+array.getString(i)+" total="+array.size());
                EffectManager.getInstance().addEffectEntity(array.getString(i));
            }
        }
    }

    private EffectManager() {
        // Bound to the main looper, so start, error and retry handling all run on the main thread.
        this.mHandler = new Handler(BaseApplication.instance.getMainLooper()) {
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

        StoragePaths path = StoragePaths.INSTANCE;
        // Creates the effect directory up front so downloads can open files inside it.
        File file = new File(StoragePaths.effectDir);
        if (!file.exists()){
            file.mkdirs();
        }
    }

    /**
     * Wraps the URL as an entry and enqueues it, creating the queue lazily on first use.
     */
    public void addEffectEntity(String text){
        EffectEntity effectEntity = new EffectEntity();
        effectEntity.setDownloadUrl(text);
        LogUtils.d("Effect-addEffectEntity",effectEntity.toString());
        if (mEffectQueue==null){
            mEffectQueue = new EffectQueue();
        }
        mEffectQueue.addEntity(effectEntity);
    }

    public void checkSvga(){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // With no current entry there is nothing to check; only the begin flag is cleared.
                if (mCurEffectEntity == null) {
                    setBegining(false);
                    return;
                }
                // The local name is the URL's last path segment, matching the name the download
                // writes to.
                String path = getFileName(mCurEffectEntity.getDownloadUrl());

                StringBuilder fullName = new StringBuilder();
                StoragePaths storagePaths = StoragePaths.INSTANCE;
                fullName.append(StoragePaths.effectDir).append("/").append(path);

                File file = new File(fullName.toString());
                if (file.exists()) {
                    dealNextEntity();
                } else {
                    // Resets retries, posts the start message, and marks the queue busy, so later
                    // adds wait instead of dispatching.
                    mRetryCount = 0;
                    mHandler.sendEmptyMessage(DOWN_LOAD_START);
                    mEffectQueue.setDealing(true);
                    setBegining(false);
                }
            }
        });
    }

    private void downloadStart() {
        executor.execute(mDownLoadRunnable);
    }

    /**
     * Streams the current entry's URL into effectDir under its last segment, replacing any
     * existing file. Success moves to the next entry. Any exception deletes the partial file and
     * posts DOWN_LOAD_ERROR.
     */
    private final Runnable mDownLoadRunnable = new Runnable() {
        @Override
        public void run() {
            URL url = null;
            HttpURLConnection urlConn = null;
            InputStream in = null;
            FileOutputStream out = null;

            String f_path = getFileName(mCurEffectEntity.getDownloadUrl());
            StoragePaths storagePaths = StoragePaths.INSTANCE;
            String dirPath = StoragePaths.effectDir;
            File file = new File(dirPath, f_path);

            try {
                url = new URL(mCurEffectEntity.getDownloadUrl());
                urlConn = (HttpURLConnection) url.openConnection();
                urlConn.connect();
                final int filelength = urlConn.getContentLength();

                in = urlConn.getInputStream();
                if (file.exists()) {
                    file.delete();
                }

                out = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len, percent;
                int down_len = 0;
                while (true) {
                    len = in.read(buffer);
                    down_len += len;
                    // Percentage is only logged; for example, 512 of 1024 bytes gives 50.
                    percent = (int) (((float) down_len / filelength) * 100);
                    LogUtils.d("download", percent + "");
                    mHandler.sendEmptyMessage(DOWN_LOAD_UPDATE);
                    // read returns -1 at end of stream, which ends the loop before any write.
                    if (len <= 0) {
                        break;
                    }
                    out.write(buffer, 0, len);
                }
                urlConn.disconnect();
                out.close();
                in.close();

                downloadFinished();
            } catch (Exception e) {
                e.printStackTrace();
                if (file.exists()) {
                    file.delete();
                }

                LogUtils.e(TAG,"下载出错，正在重试" + (mCurEffectEntity != null ? mCurEffectEntity.toString() : ""));
                mHandler.sendEmptyMessage(DOWN_LOAD_ERROR);
            } finally {
                // Closes the streams again in case the try block threw before reaching its own
                // close calls.
                try {
                    if (null != out) {
                        out.close();
                    }
                    if (null != in) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private void downloadError() {
        downloadRetry();
    }

    /**
     * Trace: checkSvga set mRetryCount to 0, the first error makes it 1, and 1 < 1 is false, so
     * the entry is dropped and dealNextEntity runs.
     */
    private void downloadRetry() {
        if (++mRetryCount < 1) {
            executor.execute(mDownLoadRunnable);
        } else {
            dealNextEntity();
        }
    }

    private void downloadFinished() {
        dealNextEntity();
    }

    /**
     * Clears the busy flag before polling, so on an empty queue the next add dispatches at once; a
     * non-null entry goes to the queue's setCurEffectEntity.
     */
    private void dealNextEntity() {
        mEffectQueue.setDealing(false);
        EffectEntity effectEntity = mEffectQueue.removeEntity();
        if (effectEntity != null) {
            mEffectQueue.setCurEffectEntity(effectEntity);
        }
    }

    /**
     * Returns the text after the last slash, for example "x/y/b.svga" gives "b.svga"; a URL
     * without a slash gives null.
     */
    public String getFileName(String url) {
        int start = url.lastIndexOf("/");
        int end = url.length();
        if (start != -1 && end != -1) {
            return url.substring(start + 1, end);
        } else {
            return null;
        }
    }

    public void setCurEffectEntity(EffectEntity entity) {
        mCurEffectEntity = entity;
    }

    /**
     * Drops pending entries and clears both flags; a download already running still finishes and
     * then calls dealNextEntity.
     */
    public void quit() {
        if (mEffectQueue != null) {
            mEffectQueue.clear();
        }
        isBegining = false;
        setDealing(false);
    }

    public void setDealing(boolean dealing) {
        if (mEffectQueue != null) {
            mEffectQueue.setDealing(dealing);
        }
    }

    public boolean isDealing() {
        if (mEffectQueue == null) {
            return false;
        }
        return mEffectQueue.isDealing();
    }

    public boolean isBegining() {
        return isBegining;
    }

    public void setBegining(boolean pause) {
        this.isBegining = pause;
    }
}
