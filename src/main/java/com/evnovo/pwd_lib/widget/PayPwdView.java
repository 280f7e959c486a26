/*
 * Shows a six-digit payment password pad made of a hint line, six masked boxes, a close icon, a
 * forgot link and a GridView keypad fed by PwdGvAdapter. Key taps are handled by the item callback
 * that initData registers. It appends digits to strPass, marks one box per digit and calls
 * onPassFinish once six are entered. The close icon wipes the entry and calls onPayClose. Only the
 * two-argument constructor builds the layout, so the setters and cleanAllTv need a view created
 * that way, for example from XML. A listener must be set before the user interacts, because every
 * callback calls it directly.
 */
package com.evnovo.pwd_lib.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnovo.pwd_lib.util.PwdGvAdapter;
import com.belvenia.uppv2.pay.sdk.android.app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description: 开支付密码
 */
public class PayPwdView extends RelativeLayout {
    /**
     * Inflated from paypwd_layout and added as this view's child; every other view field is looked
     * up inside it.
     */
    private View mPassLayout;
    private TextView mTvHint;               //顶部提示
    private EditText[] mTvPass;             //密码框除点按钮
    private GridView mGridView;             //密码输入框
    private Activity mContext;              //上下文对象
    private List<Integer> listNumber;       //随机输入框数据
    private ImageView mImageViewClose;      //关闭按钮
    private TextView mTvForget;             //忘记密码
    private PwdGvAdapter adapter;

    private OnPayClickListener mPayClickListener; //接口
    /**
     * Holds the entered digits in order; its length (0 to 6) equals the number of boxes showing a
     * dot, so box index length-1 is always the latest digit.
     */
    private String strPass = "";                  //输入的密码

    /**
     * Read only by initData; change it through setRandomNumber so the keypad list is rebuilt.
     */
    private boolean isRandom;       //键盘是否随机排序

    public PayPwdView(Context context) {
        super(context);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The context is cast to Activity, so inflating this view with any other kind of Context
        // throws ClassCastException.
        mContext = (Activity) context;

        initView();

        // initView must run first because it creates mPassLayout.
        addView(mPassLayout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public PayPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //初始化数据
    private void initData() {
        // Both branches yield twelve entries, and the click handler depends on that order:
        // positions 0 to 8 and 10 are digit keys, position 9 is ignored and position 11 is delete.
        if (isRandom) {
            int index = 0;
            listNumber = new ArrayList<>();
            listNumber.clear();
            for (int i = 0; i <= 10; i++) {
                listNumber.add(i);
            }
            Collections.shuffle(listNumber);
            // Moves the value 10 to position 9, the ignored slot, so only the digits 0 to 9 sit on
            // keyed positions; e.g. shuffled [3,10,7,...] removes the 10 at index 1, shifts the
            // rest left and reinserts 10 at 9.
            while (index <= 10) {
                if (listNumber.get(index) == 10) {
                    listNumber.remove(index);
                    listNumber.add(9, 10);
                }
                index++;
            }
            // The twelfth entry, position 11, is the delete key and stores a drawable resource id
            // instead of a digit.
            listNumber.add(R.mipmap.ic_pay_del);
        } else {
            listNumber = new ArrayList<>();
            listNumber.clear();
            for (int i = 1; i <= 9; i++) {
                listNumber.add(i);
            }
            // -1 fills the non-digit positions 9 and 11, giving the fixed order 1 to 9, then -1, 0
            // at position 10, then -1.
            listNumber.add(-1);
            listNumber.add(0);
            listNumber.add(-1);
        }

        // Each call replaces the adapter and re-registers the click callback, so setRandomNumber
        // gets a working handler too.
        adapter = new PwdGvAdapter(mContext, listNumber);
        mGridView.setAdapter(adapter);
        adapter.setOnItemButtonClick((position, view) -> {

            if (position < 11 && position != 9) {   //点击0~9按钮
                // A seventh digit is ignored; only delete or cleanAllTv can shorten the entry.
                if (strPass.length() == 6) {
                    return;
                }
                // The digit comes from the list, not the position: if position 0 holds 7, strPass
                // "12" becomes "127" and box index 2 shows the dot.
                strPass = strPass + String.valueOf(listNumber.get(position));

                mTvPass[strPass.length() - 1].setText("●");
                // Fires only on reaching six; later taps return early above, so onPassFinish
                // repeats only after a delete and a new digit.
                if (strPass.length() == 6) {
                    mPayClickListener.onPassFinish(strPass);
                }
            } else {                                //点击删除键
                // Position 9 also lands in this branch and is ignored; delete with nothing entered
                // does nothing.
                if (position == 11) {
                    if (strPass.length() > 0) {
                        mTvPass[strPass.length() - 1].setText("");
                        strPass = strPass.substring(0, strPass.length() - 1);
                    }
                }
            }
        });
    }

    //初始化布局
    private void initView() {
        mPassLayout = LayoutInflater.from(mContext).inflate(R.layout.paypwd_layout, null);

        mImageViewClose = mPassLayout.findViewById(R.id.iv_close);
        mTvForget = mPassLayout.findViewById(R.id.tv_forget);
        mTvHint = mPassLayout.findViewById(R.id.tv_passText);
        mTvHint.getPaint().setFakeBoldText(true);
        mTvPass = new EditText[6];
        mTvPass[0] = mPassLayout.findViewById(R.id.tv_pass1);
        mTvPass[1] = mPassLayout.findViewById(R.id.tv_pass2);
        mTvPass[2] = mPassLayout.findViewById(R.id.tv_pass3);
        mTvPass[3] = mPassLayout.findViewById(R.id.tv_pass4);
        mTvPass[4] = mPassLayout.findViewById(R.id.tv_pass5);
        mTvPass[5] = mPassLayout.findViewById(R.id.tv_pass6);
        mGridView = mPassLayout.findViewById(R.id.pay_gv_pass);
        for (EditText editText : mTvPass) {
            editText.setTypeface(Typeface.DEFAULT);
        }

        // Clears the entry before notifying, so the pad is empty if the view is shown again.
        mImageViewClose.setOnClickListener(v -> {
            cleanAllTv();
            mPayClickListener.onPayClose();
        });
        mTvForget.setOnClickListener(v -> mPayClickListener.onPayForget());
        initData();
    }

    /**
     * 清除所有的密码
     */
    public PayPwdView cleanAllTv() {
        // Resets both the string and all six boxes so the length-to-box rule holds again; returns
        // this for chaining.
        strPass = "";
        for (int i = 0; i < 6; i++) {
            mTvPass[i].setText("");
        }
        return this;
    }

    /**
     * 设置是否随机键盘数字
     */
    public PayPwdView setRandomNumber(boolean random) {
        isRandom = random;
        // Passing true reshuffles on every call; digits already typed stay in strPass and the
        // boxes.
        initData();
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 设置关闭按钮样式
     */
    public PayPwdView setCloseImgView(int res) {
        mImageViewClose.setImageResource(res);
        return this;
    }

    public PayPwdView setCloseImgView(Drawable res) {
        mImageViewClose.setImageDrawable(res);
        return this;
    }

    public PayPwdView setCloseImgView(Bitmap res) {
        mImageViewClose.setImageBitmap(res);
        return this;
    }

    /**
     * 忘记密码
     */
    public PayPwdView setForgetSize(float size) {
        mTvForget.setTextSize(size);
        return this;
    }

    public PayPwdView setForgetText(String string) {
        mTvForget.setText(string);
        return this;
    }

    public PayPwdView setForgetColor(int color) {
        mTvForget.setTextColor(color);
        return this;
    }

    /**
     * 提示
     */
    public PayPwdView setHintText(String string) {
        mTvHint.setText(string);
        return this;
    }

    public PayPwdView setTvHintSize(float size) {
        mTvHint.setTextSize(size);
        return this;
    }

    public PayPwdView setTvHintColor(int color) {
        mTvHint.setTextColor(color);
        return this;
    }

    /**
     * 单击事件
     */
    public void setPayClickListener(OnPayClickListener payClickListener) {
        mPayClickListener = payClickListener;
    }

    public interface OnPayClickListener {
        void onPassFinish(String strPass);

        void onPayForget();

        void onPayClose();
    }
}
