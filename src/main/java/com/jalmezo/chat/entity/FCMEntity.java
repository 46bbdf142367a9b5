/*
 * Holds a type string and an optional Media, and renders both into one line of text.
 */
package com.jalmezo.chat.entity;

import androidx.annotation.NonNull;

public class FCMEntity {

    public String type;
    public Media media;

    @Override
    @NonNull
    public String toString() {
        // Stays empty when media is null, so the output then ends right after the word media.
        String mediaStr = "";
        if (media != null) {
            mediaStr = "type=" + media.type +
                    "url=" + media.url;
        }
        return "type=" + type + "media" + mediaStr;
    }
}
