/*
 * Builds a PIN entry at run time. initStyle fills the layout with a row of equal-width cells split
 * by thin lines and lays an invisible numeric EditText over the whole row. A TextWatcher on that
 * field redraws the cells after every change, one dot per typed digit, and calls the listener when
 * the length equals the cell count. Call initStyle before setFocus: mEditText stays null until
 * initStyle runs.
 */
package com.mivinia.merchantdevice.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 密码输入框: 一排格子上叠一个不显示文字的EditText, 每输入一位对应格子显示一个圆点,
 * 输满位数时回调OnTextFinishListener
 */
public class PayPwdEditText extends RelativeLayout {

    public interface OnTextFinishListener {
        void onFinish(String password);
    }

    private final List<TextView> mCells = new ArrayList<>();
    private EditText mEditText;
    private OnTextFinishListener mListener;

    public PayPwdEditText(Context context) {
        super(context);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param bgDrawableRes     格子外框
     * @param pwdLength         密码位数
     * @param splitLineWidth    分隔线宽度(dp)
     * @param splitLineColorRes 分隔线颜色
     * @param pwdColorRes       圆点颜色
     * @param pwdTextSize       圆点大小(sp)
     */
    public void initStyle(int bgDrawableRes, int pwdLength, float splitLineWidth, int splitLineColorRes, int pwdColorRes, int pwdTextSize) {
        Context context = getContext();
        LinearLayout cells = new LinearLayout(context);
        cells.setBackgroundResource(bgDrawableRes);
        // Converts dp to px and keeps at least 1 px: 0.5 dp at density 1.5 gives 0.75, which
        // truncates to 0 and is raised to 1.
        int lineWidth = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                splitLineWidth, getResources().getDisplayMetrics()));
        for (int i = 0; i < pwdLength; i++) {
            // A line goes before every cell but the first, so n cells get n-1 lines.
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(ContextCompat.getColor(context, splitLineColorRes));
                cells.addView(line, new LinearLayout.LayoutParams(lineWidth, LayoutParams.MATCH_PARENT));
            }
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(ContextCompat.getColor(context, pwdColorRes));
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdTextSize);
            // Width 0 with weight 1 shares the space left after the lines equally among the cells.
            cells.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mCells.add(cell);
        }
        addView(cells, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        mEditText = new EditText(context);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length cap keeps the text from outrunning the cells, so the loop below never needs a
        // cell past the last.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdLength)});
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        // The field's own text, background and cursor are hidden; only the cells show what was
        // typed.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < mCells.size(); i++) {
                    mCells.get(i).setText(i < s.length() ? "●" : "");
                }
                // Fires each time the length reaches the count: deleting a digit and typing it
                // again calls the listener again. A null listener is skipped.
                if (s.length() == mCells.size() && mListener != null) {
                    mListener.onFinish(s.toString());
                }
            }
        });
        addView(mEditText, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        mListener = listener;
    }

    /**
     * 获取焦点并弹出软键盘
     */
    public void setFocus() {
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
