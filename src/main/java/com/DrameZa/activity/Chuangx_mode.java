/*
 * Inflates the activity_chuangx_mode layout and keeps its LinearLayout with id src in a field; it
 * does nothing else.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import com.DrameZa.R;

public class Chuangx_mode extends AppCompatActivity {
	LinearLayout src;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chuangx_mode);
		src=(LinearLayout)findViewById(R.id.src);
	}

}
