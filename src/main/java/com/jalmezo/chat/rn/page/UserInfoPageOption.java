/*
 * Serializable holder for sex, persontype, touserid and two discover strings; its public fields
 * can be set directly or through the accessors.
 */
package com.jalmezo.chat.rn.page;

import java.io.Serializable;

public class UserInfoPageOption implements Serializable {
    public int sex;
    public int persontype;
    public long touserid;
    public String key_discover_request_id;
    public String key_discover_scene;

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getPersontype() {
        return persontype;
    }

    public void setPersontype(int persontype) {
        this.persontype = persontype;
    }

    public long getTouserid() {
        return touserid;
    }

    public void setTouserid(long touserid) {
        this.touserid = touserid;
    }

    /**
     * The request-id and scene accessors read and write key_discover_request_id and
     * key_discover_scene, so the accessor names differ from the field names.
     */
    public String getRequestID() {
        return key_discover_request_id;
    }

    public void setRequestID(String requestID) {
        key_discover_request_id = requestID;
    }

    public void setScene(String scene) {
        key_discover_scene = scene;
    }

    public String getScene() {
        return key_discover_scene;
    }
}
