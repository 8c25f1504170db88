/*
 * Tracks one DownloadManager download by its id and reports failure, completion and a percentage
 * to a DownloadListener. When completionReceiver gets a broadcast, it queries the download's
 * status row; on failure or success it unregisters itself, sets finished and reports 100.
 * progressRunnable polls getProgress every 500 ms through handler until finished is set or the
 * listener is null. The constructor doesn't set downloadManager, downloadId or savePath, so they
 * must be assigned before the receiver runs or the runnable is posted.
 */
package download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;

public class DownloadTask {
    public Context context;
    /**
     * Id of the tracked download; both the receiver and the runnable filter their DownloadManager
     * queries on it.
     */
    public long downloadId;
    public String url;
    public String fileName;
    public String savePath;
    /**
     * Set by the receiver once it sees a terminal status; progressRunnable checks it to stop
     * rescheduling itself.
     */
    public boolean finished;
    public DownloadListener listener;

    public DownloadManager downloadManager;
    public Handler handler;

    public DownloadTask(Context context, String url, String fileName) {
        this.context = context;
        this.url = url;
        this.fileName = fileName;
        // The no-argument Handler binds to the looper of the constructing thread, so posted
        // progress updates run on that thread.
        this.handler = new Handler();
    }

    public interface DownloadListener {
        void onError(Exception e);

        void onComplete(String path);

        void onPositionChanged(int progress);
    }

    public BroadcastReceiver completionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            // An empty cursor means there is no row for downloadId, and then nothing is reported.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = cursor.getInt(columnIndex);
                switch (status) {
                    case DownloadManager.STATUS_FAILED:
                        // Download failed
                        if (listener != null) {
                            listener.onError(new Exception("下载失败"));
                        }
                        // Unregistering here stops further broadcasts reaching this receiver once
                        // the download has ended.
                        context.unregisterReceiver(completionReceiver);
                        finished = true;
                        // Sent after onError so a progress display ends at 100 even when the
                        // download fails.
                        if (listener != null) listener.onPositionChanged(100);
                        break;

                    // Non-terminal states leave the receiver registered and report nothing;
                    // progress comes only from progressRunnable.
                    case DownloadManager.STATUS_PENDING:
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_RUNNING:
                        // Download in progress

                        break;

                    case DownloadManager.STATUS_SUCCESSFUL:
                        // Download successful
                        if (listener != null) {
                            listener.onComplete(savePath);
                        }
                        context.unregisterReceiver(completionReceiver);
                        finished = true;
                        if (listener != null) listener.onPositionChanged(100);
                        break;
                }
            }
            cursor.close();
        }
    };

    /**
     * Reads bytes so far and total size from the row for the given id and returns the truncated
     * percentage; with no row it returns 0.
     */
    public final int getProgress(long downloadId) {
        int progress = 0;
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
            long totalBytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            long downloadedBytes = cursor.getLong(columnIndex);
            // The multiply is done in long before the divide so large files don't overflow and the
            // integer division keeps precision, e.g. 3 of 7 bytes gives 300/7 = 42.
            // While the total is still unknown (-1 or 0) the progress stays 0.
            progress = totalBytes > 0 ? (int) ((downloadedBytes * 100L) / totalBytes) : 0;
        }
        cursor.close();
        return progress;
    }

    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Once finished is true, or while listener is null, the runnable returns without
            // reposting, which ends the polling loop.
            if (!finished) {
                if (listener != null) {
                    int progress = getProgress(downloadId);
                    listener.onPositionChanged(progress);
                    handler.postDelayed(progressRunnable, 500); // Schedule the next progress update
                }
            }
        }
    };
}
