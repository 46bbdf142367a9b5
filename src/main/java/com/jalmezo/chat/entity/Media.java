/*
 * Public type and url strings of a media item, which FCMEntity prints in its toString.
 */
package com.jalmezo.chat.entity;

public class Media {
    public String type;
    public String url;
}
