/*
 * Lets the user rate each product of one order and submit the ratings. StartCommentIndentActivity
 * passes the order id as the "orderId" extra, and both requests read it back from the intent.
 * onCreate binds the views, then initView posts for the order details. Their success handler fills
 * the list adapter and only then reveals and wires the submit button, so idb and cia are set
 * before any submit click. Submitting turns each adapter row into a comment entity, sends them as
 * JSON and closes the screen when the reply contains "true".
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.CommentIndentAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.CommentIndentBean;
import com.DrameZa.bean.IndentDetailsBean;
import com.DrameZa.utils.HttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentIndentActivity extends BaseActivity {

    @Bind(R.id.show_shangpin_item)
    ListView showShangpinItem;
    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.feed_back_commit)
    Button feedBackCommit;
    private IndentDetailsBean idb = null;
    private CommentIndentAdapter cia = null;
    private List<CommentIndentBean.ProductsMyEnity> ls = null;

    /**
     * The extra key must match the "orderId" reads in getIndentDetails and CommentProduct, or both
     * requests get a null order id.
     */
    public static void StartCommentIndentActivity(Context context, String ouderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", ouderId);
        intent.setClass(context, CommentIndentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_indent);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        title.setText("评价订单");
        rightImg.setVisibility(View.GONE);
        // The activity itself is the click listener, and clicks are routed to onClickEvent.
        goBack.setOnClickListener(this);
        getIndentDetails();

    }

    private void getIndentDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", getIntent().getStringExtra("orderId"));
        HttpUtils.post("https://mall.example/api/orderFront/findOrderDeatil", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Parses the reply into the order bean; the adapter gets the order's item list,
                // one row per product.
                idb = gs.fromJson(response, IndentDetailsBean.class);
                cia = new CommentIndentAdapter(CommentIndentActivity.this, idb.getObject().getOrderItemList());
                showShangpinItem.setAdapter(cia);
                feedBackCommit.setVisibility(View.VISIBLE);
                feedBackCommit.setOnClickListener(CommentIndentActivity.this);
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.feed_back_commit://评价提交
                // Submission goes ahead only while the order's comment count is at most 2; a count
                // of 3 or more, or details not yet loaded, shows the already-rated toast instead.
                if (idb != null && idb.getObject().getCommentCount()<=2) {
                    CommentProduct();
                } else {
                    showToast("您已经评价过了");
                }
                break;
        }
    }

    private void CommentProduct() {
        if (idb != null) {
            ls = new ArrayList<>();
            // Builds one entity per adapter row; index i ties the row's product to the comment and
            // rating the adapter holds at the same position.
            for (int i = 0; i < cia.getCount(); i++) {
                String ProductId = cia.getItem(i).getProductId();
                String comment = cia.comments[i].trim();
                // The int cast drops any fraction, so a rating of 4.5 is sent as "4".
                int rating = (int) cia.ratings[i];
                CommentIndentBean.ProductsMyEnity m = new CommentIndentBean.ProductsMyEnity(comment, rating + "", ProductId);
                ls.add(m);
            }
        }

        CommentIndentBean cib = new CommentIndentBean(ls);
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        params.put("orderId", getIntent().getStringExtra("orderId"));
        // Only the entity list is serialized as mainBody, sent alongside the account id and order
        // id.
        params.put("mainBody", gs.toJson(cib.getProls()));
        HttpUtils.post("https://mall.example/api/orderFront/orderComment", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Success is judged by a substring match on the raw reply; any other reply leaves
                // the screen open.
                if (response.contains("true")) {
                    showToast("评价成功");
                    finish();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

}
