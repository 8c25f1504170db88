package app.comic.reader.popup;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.taltario.comic.app.App;

public class WeChatShareTarget extends CustomTarget<Bitmap> {
	public final ShareHolder holder;
	public final int scene;
	
	public WeChatShareTarget(ShareHolder holder, int scene) {
		this.holder = holder;
		this.scene = scene;
	}
	
	@Override
	public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
		Bitmap bitmap = resource;
		WXWebpageObject webpageObject = new WXWebpageObject();
		webpageObject.webpageUrl = holder.shareDialog.shareUrl;
		WXMediaMessage msg = new WXMediaMessage(webpageObject);
		
		msg.title = holder.shareDialog.title;
		msg.description = holder.shareDialog.getSummary();
		
		msg.setThumbImage(bitmap);
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage";
		req.message = msg;
		if (scene != 0) {
			if (scene == 1) {
				req.scene = SendMessageToWX.Req.WXSceneTimeline;
			}
		} else {
			req.scene = SendMessageToWX.Req.WXSceneSession;
		}
		
		App.getWxApi(holder.context).sendReq(req);
	}
	
	@Override
	public void onLoadCleared(Drawable placeholder) {
		
	}
}
