/*
 * Shows the activity_pingp_gh layout and keeps its LinearLayout with id src in a field, looked up
 * only after setContentView.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.DrameZa.R;

public class Pingp_gh extends AppCompatActivity {
 LinearLayout src;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pingp_gh);
        src = (LinearLayout)findViewById(R.id.src);
    }
}
