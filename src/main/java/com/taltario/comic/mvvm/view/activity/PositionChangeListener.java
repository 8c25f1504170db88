package com.taltario.comic.mvvm.view.activity;

import download.DownloadTask;

public class PositionChangeListener implements DownloadTask.DownloadListener {

    public final DownloadClickListener clickListener;

    public PositionChangeListener(DownloadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onPositionChanged(int position) {
        clickListener.tabBinding.bottomBar.setPosition(position);
    }
}
