/*
 * Uploads a local file to object storage and reports the outcome to a listener. The constructor
 * creates the app-wide App.ossClient once, with OssTokenProvider for credentials. upload then
 * sends an asynchronous put through that client. Results reach the callback field, which is cast
 * to SetUpEditActivity.UploadListener. Failures pass an error message; success hands the object
 * key to the activity's presenter to upload the avatar.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.view.activity.SetUpEditActivity;

public class OssUploader {
    public UploadCallback callback;
    public OssUploader(Context context) {
        // Only the first instance builds the client; later instances reuse it, so their context
        // has no effect on it.
        if (App.ossClient == null) {
            OssTokenProvider tokenProvider = new OssTokenProvider(this);
            // The endpoint comes from the comic.ossEndpoint system property, with a built-in
            // default.
            String endPoint =  System.getProperty("comic.ossEndpoint", "http://oss-cn-shanghai.aliyuncs.com");
            App.ossClient = new OSSClient(context, endPoint, tokenProvider);
        }

    }

    /**
     * Calls App.ossClient directly, so an instance must have been constructed first. key becomes
     * the object name in the fixed bucket, and filePath names the local file to send.
     */
    public void upload(String key , String filePath) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("qhmh", key, filePath);
        App.ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    if (callback != null) {
                        ((SetUpEditActivity.UploadListener) callback).onUploadFailed(clientException.getMessage());
                    }
                }
                // The two exceptions are checked independently, so when both are present
                // onUploadFailed runs twice.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    if (callback != null) {
                        ((SetUpEditActivity.UploadListener) callback).onUploadFailed(serviceException.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");


                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
                // With a null callback the upload still completes, but nothing is notified.
                if (callback != null) {
                    ((SetUpEditActivity.UploadListener) callback)
                            .activity.presenter.uploadAvatar(key);
                }
            }
        });

    }

    /**
     * Empty marker type. Implementations are cast to SetUpEditActivity.UploadListener, so any
     * other implementation throws ClassCastException on the first result.
     */
    public interface UploadCallback{
    }
}
