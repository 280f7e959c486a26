/*
 * Keeps at most one dialog on screen for the host Activity: a bottom pay-password pad, a
 * set-password pad, or a plain alert. Every show dismisses the current dialog before building the
 * next one. The pad opened last decides where showError writes. The password entered is stored in
 * mPassword before the callback runs, and callers read it back through getPassword because
 * response receives only the merchant id.
 */
package com.belvenia.uppv2.pay.sdk.android.app.widget.pwd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.evnovo.pwd_lib.widget.PayPwdView;
import com.evnovo.pwd_lib.widget.SetPwdView;

/**
 * 在当前页面之上显示支付密码键盘、设置密码键盘和提示信息, 用户操作经 ResultCallback 回调.
 */
public class UPayMsgView {
    private final Activity mActivity;
    /**
     * The only dialog this object shows. It is replaced on each show, never stacked.
     */
    private Dialog mDialog;
    private PayPwdView mPayPwdView;
    private SetPwdView mSetPwdView;
    private String mPassword;

    public UPayMsgView(Activity activity) {
        mActivity = activity;
    }

    /**
     * 输入支付密码: 六位输完回调 response, 忘记密码回调 other, 关闭或返回键回调 closex
     */
    public void showPayPwd(final String mchntId, final ResultCallback callback) {
        // Clearing the other pad makes showError target the pad opened now.
        mSetPwdView = null;
        mPayPwdView = new PayPwdView(mActivity, null);
        mPayPwdView.setPayClickListener(new PayPwdView.OnPayClickListener() {
            @Override
            public void onPassFinish(String strPass) {
                // Stored before the callback so that response handlers can read it through
                // getPassword.
                mPassword = strPass;
                callback.response(mActivity, mchntId);
            }

            @Override
            public void onPayForget() {
                // dismiss in code does not fire the cancel listener, so closex is reported only
                // once, here.
                dismiss();
                callback.other("forget");
            }

            @Override
            public void onPayClose() {
                dismiss();
                callback.closex();
            }
        });
        show(mPayPwdView, callback);
    }

    /**
     * 设置支付密码: 输入并确认两次相同的六位密码后回调 response, 其他验证方式回调 other, 返回键回调 closex
     */
    public void showSetPwd(final String mchntId, final ResultCallback callback) {
        mPayPwdView = null;
        mSetPwdView = new SetPwdView(mActivity, null);
        mSetPwdView.setPayClickListener(new SetPwdView.OnPayClickListener() {
            // The first entry of the pair, kept for each showSetPwd call. Null means the next
            // entry starts a new pair.
            private String first;

            @Override
            public void onOther() {
                dismiss();
                callback.other("other");
            }

            @Override
            public void onSure(String strPass) {
                // Trace: the first entry 123456 is stored and the pad is cleared. A second 123456
                // completes the pair. 654321 instead resets first, so the user must enter both
                // again.
                if (first == null) {
                    first = strPass;
                    mSetPwdView.cleanAllTv().setErrorTip("请再次输入支付密码").setErrorTipVisibility(View.VISIBLE);
                } else if (first.equals(strPass)) {
                    mPassword = strPass;
                    callback.response(mActivity, mchntId);
                } else {
                    first = null;
                    mSetPwdView.cleanAllTv().setErrorTip("两次输入的密码不一致, 请重新设置").setErrorTipVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish(String strPass) {
                // A finished entry goes through the same pair check as pressing confirm.
                onSure(strPass);
            }
        });
        show(mSetPwdView, callback);
    }

    /**
     * 最近一次输入完成的密码
     */
    public String getPassword() {
        return mPassword;
    }

    /**
     * 密码错误等提示: 清空已输入的密码, 键盘保持显示
     */
    public void showError(String tip) {
        // The set pad takes the tip only while its dialog is still showing. Otherwise the pay pad,
        // if one exists, shows it as hint text. With neither pad, the call does nothing.
        if (mSetPwdView != null && mDialog != null && mDialog.isShowing()) {
            mSetPwdView.cleanAllTv().setErrorTip(tip).setErrorTipVisibility(View.VISIBLE);
        } else if (mPayPwdView != null) {
            mPayPwdView.cleanAllTv().setHintText(tip);
        }
    }

    /**
     * 提示信息
     */
    public void showMsg(String message, String title) {
        // Replaces any open pad. Password entry ends without closex being called.
        dismiss();
        mDialog = new AlertDialog.Builder(mActivity).setTitle(title).setMessage(message)
                .setPositiveButton("确定", null).create();
        mDialog.show();
    }

    /**
     * Does nothing when there is no dialog or the dialog is already hidden.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void show(View content, final ResultCallback callback) {
        // The old dialog closes before the new one is built. Because dismiss does not cancel, the
        // old pad's closex does not fire.
        dismiss();
        mDialog = new Dialog(mActivity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 返回键关闭键盘并回调 closex, 点击键盘外不关闭; 代码调用 dismiss() 不回调
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setOnCancelListener(dialog -> callback.closex());
        mDialog.setContentView(content);
        Window window = mDialog.getWindow();
        if (window != null) {
            // Bottom gravity, full width and wrapped height make the pad sit like a keyboard at
            // the bottom of the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }
}
