/*
 * Shows one gift card passed in as a serializable "bean" extra. It displays a square card image
 * sized to the screen width, the card name and the card amount. The action button sends a user
 * with an empty account id to login. Any other user goes to the order screen, which receives the
 * same bean.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.ExperienceCardServiceBean;

public class ExperienceCardDetailActivity extends BaseActivity {

    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    @Bind(R.id.iv_card_detail)
    ImageView ivCardDetail;
    @Bind(R.id.tv_card_type)
    TextView tvCardType;
    @Bind(R.id.tv_card_price)
    TextView tvCardPrice;
    @Bind(R.id.wv_detail)
    WebView wvDetail;
    @Bind(R.id.bt_handle)
    Button btHandle;
    @Bind(R.id.iv_card)
    Button ivCard;
    /**
     * Set once from the intent in init; every display call and the order hand-off read it.
     */
    ExperienceCardServiceBean.ObjectEntity.ListsEntity bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_card_detail);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Without a "bean" extra this is null, and the first getter call below fails.
        bean = (ExperienceCardServiceBean.ObjectEntity.ListsEntity) getIntent().getSerializableExtra("bean");
        titleName.setText("礼品卡详情");
        titleRightImg.setVisibility(View.INVISIBLE);
        titleLeftImg.setOnClickListener(this);
        btHandle.setOnClickListener(this);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // The cast needs the image's parent to be a LinearLayout; on a 1080-pixel-wide screen the
        // image becomes 1080 by 1080.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivCardDetail.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = width;// 控件的高强制设成width
        linearParams.width = width;// 控件的宽强制设成width
        ivCardDetail.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        // The image is scaled to the view bounds and center-cropped, and default_goods_icon is
        // shown if loading fails.
        BaseApplication.p_instance.load(bean.getExperienceCardPath()).fit().centerCrop().error(R.mipmap.default_goods_icon)
                .into(ivCardDetail);
        tvCardType.setText(bean.getExperienceCardName());
        tvCardPrice.setText(bean.getExperienceCardAmount());
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.bt_handle:
                // An empty account id counts as logged out, and no order screen opens in that
                // case.
                if (getUserInfo().getAccountId().equals("")) {
                    Intent intent = new Intent(ExperienceCardDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ExperienceCardOrderActivity.class);
                    // The bean goes on unchanged, so the order screen sees the same card that is
                    // shown here.
                    intent.putExtra("bean", bean);
                    startActivity(intent);
                }
                break;
        }
    }
}
