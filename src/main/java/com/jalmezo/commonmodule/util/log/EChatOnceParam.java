/*
 * Gathers device descriptors into one map when the object is built: camera and microphone counts,
 * screen size, OS, brand, model, language, memory and storage sizes, CPU, GPU, carrier and IMSI.
 * The setters add the device and user ids afterwards. toMap hands out this same map, so setters
 * called later also change what an earlier caller holds.
 */
package com.jalmezo.commonmodule.util.log;

import android.content.Context;

import com.solvotix.echat.media.analytics.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

public class EChatOnceParam {

    /**
     * The constructor stores every value as a String made by String.valueOf.
     */
    private Map<String, Object> mMap = new HashMap<>();

    private String DeviceId = "";


    public EChatOnceParam(Context context)
    {
        mMap.put("cam_num", String.valueOf(DeviceUtil.getCameraNum()));
        mMap.put("mic_num", String.valueOf(DeviceUtil.getMicrophoneNum()));
        mMap.put("screen_width", String.valueOf(DeviceUtil.getScreenWidth(context)));
        mMap.put("screen_height", String.valueOf(DeviceUtil.getScreenHeight(context)));
        mMap.put("os", String.valueOf(DeviceUtil.getOS()));
        mMap.put("os_version", String.valueOf(DeviceUtil.getOSVersion()));
        mMap.put("brand", String.valueOf(DeviceUtil.getBrand()));
        mMap.put("device_model", String.valueOf(DeviceUtil.getModel()));
        mMap.put("language", String.valueOf(DeviceUtil.getLanguage()));
        mMap.put("ram", String.valueOf(DeviceUtil.getRAM(context)));
        mMap.put("rom", String.valueOf(DeviceUtil.getROM(context)));
        mMap.put("ext_rom", String.valueOf(DeviceUtil.getExtROM(context)));
        mMap.put("cpu", String.valueOf(DeviceUtil.getCPU()));
        mMap.put("gpu", String.valueOf(DeviceUtil.getGPU()));
        mMap.put("carrier", String.valueOf(DeviceUtil.getCellularOperator(context)));
        mMap.put("imsi", String.valueOf(DeviceUtil.getIMSI(context)));
    }

    /**
     * The same id is stored under both "dev_id" and "imei"; calling again replaces both entries.
     */
    public void setDeviceId(String deviceId)
    {
        DeviceId = deviceId;
        mMap.put("dev_id", DeviceId);
        mMap.put("imei", DeviceId);
    }

    /**
     * The id is stored as given, and a null is kept as a null value because HashMap allows null
     * values.
     */
    public void setUserId(String userId){
        mMap.put("user_id", userId);
    }

    public Map<String, Object> toMap(){ return mMap; }


}
