/*
 * Generic serializable envelope that wraps an info payload of type T with a source tag, which
 * starts as "android" unless overwritten.
 */
package com.jalmezo.commonmodule.rn.entity;

import java.io.Serializable;

public class RnMsgEntity<T> implements Serializable {
    public String source = "android";
    public T info;

    public T getInfo() {
        return this.info;
    }

    public String getSource() {
        return this.source;
    }

    public void setInfo(T info) {
        this.info = info;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
