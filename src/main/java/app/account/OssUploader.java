package app.account;

import android.content.Context;
import android.util.Log;

import com.taltario.comic.app.App;
import com.taltario.comic.mvvm.view.activity.SetUpEditActivity;

public class OssUploader {
    public UploadCallback callback;
    public OssUploader(Context context) {
        if (App.ossClient == null) {
            OssTokenProvider tokenProvider = new OssTokenProvider(this);
            String endPoint =  "http://oss-cn-shanghai.aliyuncs.com";
            App.ossClient = new c.a.a.a.a.d_2(context, endPoint, tokenProvider);
        }

    }

    public void upload(String key , String filePath) {
        // 构造上传请求
        c.a.a.a.a.k.d_2 put = new c.a.a.a.a.k.d_2("qhmh", key, filePath);
        App.ossClient.a(put, new c.a.a.a.a.g.a_2() {
            @Override
            public void a(c.a.a.a.a.k.b_2 request, c.a.a.a.a.b_2 clientExcepion, c.a.a.a.a.f_2 serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    UploadCallback uploadCallback = callback;
                    if (uploadCallback != null) {
                        ((SetUpEditActivity.UploadListener) uploadCallback).onUploadFailed(clientExcepion.getMessage());
                    }
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.b);
                    Log.e("RequestId", serviceException.c());
                    Log.e("HostId", serviceException.a());
                    Log.e("RawMessage", serviceException.b());
                    UploadCallback uploadCallback = callback;
                    if (uploadCallback != null) {
                        ((SetUpEditActivity.UploadListener) uploadCallback).onUploadFailed(serviceException.getMessage());
                    }
                }
            }

            @Override
            public void a(c.a.a.a.a.k.b_2 request, c.a.a.a.a.k.c_2 result) {
                Log.d("PutObject", "UploadSuccess");


                Log.d("ETag", ((c.a.a.a.a.k.e_2) result).f);
                Log.d("RequestId", ((c.a.a.a.a.k.e_2) result).a());
                UploadCallback uploadCallback = callback;
                if (uploadCallback != null) {
                    ((SetUpEditActivity.UploadListener) uploadCallback)
                            .outer.viewModel.saveUploadedKey(key);
                }
            }
        });

    }

    public interface UploadCallback{
    }
}
