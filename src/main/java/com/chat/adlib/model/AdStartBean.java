/*
 * Reply of the start watch call. It carries an ad unit id and an id at the top level, and an info
 * object with its own id and a success flag. Gson fills the fields by name. A missing info object
 * leaves info null, and a missing flag leaves success false.
 */
package com.chat.adlib.model;

public class AdStartBean extends AdBaseNetBean {

    public String adUnitId;
    public int id;
    public InfoBean info;

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean {

        public int id;
        public boolean success;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
