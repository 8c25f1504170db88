/*
 * Supplies temporary OSS credentials to the SDK. It fetches a JSON document over HTTP and turns
 * the fields under data into an OSSFederationToken. Any failure along the way is printed, and the
 * method yields null instead of a token.
 */
package app.account;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;

public class OssTokenProvider extends OSSFederationCredentialProvider {

    public OssTokenProvider(OssUploader ossUploader) {
    }

    @Override
    public OSSFederationToken getFederationToken() {
        try {
            // The address comes from the comic.ossTokenUrl system property, falling back to the
            // built-in one when the property is unset.
            URL stsUrl = new URL(System.getProperty("comic.ossTokenUrl", "https://api.comic-backend.example/oss_token"));
            HttpURLConnection conn = (HttpURLConnection) stsUrl.openConnection();
            InputStream input = conn.getInputStream();
            //转成string类型
            String returnStr = IOUtils.readStreamAsString(input, "utf-8");
            //转成JSONObject
            JSONObject body = new JSONObject(returnStr);
            // data is read as a string and parsed a second time into its own object. AccessKeyId,
            // AccessKeySecret, SecurityToken and Expiration must all be present, or getString
            // throws and null is returned.
            JSONObject dataObject = new JSONObject(body.getString("data"));
            String accessKey = dataObject.getString("AccessKeyId");
            String secretKey = dataObject.getString("AccessKeySecret");
            String token = dataObject.getString("SecurityToken");
            String expire = dataObject.getString("Expiration");
            return new OSSFederationToken(accessKey, secretKey, token, expire);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
