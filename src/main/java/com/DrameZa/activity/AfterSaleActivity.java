/*
 * Shows the signed-in user's orders in a list for after-sale service and lets them phone customer
 * service about one order. onCreate binds the views and sends one POST request, and its JSON reply
 * fills the list through an adapter that is given this activity. showPop stores a row position in
 * item_click and opens a full-screen popup. The popup's clicks come back to onClickEvent, where a
 * confirmed dialog places the call and then shows a button on the stored row.
 */
package com.DrameZa.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.UserIndentAfterSaleadapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.UserIndtentAllBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;

public class AfterSaleActivity extends BaseActivity {

    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.show_indent)
    ListView showIndent;
    @Bind(R.id.after_sale)
    RelativeLayout afterSale;
    UserIndtentAllBean UserIndtentAllBean = null;
    PopupWindow popupWindow;
    /**
     * Row position passed to the latest showPop call and read after a call is placed; it stays 0
     * until showPop runs.
     */
    public int item_click = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        // Must follow setContentView, because the bound view fields stay null until then and
        // iniView uses them.
        ButterKnife.bind(this);
        rightImg.setOnClickListener(this);

        iniView();
        getDate();
    }

    private void iniView() {
        goBack.setOnClickListener(this);
        rightImg.setVisibility(View.GONE);
        title.setText("售后服务");

    }

    @TargetApi(23)
    @Override
    public void onClickEvent(View view) {

        // Clicks from the activity's own views and from the popup's views all land here and are
        // told apart by id.
        switch (view.getId()) {

            case R.id.go_back:
                finish();
                break;
            // rlParent is the popup's full-screen root, so a tap on it away from the buttons
            // closes the popup.
            case R.id.rlParent:
                popupWindow.dismiss();
                break;

            case R.id.btnSelectPhoto:
                new AlertDialog.Builder(this).setMessage("确定拨打客服电话吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without CALL_PHONE the permission is requested with request code 1 and
                        // this tap places no call.
                        if (ContextCompat.checkSelfPermission(AfterSaleActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AfterSaleActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:4000000000"));
                        startActivity(intent);
                        // getChildAt counts only visible rows, so the first visible position is
                        // subtracted, e.g. item_click 7 with first visible 5 gives child 2.
                        Button shenqingjindu = (Button) showIndent.getChildAt(item_click - showIndent.getFirstVisiblePosition()).findViewById(R.id.item_shenqingjindu);
                        shenqingjindu.setVisibility(View.VISIBLE);
                    }
                })
                .show();
                break;
            case R.id.btnCancel:
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    public void showPop(int position) {
        item_click = position;
        View pview = LayoutInflater.from(this).inflate(R.layout.pop_show_number, null);
        RelativeLayout rlParent = (RelativeLayout) pview.findViewById(R.id.rlParent);
        rlParent.setOnClickListener(this);
        pview.findViewById(R.id.btnSelectPhoto).setOnClickListener(this);
        pview.findViewById(R.id.btnCancel).setOnClickListener(this);
        // Popup fills the screen and takes focus, so it covers the whole activity while open.
        popupWindow = new PopupWindow(pview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // A background drawable, here a fully transparent one, lets PopupWindow handle outside
        // touches and back presses for dismissal.
        ColorDrawable dw = new ColorDrawable(0);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Anchored to the title view, so the popup opens just below it.
        popupWindow.showAsDropDown(title);
    }

    private void getDate() {
        HashMap<String,String> params=new HashMap<>();
        // The account id comes from the stored user info, so a user must be signed in before this
        // runs.
        params.put("accountId",getUserInfo().getAccountId());
        params.put("pageNum","0");
        //hsmq/orderFront/findMyOrderInfo
        //接口：/orderFront/findMyOrderInfo
        //参数：accountId 用户id     pageNum分页用 传0
            HttpUtils.post("https://api.mall.example/hsmq/orderFront/findMyOrderInfo",params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    UserIndtentAllBean = gs.fromJson(response, UserIndtentAllBean.class);

                    // On a false result only the server's message is toasted and no adapter is
                    // set, so the list stays empty.
                    if (UserIndtentAllBean.isResult()) {
                        showIndent.setAdapter(new UserIndentAfterSaleadapter(AfterSaleActivity.this, UserIndtentAllBean.getObject().getRecordList(), AfterSaleActivity.this));
                    } else {
                        showToast(UserIndtentAllBean.getMessage());
                    }
                }

                // Network failures are ignored, leaving the list empty with no message.
                @Override
                public void onError() {

                }
            });
    }
}
