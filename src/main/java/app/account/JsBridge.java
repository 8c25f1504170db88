/*
 * Exposes methods that page script in a WebView can call through the JavaScript interface
 * annotation. These methods close the current screen, open one of four native screens chosen by a
 * numeric type, or open customer service. All navigation goes through the shared
 * ActivityNavigator.
 */
package app.account;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.taltario.comic.mvvm.view.activity.ComicDetailsActivity;
import com.taltario.comic.mvvm.view.activity.ComicReadActivity;
import com.taltario.comic.mvvm.view.activity.ServiceActivity;
import com.taltario.comic.mvvm.view.activity.VipActivityV2;
import com.taltario.comic.mvvm.view.activity.WalletActivity;

import ui.util.ActivityNavigator;

public class JsBridge {
    @JavascriptInterface
    public void finish() {
        // Closes the last activity in ActivityNavigator.activities. With an empty list, the call
        // does nothing.
        if (ActivityNavigator.activities.size() > 0){
            ActivityNavigator.activities.get(ActivityNavigator.activities.size()-1).finish();
        }
    }

    @JavascriptInterface
    public void skipActivity(int type, String id, String sort) {
        // Type 1 opens comic details with id. Type 2 opens the reader with id as comicId and sort
        // as chapterId. Type 3 opens the wallet and type 4 opens VIP. Any other type is ignored.
        switch (type) {
            case 1:
                Bundle detailExtras = new Bundle();
                detailExtras.putString("id", id);
                ActivityNavigator.startActivity(ComicDetailsActivity.class, detailExtras);
                break;
            case 2:
                Bundle readExtras = new Bundle();
                readExtras.putString("comicId", id);
                readExtras.putString("chapterId", sort);
                ActivityNavigator.startActivity(ComicReadActivity.class, readExtras);
                break;
            case 3:
                    ActivityNavigator. startActivity(WalletActivity.class);
                break;
            case 4:
                ActivityNavigator.startActivity(VipActivityV2.class);
                break;
        }
    }

    @JavascriptInterface
    public void skipCustomerService() {
        ActivityNavigator.startActivity(ServiceActivity.class);
    }
}
