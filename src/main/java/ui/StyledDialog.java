/*
 * Dialog built with a given theme resource id; its touch handling defers entirely to Dialog.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

public class StyledDialog extends Dialog {
    public StyledDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
