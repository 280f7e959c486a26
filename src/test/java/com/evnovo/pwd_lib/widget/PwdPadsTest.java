/*
 * Builds PayPwdView and SetPwdView inside a created GzdsyPayManagerActivity and taps their keypad
 * grids. Every listener call is collected in got, so each test compares the whole sequence at
 * once. tap lays a pad out before touching its grid, so the key views exist, and finds each key by
 * the digit it shows, which keeps taps valid after random key order is switched on. A third test
 * shows both pads in a UPayMsgView dialog on a 1080-pixel-wide screen and checks the pad's width
 * and the spacing of its boxes.
 */
package com.evnovo.pwd_lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.GridView;
import android.widget.TextView;

import com.belvenia.uppv2.pay.sdk.android.app.GzdsyPayManagerActivity;
import com.belvenia.uppv2.pay.sdk.android.app.R;
import com.belvenia.uppv2.pay.sdk.android.app.common.Constants;
import com.belvenia.uppv2.pay.sdk.android.app.widget.pwd.UPayMsgView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The two keypads, tapped key by key through their grids (keys found by the digit they show). */
@RunWith(RobolectricTestRunner.class)
public class PwdPadsTest {

    /**
     * create() alone is enough to give the views below an activity context.
     */
    private final Activity activity = Robolectric.buildActivity(GzdsyPayManagerActivity.class,
            new Intent().putExtra(Constants.PayManager.OPEN_URL, "about:blank")).create().get();
    private final List<String> got = new ArrayList<>();

    @Test
    public void payPwdViewGivesTheTappedDigitsOnBothKeyboards() {
        PayPwdView pad = new PayPwdView(activity, null);
        pad.setPayClickListener(new PayPwdView.OnPayClickListener() {
            public void onPassFinish(String strPass) { got.add(strPass); }
            public void onPayForget() { got.add("forget"); }
            public void onPayClose() { got.add("close"); }
        });
        // 1, 2, 3 then delete leaves 12, and 4 to 7 complete 124567. The trailing 8 produces no
        // second call, and after the close click the first box is empty.
        tap(pad, R.id.pay_gv_pass, "1", "2", "3", "del", "4", "5", "6", "7", "8");
        pad.findViewById(R.id.iv_close).performClick();
        assertEquals("", ((TextView) pad.findViewById(R.id.tv_pass1)).getText().toString());
        // With random order on, the keys move, but tap finds them by label, so 9, 8, 7, 0, 5, 4
        // still yields 987054.
        pad.setRandomNumber(true);
        tap(pad, R.id.pay_gv_pass, "9", "8", "7", "0", "5", "4");
        assertEquals(List.of("124567", "close", "987054"), got);
    }

    @Test
    public void setPwdViewConfirmsOnlyAtSixDigits() {
        SetPwdView pad = new SetPwdView(activity, null);
        pad.setPayClickListener(new SetPwdView.OnPayClickListener() {
            public void onOther() { got.add("other"); }
            public void onSure(String strPass) { got.add("sure " + strPass); }
            public void onFinish(String strPass) { got.add("finish " + strPass); }
        });
        View sure = pad.findViewById(R.id.sure_btn);
        // The sure button becomes clickable at six digits, and one delete makes it unclickable
        // again.
        tap(pad, R.id.gv_pass, "1", "2", "3", "4", "5", "6");
        assertTrue(sure.isClickable());
        tap(pad, R.id.gv_pass, "del");
        assertFalse(sure.isClickable());
        // At five digits (12345) this click is expected to produce no onSure call.
        click(sure);
        // 0 fills the sixth box and the 7 finds it full, so sure reports 123450.
        tap(pad, R.id.gv_pass, "0", "7");
        click(sure);
        // With auto verify on, the sixth digit calls onFinish by itself, with no sure click.
        pad.cleanAllTv().setAutoVerify(true);
        tap(pad, R.id.gv_pass, "6", "5", "4", "3", "2", "1");
        pad.cleanAllTv().setAutoVerify(false);
        // With auto verify off but this check mode on, the sixth digit still goes to onFinish, as
        // finish 111222 in the expected list shows.
        pad.setPwsCheck(true).setRandom(true);
        tap(pad, R.id.gv_pass, "1", "1", "1", "2", "2", "2");
        click(pad.findViewById(R.id.other_verify_tv));
        assertEquals(List.of("sure 123450", "finish 654321", "finish 111222", "other"), got);
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void bothPadsSpanTheDialogOnA1080PxScreen() {
        UPayMsgView pads = new UPayMsgView(activity);
        pads.showPayPwd("M1", null);
        assertSpansWithSeparateBoxes(R.id.pay_gv_pass);
        pads.showSetPwd("M1", null);
        assertSpansWithSeparateBoxes(R.id.gv_pass);
    }

    /** The pad shown is as wide as its dialog, its boxes stand apart and key 11 reads 删除. */
    private void assertSpansWithSeparateBoxes(int gridId) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View box1 = dialog.findViewById(R.id.tv_pass1);
        View box2 = dialog.findViewById(R.id.tv_pass2);
        // The row holding the boxes is tv_pass1's grandparent, and it must be exactly as wide as
        // the dialog's content view.
        assertEquals(dialog.findViewById(android.R.id.content).getWidth(), ((View) box1.getParent().getParent()).getWidth());
        assertTrue(box1.getWidth() > 0 && box2.getLeft() > box1.getRight());
        GridView grid = dialog.findViewById(gridId);
        // Child 11 is the twelfth cell, the delete key, which tap also uses for del.
        assertEquals("删除", ((TextView) grid.getChildAt(11)).getText().toString());
    }

    /** Lays the pad out and taps each key: a digit by the text it shows, "del" the delete key. */
    private void tap(View pad, int gridId, String... keys) {
        // Measured 480 px wide with unbounded height, then laid out 4000 px tall, so that every
        // grid row gets a child view to click.
        pad.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        pad.layout(0, 0, pad.getMeasuredWidth(), 4000);
        GridView grid = pad.findViewById(gridId);
        grid.layout(0, 0, 480, 4000);
        for (String key : keys) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View k = grid.getChildAt(i);
                // Matching by text instead of position keeps taps correct when digits are
                // shuffled. The delete key is matched by its index, 11.
                if (key.equals("del") ? i == 11 : k instanceof TextView && key.equals(((TextView) k).getText().toString())) {
                    k.performClick();
                }
            }
        }
    }

    /** A click after the double-tap guard's half second. */
    private void click(View v) {
        // Idling a full second also runs any work posted by the previous taps before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }
}
