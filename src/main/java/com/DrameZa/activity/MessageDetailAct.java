/*
 * Shows the text of one message, whose id arrives in the launching Intent. startMessageDetail
 * stores the id under the messageId extra, and onCreate reads it back under the same key before
 * requesting the detail. On success the content is written into tvContent; the request is made
 * once, in onCreate.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.MessageDetailBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;

public class MessageDetailAct
        extends BaseActivity
{
    @Bind({R.id.home_search})
    EditText homeSearch;
    /**
     * Read from the Intent in onCreate; getStringExtra yields null if the screen was started
     * without the extra.
     */
    String messageId;
    @Bind({R.id.title_left_img})
    ImageView titleLeftImg;
    @Bind({R.id.title_name})
    TextView titleName;
    @Bind({R.id.title_right_img})
    ImageView titleRightImg;
    @Bind({R.id.title_right_text})
    TextView titleRightText;
    @Bind({R.id.tv_content})
    TextView tvContent;

    /**
     * The extra key here must match the one read in onCreate, or messageId ends up null.
     */
    public static void startMessageDetail(Context context, String messageId)
    {
        Intent intent = new Intent(context, MessageDetailAct.class);
        intent.putExtra("messageId", messageId);
        context.startActivity(intent);
    }

    private void getMessageDetail()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("messageId", this.messageId);
        HttpUtils.post("https://api.shop.example/app/messageFront/findMessageDetail", params, new HttpUtils.HttpListener()
        {
            @Override
            public void onError()
            {
            }

            @Override
            public void onSuccess(String response)
            {
                MessageDetailBean bean = gs.fromJson(response, MessageDetailBean.class);
                // A true result shows the message content; a false one shows only the server's
                // message.
                if (bean.isResult())
                {
                    tvContent.setText(bean.getObject().getMessageText().getContent());
                    return;
                }
                showToast(bean.getMessage());
            }
        });
    }

    @Override
    public void onClickEvent(View view)
    {
        switch (view.getId())
        {
            default:
                return;
            case R.id.title_left_img:
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        // Views must be bound before the following lines touch them.
        ButterKnife.bind(this);
        this.titleLeftImg.setOnClickListener(this);
        this.titleRightImg.setVisibility(View.INVISIBLE);
        this.titleName.setText("消息详情");
        // Must be read before getMessageDetail, which sends this field as the request parameter.
        this.messageId = getIntent().getStringExtra("messageId");
        getMessageDetail();
    }
}
