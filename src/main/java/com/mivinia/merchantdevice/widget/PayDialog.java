/*
 * Dialog that shows a password-entry box with an optional title and a cancel icon, and hands the
 * entered text to a finish listener. Callers must set the title and the listener before the dialog
 * is first shown, because onCreate copies both into the views only once; a later call only changes
 * the field.
 */
package com.mivinia.merchantdevice.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.mivinia.merchantdevice.R;

public class PayDialog extends BaseDialog {
    private PayPwdEditText.OnTextFinishListener onTextFinishListener;
    private PayPwdEditText payPwdEditText;
    private String title;

    public PayDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_password);
        TextView tvTitle = findViewById(R.id.tv_title);

        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        findViewById(R.id.iv_cancel).setOnClickListener(v -> {
            cancel();
            payPwdEditText.clearFocus();
        });
        // Assigned before any click can arrive, so the cancel handler above always finds it set.
        payPwdEditText = findViewById(R.id.et_password);
        payPwdEditText.initStyle(R.drawable.edit_num_bg_red, 6, 0.33f, R.color.colorAccent, R.color.colorAccent, 20);
        payPwdEditText.setOnTextFinishListener(onTextFinishListener);
        // Focus is requested 100 ms later through a Handler on the current thread rather than at
        // once, after the newly inflated view has been laid out.
        new Handler().postDelayed(() -> payPwdEditText.setFocus(), 100);
    }

    public void setOnTextFinishListener(PayPwdEditText.OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
