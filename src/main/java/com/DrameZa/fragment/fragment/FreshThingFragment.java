/*
 * Shows a channel's posts in a paged pull-to-refresh list under a grid of sub-channels, and swaps
 * in a grouped team roster when a sub-channel flagged with bak2 "1" is picked. setArgs must run
 * before the view is created; onCreateView then calls initData, which wires the adapters, picks
 * the first sub-channel's menuId and fetches page 0. The shared pageNum drives paging: refresh and
 * channel switches reset it to 0, load-more increments it, and a failed request rolls it back. The
 * posts list and the roster list share one layout and are switched with setVisibility.
 */
package com.DrameZa.fragment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import com.DrameZa.R;
import com.DrameZa.adapter.DiscoveryItemAdapter;
import com.DrameZa.adapter.FootballParentAdapter;
import com.DrameZa.adapter.TwoMenuAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.DiscoveryBean;
import com.DrameZa.bean.FirstMenuBean;
import com.DrameZa.bean.FootballBean;
import com.DrameZa.bean.MyFootballBean;
import com.DrameZa.fragment.fragment.base.HeaderViewPagerFragment;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.XListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the XListView listener so that a pull-down calls onRefresh and a pull-up calls
 * onLoadMore, both of which end in getPost.
 */
public class FreshThingFragment extends HeaderViewPagerFragment implements XListView.IXListViewListener {

    public XListView listView;
    private GridView gvTwoMenu;
    /**
     * The grid adapter is built over this same list, so changing the selected flags and calling
     * notifyDataSetChanged is enough to move the highlight.
     */
    List<FirstMenuBean.ObjectEntity.MenuListEntity.TwoMenuListEntity> twoMenuListEntity;//二级菜单数据
    TwoMenuAdapter twoMenuAdapter;

    private WebView wv;
    public ListView listView2;

    /**
     * Sent as the menuId request parameter; it comes from setArgs, is replaced by the first
     * sub-channel in initData, and then by whichever sub-channel is tapped.
     */
    String menuId = "";//记录要查看的频道id

    /**
     * Zero-based page sent to the server; 0 means the response replaces dataList, and anything
     * higher means it is appended.
     */
    public int pageNum = 0;//页数
    /**
     * Created once in initData, and the adapter holds this same instance, so it is cleared and
     * filled in place rather than reassigned.
     */
    public List<DiscoveryBean.ObjectEntity.PostsListEntity> dataList;//帖子列表
    public DiscoveryItemAdapter adapter;

    private boolean isFresh = false;

    public static FreshThingFragment newInstance() {
        return new FreshThingFragment();
    }

    /**
     * Must be called before onCreateView, because initData builds the grid from this list; the
     * list must not be null since size() is called on it. Marking item 0 selected makes the grid
     * open with the first sub-channel highlighted.
     */
    public void setArgs(String menuId, List<FirstMenuBean.ObjectEntity.MenuListEntity.TwoMenuListEntity> twoMenuListEntity) {
        this.menuId = menuId;
        this.twoMenuListEntity = twoMenuListEntity;
        if (this.twoMenuListEntity.size() != 0) {//并设置第一个为选中效果
            this.twoMenuListEntity.get(0).setSelected(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, container, false);
        listView = (XListView) view.findViewById(R.id.listView);

        listView2 = (ListView) view.findViewById(R.id.listView2);
        gvTwoMenu = (GridView) view.findViewById(R.id.gv_two_menu);
        initData();

        // Clears every selected flag before setting the tapped one, so exactly one sub-channel is
        // highlighted. A bak2 of "1" routes to the roster view; any other value switches back to
        // the posts list and resets pageNum to 0 so the new channel's posts replace the old ones.
        gvTwoMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String bak2 = twoMenuListEntity.get(position).getBak2();
                for (int i = 0; i < twoMenuListEntity.size(); i++) {
                    twoMenuListEntity.get(i).setSelected(false);
                }
                twoMenuListEntity.get(position).setSelected(true);
                twoMenuAdapter.notifyDataSetChanged();

                if (bak2 != null && "1".equals(bak2)) {
                    findFootball();
                } else {//其他频道取数据
                    listView2.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    menuId = twoMenuListEntity.get(position).getMenuId();
                    pageNum = 0;
                    getPost();
                }
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the posts list while it holds nothing; the success callback in getPost makes it
        // visible again.
        if (dataList.isEmpty()) {
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.v("hb", "isVisibleToUser=" + isVisibleToUser);
        // Every time the fragment becomes visible it reloads page 0, so returning to it discards
        // any pages loaded earlier.
        if (isVisibleToUser) {
            pageNum = 0;
            getPost();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Posts menuId, the user's accountId and pageNum; nothing is sent if the fragment is not
     * attached to a BaseActivity.
     */
    public void getPost() {
        final BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            Log.v("hb", "查询指定频道的帖子url:https://server.example/app/menuFront/findPostsOfMenu?menuId=" + menuId + "&accountId=" + baseActivity.getUserInfo().getAccountId() + "&pageNum=" + pageNum);
            HashMap<String, String> params = new HashMap<>();
            params.put("menuId", menuId);
            params.put("accountId", baseActivity.getUserInfo().getAccountId());
            params.put("pageNum", pageNum + "");

            HttpUtils.post("https://server.example/app/menuFront/findPostsOfMenu", params, new HttpUtils.HttpListener() {
                @Override
                public void onSuccess(String response) {
                    Log.e("hb", "帖子列表:" + response);
                    // Both the refresh and load-more indicators are stopped before the activity
                    // check, so they end even if the fragment has been detached.
                    listView.setVisibility(View.VISIBLE);
                    listView.stopRefresh();
                    listView.stopLoadMore();
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    if (baseActivity == null) {
                        return;
                    }
                    com.DrameZa.bean.DiscoveryBean bean = baseActivity.gs.fromJson(response, DiscoveryBean.class);
                    if (bean.isResult()) {
                        // Page 0 clears the list first, so after three pages a refresh leaves only
                        // the new first page.
                        if (pageNum == 0) {
                            dataList.clear();//清空
                        }
                        // Load-more is switched on once a page returns items; it is switched off
                        // only in initData, so an empty later page leaves it on.
                        if (bean.getObject().getPostsList().size() != 0) {
                            listView.setPullLoadEnable(true);//获取到数据就打开加载更多
                        }
                        dataList.addAll(bean.getObject().getPostsList());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError() {
                    listView.stopRefresh();
                    listView.stopLoadMore();
                    // Undoes the increment from onLoadMore so the next pull asks for the same
                    // page: a failed request for page 2 sets pageNum back to 1, and the next
                    // pull-up tries 2 again. Page 0 stays at 0.
                    if (pageNum > 0) {
                        pageNum--;
                    }
                    Toast.makeText(getContext(), "服务器异常", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Fetches the team data with a GET and no parameters, and builds the roster from the response.
     */
    private void findFootball() {
        OkHttpUtils.get()
                .url("https://server.example/app/menuFront/findFootBallTeam")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", "足球相关:" + response);
                        BaseActivity baseActivity = (BaseActivity) getActivity();
                        if (baseActivity == null) {
                            return;
                        }
                        // Only responses that begin with "{" are parsed; anything else is ignored
                        // and the current view stays as it is.
                        if (response.startsWith("{")) {
                            FootballBean bean = baseActivity.gs.fromJson(response, FootballBean.class);
                            if (bean.isResult()) {

                                // Only the first team in the response is used, for both the roster
                                // and the intro HTML.
                                List<FootballBean.ObjectEntity.TeamListEntity.PlayersEntity> oriList = bean.getObject().getTeamList().get(0).getPlayers();
                                List<MyFootballBean.PlayersGroupEntity> playersGroupEntities = new ArrayList<>();

                                List<MyFootballBean.PlayersGroupEntity.PlayersEntity> playersEntities1 = new ArrayList<>();
                                List<MyFootballBean.PlayersGroupEntity.PlayersEntity> playersEntities2 = new ArrayList<>();
                                List<MyFootballBean.PlayersGroupEntity.PlayersEntity> playersEntities3 = new ArrayList<>();
                                List<MyFootballBean.PlayersGroupEntity.PlayersEntity> playersEntities4 = new ArrayList<>();
                                List<MyFootballBean.PlayersGroupEntity.PlayersEntity> playersEntities5 = new ArrayList<>();

                                // Each player is copied (levelName, name, img, national) into one
                                // of five buckets by its level string "1" to "5"; a player with
                                // any other level is left out.
                                for (int i = 0; i < oriList.size(); i++) {
                                    if (oriList.get(i).getLevel().equals("1")) {
                                        MyFootballBean.PlayersGroupEntity.PlayersEntity playersEntity = new MyFootballBean.PlayersGroupEntity.PlayersEntity();
                                        playersEntity.setLevelName(oriList.get(i).getLevelName());
                                        playersEntity.setName(oriList.get(i).getName());
                                        playersEntity.setImg(oriList.get(i).getImg());
                                        playersEntity.setNational(oriList.get(i).getNational());
                                        playersEntities1.add(playersEntity);
                                    }
                                    if (oriList.get(i).getLevel().equals("2")) {
                                        MyFootballBean.PlayersGroupEntity.PlayersEntity playersEntity = new MyFootballBean.PlayersGroupEntity.PlayersEntity();
                                        playersEntity.setLevelName(oriList.get(i).getLevelName());
                                        playersEntity.setName(oriList.get(i).getName());
                                        playersEntity.setImg(oriList.get(i).getImg());
                                        playersEntity.setNational(oriList.get(i).getNational());
                                        playersEntities2.add(playersEntity);
                                    }
                                    if (oriList.get(i).getLevel().equals("3")) {
                                        MyFootballBean.PlayersGroupEntity.PlayersEntity playersEntity = new MyFootballBean.PlayersGroupEntity.PlayersEntity();
                                        playersEntity.setLevelName(oriList.get(i).getLevelName());
                                        playersEntity.setName(oriList.get(i).getName());
                                        playersEntity.setImg(oriList.get(i).getImg());
                                        playersEntity.setNational(oriList.get(i).getNational());
                                        playersEntities3.add(playersEntity);
                                    }
                                    if (oriList.get(i).getLevel().equals("4")) {
                                        MyFootballBean.PlayersGroupEntity.PlayersEntity playersEntity = new MyFootballBean.PlayersGroupEntity.PlayersEntity();
                                        playersEntity.setLevelName(oriList.get(i).getLevelName());
                                        playersEntity.setName(oriList.get(i).getName());
                                        playersEntity.setImg(oriList.get(i).getImg());
                                        playersEntity.setNational(oriList.get(i).getNational());
                                        playersEntities4.add(playersEntity);
                                    }
                                    if (oriList.get(i).getLevel().equals("5")) {
                                        MyFootballBean.PlayersGroupEntity.PlayersEntity playersEntity = new MyFootballBean.PlayersGroupEntity.PlayersEntity();
                                        playersEntity.setLevelName(oriList.get(i).getLevelName());
                                        playersEntity.setName(oriList.get(i).getName());
                                        playersEntity.setImg(oriList.get(i).getImg());
                                        playersEntity.setNational(oriList.get(i).getNational());
                                        playersEntities5.add(playersEntity);
                                    }
                                }

                                // The groups are added in a fixed order matching levels 1 to 5
                                // (coach, forward, midfield, defender, goalkeeper), and empty
                                // groups are still added, so the adapter always gets five groups.
                                MyFootballBean.PlayersGroupEntity bean1 = new MyFootballBean.PlayersGroupEntity();
                                bean1.setName("教练");
                                bean1.setPlayers(playersEntities1);

                                MyFootballBean.PlayersGroupEntity bean2 = new MyFootballBean.PlayersGroupEntity();
                                bean2.setName("前锋");
                                bean2.setPlayers(playersEntities2);

                                MyFootballBean.PlayersGroupEntity bean3 = new MyFootballBean.PlayersGroupEntity();
                                bean3.setName("中场");
                                bean3.setPlayers(playersEntities3);

                                MyFootballBean.PlayersGroupEntity bean4 = new MyFootballBean.PlayersGroupEntity();
                                bean4.setName("后卫");
                                bean4.setPlayers(playersEntities4);

                                MyFootballBean.PlayersGroupEntity bean5 = new MyFootballBean.PlayersGroupEntity();
                                bean5.setName("守门员");
                                bean5.setPlayers(playersEntities5);

                                playersGroupEntities.add(bean1);
                                playersGroupEntities.add(bean2);
                                playersGroupEntities.add(bean3);
                                playersGroupEntities.add(bean4);
                                playersGroupEntities.add(bean5);

                                MyFootballBean myFootballBean = new MyFootballBean();
                                myFootballBean.setPlayersGroupEntity(playersGroupEntities);

                                // Shows the roster list in place of the posts list; picking
                                // another sub-channel reverses this.
                                listView2.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);

                                // The header is added only on the first roster load, and wv is
                                // assigned only then, so later loads write into the same WebView.
                                if (listView2.getHeaderViewsCount() == 0) {//头部只加一次
                                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.football_header, null);
                                    wv = (android.webkit.WebView) view.findViewById(R.id.wv_football);
                                    listView2.addHeaderView(view);
                                }

                                // The team's intro HTML is loaded with the server's app path as
                                // its base, so relative references in it resolve against that
                                // path.
                                wv.loadDataWithBaseURL("https://server.example/app/", bean.getObject().getTeamList().get(0).getIntroduce(), "text/html", "UTF-8", null);
                                Log.v("hb", "myFootballBean.getPlayersGroupEntity()大小:" + myFootballBean.getPlayersGroupEntity().size());

                                // A new adapter is set on each load, so the roster always reflects
                                // the latest response.
                                listView2.setAdapter(new FootballParentAdapter(getActivity(), myFootballBean.getPlayersGroupEntity()));

                            }
                        }
                    }
                });
    }


    /**
     * Load-more starts off and is turned on only after a page returns posts. The posts adapter
     * must be attached before getPost, because the success callback notifies it. menuId is
     * overwritten by the first sub-channel's id when that list has entries.
     */
    private void initData() {

        listView.setXListViewListener(this);
        listView.setPullLoadEnable(false);

        //设置二级频道
        twoMenuAdapter = new TwoMenuAdapter(getActivity(), twoMenuListEntity);
        gvTwoMenu.setAdapter(twoMenuAdapter);
        //设置帖子列表
        dataList = new ArrayList<>();
        adapter = new DiscoveryItemAdapter(getActivity(), dataList);
        listView.setAdapter(adapter);

        if (twoMenuListEntity != null && twoMenuListEntity.size() != 0) {
            menuId = twoMenuListEntity.get(0).getMenuId();
        }
        getPost();
    }


    /**
     * Hands the posts list to the parent class as its scrollable view; the roster list is never
     * returned, even while it is shown.
     */
    @Override
    public View getScrollableView() {
        return listView;
    }

    @Override
    public void onRefresh() {
        // Resetting to page 0 makes the response replace dataList instead of appending to it.
        pageNum = 0;
        getPost();
    }

    @Override
    public void onLoadMore() {
        // Increments before fetching so the request asks for the next page; onError in getPost
        // undoes this if the request fails.
        pageNum++;
        getPost();
    }
}
