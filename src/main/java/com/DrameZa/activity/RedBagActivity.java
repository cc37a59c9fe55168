/*
 * Shows a screen with a back button, a hidden right-hand image and a link to the record screen.
 * Other code opens it through the static start helper. Tapping back finishes the activity, and
 * tapping the record link opens RedBagRecordActivity.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;

public class RedBagActivity extends BaseActivity {
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.red_bag_jine)
    TextView redBagJine;
    @Bind(R.id.check_red_bag_record)
    TextView checkRedBagRecord;

    /**
     * Builds an explicit intent for this class. Any Context works, but a non-activity context
     * would need a new-task flag that is not set here.
     */
    public static void startRedBagActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RedBagActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_bag);
        // Must follow setContentView so the @Bind fields resolve against the inflated layout.
        // initView then relies on those fields being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The activity itself is registered as the listener, so both clickable views are handled
        // in onClickEvent.
        goBack.setOnClickListener(this);
        rightImg.setVisibility(View.GONE);
        checkRedBagRecord.setOnClickListener(this);
        title.setText("我的红包");
    }

    @Override
    public void onClickEvent(View view) {
        // Dispatches on the clicked view's id. Any id without a case is ignored.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.check_red_bag_record:
                RedBagRecordActivity.startRedBagRecordActivity(this);
                break;
        }
    }
}
