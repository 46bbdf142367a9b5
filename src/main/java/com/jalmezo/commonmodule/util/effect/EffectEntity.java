package com.jalmezo.commonmodule.util.effect;

/**
 * One effect file (SVGA or PAG) to download into the effect cache.
 */
public class EffectEntity {
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    @Override
    public String toString() {
        return "EffectEntity{downloadUrl='" + downloadUrl + "'}";
    }
}
