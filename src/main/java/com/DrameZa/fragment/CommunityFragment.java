/*
 * Shows a community screen with two topic lists: hot topics fetched for the signed-in account, and
 * a paged list of all topics that supports pull-to-refresh and load-more. init builds the adapters
 * and fires both requests. The all-topics callback either replaces or appends to the shared
 * `object` list, depending on the `page` field. onRefresh resets that field, onLoadMore raises it
 * and a failed request lowers it again. Tapping a row in either list opens TopicDetailActivity
 * with that topic's conversation and account ids, and a result code of 101 from the publish screen
 * reloads the first page.
 */
package com.DrameZa.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.MainActivity;
import com.DrameZa.activity.PublishTopicActivity;
import com.DrameZa.activity.TopicDetailActivity;
import com.DrameZa.adapter.CommunityAdapter;
import com.DrameZa.adapter.CommunityAdapter3;
import com.DrameZa.adapter.HotTopicAdapter;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.CommunityBean;
import com.DrameZa.bean.CommunityBean2;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.L;
import com.DrameZa.views.ListViewForScrollView;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableScrollView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.List;

public class CommunityFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, PullToRefreshLayout.OnRefreshListener{

    MainActivity activity;
    @Bind(R.id.tv_edit_topic)
    ImageView tvEditTopic;
    @Bind(R.id.lv_topic)
    ListViewForScrollView lvTopic;
    @Bind(R.id.join_num)
    TextView join_num;
    @Bind(R.id.lv_hot)
    ListViewForScrollView lvHot;
    @Bind(R.id.sv_topic)
    PullableScrollView svTopic;
    CommunityAdapter adapter2;//社区论题
    CommunityAdapter3 adapter3;//全部话题
    //热门话题Adapter
    HotTopicAdapter adapter1;

    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @Bind(R.id.tv_topic_count)
    TextView tvTopicCount;
    @Bind(R.id.tv_all_topic)
    TextView tvAllTopic;

    /**
     * Hot topics shown by adapter1; cleared and refilled by each successful getData response.
     */
    List<CommunityBean.ObjectEntity.HotsEntity> dataList1;
    List<CommunityBean.ObjectEntity.ListEntity> dataList2;
    /**
     * Backing list for adapter3 and for lvTopic clicks; grows across load-more pages and is
     * cleared only when page is 0.
     */
    List<CommunityBean2.ObjectBean.ListBean> object;
    /**
     * Page index of the all-topics list, starting at 0; getData also sends it.
     */
    int page;
    int indexPage = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_community, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        activity= (MainActivity) getActivity();
        dataList1=new ArrayList<>();
        dataList2=new ArrayList<>();
        object=new ArrayList<>();
        adapter1=new HotTopicAdapter(getActivity(),dataList1);
        adapter2=new CommunityAdapter(getActivity(),dataList2);
        lvTopic.setAdapter(adapter2);
        lvHot.setAdapter(adapter1);

        lvTopic.setOnItemClickListener(this);
        tvEditTopic.setOnClickListener(this);
        refreshView.setOnRefreshListener(this);
        tvAllTopic.setOnClickListener(this);

        // Both requests pass false because no pull gesture is pending, so neither callback touches
        // the refresh indicators.
        getData(false);
        getAllTopic(false);
    }

    /**
     * Posts the account id and current page, then replaces the hot list on success; flag is true
     * only when a pull gesture started the call, so the layout's spinners must be stopped.
     */
    private void getData(final boolean flag) {
        Log.v("hb", "url=https://mall.example/hsmq/conversationFront/select?accountId=" + activity.getUserInfo().getAccountId()+"&page=0");
        OkHttpUtils.post()
                .url("https://mall.example/hsmq/conversationFront/select")
                .addParams("accountId", activity.getUserInfo().getAccountId())
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        if(flag){
                            refreshView.loadmoreFinish(0);
                            refreshView.refreshFinish(0);
                        }
                        Log.v("hb","我的话题:"+response);
                        // Only bodies that look like a JSON object are handed to Gson; anything
                        // else is dropped without updating the list.
                        if(response.startsWith("{")){
                            CommunityBean bean=activity.gs.fromJson(response,CommunityBean.class);
                            if(bean.isResult()){
                                dataList1.clear();
                                dataList1.addAll(bean.getObject().getHots());
                                adapter1.notifyDataSetChanged();
                            }
                        }
                    }
                });
        // The listener reads dataList1 at click time, so positions match whatever adapter1 shows
        // after the latest refill; it is re-registered on every getData call.
        lvHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(getActivity(),TopicDetailActivity.class);
                intent.putExtra("conversationId",dataList1.get(position).getConversationId());
                intent.putExtra("commentedId",dataList1.get(position).getAccountId());
                startActivity(intent);
            }
        });

    }

    /**
     * Fetches one page of all topics; flag1 marks calls from a pull gesture whose indicators must
     * be closed in both success and error paths.
     */
    private void getAllTopic(final boolean flag1) {
        OkHttpUtils.get()
                .url("https://mall.example/hsmq/conversationFront/selectAll")
                .addParams("page", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // ButterKnife.unbind in onDestroyView nulls the bound views, so a response
                        // arriving after the view is gone returns here instead of touching them.
                        if(refreshView==null){
                            return;
                        }
                        if(flag1){
                            refreshView.loadmoreFinish(0);
                            refreshView.refreshFinish(0);
                        }
                        Log.v("hb","全部话题:"+response);
                        L.show("全部话题: "+response);
                        if(response.startsWith("{")){
                            CommunityBean2 bean2=activity.gs.fromJson(response,CommunityBean2.class);
                            if(bean2.isResult()){
                                // A count or people total of 0 leaves the previous label text in
                                // place.
                                if(bean2.getObject().getCount()!=0){
                                    tvTopicCount.setText("话题数:" + bean2.getObject().getCount());
                                }
                                if(bean2.getObject().getPeoples()!=0){
                                    join_num.setText("参与人数:" + bean2.getObject().getPeoples());
                                }

                                // Page 0 means a fresh load, so old rows are dropped; other pages
                                // append, e.g. 10 rows plus a page-1 response of 10 gives 20.
                                if(page==0){
                                    object.clear();
                                }
                                object.addAll(bean2.getObject().getList());
                                // adapter3 is created on the first successful response and
                                // replaces adapter2 on lvTopic; later responses reuse it with the
                                // same list and notify.
                                if(adapter3==null){
                                    adapter3=new CommunityAdapter3(getActivity(),object);
                                    lvTopic.setAdapter(adapter3);
                                }else{
                                    adapter3.setNewData(object);
                                    adapter3.notifyDataSetChanged();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        if(flag1 && refreshView!=null){
                            refreshView.loadmoreFinish(0);
                            refreshView.refreshFinish(0);
                        }
                        // Undoes the onLoadMore increment so the next load-more asks for the same
                        // page again, e.g. page 2 fails, page returns to 1, and the next pull
                        // requests 2 again; page 0 is never lowered.
                        if(page>0){
                            page--;
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent(getActivity(),TopicDetailActivity.class);
        // position indexes `object`, the list adapter3 displays.
        intent.putExtra("conversationId",object.get(position).getConversationId());
        intent.putExtra("commentedId",object.get(position).getAccountId());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_edit_topic:
                Intent intent=new Intent(getActivity(),PublishTopicActivity.class);
                // Request code 100; onActivityResult checks only the result code.
                startActivityForResult(intent,100);
                break;
            case R.id.tv_all_topic:
                // Clicks on the all-topics label are received but do nothing.
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Pull-down restarts at page 0 so the callback clears the list before adding.
        page = 0;
        getAllTopic(true);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Raised before the request; onError lowers it back if the fetch fails.
        page++;
        getAllTopic(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("hb","???");
        // The publish screen signals a new topic with 101; page 0 is reloaded with flag false
        // because no gesture indicator is open.
        if(resultCode==101){
            page = 0;
            getAllTopic(false);
        }
    }
}
