package app.comic.reader.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.ItemCaptionBinding;
import app.databinding.RatePopupBinding;

import app.base.lib.event.EventMessage;
import app.util.core.helper.AppHelper;

import com.melvitix.tool.bean.AppInfo;
import com.taltario.comic.R;

import java.util.ArrayList;
import java.util.List;

import ui.DialogBuilder;
import ui.base.BaseBindingAdapter;

public class RatePopup {
	public DialogBuilder dialog;
	public RatePopup.DismissCallback callback;
	public RatePopup.AppAdapter adapter;
	
	public interface DismissCallback {
		void onDismiss();
	}
	
	public class AppAdapter extends BaseBindingAdapter<ItemCaptionBinding, AppInfo> {
		public AppAdapter(Context context) {
			super(context);
		}
		
		@Override
		public void bind(ItemCaptionBinding binding, AppInfo item, int position) {
			binding.iconView.setImageDrawable(item.getAppIcon());
			binding.captionText.setText(item.getAppName());
			// A new ItemClickListener is attached at each bind, carrying this row's position, so
			// taps report the position the row currently holds.
			binding.captionContainer.setOnClickListener(new ItemClickListener(this, binding, item, position));
		}
		
		@Override
		public int getLayoutId() {
			return R.layout.item_caption;
		}
	}
	
	public RatePopup(Activity activity) {
		RatePopupBinding binding = RatePopupBinding.inflate(
				LayoutInflater.from(activity));
		
		dialog = new DialogBuilder(activity, binding.getRoot(), Gravity.BOTTOM);
		dialog.setSize(true, false);
		dialog.show();
		
		adapter = new AppAdapter(activity);
		binding.recyclerView.setLayoutManager(
				new GridLayoutManager(activity, 4));
		binding.recyclerView.setAdapter(adapter);
		
		// Packages of the installed apps that can open a market link
		List<String> packages = new ArrayList<>();
		if (activity != null) {
			Uri marketUri;
			Intent marketIntent = new Intent();
			marketIntent.setAction("android.intent.action.VIEW");
			marketIntent.addCategory("android.intent.category.DEFAULT");
			marketUri = Uri.parse("market://details?id=");
			marketIntent.setData(marketUri);
			PackageManager pm = activity.getPackageManager();
			// Flags 0 applies no match filtering. A package with several matching activities is
			// added once per activity.
			List<ResolveInfo> marketInfoList = pm.queryIntentActivities(marketIntent, 0);
			if (marketInfoList != null && marketInfoList.size() != 0) {
				for (int i = 0; i < marketInfoList.size(); i++) {
					String packageName;
					try {
						ResolveInfo resolveInfo = marketInfoList.get(i);
						packageName = resolveInfo.activityInfo.packageName;
					} catch (Exception e) {
						e.printStackTrace();
						// A failed entry gets an empty name, so the isEmpty check below drops it.
						packageName = "";
					}
					if (!TextUtils.isEmpty(packageName)) {
						packages.add(packageName);
					}
				}
			}
		}
		
		List<AppInfo> packageInfos = new ArrayList<>();
		for (String packageName : packages) {
			AppInfo appInfo = null;
			if (activity != null) {
				PackageManager packageManager = activity.getPackageManager();
				try {
					ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
					appInfo = new AppInfo();
					appInfo.setAppName(applicationInfo.loadLabel(packageManager).toString());
					appInfo.setAppIcon(applicationInfo.loadIcon(packageManager));
					appInfo.setPackageName(applicationInfo.packageName);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
			if (appInfo != null) {
				packageInfos.add(appInfo);
			}
		}
		adapter.items.clear();
		adapter.items.addAll(packageInfos);
		adapter.notifyDataSetChanged();
		adapter.listener = new BaseBindingAdapter.OnItemClickListener<ItemCaptionBinding, AppInfo>() {
			@Override
			public void onItemClick(View v, ItemCaptionBinding binding, AppInfo item, int position) {
				String packageName = item.getPackageName();
				if (activity != null) {
					try {
						Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						if (!TextUtils.isEmpty(packageName)) {
							// Pins the intent to the chosen store. With an empty package name, the
							// system chooses the handler.
							intent.setPackage(packageName);
						}
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						activity.startActivity(intent);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				// The event is posted, and the dialog closed, even if starting the store failed.
				AppHelper.post(new EventMessage(121, null));
				
				dialog.dialog.dismiss();
				
				if (callback != null) {
					callback.onDismiss();
				}
			}
		};
	}
	
	public void show() {
		if (adapter.getItemCount() > 0) {
			dialog.dialog.show();
		}
	}
}
