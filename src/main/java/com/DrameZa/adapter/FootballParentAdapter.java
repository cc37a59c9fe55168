/*
 * Renders a squad as a list of groups, and each row shows the group name above a grid of that
 * group's players. The outer getView hands each group's player list to a new nested
 * PlayersAdapter, which fills one grid cell per player with a name, a national text and a photo.
 * Photos go through the shared image loader in BaseApplication.p_instance, with the default icon
 * as fallback.
 */
package com.DrameZa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.MyBaseAdapter;
import com.DrameZa.bean.MyFootballBean;
import com.DrameZa.utils.StringUtils;

import java.util.List;

/**
 * 球队页：按位置分组（教练、前锋……），每组一格一名球员
 */
public class FootballParentAdapter extends MyBaseAdapter<MyFootballBean.PlayersGroupEntity> {

    public FootballParentAdapter(Context context, List<MyFootballBean.PlayersGroupEntity> itemList) {
        super(context, itemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_football_parent, null);
        }
        // The grid adapter is rebuilt on every bind, so a recycled row always shows the current
        // group's players and not the players of the group it showed before.
        MyFootballBean.PlayersGroupEntity bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
        ((GridView) convertView.findViewById(R.id.gv_players)).setAdapter(new PlayersAdapter(context, bean.getPlayers()));
        return convertView;
    }

    static class PlayersAdapter extends MyBaseAdapter<MyFootballBean.PlayersGroupEntity.PlayersEntity> {

        PlayersAdapter(Context context, List<MyFootballBean.PlayersGroupEntity.PlayersEntity> itemList) {
            super(context, itemList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_football_player, null);
            }
            MyFootballBean.PlayersGroupEntity.PlayersEntity bean = getItem(position);
            ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName());
            ((TextView) convertView.findViewById(R.id.tv_type)).setText(bean.getNational());
            ImageView icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            // A null or empty image path skips the loader and sets the placeholder directly. A
            // failed load shows the same placeholder through error().
            if (!StringUtils.isNullOrEmpty(bean.getImg())) {
                BaseApplication.p_instance.load(bean.getImg()).error(R.mipmap.default_icon).into(icon);
            } else {
                icon.setImageResource(R.mipmap.default_icon);
            }
            return convertView;
        }
    }
}
