/*
 * Wraps a StyledDialog around a given content view, picking its theme from the gravity. setSize
 * edits the window's layout params, and show writes them and the cancelable flag back to the
 * window.
 */
package ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvitix.tool.R;

public class DialogBuilder {
    public StyledDialog dialog;
    public Window window;
    public WindowManager.LayoutParams params;

    public boolean cancelable = true;


    public DialogBuilder(Context context, View view, int gravity) {
        // Callers pass Gravity.BOTTOM or Gravity.CENTER, the two values that select a style.
        if (gravity == Gravity.BOTTOM) {
            dialog = new StyledDialog(context, R.style.DialogStyleBottom);
        } else if (gravity == Gravity.CENTER) {
            dialog = new StyledDialog(context, R.style.DialogStyleCenter);
        }

        dialog.setContentView(view);
        window = dialog.getWindow();
        // Edits made to params by setSize take effect only when show passes it to setAttributes.
        params = window.getAttributes();
        params.gravity = gravity;
    }

    public DialogBuilder setSize(boolean maxWidth, boolean maxHeight) {
        if (maxWidth) {
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        if (maxHeight) {
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public DialogBuilder show() {
        // cancelable defaults to true, so a touch outside dismisses the dialog unless the field is
        // cleared before show.
        dialog.setCanceledOnTouchOutside(cancelable);
        window.setAttributes(params);
        return this;
    }


}
