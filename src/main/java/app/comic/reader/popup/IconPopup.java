/*
 * Builds and shows a non-cancelable, centered dialog for the in-app ad, but only when
 * AppData.adInfo is set. Otherwise the dialog field stays null. Glide loads the ad icon into the
 * left image, and tapping it passes adInfo to ToastUtil.openAd. The right image is the only way to
 * dismiss the dialog.
 */
package app.comic.reader.popup;

import com.bumptech.glide.Glide;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import app.comic.main.data.AppData;
import core.util.ToastUtil;
import app.databinding.ImageDualBinding;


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
			// Cancelable is turned off both on the platform dialog and through the builder's own
			// flag.
			dialog.dialog.setCancelable(false);
			dialog.cancelable = false;
			dialog.show();
			
			Glide.with(activity).load(AppData.adInfo.getIcon()).into(binding.imageLeft);
			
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
