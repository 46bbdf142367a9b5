/*
 * Serializable holder for device details: channel, language, phone code and type, an
 * identification string and an optional location, exposed as public fields with getters and
 * setters.
 */
package com.jalmezo.commonmodule.rn.entity;

import java.io.Serializable;

public class RnDeviceInfo implements Serializable {

    public String channel;
    public String identification;
    public String language;
    /**
     * Boxed Double, so latitude and longitude can be null when no location is set.
     */
    public Double latitude;
    public Double longitude;
    public String phonecode;
    public String phonetype;

    public String getChannel() {
        return channel;
    }

    public String getIdentification() {
        return identification;
    }

    public String getLanguage() {
        return language;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPhonecode() {
        return phonecode;
    }

    public String getPhonetype() {
        return phonetype;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPhonecode(String phonecode) {
        this.phonecode = phonecode;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }

    /**
     * Prints only phonecode, identification, longitude and latitude, and leaves out channel,
     * language and phonetype. With phonecode "86", identification "a1", longitude 2.5 and no
     * latitude, it gives RnDeviceInfo{phonecode='86', identification='a1', longitude=2.5,
     * latitude=null}.
     */
    @Override
    public String toString() {
        return "RnDeviceInfo{" +
                "phonecode='" + phonecode + '\'' +
                ", identification='" + identification + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }
}
