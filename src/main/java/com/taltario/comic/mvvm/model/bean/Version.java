/*
 * Describes an available app update: its kind, version code and name, dialog texts, package size
 * and download address. String getters map null to "", so an absent url reads as empty and a
 * download must check for that before use.
 */
package com.taltario.comic.mvvm.model.bean;

/**
 * App update info inside Config; type 0 none, 1 optional, 2 forced.
 */
public class Version {

    /**
     * Not validated: a value outside 0 to 2 is stored and returned as is, and an unset type is 0,
     * the none value.
     */
    public int type;
    public int versionCode;
    public String versionName;
    public String title;
    public String subtitle;
    public String content;
    /**
     * Returned unchanged as a long; any unit conversion for display is left to the caller.
     */
    public long apkSize;
    public String url;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName == null ? "" : versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle == null ? "" : subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getApkSize() {
        return apkSize;
    }

    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
