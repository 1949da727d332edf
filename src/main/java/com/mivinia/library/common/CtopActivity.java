package com.mivinia.library.common;

import android.support.v7.app.AppCompatActivity;

/**
 * activity基类
 *
 */

public class CtopActivity extends AppCompatActivity {
}
