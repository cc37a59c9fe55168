/*
 * Lists the user's bank cards fetched from the server. In choose mode, tapping a card posts
 * EventBankCardChose with that card and closes the screen; otherwise taps do nothing. The add
 * button opens BindCardActivity, and an EventBindBankCard delivered on the main thread reloads the
 * list. The screen registers with EventBus in onCreate and unregisters in onDestroy, so events are
 * received only while it exists.
 */
package com.DrameZa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.BankCardItemBean;
import com.DrameZa.event.EventBankCardChose;
import com.DrameZa.event.EventBindBankCard;
import com.DrameZa.utils.HttpUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的银行卡；choose 为 true 时点选一张卡返回提现界面
 */
public class MineBankCardsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.go_back)
    ImageView goBack;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.right_img)
    ImageView rightImg;
    @Bind(R.id.lv_bank_card)
    ListView lvBankCard;
    @Bind(R.id.bt_add_card)
    Button btAddCard;
    /**
     * Read from the "choose" extra; false when the extra is absent.
     */
    boolean choose;
    /**
     * The same list instance is given to the adapter, so refreshes clear and refill it in place
     * rather than replacing it.
     */
    List<BankCardItemBean.bankcard> dataList = new ArrayList<>();
    MyBaseAdapter<BankCardItemBean.bankcard> adapter;

    public static void startMineBankCardsActivity(Context context, boolean choose) {
        Intent intent = new Intent();
        intent.putExtra("choose", choose);
        intent.setClass(context, MineBankCardsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bank_cards);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        choose = getIntent().getBooleanExtra("choose", false);
        title.setText("我的银行卡");
        rightImg.setVisibility(View.GONE);
        goBack.setOnClickListener(this);
        btAddCard.setOnClickListener(this);
        adapter = new MyBaseAdapter<BankCardItemBean.bankcard>(this, dataList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row when the list passes one and inflates a new row only
                // otherwise.
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.item_bank_card, null);
                }
                ((TextView) convertView.findViewById(R.id.tv_card_num)).setText(getItem(position).getCardNum());
                return convertView;
            }
        };
        lvBankCard.setAdapter(adapter);
        lvBankCard.setOnItemClickListener(this);
        // First load; later loads come only from the bind-card event.
        getDate();
    }

    /**
     * 获取银行卡列表
     */
    private void getDate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.shop.example/app/rebateFront/findMyBankCard", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                BankCardItemBean bean = gs.fromJson(response, BankCardItemBean.class);
                // When result is false the old list stays as it is and nothing is shown.
                if (bean.isResult()) {
                    dataList.clear();
                    dataList.addAll(bean.getObject().getBankCardList());
                    adapter.notifyDataSetChanged();
                    // An empty list is still shown, with a toast asking the user to add a card.
                    if (dataList.size() == 0) {
                        showToast("暂无银行卡，请添加");
                    }
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.bt_add_card:
                startActivity(new Intent(this, BindCardActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The chosen card is posted before finish, so the waiting screen gets it as this one
        // closes.
        if (choose) {
            EventBus.getDefault().post(new EventBankCardChose(dataList.get(position)));
            finish();
        }
    }

    /**
     * 绑定新卡后刷新列表
     */
    public void onEventMainThread(EventBindBankCard event) {
        // EventBus calls this on the main thread after a card is bound, and the list is fetched
        // again to include the new card.
        getDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so no events reach this screen after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
