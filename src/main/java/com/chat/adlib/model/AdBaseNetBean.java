/*
 * Common reply envelope with a message and an integer result code; Base64GsonResponseBodyConverter
 * treats a result other than 1000 on any decoded subclass as a failed call.
 */
package com.chat.adlib.model;

public class AdBaseNetBean {
    public String msg;
    public int result;

    public AdBaseNetBean() {
    }

    public String getMsg() {
        return msg;
    }

    public int getResult() {
        return result;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BaseNetBean{" +
                "result='" + result + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
