package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * One user's line in a PK result: name, level, sex and the diamonds given.
 */
public class PkResultBean implements Serializable {

    public long userid;
    public String name;
    public String username;
    public int sex;
    public int vLevel;
    public long integral;

    public long getUserid() {
        return userid;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public int getSex() {
        return sex;
    }

    public long getIntegral() {
        return integral;
    }
    public int getVLevel() {
        return vLevel;
    }
}
