/*
 * Appends stack reports to one text file per day under a slow folder, doing the work on a single
 * background thread. External app storage is used when it is enabled and its directory exists;
 * otherwise internal app files are used. A file that does not exist yet gets the device and app
 * header from createFileHead before the first message.
 */
package com.jalmezo.commonmodule.util.choreographer;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SDCardUtils;
import com.blankj.utilcode.util.Utils;

import app.common.text.helpers.TextBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class LogMonitorUtils {
    /**
     * One thread runs all writes in submission order, so the exists check and the append for one
     * message cannot interleave with another message's.
     */
    public static Executor executor = Executors.newSingleThreadExecutor();
    public static String FILE_SEP = File.separator;

    public static String createFileHead() {
        StringBuilder sb = new StringBuilder();
        sb.append("************* Slow Head ****************\n");
        sb.append("Rom Info           : ").append(RomUtils.getRomInfo()).append("\n");
        sb.append("Device Manufacturer: ").append(Build.MANUFACTURER).append("\n");
        sb.append("Device Model       : ").append(Build.MODEL).append("\n");
        sb.append("Android Version    : ").append(Build.VERSION.RELEASE).append("\n");
        sb.append("Android SDK        : ").append(Build.VERSION.SDK_INT).append("\n");
        sb.append("App VersionName    : ").append(AppUtils.getAppVersionName()).append("\n");
        sb.append("App VersionCode    : ").append(AppUtils.getAppVersionCode()).append("\n");
        return sb.toString();
    }

    public static void saveFile(String message) {
        executor.execute(() -> {
            String filePath;
            // getExternalFilesDir can return null even when storage reports enabled, so both are
            // checked before using it.
            if (SDCardUtils.isSDCardEnableByEnvironment() && Utils.getApp().getExternalFilesDir(null) != null) {
                filePath = Utils.getApp().getExternalFilesDir(null) + FILE_SEP + "slow" + FILE_SEP;
            } else {
                filePath = Utils.getApp().getFilesDir() + FILE_SEP + "slow" + FILE_SEP;
            }
            // The pattern gives one file name per calendar day, so all reports from the same day
            // append to the same file.
            String fileSimpleFormat = "yyyy_MM_dd";
            filePath = TextBuilder.joinPath(filePath, new SimpleDateFormat(fileSimpleFormat).format(new Date()), ".txt");
            LogUtils.d(TextBuilder.concat("filePath = ", filePath));


            // The file's existence is checked before writing, because the write itself creates the
            // file.
            File file = new File(filePath);
            // a new file starts with the device header
            FileIOUtils.writeFileFromString(filePath, file.exists() ? message : createFileHead() + message, true);
        });
    }
}
