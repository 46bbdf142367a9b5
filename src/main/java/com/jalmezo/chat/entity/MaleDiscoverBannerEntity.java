/*
 * Plain data holder for a banner: an integer type, a url and a description.
 */
package com.jalmezo.chat.entity;

public class MaleDiscoverBannerEntity {

    public int type;
    public String url;
    public String desc;

}
