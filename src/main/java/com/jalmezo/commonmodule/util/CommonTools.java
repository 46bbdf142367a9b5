/*
 * Static Android helpers for file copying, the clipboard, square bitmap crops, downloading room
 * backgrounds, message ids, process and foreground checks, language tags for translation, reading
 * device audio, duration text, rating a device as low or high end, screen brightness and a confirm
 * dialog for closing the fast-match window. downloadBg and removeDownloadDisposable share
 * downloadMap: a download's subscription is stored under its backdrop id when it starts and
 * removed when it finishes or fails. The translate config list is replaced by its setter and
 * searched by getVideoChatTranslateConfig. The brightness helpers are instance methods, and
 * saveScreenBrightness turns off automatic brightness before it writes a value.
 */
package com.jalmezo.commonmodule.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.entity.IMLiveRoomUpdateBgEntity;
import com.jalmezo.commonmodule.entity.SongEntity;
import com.jalmezo.commonmodule.entity.VideoChatTranslateConfigEntity;
import com.jalmezo.commonmodule.entity.hardware.CpuUtils;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.roombg.BackGroundUtil;
import com.jalmezo.commonmodule.util.roombg.RoomBgUtils;
import com.jalmezo.commonmodule.widget.dialog.NormalDialog;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

public class CommonTools {

    /**
     * Subscriptions of background downloads still running, keyed by backdrop id; static, so every
     * call to downloadBg sees the same map.
     */
    private static Map<Long, Disposable> downloadMap = new HashMap<>();
    public final static String FAST_MATCH_FLOW_LOG = "fast match flow log";

    /**
     * The list getVideoChatTranslateConfig searches; the setter swaps in the caller's list object
     * rather than copying its entries.
     */
    private static List<VideoChatTranslateConfigEntity> mVideoChatTranslateConfigList = new ArrayList<>();


    /**
     * Copies sourcePath to basePath/backgroundName only when the target does not exist yet, so an
     * existing file is never overwritten.
     */
    public static void copyFile(String backgroundName, String basePath, String sourcePath) {
        File file = new File(basePath + "/" + backgroundName);
        //保存路径是否已存在
        if (!file.exists()) {
            InputStream inputStream = null;
            FileOutputStream fos = null;
            try {
                File sourceFie = new File(sourcePath);
                inputStream = new FileInputStream(sourceFie);
                fos = new FileOutputStream(file);
                // Streams the file in 1 KB chunks until read returns -1 at end of file.
                byte[] buf = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failed close on the input still lets
                // the output be closed.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * copy到系统粘贴板
     */
    public static void copyStr(String content) {
        try {
            // Uses the application context, so it works without an Activity; any failure is logged
            // under the tag "CommTools" rather than thrown.
            ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", content);
            clipboard.setPrimaryClip(clipData);
        } catch (Exception e) {
            // String.valueOf turns a null message into "null", so the requireNonNull check that
            // follows always passes.
            String message = String.valueOf(e.getMessage());
            Objects.requireNonNull(message);
            Log.e("CommTools", message);
        }
    }

    /**
     * 将图像裁剪成已正方形
     * @param bitmap 需要裁剪的图片，最好是Bitmap格式
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int type, int sex) {
        // The crop only runs when type and sex are both nonzero; otherwise the bitmap comes back
        // unchanged.
        if (type != 0 && sex != 0) {
            try {
                int w = bitmap.getWidth(); // 得到图片的宽，高
                int h = bitmap.getHeight();
                // The square's side is the shorter edge.
                int wh = Math.min(w, h);
                int x = 0;
                int y = 0;
                // A wide image is cropped at its centre, e.g. 1600x1000 gives x = 300; a tall one
                // keeps more of its top, e.g. 1000x1700 gives y = 700 / 3.5 = 200 rather than 350.
                if (w >= h) {
                    x = (w - h) / 2;
                } else {
                    y = (int) ((h - w) / 3.5);
                }

                bitmap = Bitmap.createBitmap(bitmap, x, y, wh, wh, null, false);
            } catch (Exception | OutOfMemoryError ignored) {
            }
        }
        return bitmap;
    }

    public static void downloadBg(final IMLiveRoomUpdateBgEntity scData) {

        final String backgroundName = scData.getBackdropId() + "";
        // Nothing is done when the entry has neither a static picture nor a GIF.
        if (TextUtils.isEmpty(scData.getBackdropPic()) && TextUtils.isEmpty(scData.backdropGif)) {
            return;
        }

        // A second call for a backdrop id whose download is still running cancels that download,
        // drops it from the map and returns without starting a new one.
        if (!downloadMap.isEmpty()) {
            Disposable disposable = downloadMap.get(scData.getBackdropId());
            if (disposable != null) {
                disposable.dispose();
                downloadMap.remove(scData.getBackdropId());
                return;
            }
        }

        // The picture type is found before the download starts and is set on the entry only when
        // the download succeeds.
        int backdropType = RoomBgUtils.getRoomBgPicType(scData.backdropGif);
        String bgScUrl = RoomBgUtils.getDownloadPicUrl(scData.getBackdropPic(), scData.getBackdropGif());

        // The file is named by the backdrop id alone, inside the local background folder.
        String fileName = BackGroundUtil.INSTANCE.getBackground_local_path() + File.separator + backgroundName;

        Disposable disposable = RxHttp.get(bgScUrl)
                .setDecoderEnabled(false)
                .setAssemblyEnabled(false)
                .toDownloadObservable(fileName) //指定本地存储路径
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    scData.picType = backdropType;
                    EventBus.getDefault().post(new EventCenter(EventConstant.SET_LIVE_ROOM_BACKGROUND, scData));
                    removeDownloadDisposable(scData.getBackdropId());
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {
                        // A failed download only clears its map entry, so a later call can try
                        // again.
                        removeDownloadDisposable(scData.getBackdropId());
                    }
                });
        // Stored after subscribing, so a repeated call with the same id finds this entry and
        // cancels it.
        downloadMap.put(scData.getBackdropId(), disposable);
    }

    /**
     * Builds an id from the current time in milliseconds followed by six random capital letters,
     * e.g. the millisecond count then "KQZBAD".
     */
    public static String generateMsgId() {
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Math.random() * 26 + 'A' lies in [65, 91), and the cast truncates it to a letter
            // from 'A' to 'Z'.
            char c = (char) (Math.random() * 26 + 'A');
            sb.append(c);
        }

        return time + "" + sb.toString();
    }

    /**
     * Returns the name of the running process whose pid matches this process, or null when the
     * system gives no list or no entry matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager.getRunningAppProcesses() == null) return null;
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * Turns a two-letter language code into the region tag used for translation, e.g. "pt" becomes
     * "pt-PT"; a code not in the chain is returned as given.
     */
    public static String getLanguageForTranslate(String language) {
        String newLanguage = language;
        if (language.equals("en"))
            newLanguage = "en-GB";
        else if (language.equals("fr"))
            newLanguage = "fr-FR";
        else if (language.equals("pt"))
            newLanguage = "pt-PT";
        else if (language.equals("ru"))
            newLanguage = "ru-RU";
        else if (language.equals("es"))
            newLanguage = "es-ES";
        else if (language.equals("ar"))
            newLanguage = "ar-EG";
        else if (language.equals("tr"))
            newLanguage = "tr-TR";
        else if (language.equals("vi"))
            newLanguage = "vi-VN";
        else if (language.equals("in"))
            newLanguage = "id-ID";
        else if (language.equals("hi"))
            newLanguage = "hi-IN";
        else if (language.equals("da"))
            newLanguage = "da-DK";
        else if (language.equals("de"))
            newLanguage = "de-DE";
        else if (language.equals("nl"))
            newLanguage = "nl-NL";
        else if (language.equals("fi"))
            newLanguage = "fi-FI";
        else if (language.equals("it"))
            newLanguage = "it-IT";
        else if (language.equals("ja"))
            newLanguage = "ja-JP";
        else if (language.equals("ko"))
            newLanguage = "ko-KR";
        else if (language.equals("mk"))
            newLanguage = "mk-MK";
        else if (language.equals("no"))
            newLanguage = "no-NO";
        else if (language.equals("pl"))
            newLanguage = "pl-PL";
        else if (language.equals("ro"))
            newLanguage = "ro-RO";
        else if (language.equals("th"))
            newLanguage = "th-TH";
        else if (language.equals("uk"))
            newLanguage = "uk-UA";
        else if (language.equals("ml"))
            newLanguage = "ml-IN";
        else if (language.equals("mr"))
            newLanguage = "mr-IN";
        else if (language.equals("km"))
            newLanguage = "km-KH";
        else if (language.equals("ta"))
            newLanguage = "ta-IN";
        else if (language.equals("te"))
            newLanguage = "te-IN";
        else if (language.equals("ur"))
            newLanguage = "ur-PK";
        return newLanguage;
    }

    /**
     * Returns other regional variants for English, French, Portuguese, Spanish and Arabic, e.g.
     * "fr" gives ["fr-CA"]; any other code gives a new empty list.
     */
    public static ArrayList<String> getLanguageList(String language) {

        ArrayList<String> langList = new ArrayList<>();

        if (language.equals("en")) { // 英语
            langList.add("en-AU");
            langList.add("en-US");
            langList.add("en-IN");
        } else if (language.equals("fr")) { // 法语
            langList.add("fr-CA");
        } else if (language.equals("pt")) { // 葡萄牙
            langList.add("pt-BR");
        } else if (language.equals("es")) { // 西班牙
            langList.add("es-US");
        } else if (language.equals("ar")) { // 阿拉伯
            langList.add("ar-JO");
            langList.add("ar-SA");
            langList.add("ar-AE");
        }
        return langList;
    }

    public static SongEntity getMusicData(Context context) {
        SongEntity contentEntity = new SongEntity();
        List<SongEntity.song> list = new ArrayList<>();

        // Without storage permission the entity still carries a song list, just an empty one.
        if (!CMPermissionUtils.isExternalPermissionGranted(context)) {
            contentEntity.setSongList(list);
            return contentEntity;
        }

        try {
            // Audio rows come sorted by title key.
            Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Media.TITLE_KEY);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    SongEntity.song mSong = new SongEntity.song();

                    String sName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));

                    String sPath = cursor.getString(cursor.getColumnIndexOrThrow("_data"));

                    // Rows with no display name or file path are skipped.
                    if (sName == null || sPath == null) {
                        continue;
                    }
                    mSong.setSongName(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                    mSong.setPath(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                    mSong.setDuration(cursor.getInt(cursor.getColumnIndexOrThrow("duration")));
                    mSong.setSize(cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
                    list.add(mSong);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        contentEntity.setSongList(list);
        return contentEntity;
    }

    private int getScreenBrightness(Activity activity) {
        // Gives 125 when the brightness setting is missing.
        return Settings.System.getInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, 125);
    }


    /**
     * Formats a duration in milliseconds as "mm:ss"; a value at or below zero or over 30 minutes
     * gives "".
     */
    public static String getTimeFormat(long time) {

        String strTime = "";
        if (time > 0 && time <= 1800 * 1000) {
            long minute = (time) / (1000 * 60);
            // Under one minute the result is not "mm:ss": below one second it is "00:00",
            // otherwise just the whole seconds, e.g. 45000 gives "45".
            if (minute == 0) {
                if (time < 1000) {
                    long mm = time / 1000 / (60);
                    if (mm < 10) {
                        strTime += "0" + mm;
                    } else {
                        strTime += mm;
                    }

                    long mm_ss = time / 1000 - (mm) * (60);
                    if (mm_ss <= 0) {
                        strTime += ":00";
                    } else if (mm_ss <= 9) {
                        strTime += ":0" + mm_ss;
                    } else {
                        strTime += ":" + (mm_ss + "").substring(0, 2);
                    }
                    return strTime;
                } else {
                    return (time / 1000) + "";
                }
            }

            // For one minute or more, e.g. 125000: minute = 2 gives "02", s = (125000 - 120000) /
            // 1000 = 5 gives ":05", so the result is "02:05".
            if (minute < 10) {
                strTime += "0" + minute;
            } else {
                strTime += minute;
            }
            long s = (time - minute * (1000 * 60)) / 1000;
            if (s <= 0) {
                strTime += ":00";
            } else if (s <= 9) {
                strTime += ":0" + s;
            } else {
                strTime += ":" + (s + "").substring(0, 2);
            }
        }
        return strTime;
    }

    /**
     * Returns the first config whose language abbreviation and country number both match, or null
     * when none does or the list is empty.
     */
    public static VideoChatTranslateConfigEntity getVideoChatTranslateConfig(String languageAbb, int countryNo) {
        if (mVideoChatTranslateConfigList.size() > 0) {
            for (VideoChatTranslateConfigEntity translateConfig : mVideoChatTranslateConfigList) {
                if (translateConfig.getLanguage_abb().equals(languageAbb) && translateConfig.getCountryNo() == countryNo) {
                    return translateConfig;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live list itself, so changes made by the caller show up in later lookups.
     */
    public static List<VideoChatTranslateConfigEntity> getmVideoChatTranslateConfigList() {
        return mVideoChatTranslateConfigList;
    }


    /**
     * True only if a process named exactly as the package is in the foreground, so a process such
     * as "package:remote" is not counted.
     */
    public static boolean isAppOnForeground(Context context) {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks at the top activity of the first running task and gives true when it belongs to
     * another package; an empty or null task list gives false.
     */
    public static boolean isApplicationBroughtToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() &&
                !tasks.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }

    /**
     * CPU frequency limits, compared directly with the value from CpuUtils.getCPUMaxFreqKHz().
     */
    static long cpuMTMaxGHz = 1900000;
    static long cpuVKMaxGHz = 2150000;
    static long cpuHighMTMaxGHz = 2400000;

    /**
     * 低端机判断
     * @param mTotalGB 剩余内存，单位G
     */
    public static boolean isLowPhone(float mTotalGB) {
        long cpu_max = CpuUtils.getCPUMaxFreqKHz();//cpu频率：kHHz
        String cpu_type = DeviceInfoUtil.getCupName();//cpu种类

        // A frequency of 0, an empty CPU name or zero memory is treated as unknown and gives
        // false.
        if (cpu_max != 0 && !TextUtils.isEmpty(cpu_type) && mTotalGB !=0) {
            try {
                // For MT or Qualcomm chips both limits are strict, e.g. 1800000 with 3 GB is low
                // end but 1800000 with 4 GB is not.
                if (cpu_type.contains("MT") || cpu_type.contains("Qualcomm Technologies")) { //联发科，高通
                    if (cpu_max < cpuMTMaxGHz && mTotalGB < 4f) {
                        return true;
                    }
                } else if (cpu_type.contains("vendor Kirin")) {
                    if (cpu_max < cpuVKMaxGHz && mTotalGB <= 4f) {
                        return true;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * 高端机判断
     * @param mTotalGB 总内存，单位G
     */
    public static boolean isHighPhone( int mTotalGB) {
        // The memory limit in GB comes from config key "m2296", or 8 when that key is not set.
        int memory = Integer.parseInt(ConfigManager.getInstance().getConfig("m2296", "8"));
        long cpu_max = CpuUtils.getCPUMaxFreqKHz();
        String cpu_type = DeviceInfoUtil.getCupName();
        LogUtils.v(" cpu_max= " + cpu_max + " cpu_type= " + cpu_type + " mTotalGB=" + mTotalGB);
        if (cpu_max != 0 && !TextUtils.isEmpty(cpu_type) && mTotalGB != 0) {
            try {
                // For MT or Qualcomm, reaching 2400000 exactly counts, e.g. 2400000 with 8 GB is
                // high end under the default limit.
                if (cpu_type.contains("MT") || cpu_type.contains("Qualcomm Technologies")) { //联发科，高通
                    if (cpu_max >= cpuHighMTMaxGHz && mTotalGB >= memory) {
                        return true;
                    }
                } else if (cpu_type.contains("vendor Kirin")) {
                    if (cpu_max > cpuHighMTMaxGHz && mTotalGB >= memory) {
                        return true;
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Cancels and forgets the download stored under id; does nothing if none is stored.
     */
    private static void removeDownloadDisposable(long id) {
        if (!downloadMap.isEmpty()) {
            Disposable disposable = downloadMap.get(id);
            if (disposable != null) {
                disposable.dispose();
                downloadMap.remove(id);
            }
        }
    }

    /**
     * Removes duplicates in place using equals and hashCode; the order the elements come back in
     * is whatever the HashSet gives, not the original order.
     */
    public static void removeDuplicate(List list) {
        HashSet hashSet = new HashSet(list);
        list.clear();
        list.addAll(hashSet);
    }

    /**
     * Switches to manual mode first so the stored value is not overridden by automatic brightness.
     */
    private void saveScreenBrightness(Activity activity, int paramInt) {
        setScreenManualMode(activity);
        Settings.System.putInt(activity.getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS, paramInt);
    }

    public static void setVideoChatTranslateConfigList(List<VideoChatTranslateConfigEntity> translateConfigList) {
        mVideoChatTranslateConfigList = translateConfigList;
    }

    /**
     * Changes only this window: the value from 0 to 255 is scaled to the window's 0.0 to 1.0, e.g.
     * 128 gives about 0.502.
     */
    private void setWindowBrightness(Activity activity, int paramInt) {
        Window localWindow = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow
                .getAttributes();
        float f = paramInt / 255.0F;
        localLayoutParams.screenBrightness = f;
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * The close-window dialog now showing, or null once it has been dismissed.
     */
    public static NormalDialog dialog;

    /**
     * Builds its text from the top activity's resources and shows the dialog there, so the top
     * activity must be a FragmentActivity or the cast throws.
     */
    public static void showPopByCloseFastWindoe(final CloseFastWindowCallBack paramCloseFastWindowCallBack) {
        String message = ActivityUtils.getTopActivity().getResources().getString(R.string.dialog_show_pop_by_close_fast_window);
        String tit_left = ActivityUtils.getTopActivity().getResources().getString(R.string.label_Cancel);
        String tit_right = ActivityUtils.getTopActivity().getResources().getString(R.string.confirm);

        NormalDialog.Builder builder = new NormalDialog.Builder();
        builder.setTitle("").setMessage(message).setNegviateMsg(tit_left).setPositiveMsg(tit_right);
        dialog = NormalDialog.newInstance(builder).setDialogActionListener(new NormalDialog.OnDialogActionListener() {
            @Override
            public void doOkAction() {
                EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CLOSE_FLOAT_WINDOW));

                paramCloseFastWindowCallBack.callBack();
            }

            @Override
            public void doCancelAction() {

            }
        });
        dialog.setDismissListener(new BaseDialog.DismissListener() {
            @Override
            public void onFragmentDismiss() {
                // Clearing the field on dismiss means it only refers to a dialog that is still
                // showing.
                dialog = null;
            }
        });
        dialog.show(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
    }

    /**
     * Asks before a fast-match page closes: confirming runs callBack (the page ends its match and
     * closes). The match state does not change the question.
     */
    public static void showPopByMinimizeFastWindoe(Activity activity, final MinimizeFastWindowCallBack callBack, boolean matched) {
        // The method reference adapts the minimize callback's callBack() into the close callback.
        showPopByCloseFastWindoe(callBack::callBack);
    }

    public interface CloseFastWindowCallBack {
        void callBack();
    }

    public interface loadImage {
        void load();
    }


    /**
     * Switches brightness mode from automatic to manual; if the mode setting cannot be found the
     * error is printed and nothing is written.
     */
    public void setScreenManualMode(Activity activity) {
        ContentResolver contentResolver = activity.getContentResolver();
        int mode = 0;
        try {
            mode = Settings.System.getInt(contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE);
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                Settings.System.putInt(contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 最小化快速匹配悬浮窗
     */
    public interface MinimizeFastWindowCallBack {
        /**
         * The action showPopByMinimizeFastWindoe runs when the user confirms.
         */
        void callBack();

        void minimize();
    }

    /**
     * Moves the three low bytes up one byte and leaves the lowest byte zero, e.g. 0x112233 becomes
     * 0x11223300.
     */
    public static int convertRGB2RGBA(int rgb) {
        int a = (rgb >> 16) & 0xFF;
        int r = (rgb >> 8) & 0xFF;
        int g = rgb & 0xFF;
        // The three shifted parts occupy separate bits, so adding them gives the same result as
        // OR-ing them.
        rgb = ((a << 24) + (r << 16) + (g << 8));
        return rgb;
    }

}
