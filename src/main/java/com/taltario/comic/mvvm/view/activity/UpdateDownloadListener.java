/*
 * Relays an update download's progress to the percent view of the owning DownloadClickListener's
 * binding, shows errors as a toast, and installs the finished file.
 */
package com.taltario.comic.mvvm.view.activity;

import app.core.lib.util.CoreUtils;
import core.util.ToastUtil;
import download.DownloadTask;

import java.io.File;

public class UpdateDownloadListener implements DownloadTask.DownloadListener {

    public final DownloadClickListener clickListener;

    public UpdateDownloadListener(DownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.showToast(e.getMessage());
    }

    // The finished APK is handed to the installer, like the dialog's "install" button.
    @Override
    public void onComplete(String path) {
        CoreUtils.installApk(clickListener.activity, new File(path));
    }

    @Override
    public void onPositionChanged(int position) {
        // The position is forwarded unchanged to the percent view.
        clickListener.binding.percent.setPosition(position);
    }
}
