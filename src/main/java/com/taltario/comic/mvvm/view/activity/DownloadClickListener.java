/*
 * Starts a download of the version's URL through the system DownloadManager when the bound view is
 * clicked. Each click builds a new DownloadTask and sets its listener to an UpdateDownloadListener
 * wrapping this object, so progress can reach the PercentTextBinding. It then fills a
 * DownloadManager.Request with a title, a notification and a destination. The task's savePath is
 * rewritten to the final absolute path before the request is queued. After that, progress polling
 * is scheduled on the task's handler and a completion receiver is registered.
 */
package com.taltario.comic.mvvm.view.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.databinding.PercentTextBinding;
import ui.DialogBuilder;
import download.DownloadTask;

import com.taltario.comic.mvvm.model.bean.Version;

import java.io.File;

public class DownloadClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Version version;
    public final String fileName;
    public final String savePath;
    public final PercentTextBinding binding;
    public final DialogBuilder dialog;
    public final File file;

    public DownloadClickListener(MainActivity activity, Version version, String fileName, String savePath, PercentTextBinding binding, DialogBuilder dialog, File file) {
        this.activity = activity;
        this.version = version;
        this.fileName = fileName;
        this.savePath = savePath;
        this.binding = binding;
        this.dialog = dialog;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        DownloadTask task = new DownloadTask(activity.getActivity(), version.getUrl(), fileName);
        task.savePath = savePath;
        task.listener = new UpdateDownloadListener(this);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(task.url));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setTitle(task.fileName);
        request.setDescription("文件正在下载中......");
        request.setVisibleInDownloadsUi(true);
        String path = task.savePath;
        File localFile;
        // A null savePath falls back to the app-specific external Downloads directory; otherwise
        // the file goes straight under savePath, e.g. savePath "/sdcard/x" and name "a.apk" give
        // "/sdcard/x/a.apk".
        if (path == null) {
            localFile = new File(task.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), task.fileName);
        } else {
            localFile = new File(path, task.fileName);
        }
        request.setDestinationUri(Uri.fromFile(localFile));
        // From here savePath holds the absolute destination, so later readers of the task see
        // where the file really lands.
        task.savePath = localFile.getAbsolutePath();

        if (task.downloadManager == null) {
            task.downloadManager = (DownloadManager) task.context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (task.downloadManager != null) {
            DownloadTask.DownloadListener listener = task.listener;
            if (listener != null) {
                // 开始下载：隐藏按钮，显示进度
                UpdateDownloadListener startListener = (UpdateDownloadListener) listener;
                // The cast holds because the listener was set to an UpdateDownloadListener above;
                // the text buttons are hidden and the percent view is shown before the request is
                // queued.
                startListener.clickListener.binding.text2.setVisibility(View.GONE);
                startListener.clickListener.binding.text1.setVisibility(View.GONE);
                startListener.clickListener.binding.percent.setVisibility(View.VISIBLE);
            }
            task.downloadId = task.downloadManager.enqueue(request);
            // The first progress check runs 500 ms after the download is queued.
            task.handler.postDelayed(task.progressRunnable, 500L);
        }
        task.context.registerReceiver(task.completionReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
