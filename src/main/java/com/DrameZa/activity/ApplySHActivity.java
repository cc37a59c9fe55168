/*
 * Only displays the activity_apply_sh layout; it extends AppCompatActivity directly and binds no
 * views or listeners.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.DrameZa.R;

public class ApplySHActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_sh);

    }
}
