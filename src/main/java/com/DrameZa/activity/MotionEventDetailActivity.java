/*
 * Shows the details of one article passed in the serializable "bean" extra. The title, time and
 * HTML content are set from the bean, and each picture is added as an ImageView to a vertical list
 * and loaded from its URL, with a default image on error.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.MotionEventBean;

/**
 * 轻生活、动态的文章详情（extras: lifeId, bean）
 */
public class MotionEventDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_motion_event_detail);
        // The "bean" extra must be present; without it the first getter call below throws.
        MotionEventBean.ObjectEntity bean = (MotionEventBean.ObjectEntity) getIntent().getSerializableExtra("bean");
        findViewById(R.id.title_left_img).setOnClickListener(this);
        ((TextView) findViewById(R.id.title_name)).setText("详情");
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getLifeTitle());
        ((TextView) findViewById(R.id.tv_time)).setText(bean.getCreateTime());
        ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(bean.getLifeContent() == null ? "" : bean.getLifeContent()));
        // Pictures are added in list order, one view per picture.
        LinearLayout pics = (LinearLayout) findViewById(R.id.ll_pics);
        // A null picture list leaves the area empty.
        if (bean.getPictures() != null) {
            for (MotionEventBean.ObjectEntity.PicturesEntity picture : bean.getPictures()) {
                ImageView iv = new ImageView(this);
                // Keeps each image's aspect ratio when the view scales it to the layout width.
                iv.setAdjustViewBounds(true);
                pics.addView(iv);
                // Loads the picture URL into the view, showing default_goods_icon if loading
                // fails.
                BaseApplication.p_instance.load(picture.getPictureUrl()).error(R.mipmap.default_goods_icon).into(iv);
            }
        }
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.title_left_img) {
            finish();
        }
    }
}
