package com.jalmezo.chat.music;

import androidx.annotation.Keep;

/**
 * A background-music song of the room: a file on the device (path), or an http(s) address that is
 * downloaded before it plays.
 */
@Keep
public class BgmMusicBean {
    private String songName;
    private String path;
    private long duration;
    private boolean isPlaying;
    private boolean isSelected;

    public BgmMusicBean(String songName, String path, long duration) {
        this.songName = songName;
        this.path = path;
        this.duration = duration;
    }

    public String getSongName() {
        return songName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** In milliseconds. */
    public long getDuration() {
        return duration;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isNeedDownload() {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
