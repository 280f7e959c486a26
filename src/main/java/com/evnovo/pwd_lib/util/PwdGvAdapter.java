/*
 * Builds the keys of a password keypad GridView as plain TextViews, one for each list entry, and
 * forwards every tap to one OnItemButtonClick along with the key's position. Position 11 is always
 * drawn as the delete key and position 9 as a blank key. Any other position shows its list value
 * only when that value lies in 0..9, so the list alone decides which digit sits where.
 */
package com.evnovo.pwd_lib.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvenia.uppv2.pay.sdk.android.app.R;

import java.util.List;

/**
 * 密码键盘适配器: 12 个键 (4 行 3 列), 数字键显示数字, 第 9 位与 -1 为空白键, 第 11 位为删除键.
 */
public class PwdGvAdapter extends BaseAdapter {
    private final Activity mContext;
    private final List<Integer> mList;
    private OnItemButtonClick mOnItemButtonClick;

    public PwdGvAdapter(Activity context, List<Integer> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call builds a fresh TextView with its own click listener; convertView is not used.
        TextView key = new TextView(mContext);
        // Converts 50 dp to pixels: at density 2.0 rows are 100 px high, and the cast drops any
        // fraction.
        int height = (int) (50 * mContext.getResources().getDisplayMetrics().density);
        key.setGravity(Gravity.CENTER);
        if (position == 11) {
            key.setText("删除");
            key.setTextColor(Color.WHITE);
            key.setTextSize(18);
            key.setBackgroundResource(R.mipmap.ic_pay_del);
        } else {
            int value = mList.get(position);
            // Position 9 stays blank whatever value it holds, and values such as -1 or 10 give an
            // empty label at any other position too.
            key.setText(position != 9 && value >= 0 && value <= 9 ? String.valueOf(value) : "");
            key.setTextColor(Color.BLACK);
            key.setTextSize(22);
            key.setBackgroundColor(Color.WHITE);
        }
        key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        // The listener field is read at tap time, so setOnItemButtonClick can be called after the
        // views exist; if none is set, a tap does nothing.
        key.setOnClickListener(v -> {
            if (mOnItemButtonClick != null) {
                mOnItemButtonClick.onClick(position, v);
            }
        });
        return key;
    }

    public void setOnItemButtonClick(OnItemButtonClick onItemButtonClick) {
        mOnItemButtonClick = onItemButtonClick;
    }

    public interface OnItemButtonClick {
        void onClick(int position, View view);
    }
}
