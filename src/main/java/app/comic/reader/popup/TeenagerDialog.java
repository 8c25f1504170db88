/*
 * Shows a centered teen-mode notice with the app name inserted, which back presses and outside
 * taps cannot close. Confirm opens TeenagerActivity and leaves the dialog up; cancel dismisses it.
 * The constructor shows the dialog immediately, and showIfNeeded shows it again only when two
 * stored flags are both unset.
 */
package app.comic.reader.popup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;

import app.base.util.AppUtils;
import ui.util.ActivityNavigator;
import app.databinding.PageItemBase;
import ui.DialogBuilder;

import com.qq.e.R;
import com.taltario.comic.mvvm.view.activity.TeenagerActivity;

//未成年人弹窗
public class TeenagerDialog {
    public DialogBuilder dialog;

    public TeenagerDialog(Activity activity) {
        PageItemBase binding = PageItemBase.inflate(activity.getLayoutInflater());
        binding.messageText.setText(new StringBuilder("为呵护未成年人健康成长，")
                .append(activity.getResources().getString(R.string.app_name))
                .append("特别推出青少年模式，" +
                        "该模式部分功能将无法正常使用。请监护人主动选择，" +
                        "并设置监护密码。")
                .toString());
        dialog = new DialogBuilder(activity, binding.getRoot(), Gravity.CENTER);
        dialog.setSize(true, true);
        // Cancelable is turned off both on the platform dialog and on the builder's own flag, so
        // only the cancel button closes it.
        dialog.dialog.setCancelable(false);
        dialog.cancelable = false;
        dialog.show();
        binding.confirmButton.setOnClickListener(v -> {
            ActivityNavigator.startActivity(TeenagerActivity.class);
        });
        binding.cancelButton.setOnClickListener(v -> {
            dialog.dialog.dismiss();
        });
    }

    // 仅在未显示过且青少年模式未开启时显示一次
    public void showIfNeeded(Context context) {
        // The string form of 10 serves as both the preferences file name and the boolean key; mode
        // 0 is Context.MODE_PRIVATE.
        String key = String.valueOf(10);
        if (context.getSharedPreferences(key, 0).getBoolean(key, false)) {
            return;
        }
        if (context.getSharedPreferences("teenagerStatus", 0).getBoolean("teenagerStatus", false)) {
            return;
        }
        dialog.dialog.show();
        // Stored only after the dialog is shown, so later calls return early, provided putPref
        // writes to that same file and key.
        AppUtils.putPref(context, key, true);
    }
}
