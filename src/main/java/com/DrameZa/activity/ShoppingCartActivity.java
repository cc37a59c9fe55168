/*
 * Hosts a ShoppingCartFragment in fl_content, tagged as coming from this activity. onStart then
 * copies the fragment's total-price text and select-all box into public fields.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.fragment.ShoppingCartFragment;

import java.util.List;

/*购物车（商品详情进入）：装着购物车页面*/
public class ShoppingCartActivity extends BaseActivity {
    public TextView total_price;
    public CheckBox select_all;
    ShoppingCartFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        fragment = new ShoppingCartFragment();
        // Tells the fragment which screen opened it.
        fragment.setWhereComing("ShoppingCartActivity");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Removes fragments restored from saved state before adding the new one, so a recreated
        // activity does not end up with two cart fragments.
        List<Fragment> restored = getSupportFragmentManager().getFragments();
        if (restored != null)
            for (Fragment f : restored)
                if (f != null)
                    ft.remove(f);
        ft.add(R.id.fl_content, fragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Copied here instead of in onCreate, where the fragment has only just been committed.
        total_price = fragment.total_price;
        select_all = fragment.select_all;
    }

    @Override
    public void onClickEvent(View v) {
    }
}
