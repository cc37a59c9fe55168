/*
 * Shows a result page with a title bar and a back button. init binds the views, sets the title
 * text and hides the right-side icon. Both the title's left image and the back button close the
 * screen through onClickEvent.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;

public class ReceivePacketActivity extends BaseActivity {
    @Bind(R.id.bt_back)
    Button btBack;

    @Bind (R.id.title_left_img)
    ImageView titleLeftImg;

    @Bind (R.id.home_search)
    EditText homeSearch;

    @Bind (R.id.title_name)
    TextView titleName;

    @Bind (R.id.title_right_text)
    TextView titleRightText;

    @Bind (R.id.title_right_img)
    ImageView titleRightImg;

    @Bind (R.id.id_title)
    LinearLayout idTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_packet);
        init();
    }

    private void init() {
        // Must follow setContentView in onCreate, because the fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // The activity itself is the listener; onClickEvent handles title_left_img and bt_back,
        // and ignores any other id.
        titleLeftImg.setOnClickListener(this);
        // INVISIBLE hides the icon but keeps its space, so the title layout does not shift.
        titleRightImg.setVisibility(View.INVISIBLE);
        titleName.setText("领取结果");
        btBack.setOnClickListener(this);
    }


    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.title_left_img:
                finish();
                break;
            case R.id.bt_back:
                finish();
                break;
        }
    }
}
