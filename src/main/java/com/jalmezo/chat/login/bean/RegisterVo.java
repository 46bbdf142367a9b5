/*
 * Carries the input of a registration request: login type, phone number with area code and country
 * number, mail, SMS code, register token, extra info, chosen language and a third-party phone-bind
 * flag. It implements Serializable so it can be passed in serialized form, and its fields are
 * plain getter and setter pairs.
 */
package com.jalmezo.chat.login.bean;

import java.io.Serializable;

public class RegisterVo implements Serializable {
    int areaCode;
    int countryNo;
    int logintype;
    String mail;
    String registerToken;
    String registerinfo;
    /**
     * The setter takes its value as smsCode but stores it in this upper-case field, which is what
     * getSMSCode returns.
     */
    String SMSCode;
    String selectLanguage;
    String tel;
    int thirdBindPhone;

    /**
     * Leaves every int field at 0 and every String field null until the setters fill them.
     */
    public RegisterVo() {
    }

    public int getAreaCode() {
        return this.areaCode;
    }

    public int getCountryNo() {
        return this.countryNo;
    }

    public int getLogintype() {
        return this.logintype;
    }

    public String getMail() {
        return this.mail;
    }

    public String getRegisterToken() {
        return this.registerToken;
    }

    public String getRegisterinfo() {
        return this.registerinfo;
    }

    public String getSMSCode() {
        return this.SMSCode;
    }

    public String getSelectLanguage() {
        return this.selectLanguage;
    }

    public String getTel() {
        return this.tel;
    }

    public int getThirdBindPhone() {
        return this.thirdBindPhone;
    }

    public void setAreaCode(int areaCode) {
        this.areaCode = areaCode;
    }

    public void setCountryNo(int countryNo) {
        this.countryNo = countryNo;
    }

    public void setLogintype(int logintype) {
        this.logintype = logintype;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setRegisterToken(String registerToken) {
        this.registerToken = registerToken;
    }

    public void setRegisterinfo(String registerinfo) {
        this.registerinfo = registerinfo;
    }

    public void setSMSCode(String smsCode) {
        this.SMSCode = smsCode;
    }

    public void setSelectLanguage(String selectLanguage) {
        this.selectLanguage = selectLanguage;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setThirdBindPhone(int thirdBindPhone) {
        this.thirdBindPhone = thirdBindPhone;
    }

    /**
     * Sets only the login type and phone number; the other fields keep their defaults of 0 or
     * null.
     */
    public RegisterVo(int logintype, String tel) {
        this.logintype = logintype;
        this.tel = tel;
    }
}
