package app.account;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class OssTokenProvider extends c.a.a.a.a.h.e.d_2 {

    public OssTokenProvider(OssUploader ossUploader) {
    }

    @Override
    public c.a.a.a.a.h.e.e_2 a() {
        try {
            URL stsUrl = new URL("https://api.comic-backend.example/oss_token");
            HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
            InputStream input = conn.getInputStream();
            //转成string类型
            String returnStr = b.a.a.a.a.a_2.a(input, "utf-8");
            //转成JSONObject
            JSONObject jb = new JSONObject(returnStr);
            JSONObject dataObject = new JSONObject(jb.getString("data"));
            String accessKey = dataObject.getString("AccessKeyId");
            String secretKey = dataObject.getString("AccessKeySecret");
            String token = dataObject.getString("SecurityToken");
            String expire = dataObject.getString("Expiration");
            return new c.a.a.a.a.h.e.e_2(accessKey, secretKey, token, expire);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
