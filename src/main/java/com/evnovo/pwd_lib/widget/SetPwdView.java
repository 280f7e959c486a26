/*
 * Shows a six-digit entry for setting or verifying a password, with a title, six masked boxes, an
 * error tip, an other-verify link, a confirm button and a GridView keypad driven by PwdGvAdapter.
 * The keypad callback registered in initData builds strPass. Once six digits are in, either
 * onFinish fires at once (when isAuto or pwsCheck is set), or the confirm button gets its enabled
 * style and its click passes the digits to onSure. Deleting a digit always returns the button to
 * the disabled style. Only the two-argument constructor inflates the layout, and a listener must
 * be set before use because every callback calls it without a check.
 */
package com.evnovo.pwd_lib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnovo.pwd_lib.util.ClickListener;
import com.evnovo.pwd_lib.util.PwdGvAdapter;
import com.belvenia.uppv2.pay.sdk.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @program: SetPwdView
 * @description: 密码展示识别类
 */
public class SetPwdView extends RelativeLayout {
    /**
     * Inflated from setpwd_layout and added as this view's child; every other view field is looked
     * up inside it.
     */
    private View mPassLayout;
    private TextView mTvTitle;          //标题
    private EditText[] mTvPass;         //密码框
    private GridView mGridView;         //键盘
    private Activity mContext;          //上下文
    private List<Integer> listNumber;   //键盘数字集合
    private PwdGvAdapter adapter;
    private TextView mTvOtherVerify;    //其他验证方式
    private TextView mTvErrorMsg;       //密码错误提示
    private Button mBtnSure;

    private OnPayClickListener mPayClickListener;   //密码点击结束回调
    /**
     * Holds the entered digits in order; its length (0 to 6) equals the number of boxes showing a
     * dot.
     */
    private String strPass = "";    //用户输入的密码

    private boolean isRandom;       //键盘是否随机排序
    /**
     * Checked both when the sixth digit arrives and in the confirm click, so while it is true
     * onSure is never called.
     */
    private boolean isAuto = false; //密码输入完成后直接回调onFinish
    /**
     * Affects only the sixth-digit step: like isAuto it routes to onFinish, but it does not block
     * the confirm click.
     */
    private boolean pwsCheck = false;   // 密码是否校验(若是要进行验证的校验,如修改密码,请设置为true)

    public SetPwdView(Context context) {
        super(context);
    }

    public SetPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The context is cast to Activity, so inflating this view with any other kind of Context
        // throws ClassCastException.
        mContext = (Activity) context;

        initView();

        addView(mPassLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public SetPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //初始化数据
    private void initData() {
        // Both branches produce eleven entries before the shared append below; the handler treats
        // positions 0 to 8 and 10 as digit keys, skips 9 and uses 11 as delete.
        if (isRandom) {
            int index = 0;
            listNumber = new ArrayList<>();
            listNumber.clear();
            for (int i = 0; i <= 10; i++) {
                listNumber.add(i);
            }
            Collections.shuffle(listNumber);
            // Relocates 10 into position 9 so the shuffled digits 0 to 9 occupy only keyed
            // positions; a 10 found earlier is removed and reinserted at 9, shifting the elements
            // between it and 9 left by one.
            while (index <= 10) {
                if (listNumber.get(index) == 10) {
                    listNumber.remove(index);
                    listNumber.add(9, 10);
                }
                index++;
            }

        } else {

            listNumber = new ArrayList<>();
            listNumber.clear();
            for (int i = 1; i <= 9; i++) {
                listNumber.add(i);
            }
            // -1 fills the non-digit position 9 in the fixed order 1 to 9, then -1, then 0 at
            // position 10.
            listNumber.add(-1);
            listNumber.add(0);
        }
        // Appended in both modes as position 11, the delete key.
        listNumber.add(-1);
        adapter = new PwdGvAdapter(mContext, listNumber);
        mGridView.setAdapter(adapter);
        adapter.setOnItemButtonClick((position, view) -> {
            if (position < 11 && position != 9) {   //判断是否是0~9按钮
                if (strPass.length() == 6) {
                    return;
                }
                strPass = strPass + String.valueOf(listNumber.get(position));

                mTvPass[strPass.length() - 1].setText("●");
                if (strPass.length() == 6) {
                    // With neither flag set the digits wait for the confirm button; e.g. entering
                    // 123456 with isAuto and pwsCheck both false only restyles the button.
                    if (isAuto || pwsCheck) {
                        mPayClickListener.onFinish(strPass);
                    } else {
                        setSureBackground(true);
                    }
                }
            } else if (position == 11) {      //删除按钮点击
                if (strPass.length() > 0) {
                    mTvPass[strPass.length() - 1].setText("");
                    strPass = strPass.substring(0, strPass.length() - 1);
                }
                // Always true after a delete, since at most five digits remain, so the button
                // returns to its disabled look even when delete is tapped on an empty entry.
                if (strPass.length() < 6) {
                    setSureBackground(false);
                }

            }
        });
    }

    //初始化view
    private void initView() {
        mPassLayout = LayoutInflater.from(mContext).inflate(R.layout.setpwd_layout, null);

        mTvTitle = mPassLayout.findViewById(R.id.set_pwd_title);
        mTvTitle.getPaint().setFakeBoldText(true);
        mTvOtherVerify = mPassLayout.findViewById(R.id.other_verify_tv);
        mTvErrorMsg = mPassLayout.findViewById(R.id.error_tip_tv);
        mBtnSure = mPassLayout.findViewById(R.id.sure_btn);
        mTvPass = new EditText[6];
        mTvPass[0] = mPassLayout.findViewById(R.id.tv_pass1);
        mTvPass[1] = mPassLayout.findViewById(R.id.tv_pass2);
        mTvPass[2] = mPassLayout.findViewById(R.id.tv_pass3);
        mTvPass[3] = mPassLayout.findViewById(R.id.tv_pass4);
        mTvPass[4] = mPassLayout.findViewById(R.id.tv_pass5);
        mTvPass[5] = mPassLayout.findViewById(R.id.tv_pass6);
        mGridView = mPassLayout.findViewById(R.id.gv_pass);
        for (EditText editText : mTvPass) {
            editText.setTypeface(Typeface.DEFAULT);
        }

        //其他验证方式点击
        mTvOtherVerify.setOnClickListener(new ClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                mPayClickListener.onOther();
            }
        });

        //确认按钮点击事件
        mBtnSure.setOnClickListener(new ClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Re-checks the length because setOnClickListener makes the button clickable
                // before setSureBackground first runs; with pwsCheck set and isAuto false, a
                // complete entry can also be sent here after onFinish.
                if (strPass.length() == 6 && !isAuto) {
                    mPayClickListener.onSure(strPass);
                }
            }
        });
        // initData needs mGridView and mTvPass, which are set above.
        initData();
    }

    /**
     * 清除所有输入的TextView文本
     */
    public SetPwdView cleanAllTv() {
        // Resets the string and all six boxes, then restores the disabled confirm style, so the
        // next entry starts from zero digits.
        strPass = "";
        for (int i = 0; i < 6; i++) {
            mTvPass[i].setText("");
        }
        if (mBtnSure != null) {
            setSureBackground(false);
        }

        return this;
    }

    /**
     * 设置键盘的数字是随机排序还是顺序排序
     *
     * @param random 为true时是随机排序，否则是顺序排序
     */
    public SetPwdView setRandom(boolean random) {
        isRandom = random;
        // Builds a new list and adapter; digits already typed stay in strPass and the boxes.
        initData();
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 设置确定按钮可点击后的样式
     */

    public SetPwdView setSureBackground(boolean isFinish) {
        // Clickable state and background always change together; true comes only from the
        // sixth-digit step or a direct call, false from delete, cleanAllTv or a direct call.
        if (isFinish) {
            mBtnSure.setClickable(true);
            mBtnSure.setBackgroundResource(R.drawable.sure_btn_bg_shape);
        } else {
            mBtnSure.setClickable(false);
            mBtnSure.setBackgroundResource(R.drawable.sure_btn_bg_no_shape);
        }
        return this;
    }

    public SetPwdView setSureVisibility(int visibility) {
        mBtnSure.setVisibility(visibility);
        return this;
    }

    /**
     * 为true时密码输入完成后直接回调onFinish,确认按钮不再回调onSure
     *
     * @param auto boolean
     * @return SetPwdView
     */

    public SetPwdView setAutoVerify(boolean auto) {
        // Takes effect on the next sixth digit and the next confirm tap; an entry that is already
        // complete is not sent again.
        isAuto = auto;
        return this;
    }

    /**
     * 是否进行密码校验(若是要进行验证的校验,如修改密码,请设置为true)
     *
     * @param pwsCheck boolean
     * @return SetPwdView
     */

    public SetPwdView setPwsCheck(boolean pwsCheck) {
        this.pwsCheck = pwsCheck;
        return this;
    }

    /**
     * 设置密码错误提示的样式
     */
    public SetPwdView setErrorTipColor(int color) {
        mTvErrorMsg.setTextColor(color);
        return this;
    }

    public SetPwdView setErrorTipSize(float size) {
        mTvErrorMsg.setTextSize(size);
        return this;
    }

    /**
     * 显示密码输入错误后，设置提示内容
     */
    public SetPwdView setErrorTip(String errorText) {
        mTvErrorMsg.setText(errorText);
        return this;
    }

    public SetPwdView setErrorTipVisibility(int visibility) {
        mTvErrorMsg.setVisibility(visibility);
        return this;
    }

    public SetPwdView setOtherVerifyVisibility(int visibility) {
        mTvOtherVerify.setVisibility(visibility);
        return this;
    }

    /**
     * 设置顶部标题的样式
     *
     * @param sizeId 字体大小
     */
    public SetPwdView setTitleSize(float sizeId) {
        mTvTitle.setTextSize(sizeId);
        return this;
    }

    public SetPwdView setTitleColor(int color) {
        mTvTitle.setTextColor(color);
        return this;
    }

    /**
     * 设置顶部标题的内容
     */
    public SetPwdView setTitle(int titleText) {
        // The int is a string resource id, resolved by TextView.setText(int).
        mTvTitle.setText(titleText);
        return this;
    }

    /**
     * Must be called before any tap, since every handler calls this listener without a null check.
     */
    public void setPayClickListener(OnPayClickListener payClickListener) {
        mPayClickListener = payClickListener;
    }

    /**
     * 设置密码结束的监听
     */
    public interface OnPayClickListener {

        /**
         * 其他验证方式的点击监听
         */
        void onOther();

        /**
         * 确认按钮的点击监听
         */
        void onSure(String strPass);

        /**
         * 密码结束监听(密码校验时方法)
         */
        void onFinish(String strPass);
    }
}
