/*
 * Shows a non-cancelable rating prompt once the app has been opened on enough days.
 * checkMarkStatus records each day in a stored Mark until the number of recorded days reaches its
 * target, then shows the dialog. The title opens RatePopup, and the subtitle opens feedback; both
 * paths set the "markStatus" pref and dismiss the dialog. The caption stores a fresh Mark with a
 * target of 11, restarting the count.
 */
package app.comic.reader.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.account.MarkTypeToken;
import app.databinding.TitleTextBaseBinding;

import app.base.util.AppUtils;
import app.tool.core.util.TextUtil;
import ui.util.ActivityNavigator;

import com.taltario.comic.mvvm.model.bean.Mark;
import com.taltario.comic.mvvm.view.activity.FeedbackActivity;

import java.util.HashMap;
import java.util.Map;

import ui.DialogBuilder;


public class MarkPopup {
	public DialogBuilder dialog;
	public RatePopup ratePopup;
	
	public MarkPopup(final Activity activity) {
		TitleTextBaseBinding binding = TitleTextBaseBinding.inflate(
				activity.getLayoutInflater());
		
		dialog = new DialogBuilder(activity, binding.getRoot(), Gravity.CENTER);
		dialog.dialog.setCancelable(false);
		dialog.cancelable = false;
		dialog.show();
		
		binding.titleText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ratePopup.show();
			}
		});
		
		binding.subtitleText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.putPref(activity, "markStatus", true);
				ActivityNavigator.startActivity(FeedbackActivity.class);
				dialog.dialog.dismiss();
			}
		});
		
		binding.captionText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Mark mark = createMark(11);
				AppUtils.putPref(activity, "mark", mark);
				dialog.dialog.dismiss();
			}
		});
		
		// Created after the click listeners but before any click can happen. The title listener
		// reads ratePopup only when tapped.
		ratePopup = new RatePopup(activity);
		ratePopup.callback = new RatePopup.DismissCallback() {
			@Override
			public void onDismiss() {
				AppUtils.putPref(activity, "markStatus", true);
				dialog.dialog.dismiss();
			}
		};
	}
	
	/**
	 * Builds a Mark with the given day target and one note: today's key, from the "yyyy-MM-dd"
	 * pattern, mapped to 1.
	 */
	public final Mark createMark(int days) {
		Mark mark = new Mark();
		mark.setDays(days);
		Map<String, Integer> notes = new HashMap<>();
		notes.put(TextUtil.format("yyyy-MM-dd"), 1);
		mark.setNotes(notes);
		return mark;
	}
	
	public void checkMarkStatus(Context activity, boolean force) {
		// Does nothing once the "markStatus" flag in the "markStatus" preferences file is true.
		if (!activity.getSharedPreferences("markStatus", Context.MODE_PRIVATE)
				.getBoolean("markStatus", false)) {
			if (!force) {
				Mark mark = AppUtils.getPref(activity, "mark", new MarkTypeToken());
				if (mark == null) {
					AppUtils.putPref(activity, "mark", createMark(5));
				} else {
					int days = mark.getDays();
					// Notes are keyed by date, so a second visit on the same day replaces that
					// day's entry and the size grows at most once per day. With days 5 and 3
					// notes, a visit on a new day adds a fourth note. The dialog shows on the
					// first check after the size reaches 5.
					if (mark.getNotes().size() < days) {
						String date = TextUtil.format("yyyy-MM-dd");
						int count = mark.getNotes().size();
						mark.getNotes().put(date, (count + 1));
						AppUtils.putPref(activity, "mark", mark);
					} else {
						dialog.dialog.show();
					}
				}
			} else {
				dialog.dialog.show();
			}
		}
	}
}
