/*
 * Uploads one log entry as a signed form post. The constructor keeps the raw text. run wraps it in
 * brackets and builds form fields from the user and app configuration. It adds a signature
 * computed from those same values plus a fixed suffix, then posts to /uploadLog and logs the
 * callback result.
 */
package com.solvotix.fxloglib.task;

import com.blankj.utilcode.util.LogUtils;
import com.solvotix.fxloglib.config.AppConfig;
import com.solvotix.fxloglib.config.UserInfoConfig;
import com.solvotix.fxloglib.core.NetService;

import java.util.HashMap;
import java.util.Map;

public class UpLoadTaskNew implements Runnable {
    private String data;

    public UpLoadTaskNew(String data) {
        this.data = data;
    }

    /**
     * MD5 over the user id, app type, the literal 2, version code, device model, OS, unique id,
     * message and the fixed suffix, joined without separators in that order; these match the form
     * fields, so any change to a field needs the same change here.
     */
    private String createFlSign(String message) {
        StringBuilder sb = new StringBuilder();
        sb.append(UserInfoConfig.getInstance().getUserId())
                .append(AppConfig.getInstance().getAppType())
                .append("2")
                .append(AppConfig.getInstance().getAppVersionCode())
                .append(AppConfig.getInstance().getDeviceModelInfo())
                .append(AppConfig.getInstance().getDeviceOs())
                .append(AppConfig.getInstance().getUniqueID())
                .append(message)
                .append("YOUR_FL_SIGN_SALT");
        return AppConfig.getInstance().MD5(sb.toString());
    }

    @Override
    public void run() {
        try {
            // The bracketed message is built once and used both as log_info and in the signature,
            // so the two always agree.
            String message =packageLogMessage();
            Map<String, String> map = new HashMap<>();
            map.put("userid", UserInfoConfig.getInstance().getUserId() + "");
            map.put("apptype", AppConfig.getInstance().getAppType());
            map.put("ctype", "2");
            map.put("cversion", AppConfig.getInstance().getAppVersionCode() + "");
            map.put("phonetype", AppConfig.getInstance().getDeviceModelInfo());
            map.put("opSystem", AppConfig.getInstance().getDeviceOs());
            map.put("identification", AppConfig.getInstance().getUniqueID());
            map.put("log_info", message);
            map.put("_flsign", createFlSign(message));
            NetService.postForm("/uploadLog", map, new NetService.ResponseCallBack() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.d("UpLoadTask onSuccess result=" + result);
                }

                @Override
                public void onFailure(Exception exception) {
                    LogUtils.d("UpLoadTask onFailure e = " + exception);
                }
            });

        } catch (Throwable e) {
            // Exceptions thrown while building or sending the request are only logged; network
            // outcomes arrive through the callback.
            LogUtils.d("throwable =" + e.getMessage());
        }
    }

    /**
     * "abc" becomes "[abc]"; a null data becomes "[null]" through string concatenation.
     */
    private String packageLogMessage() {
        return "["
                + data
                + "]";
    }
}
