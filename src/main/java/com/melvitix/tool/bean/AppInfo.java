/*
 * Holds one installed app's display name, icon and package name in public fields with getters and
 * setters. The two string getters return an empty string in place of null, while getAppIcon can
 * still return null.
 */
package com.melvitix.tool.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app (name, icon, package), listed on the rating prompt.
 */
public class AppInfo {

    public String appName;
    public Drawable appIcon;
    public String packageName;

    public String getAppName() {
        return appName == null ? "" : appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
