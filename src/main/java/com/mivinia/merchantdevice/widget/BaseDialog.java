/*
 * Dialog base that drops the title and, each time it starts, makes its window transparent, full
 * width, bottom-aligned and resized for the soft keyboard. Content comes from whoever uses it.
 */
package com.mivinia.merchantdevice.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 底部弹出的对话框: 无标题, 宽度铺满屏幕, 贴底显示, 软键盘弹出时上移内容
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, so a subclass should set its
        // content only after calling super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set after setContentView: a floating window's layout is reset to wrap_content there.
        Window window = getWindow();
        if (window != null) {
            // A transparent background lets the content's own shape show in place of the default
            // dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
