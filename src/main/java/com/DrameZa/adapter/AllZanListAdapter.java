/*
 * Lists AllZanBean accounts with nickname, head image and a follow button whose look and action
 * depend on each account's ifAttention flag, where "0" means not followed. A click sends a
 * logged-out user to LoginActivity. For a logged-in user it posts to the add or cancel attention
 * endpoint with the current user's id and the row account's id. On a confirmed reply the bean's
 * flag is flipped in place and notifyDataSetChanged rebinds the rows, so the button is drawn from
 * the model, not from the view. The context must be a BaseActivity, which supplies user info and
 * toasts.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.DrameZa.R;
import com.DrameZa.activity.LoginActivity;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.AllZanBean;
import com.DrameZa.utils.HttpUtils;

import java.util.HashMap;
import java.util.List;

public class AllZanListAdapter extends MyBaseAdapter<AllZanBean.ObjectEntity.AccountsEntity> {

    /**
     * Cast to BaseActivity in follow and cancelFollow; it is also used for resources, toasts and
     * starting LoginActivity.
     */
    Context context;

    public AllZanListAdapter(Context context, List<AllZanBean.ObjectEntity.AccountsEntity> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_attentions, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.attention = (Button) convertView.findViewById(R.id.bt_follow);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AllZanBean.ObjectEntity.AccountsEntity bean = getItem(position);

        //加载名字
        if (bean.getNickName() != null) {
            holder.name.setText(bean.getNickName());
        }
        //加载图像
        if (bean.getHeadUrl() != null) {
            BaseApplication.p_instance.load(bean.getHeadUrl()).fit().centerCrop().error(R.mipmap.default_icon).into(holder.icon);
        } else {
            holder.icon.setImageResource(R.mipmap.default_icon);
        }

        // Any value other than "0", null included, draws the followed state. Calling equals on the
        // literal keeps a null flag from throwing.
        if ("0".equals(bean.getIfAttention())) {
            holder.attention.setBackgroundResource(R.drawable.button_guanzhu_shape);
            holder.attention.setText("+ 关注");
            holder.attention.setTextColor(context.getResources().getColor(R.color.bg_blue));

        } else {
            holder.attention.setBackgroundResource(R.drawable.button_yiguanzhu_shape);
            holder.attention.setText("已关注");
            holder.attention.setTextColor(context.getResources().getColor(R.color.gray));
        }

        // A new listener is attached on every bind so it captures this position's bean, not the
        // bean the recycled row was first bound to. The flag is read again at click time, so a
        // flip made by an earlier request decides the next action.
        holder.attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //没有登录，去登录界面
                if (!isLogin()) {
                    Intent i = new Intent(context, LoginActivity.class);
                    context.startActivity(i);
                } else {
                    //判断按钮状态
                    if ("0".equals(bean.getIfAttention())) {
                        follow(bean);
                    } else {
                        cancelFollow(bean);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Posts accountId (the logged-in user) and accountedId (this row's account) to the add
     * endpoint. The bean changes only after the server confirms.
     */
    private void follow(final AllZanBean.ObjectEntity.AccountsEntity accountsEntity) {
        final BaseActivity baseActivity = (BaseActivity) context;

        String url = "https://server.example/app/attentionFront/addAttention";
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", baseActivity.getUserInfo().getAccountId());
        map.put("accountedId", accountsEntity.getAccountId());
        HttpUtils.post(url, map, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String string) {
                Log.v("hb", "添加关注的结果:" + string);
                // A reply that does not start with "{" is logged and otherwise ignored, which
                // leaves the button unchanged. A JSON reply with result false shows the server's
                // message instead.
                if (string.startsWith("{")) {
                    BaseBean baseBean = baseActivity.gs.fromJson(string, BaseBean.class);
                    if (baseBean.result) {
                        baseActivity.showToast("关注成功");
                        // Setting the flag to "1" and notifying makes getView draw the followed
                        // button and sends the next click to cancelFollow.
                        accountsEntity.setIfAttention("1");
                        notifyDataSetChanged();
                    } else {
                        baseActivity.showToast(baseBean.message);
                    }
                }
            }

            @Override
            public void onError() {
                Toast.makeText(context, "服务器异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as follow, but against the cancel endpoint; success sets the flag back to "0".
     */
    private void cancelFollow(final AllZanBean.ObjectEntity.AccountsEntity accountsEntity) {
        final BaseActivity baseActivity = (BaseActivity) context;
        String url = "https://server.example/app/attentionFront/cancleAttention";
        HashMap<String, String> map = new HashMap<>();
        map.put("accountId", baseActivity.getUserInfo().getAccountId());
        map.put("accountedId", accountsEntity.getAccountId());
        HttpUtils.post(url, map, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String string) {
                Log.v("hb", "取消关注的结果:" + string);
                if (string.startsWith("{")) {
                    //成功
                    BaseBean baseBean = baseActivity.gs.fromJson(string, BaseBean.class);
                    if (baseBean.result) {
                        baseActivity.showToast("取消关注成功");
                        accountsEntity.setIfAttention("0");
                        notifyDataSetChanged();
                    } else {
                        baseActivity.showToast(baseBean.message);
                    }
                }
            }

            @Override
            public void onError() {
                Toast.makeText(context, "服务器异常", Toast.LENGTH_SHORT).show();
            }
        });

    }

    class ViewHolder {
        TextView name;
        ImageView icon;
        Button attention;
    }
}
