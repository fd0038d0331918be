package com.tencent.qcloud.tuicore.component.activities;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * A stand-in for TUIKit's BaseLightActivity (TUIKit is not served by Maven Central): an activity
 * with a white status bar.
 */
public class BaseLightActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.WHITE);
    }
}
