/*
 * Tests teenager mode, read through ToastUtil.isTeenagerModeEnabled and kept in the prefs
 * "teenagerPassword" and "teenagerStatus". Turning it on starts from the main-screen prompt: the
 * hub, then PIN entry, then a reconfirm screen that must match. Turning it off goes from the hub
 * to the close screen, which checks the stored PIN. Both tests check the hub's label afterwards.
 */
package com.taltario.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.view.View;

import com.taltario.comic.mvvm.view.activity.MainActivity;
import com.taltario.comic.mvvm.view.activity.TeenagerActivity;
import com.taltario.comic.mvvm.view.activity.TeenagerCloseActivity;
import com.taltario.comic.mvvm.view.activity.TeenagerPasswordActivity;
import com.taltario.comic.mvvm.view.activity.TeenagerPasswordReconfirmActivity;

import org.junit.Test;

import app.base.util.AppUtils;
import app.comic.shelf.ShelfTabsFragment;
import core.util.ToastUtil;

/** Teenager mode. */
public class TeenagerTest extends AppTest {

    private boolean on() {
        return ToastUtil.isTeenagerModeEnabled(app());
    }

    @Test
    public void mainPromptLeadsToTurningItOn() {
        // With the mode off, starting MainActivity shows the teenager prompt; confirm_button opens
        // the hub.
        MainActivity main = (MainActivity) start(new Intent(app(), MainActivity.class));
        Dialog prompt = showingDialog();
        assertNotNull("no teenager prompt", prompt);
        prompt.findViewById(R.id.confirm_button).performClick();
        TeenagerActivity hub = (TeenagerActivity) follow();
        assertEquals("开启青少年模式", hub.binding.secondText.getText().toString());

        hub.binding.secondText.performClick();
        TeenagerPasswordActivity pin = (TeenagerPasswordActivity) follow();
        pin.binding.verifyText.appendDigits("1234");
        // A Canvas subclass records any drawCircle call. With a number-password input type,
        // drawing the character "1" must draw a dot instead of the digit.
        boolean[] dot = {false};
        pin.binding.verifyText.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        pin.binding.verifyText.drawCharacter(new Canvas() {
            @Override public void drawCircle(float cx, float cy, float radius, Paint paint) { dot[0] = true; }
        }, "1", 0);
        assertTrue("a number password draws dots", dot[0]);
        // hintText moves to the reconfirm step and passes the entered PIN in the extra "password".
        pin.binding.hintText.performClick();
        Intent again = nextStarted();
        assertEquals(TeenagerPasswordReconfirmActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1234", again.getStringExtra("password"));

        // Started by hand from the captured intent, so the PIN screen stays open underneath.
        TeenagerPasswordReconfirmActivity confirm = (TeenagerPasswordReconfirmActivity) start(again);
        // "1243" does not match "1234". The confirm click is refused, the mode stays off and the
        // screen stays open.
        confirm.binding.verifyText.appendDigits("1243");
        confirm.binding.textLabel.performClick();
        assertFalse("a different PIN is refused", on());
        assertFalse(confirm.isFinishing());

        // setContent replaces the entry instead of appending to "1243".
        confirm.binding.verifyText.setContent("1234");
        confirm.binding.textLabel.performClick();
        idle();
        assertTrue(on());
        assertEquals("1234", AppUtils.getStringPref(app(), "teenagerPassword"));
        // Success stores the PIN, finishes both PIN screens and flips the hub's button label.
        assertTrue(confirm.isFinishing() && pin.isFinishing());
        assertEquals("关闭青少年模式", hub.binding.secondText.getText().toString());
        ShelfTabsFragment shelf = (ShelfTabsFragment) main.fragments.get(2);
        // The shelf's binding exists only once its view has been created; if it has been, its
        // placeholder must be hidden.
        if (shelf.binding != null) assertEquals(View.GONE, shelf.binding.placeholderLayout.getVisibility());

        // The old dialog is dismissed first, so showingDialog can only find a new prompt.
        prompt.dismiss();
        start(new Intent(app(), MainActivity.class));
        assertNull("the prompt shows once", showingDialog());
    }

    @Test
    public void turningOffChecksThePin() {
        // Turns the mode on directly through prefs with PIN "4321".
        AppUtils.putPref(app(), "teenagerPassword", "4321");
        AppUtils.putPref(app(), "teenagerStatus", true);
        TeenagerActivity hub = (TeenagerActivity) start(new Intent(app(), TeenagerActivity.class));
        assertEquals("青少年模式已开启", hub.binding.thirdText.getText().toString());
        hub.binding.secondText.performClick();
        TeenagerCloseActivity close = (TeenagerCloseActivity) follow();

        // "0000" does not match, so the mode stays on and the close screen stays open.
        close.binding.verifyText.appendDigits("0000");
        close.binding.hintText.performClick();
        assertTrue("a wrong PIN is refused", on());
        assertFalse(close.isFinishing());

        close.binding.verifyText.setContent("4321");
        close.binding.hintText.performClick();
        idle();
        assertFalse(on());
        // Turning off leaves an empty stored password.
        assertEquals("", AppUtils.getStringPref(app(), "teenagerPassword"));
        assertTrue(close.isFinishing());
        assertEquals("开启青少年模式", hub.binding.secondText.getText().toString());
    }
}
