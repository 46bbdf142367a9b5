/*
 * Plain holder for settings values: a language code, cache text and two integer fields, each read
 * and written through accessors except facebookLike, which has only a setter.
 */
package com.jalmezo.chat.rn.entity;

public class SettingEntity {

    /**
     * 当前使用of的语言
     */
    private String languageNo;
    private String cache;//缓存
    private int rateChamet;//评分
    private int facebookLike;//Facebook

    public String getCache() {
        return cache;
    }


    public void setCache(String cache) {
        this.cache = cache;
    }

    public String getLanguageNo() {
        return languageNo;
    }

    public void setLanguageNo(String languageNo) {
        this.languageNo = languageNo;
    }

    public int getRateChamet() {
        return rateChamet;
    }

    public void setRateChamet(int rateChamet) {
        this.rateChamet = rateChamet;
    }

    public void setFacebookLike(int facebookLike) {
        this.facebookLike = facebookLike;
    }

    @Override
    public String toString() {
        // The text lists cache, rateChamet and facebookLike but leaves out languageNo, so logged
        // output does not show the language.
        return "SettingEntity{" +
                "cache='" + cache + '\'' +
                ", rateChamet=" + rateChamet +
                ", facebookLike=" + facebookLike +
                '}';
    }
}
