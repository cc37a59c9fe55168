/*
 * Shows the company introduction screen, which is a static layout with no logic of its own.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.DrameZa.R;

/**
 * 公司介绍
 */
public class Gongs_js extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongs_js);
    }
}
