/*
 * Serializable options for opening a user info page: the target user ID, sex, person type, and a
 * discover scene and request ID. The fields are public and also have accessors.
 */
package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * sex has a setter but no getter, so readers use the public field directly.
 */
public class UserInfoPageOption2 implements Serializable {
    public long touserid;
    public int sex;
    public int persontype;
    public String key_discover_scene;
    public String key_discover_request_id;

    public int getPersontype() {
        return persontype;
    }

    /**
     * getRequestID and getScene read the key_discover_request_id and key_discover_scene fields,
     * and their setters write the same fields.
     */
    public String getRequestID() {
        return key_discover_request_id;
    }

    public String getScene() {
        return key_discover_scene;
    }

    public long getTouserid() {
        return touserid;
    }

    public void setPersontype(int persontype) {
        this.persontype = persontype;
    }

    public void setRequestID(String key_discover_request_id) {
        this.key_discover_request_id = key_discover_request_id;
    }

    public void setScene(String key_discover_scene) {
        this.key_discover_scene = key_discover_scene;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTouserid(long touserid) {
        this.touserid = touserid;
    }
}
