package com.jalmezo.commonmodule.entity;

import java.util.List;

/**
 * The update switches stored under "version_config": plan A (1) falls back to the app's own
 * update when Google's update fails with one of errorCodes, plan B (1) uses it when versionCode
 * is above the installed one; newVersionUrl and newAppType describe that version.
 */
public class VersionConfigEntity {
    private int isOpenPlanA;
    private int isOpenPlanB;
    private List<String> errorCodes;
    private Long versionCode;
    private String newVersionUrl;
    private String newAppType;

    public int isOpenPlanA() {
        return isOpenPlanA;
    }

    public int isOpenPlanB() {
        return isOpenPlanB;
    }

    public List<String> getErrorCodes() {
        return errorCodes;
    }

    public Long getVersionCode() {
        return versionCode;
    }

    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    public String getNewAppType() {
        return newAppType;
    }
}
