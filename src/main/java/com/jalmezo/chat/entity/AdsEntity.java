/*
 * Mutable holder of an image entry's id, links, display time, size and local file.
 */
package com.jalmezo.chat.entity;

import java.io.File;

public class AdsEntity {

    public int id;
    public String pic;
    public int skipType;
    public String navLink;
    public int showTime;
    public int height;
    public int width;

    public File picFile;
}
