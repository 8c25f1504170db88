/*
 * Keeps one download task controller per model key and reuses unbound controllers from an idle
 * pool instead of always building new ones. bind reuses the active task for the key, else a pooled
 * one, else a new one, and files it in activeTasks. unbind drops bind ids; once none remain it
 * tears the task down, moves it to the pool, and now and then evicts stale pooled tasks along with
 * their model box entries. handleDownload updates a bound task's model, callbacks and shared model
 * box entries, then tries an app-link, market or direct click before falling back to an item or
 * button click.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.download.core.DownloadEnv;
import app.download.core.DownloadTaskBase;
import app.download.core.DownloadTaskController;
import app.download.core.TaskBinder;
import app.download.core.model.DownloadModelBox;
import app.download.core.model.DownloadModelBox.DownloadModelBoxHolder;
import app.download.core.model.DownloadModelInfo;
import app.download.core.model.MarketOpenResult;
import app.download.log.DownloadLogger;
import app.util.core.helper.AppHelper;
import core.text.ArithHelper;

import app.api.download.callback.ActionCallback;
import app.api.download.callback.ItemClickListener;
import app.api.download.model.DownloadAdEventCallback;
import app.api.download.model.DownloadCallback;
import app.api.download.model.DownloadEventSink;
import app.api.download.model.DownloadModel;
import app.api.download.model.listener.DownloadListener;
import app.base.ad.model.AdActionListener;
import app.base.ad.model.AdEventListener;
import app.base.ad.model.DownloadModelImpl;
import app.base.ad.info.AdInfo;
import app.engine.service.AppServiceLocator;
import app.engine.core.downloader.DownloaderConfig;
import app.engine.core.downloader.DownloaderManager;
import app.engine.core.setting.ExperimentConfig;
import app.engine.core.record.DownloadRecordManager;

import com.ss.android.socialbase.appdownloader.DownloadHandlerService;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * DownloadTask factory and manager.
 */
public class DownloadTaskManager {

    /**
     * Marked volatile so the double-checked locking in getInstance never hands another thread a
     * half-built manager.
     */
    public static volatile DownloadTaskManager instance;
    /**
     * Unbound controllers kept for reuse: unbind appends to the end and bindFromPool takes from
     * index 0, so the oldest is reused first. Copy-on-write lets the eviction loop iterate while
     * other threads add or remove.
     */
    public final List<DownloadTaskBase> idlePool = new CopyOnWriteArrayList<DownloadTaskBase>();
    /**
     * Maps a model key to the task bound to it; bind, unbind, findTask, deleteDownload and
     * handleDownload all look tasks up here.
     */
    public final Map<String, DownloadTaskBase> activeTasks = new ConcurrentHashMap<String, DownloadTaskBase>();
    /**
     * Elements are either a DownloadListener or a SoftReference to one, chosen per call in
     * addListener, so any reader must handle both types.
     */
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList();
    /**
     * Starts at 0, so the first unbind that finds a task always runs an eviction pass.
     */
    public long lastCleanupTime;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadTaskManager getInstance() {
        if (instance == null) {
            synchronized (DownloadTaskManager.class) {
                if (instance == null) {
                    instance = new DownloadTaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Locked so two threads cannot remove the same pooled task. The pool is checked again here
     * because it may have drained since bind's unlocked check, in which case a new task is built.
     */
    public final void bindFromPool(final Context context, final int actionType, final DownloadEventSink eventSink, final DownloadModel model) {
        synchronized (this) {
            if (idlePool.size() <= 0) {
                createAndBind(context, actionType, eventSink, model);
            } else {
                DownloadTaskBase task = idlePool.remove(0);
                ((DownloadTaskController)task).attach(context).setActionParams(actionType, eventSink).setModel(model).start();
                // Casting to DownloadModelImpl assumes every model passed in is that type; the key
                // is what later calls use to find this task.
                activeTasks.put(((DownloadModelImpl)model).key, task);
            }

        }
    }

    /**
     * A null model creates nothing. A key already in the map is overwritten, dropping the earlier
     * task from activeTasks.
     */
    public final void createAndBind(final Context context, final int actionType, final DownloadEventSink eventSink, final DownloadModel model) {
        if (model == null) {
            return;
        }
        final DownloadTaskBase task = new DownloadTaskController();

        ((DownloadTaskController)task).attach(context).setActionParams(actionType, eventSink).setModel(model).start();
        activeTasks.put(((DownloadModelImpl)model).key, task);
    }

    /**
     * Needs a non-null model with a non-empty key. A task already bound to the key is attached and
     * started again with the new context, action type and sink rather than replaced.
     */
    public void bind(final Context context, final int actionType, final DownloadEventSink eventSink, final DownloadModel model) {
        if (model == null || TextUtils.isEmpty(((DownloadModelImpl)model).key)) {
            return;
        }
        final DownloadTaskBase task = activeTasks.get(((DownloadModelImpl)model).key);
        if (task != null) {
            ((DownloadTaskController)task).attach(context).setActionParams(actionType, eventSink).setModel(model).start();
        } else {
            // This check runs without the lock, so bindFromPool rechecks the pool size inside it.
            if (!idlePool.isEmpty()) {
                bindFromPool(context, actionType, eventSink, model);
            } else {
                createAndBind(context, actionType, eventSink, model);
            }
        }
    }

    public void addListener(DownloadListener listener) {
        if (listener != null) {
            // The flag is read on every call, so changing it at runtime leaves the list holding
            // both wrapped and plain listeners.
            if (ExperimentConfig.instance.getBoolean("fix_listener_oom",false)){
                this.listeners.add(new SoftReference<DownloadListener>(listener));
            }
            else{
                this.listeners.add(listener);
            }

        }
    }

    public DownloadTaskController findTask(String key) {
        // Returns null for an empty map, an empty key, a missing key, or an entry that is not a
        // DownloadTaskController.
        if (activeTasks == null || activeTasks.size() == 0 || TextUtils.isEmpty(key)) {
            return null;
        }
        DownloadTaskBase task = activeTasks.get(key);
        if (task instanceof DownloadTaskController) {
            return (DownloadTaskController)task;
        }
        return null;
    }
    /**
     * An actionId of 0 clears every bind id at once; any other value removes only that id.
     */
    public void unbind(String key, int actionId) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        DownloadTaskBase task = activeTasks.get(key);
        if (task != null) {
            boolean canClear = false;
            if (actionId == 0) {
                ((DownloadTaskController)task).bindIds.clear();
            } else {
                ((DownloadTaskController)task).bindIds.remove(actionId);
            }
            // Teardown runs only when the last bind id is gone: cancel the download, cancel the
            // background task with interruption, deactivate and release the binder, drop pending
            // handler messages, then clear both download infos.
            if (((DownloadTaskController)task).bindIds.isEmpty()) {
                ((DownloadTaskController)task).isBound = false;
                ((DownloadTaskController)task).unbindTime = System.currentTimeMillis();

                if (((DownloadTaskController)task).downloadInfo != null) {
                    // Must run before downloadInfo is nulled below, since the download id is read
                    // from it.
                    DownloaderManager.getInstance(DownloadEnv.getContext()).cancel(((DownloadTaskController)task).downloadInfo.getId());
                }

                AsyncTask asyncTask = ((DownloadTaskController)task).asyncTask;
                // A finished AsyncTask is left alone; any other status is cancelled with
                // interruption.
                if (asyncTask != null && asyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                    ((DownloadTaskController)task).asyncTask.cancel(true);
                }

                ((DownloadTaskController)task).binder.active = false;
                ((DownloadTaskController)task).binder.release(((DownloadTaskController)task).downloadInfo);
                // The message is built but not emitted
                new StringBuilder("onUnbind removeCallbacksAndMessages, downloadUrl:").append(((DownloadTaskController)task).downloadInfo != null ? ((DownloadTaskController)task).downloadInfo.downloadUrl : "").toString();
                DownloadEnv.getLogger();
                ((DownloadTaskController)task).handler.removeCallbacksAndMessages(null);
                ((DownloadTaskController)task).cachedDownloadInfo = null;
                ((DownloadTaskController)task).downloadInfo = null;
                canClear = true;
            } else {
                // When the one remaining bind id is Integer.MIN_VALUE, the binder releases the
                // download info while the task stays active and bound.
                if (((DownloadTaskController)task).bindIds.size() == 1 && ((DownloadTaskController)task).bindIds.containsKey(-2147483648)) {
                    ((DownloadTaskController)task).binder.release(((DownloadTaskController)task).downloadInfo);
                }
            }

            // The task moves to the pool only after full teardown, so every pooled task has
            // cleared infos and isBound false.
            if (canClear) {
                idlePool.add(task);
                activeTasks.remove(key);
            }

            // At most every five minutes, evict pooled tasks that stayed unbound for over five minutes
            long current = System.currentTimeMillis();
            // 300000 ms is five minutes: with the last pass at 0, an unbind at 200000 skips, and
            // one at 300000 runs and resets the stamp.
            if (current - lastCleanupTime >= 300000) {
                lastCleanupTime = current;
                if (!idlePool.isEmpty()) {
                    long currentTime = System.currentTimeMillis();
                    List<DownloadTaskBase> removeTasks = new ArrayList<>();
                    for (final DownloadTaskBase t : idlePool) {
                        DownloadTaskController controller = (DownloadTaskController)t;
                        // Example: unbindTime 100000 and currentTime 450000 gives 350000, over
                        // 300000, so the task is dropped and the model, model info and download
                        // info the shared box holds for its modelId are removed too.
                        if (!controller.isBound && (currentTime - controller.unbindTime > 5 * 60 * 1000)) {
                            DownloadModelBox modelBox = DownloadModelBoxHolder.INSTANCE;
                            long modelId = controller.modelId;
                            modelBox.modelMap.remove(modelId);
                            modelBox.modelInfoMap.remove(modelId);
                            modelBox.downloadInfoMap.remove(modelId);
                            removeTasks.add(t);
                        }
                    }
                    if (!removeTasks.isEmpty()) {
                        // Collected during the loop and removed afterwards, in one call.
                        idlePool.removeAll(removeTasks);
                    }
                }
            }
        }
    }

    /**
     * Does nothing for an empty key, a key with no active task, or a task without download info.
     */
    public void deleteDownload(final String key, final boolean deleteCacheData) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        final DownloadTaskBase task = activeTasks.get(key);
        if (task != null) {
            if (((DownloadTaskController)task).downloadInfo != null) {
                // With deleteCacheData the complete listener is told first, then the downloader
                // manager deletes the download along with its cached data. Otherwise a delete
                // intent carrying the download id goes to DownloadHandlerService.
                if (deleteCacheData) {
                    final DownloadCompleteListener compl = AppServiceLocator.getInstance().downloadCompleteListener;
                    if (compl != null) {
                        compl.onComplete(((DownloadTaskController)task).downloadInfo);
                    }
                    DownloaderManager.getInstance(DownloaderConfig.getConfig()).delete(((DownloadTaskController)task).downloadInfo.getId(), deleteCacheData);
                } else {
                    final Intent intent = new Intent(DownloadEnv.getContext(), DownloadHandlerService.class);
                    intent.setAction("android.ss.intent.action.DOWNLOAD_DELETE");
                    intent.putExtra("extra_click_download_ids", ((DownloadTaskController)task).downloadInfo.getId());
                    DownloadEnv.getContext().startService(intent);
                }
            }
        }
    }
    
    /**
     * An unknown or empty key is a no-op. type must be 1 (item click) or 2 (button click);
     * anything else throws, but only after the controller and model box below have been updated.
     */
    public void handleDownload(String key, long downloadId, int type, DownloadAdEventCallback apkListener, DownloadCallback downloadCallback, ActionCallback actionCallback, ItemClickListener itemClickListener) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        DownloadTaskBase task = activeTasks.get(key);
        if (task != null) {
            final DownloadTaskController downloadTaskController = (DownloadTaskController)task;
            // A nonzero id swaps in the model stored in the box under that id, if any; a zero id
            // keeps the current model and only logs.
            if (downloadId != 0L) {
                DownloadModel downloadModel = DownloadModelBoxHolder.INSTANCE.modelMap.get(downloadId);
                if (downloadModel != null) {
                    downloadTaskController.model = downloadModel;
                    downloadTaskController.modelId = downloadId;
                    downloadTaskController.binder.setModelId(downloadTaskController.modelId);
                }
            } else {
                DownloadLogger.Holder.INSTANCE.log(false, "setModelId");
            }
            downloadTaskController.adEventCallback = apkListener;
            // A model info type of 0 marks this as a first download, which gates the direct-click
            // branch further down.
            downloadTaskController.isFirstDownload = downloadTaskController.getModelInfo().getType() == 0;
            DownloadModelBoxHolder.INSTANCE.putModelInfo(downloadTaskController.modelId, downloadTaskController.getModelInfo());
            downloadTaskController.downloadCallback = downloadCallback;
            // An ad info force_auto_open of 1 forces auto-open mode 1 on the download info.
            if(AppHelper.getAdInfo(downloadTaskController.model).getInt("force_auto_open",0)==1)
            {
                downloadTaskController.getDownloadInfo().setAutoOpenMode(1);
            }
            // Under this flag, a positive subprocess value in the model extras turns off the
            // download dialog.
            if(ExperimentConfig.instance.getBoolean("fix_show_dialog",false)){
                if(((DownloadModelImpl)downloadTaskController.model).extras!=null && ((DownloadModelImpl)downloadTaskController.model).extras.optInt("subprocess")>0){
                    downloadTaskController.getDownloadInfo().setShowDialog(false);
                }
            }

            // Stored after the auto-open and dialog changes so the box keeps the adjusted download
            // info.
            DownloadModelBoxHolder.INSTANCE.putDownloadInfo(downloadTaskController.modelId, downloadTaskController.getDownloadInfo());
            if (actionCallback == null) {
                downloadTaskController.actionCallback = null;
            } else {
                // Wrapped in soft references so the controller does not keep callers' callbacks
                // alive; a null argument clears the previous callback.
                downloadTaskController.actionCallback = new SoftReference(actionCallback);
            }

            if (itemClickListener == null) {
                downloadTaskController.itemClickListener = null;
            } else {
                downloadTaskController.itemClickListener = new SoftReference(itemClickListener);
            }

            if (type != 1 && type != 2) {
                throw new IllegalArgumentException("error actionType");
            }

            downloadTaskController.binder.setModelId(downloadTaskController.modelId);
            // Strictly valid: a model of the expected type and, in ad mode, a tag plus both listeners of the expected types
            DownloadModelInfo boxInfo = DownloadModelBoxHolder.INSTANCE.getModelInfo(downloadTaskController.modelId);
            boolean strictValid;
            // Invalid model info, or an ad-mode model missing its tag or either ad listener type,
            // only triggers a log; processing continues either way.
            if (!boxInfo.isInvalid()) {
                DownloadModel boxModel = boxInfo.model;
                DownloadModelImpl boxModelImpl = (DownloadModelImpl) boxModel;
                if (!boxModelImpl.adMode) {
                    strictValid = boxModel instanceof DownloadModelImpl;
                } else if (boxModel instanceof DownloadModelImpl && !TextUtils.isEmpty(boxModelImpl.adTag) && boxInfo.eventListener instanceof AdEventListener
                        && boxInfo.actionListener instanceof AdActionListener) {
                    strictValid = true;
                } else {
                    strictValid = false;
                }
            } else {
                strictValid = false;
            }
            if (!strictValid) {
                DownloadLogger.Holder.INSTANCE.log(true, "handleDownload ModelBox !isStrictValid");
            }

            TaskBinder taskBinder = downloadTaskController.binder;
            downloadTaskController.prepareDownload();
            boolean isFirstDownload = downloadTaskController.isFirstDownload;
            boolean handled = false;

            // Tried in order, stopping at the first that applies: open through an app link, open
            // the market, or click directly on a first download whose status is 4.
            if (JsonUtils.isValid(taskBinder.modelInfo.model)) {
                AdInfo adInfo = DownloadModelBoxHolder.INSTANCE.getAdInfo(taskBinder.modelInfo.downloadId);
                if (adInfo != null) {
                    DownloadRecordManager.getInstance().delete(adInfo.downloadId);
                }
                // Any download record for the ad's download id is deleted before the app link is
                // opened.
                handled = AppHelper.handleAppLinkClick(taskBinder.modelInfo);
            } else if (taskBinder.modelInfo.actionListener.getStatus() == 2 && (type == 2 || (type == 1 && DownloadEnv.getSettings().optInt("disable_lp_if_market", 0) == 1))
                    && !TextUtils.isEmpty(((DownloadModelImpl)taskBinder.modelInfo.model).marketUrl)
                    && DownloadEnv.getSettings().optInt("disable_market") != 1) {
                // Reached only with listener status 2, a non-empty market url, disable_market not
                // 1, and either type 2 or type 1 with disable_lp_if_market set to 1.
                DownloadModelInfo modelInfo = taskBinder.modelInfo;
                JSONObject eventExt = new JSONObject();
                JsonUtils.putSafe(eventExt, "download_scene", modelInfo.getScene());
                EventTracker.Holder.INSTANCE.track(null, "market_click_open", eventExt, modelInfo);
                MarketOpenResult result = AppHelper.jumpToMarket(DownloadEnv.getContext(), modelInfo, ((DownloadModelImpl)modelInfo.model).marketUrl);
                // Events use the market package the jump reports, or open_market when that is
                // empty.
                String openField = AppHelper.firstNonEmpty(new String[]{result.marketPackage, "open_market"});
                // Code 5 counts as success and 7 as handled without a success event; 6 logs the
                // error and, like any other code, falls through to the click fallback.
                switch (result.resultCode) {
                    case 5:
                        AppHelper.onMarketSuccess(openField, eventExt, modelInfo, true);
                        EventTracker.Holder.INSTANCE.trackAction(modelInfo.downloadId, type);
                        handled = true;
                        break;
                    case 6:
                        JsonUtils.putSafe(eventExt, "error_code", result.errorCode);
                        JsonUtils.putSafe(eventExt, "download_scene", modelInfo.getScene());
                        EventTracker.Holder.INSTANCE.track(null, "market_open_failed", eventExt, modelInfo);
                        break;
                    case 7:
                        EventTracker.Holder.INSTANCE.trackAction(modelInfo.downloadId, type);
                        handled = true;
                        break;
                }
            } else if (isFirstDownload && taskBinder.modelInfo.actionListener.getStatus() == 4) {
                // The handler is prepared before clicking.
                taskBinder.clickHandler.prepareClick();
                taskBinder.clickHandler.onClick(true);
                handled = true;
            }
            // Fallback when no earlier path handled the action: refresh the task state, then type
            // 1 performs an item click and type 2 a button click.
            if (!handled) {
                downloadTaskController.refreshState();
                if (type != 1) {
                    if (type == 2) {
                        ArithHelper.newBuilder("handleDownload id:").append(downloadTaskController.modelId).append(",tryPerformButtonClick:").toString();
                        DownloadEnv.getLogger();
                        downloadTaskController.performButtonClick(true);
                    }
                } else {
                    ArithHelper.newBuilder("handleDownload id:").append(downloadTaskController.modelId).append(",tryPerformItemClick:").toString();
                    DownloadEnv.getLogger();
                    downloadTaskController.performItemClick(true);
                }
            }
        }
    }
}
