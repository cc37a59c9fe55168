/*
 * Checks the points mall end to end. The mall lists goods and shows points taken from the stored
 * user message. exchange() walks from a grid item through its detail to the exchange screen and
 * confirms. A pause and resume then shows the lowered points, and the record screen lists the
 * exchange.
 */
package com.DrameZa.order;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.DrameZa.R;
import com.DrameZa.activity.ExchangeGoodsActivity;
import com.DrameZa.activity.ExchangeGoodsDetailActivity;
import com.DrameZa.activity.IntegralMallActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.bean.UserInfoBean;
import com.DrameZa.config.Constants;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The points mall lists goods and the user's points; exchange one with an address; the record lists it. */
public class PointsMallTest extends OrderTestCase {

    /** Opens a product's detail from the mall and its exchange screen from there; taps "兑换". */
    static ExchangeGoodsActivity exchange(IntegralMallActivity mall, int position) throws Exception {
        // The detail and exchange screens are opened for a result as the app opens them. The
        // address name is waited for so that confirm is tapped after the address has loaded.
        GridView grid = (GridView) mall.findViewById(R.id.gv_integral);
        grid.performItemClick(row(grid, position), position, position);
        ExchangeGoodsDetailActivity detail = openForResult(mall, nextStarted(mall));
        click(detail, R.id.bt_exchange);
        ExchangeGoodsActivity exchange = openForResult(detail, nextStarted(detail));
        idleUntil(() -> text(exchange, R.id.tv_name).equals("张三"));
        click(exchange, R.id.bt_exchange_goods);
        return exchange;
    }

    @Test
    public void exchangeLowersPointsAndIsRecorded() throws Exception {
        loginAs("10001", "13800000001", "123456");
        UserInfoBean message = new UserInfoBean();
        message.setObject(new UserInfoBean.ObjectEntity());
        message.getObject().setScore(1200);//as the user centre keeps it
        // The mall's points come from this stored JSON, shown below as 积分:1200.
        BaseApplication.softApplication.m_basepreference.put(Constants.USER_MESSAGE, new Gson().toJson(message));
        // Kept as a controller so the screen can be paused and resumed later to show the new
        // points.
        ActivityController<IntegralMallActivity> c = Robolectric.buildActivity(IntegralMallActivity.class, new Intent()).setup();
        IntegralMallActivity mall = c.get();
        idleUntil(() -> ((GridView) mall.findViewById(R.id.gv_integral)).getAdapter().getCount() == 2);
        assertEquals("积分: 1500", rowText((GridView) mall.findViewById(R.id.gv_integral), 1, R.id.item_integral));
        assertEquals("积分:1200", text(mall, R.id.tv_integral));

        exchange(mall, 1);
        // Item 1 costs 1500 points against 1200, so the exchange is refused.
        idleUntil(() -> "积分不足".equals(lastToast()));

        ExchangeGoodsActivity bag = exchange(mall, 0);
        idleUntil(bag::isFinishing);
        assertEquals("兑换成功", lastToast());
        c.pause().resume();
        // After pause and resume the points read 1200 − 500 = 700 for the bag exchanged.
        idleUntil(() -> text(mall, R.id.tv_integral).equals("积分:700"));

        click(mall, R.id.title_right_text);
        ListView records = (ListView) open(nextStarted(mall)).findViewById(R.id.lv_exchange);
        idleUntil(() -> records.getAdapter().getCount() == 2);
        assertEquals("定制帆布包", rowText(records, 0, R.id.tv_goods_name));
        // The bag just exchanged is the first record, at 500 points.
        assertEquals("积分: 500", rowText(records, 0, R.id.tv_score));
    }
}
