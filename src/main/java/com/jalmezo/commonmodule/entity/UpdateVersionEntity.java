package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A newer app version: its name, what it brings (remark), whether updating is forced (update_mode), and updateType 1 for an update through Google Play.
 */
public class UpdateVersionEntity implements Serializable {

    public String version;
    public String remark;
    public int update_mode;
    public int updateType;

    public String getVersion() {
        return version;
    }

    public String getRemark() {
        return remark;
    }

    public int getUpdate_mode() {
        return update_mode;
    }

    public int getUpdateType() {
        return updateType;
    }
}
