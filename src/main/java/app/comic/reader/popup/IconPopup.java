package app.comic.reader.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import app.data.AppData;
import app.databinding.ImageDualBinding;

import helper.ToastUtil;

import ui.DialogBuilder;

/**
 * 软件内广告弹框
 */
public class IconPopup {
	public DialogBuilder dialog;
	
	public IconPopup(Activity activity) {
		if (AppData.adInfo != null) {
			ImageDualBinding binding = ImageDualBinding.inflate(
					activity.getLayoutInflater());
			
			dialog = new DialogBuilder(activity, binding.getRoot(), Gravity.CENTER);
			dialog.setSize(true, false);
			dialog.dialog.setCancelable(false);
			dialog.cancelOnTouchOutside = false;
			dialog.build();
			
			c.d.a.j.a(activity).a(AppData.adInfo.getIcon()).a(binding.imageLeft);
			
			binding.imageLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ToastUtil.openAd(AppData.adInfo);
				}
			});
			
			binding.imageRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dialog.dismiss();
				}
			});
		}
	}
}
