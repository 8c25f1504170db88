/*
 * Glide target that receives a loaded bitmap and uses it as the thumbnail of a webpage share sent
 * through the WeChat SDK. The URL, title and summary come from the ShareDialog passed in. scene
 * chooses where the share goes. The request is sent only once the image has loaded.
 */
package app.comic.reader.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.taltario.comic.app.App;

public class WeChatShareTarget extends CustomTarget<Bitmap> {
	public final ShareDialog shareDialog;
	public final Context context;
	public final int scene;
	
	public WeChatShareTarget(ShareDialog shareDialog, Context context, int scene) {
		this.shareDialog = shareDialog;
		this.context = context;
		this.scene = scene;
	}
	
	@Override
	public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
		WXWebpageObject webpageObject = new WXWebpageObject();
		webpageObject.webpageUrl = shareDialog.shareUrl;
		WXMediaMessage msg = new WXMediaMessage(webpageObject);
		
		msg.title = shareDialog.title;
		msg.description = shareDialog.summary;
		
		msg.setThumbImage(resource);
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage";
		req.message = msg;
		// scene 0 selects a chat session and 1 selects the timeline. Any other value leaves
		// req.scene at its default.
		if (scene != 0) {
			if (scene == 1) {
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
			}
		} else {
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}
		
		App.getWxApi(context).sendReq(req);
	}
	
	@Override
	public void onLoadCleared(Drawable placeholder) {
		
	}
}
