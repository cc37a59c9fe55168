/*
 * Shows the home tab: a banner carousel, seven fixed activity images in a list header, and a list
 * of the remaining activities, all filled from one home-page HTTP response. onCreateView binds the
 * views, wires the static listeners and requests the data. The reply is parsed with Gson into
 * imgBean and split three ways: showImg for the banner, the first seven activities for the header
 * images, and showAct for the list adapter. Pull-to-refresh repeats the same request and ends the
 * refresh animation when the reply arrives. Banner, header-image and row taps all read back into
 * imgBean by index, so their listeners are attached only inside the response handler.
 */
package com.DrameZa.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.GoodsDetailActivity;
import com.DrameZa.activity.MessageCenterActivity;
import com.DrameZa.activity.SearchItemActivity;
import com.DrameZa.activity.WebDetailsActivity;
import com.DrameZa.adapter.HompageListAdapter;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.HomePageImgBean;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.views.ImageCycleView;
import com.DrameZa.views.PulltoRefreshGridview.PullToRefreshLayout;
import com.DrameZa.views.PulltoRefreshGridview.PullableListView2;
import com.DrameZa.zxing.activity.CaptureActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

public class HomePageFragment extends BaseFragment implements View.OnClickListener, ImageCycleView.ImageCycleViewListener, AdapterView.OnItemClickListener,PullToRefreshLayout.OnRefreshListener {
    @Bind(R.id.scan_tdc)//扫码
    ImageView scanTdc;
    @Bind(R.id.mail_box)//消息
            ImageView mailBox;
    @Bind(R.id.homepage_search_layout)//搜索框
            RelativeLayout homepageSearchLayout;
    @Bind(R.id.ba_list)//listview
    PullableListView2 baList;
    @Bind(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    /**
     * Last parsed home response; onImageClick and getdata index into its lists, so it must be set
     * before any of those clicks can arrive.
     */
    HomePageImgBean imgBean;
    /**
     * Banner picture paths, kept in the same order as the index image list, so a banner position
     * maps straight back to imgBean's entry.
     */
    ArrayList<String> showImg = new ArrayList<>();
    /**
     * Activity URLs from the eighth activity onward; the adapter is built over this same list
     * object, so it is cleared and refilled in place and then followed by notifyDataSetChanged
     * rather than replaced.
     */
    ArrayList<String> showAct = new ArrayList<>();
    HompageListAdapter adapter;

    private ImageCycleView showBanner;//首页轮播
    private ImageView  erImg,sanImg,siImg,wuImg,liuImg,qiImg,yiImg;//前七个活动图片

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_page, container, false);
        // Binding must come before initviews, which uses the bound fields; until this call they
        // are still null.
        ButterKnife.bind(this, view);
        initviews();
        intLis();
        initdata();
        return view;
    }

    private void initviews() {
        mailBox.setOnClickListener(this);
        scanTdc.setVisibility(View.GONE);
        scanTdc.setOnClickListener(this);
        refreshView.setOnRefreshListener(this);
        // The adapter is handed showAct itself, which starts empty and is filled when the response
        // arrives.
        adapter = new HompageListAdapter(getActivity(), showAct);
        //轮播：
        View headView= LayoutInflater.from(getActivity()).inflate(R.layout.home_page_header,null);
        showBanner = (ImageCycleView) headView.findViewById(R.id.show_banner);
        yiImg = (ImageView) headView.findViewById(R.id.yi_img);
        erImg = (ImageView)headView.findViewById(R.id.er_img);
        sanImg = (ImageView)headView.findViewById(R.id.san_img);
        siImg = (ImageView)headView.findViewById(R.id.si_img);
        wuImg = (ImageView)headView.findViewById(R.id.wu_img);
        liuImg = (ImageView)headView.findViewById(R.id.liu_img);
        qiImg = (ImageView)headView.findViewById(R.id.qi_img);
        // The header is added before setAdapter and takes list position 0, which onItemClick
        // accounts for.
        baList.addHeaderView(headView);

        baList.setAdapter(adapter);



    }

    private void intLis() {
        homepageSearchLayout.setOnClickListener(this);

    }

    private void initdata() {
        // The first load passes "no", so the response handler does not try to finish a
        // pull-to-refresh that never started.
        initHomePageImg("no");

    }

    /**
     * time is a mode flag, not a timestamp: "time" marks a call from onRefresh, and any other
     * value a plain load.
     */
    private void initHomePageImg(final String time) {
        OkHttpUtils.get().url("http://203.0.113.10/hsmq/homeFront/findHome").build().execute(new StringCallback() {
            @TargetApi(23)
            @Override
            public void onResponse(String got) {
                // The refresh is ended before the body is checked, so the animation stops even
                // when the reply lacks the success text.
                if (time.equals("time")){
                    refreshView.refreshFinish(0);
                }

                Log.v("hb", "首页结果:" + got);
                // Parsing happens only when the body contains the success marker text; otherwise
                // the views keep whatever they showed before.
                if (got.contains("操作成功")) {
                    Gson gson = new Gson();
                    imgBean = gson.fromJson(got, HomePageImgBean.class);
                    showImg.clear();
                    for (int i = 0; i < imgBean.getObject().getIndexImgs().size(); i++) {
                        showImg.add(imgBean.getObject().getIndexImgs().get(i).getPicturePath());
                    }
                    // Passing this fragment makes it the banner's loader and click handler,
                    // through displayImage and onImageClick.
                    showBanner.setImageResources(showImg, HomePageFragment.this);

                    showAct.clear();
                    // With 10 activities, the loop below puts entries 7, 8 and 9 into showAct and
                    // the switch loads entries 0 to 6 into the header images. With 4, showAct
                    // stays empty, and only the first four header images get a picture and a click
                    // listener from this response.
                    if (imgBean.getObject().getActivitys().size() != 0) {
                        // 前七个活动显示在头部，其余的进入列表
                        for (int i = 7; i < imgBean.getObject().getActivitys().size(); i++) {
                            showAct.add(imgBean.getObject().getActivitys().get(i).getActivityUrl());

                        }
                        // The loop runs over every activity, but the switch has cases only for
                        // indices 0 to 6, so later indices do nothing here. Each case attaches the
                        // click listener and loads the image, falling back to the default goods
                        // icon if the load fails.
                        for (int i = 0; i < imgBean.getObject().getActivitys().size(); i++) {
                            switch (i){
                                case 0:
                                    yiImg.setOnClickListener(HomePageFragment.this);
                                    BaseApplication.p_instance.load(imgBean.getObject().getActivitys().get(i).getActivityUrl()).fit().centerCrop()
                                            .error(R.mipmap.default_goods_icon)
                                            .into(yiImg);

                                    break;
                                case 1:
                                    erImg.setOnClickListener(HomePageFragment.this);
                                    BaseApplication.p_instance.load(imgBean.getObject().getActivitys().get(i).getActivityUrl()).fit().centerCrop()
                                            .error(R.mipmap.default_goods_icon)
                                            .into(erImg);

                                    break;
                                case 2:
                                    sanImg.setOnClickListener(HomePageFragment.this);
                                    BaseApplication.p_instance.load(imgBean.getObject().getActivitys().get(i).getActivityUrl()).fit().centerCrop()
                                            .error(R.mipmap.default_goods_icon)
                                            .into(sanImg);
                                    break;
                                case 3:
                                    siImg.setOnClickListener(HomePageFragment.this);
                                    BaseApplication.p_instance.load(imgBean.getObject().getActivitys().get(i).getActivityUrl()).fit().centerCrop()
                                            .error(R.mipmap.default_goods_icon)
                                            .into(siImg);

                                    break;
                                case 4:
                                    wuImg.setOnClickListener(HomePageFragment.this);
                                    BaseApplication.p_instance.load(imgBean.getObject().getActivitys().get(i).getActivityUrl()).fit().centerCrop()
                                            .error(R.mipmap.default_goods_icon)
                                            .into(wuImg);
                                    break;
                                case 5:
                                    liuImg.setOnClickListener(HomePageFragment.this);
                                    BaseApplication.p_instance.load(imgBean.getObject().getActivitys().get(i).getActivityUrl()).fit().centerCrop()
                                            .error(R.mipmap.default_goods_icon)
                                            .into(liuImg);

                                    break;
                                case 6:
                                    qiImg.setOnClickListener(HomePageFragment.this);
                                    BaseApplication.p_instance.load(imgBean.getObject().getActivitys().get(i).getActivityUrl()).fit().centerCrop()
                                            .error(R.mipmap.default_goods_icon)
                                            .into(qiImg);
                                    break;

                            }

                        }

                            // Notifying the adapter and attaching the row listener happen only
                            // when at least one activity came back. The row listener is set here
                            // rather than in initviews because onItemClick reads imgBean.
                            adapter.notifyDataSetChanged();
                            baList.setOnItemClickListener(HomePageFragment.this);


                    }

                }

            }


        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views when the view hierarchy goes away; onCreateView binds them
        // again if the view is recreated.
        ButterKnife.unbind(this);
    }

    @Override
    public void displayImage(String imageURL, ImageView imageView) {
        // Called by the banner for each picture path; a failed load shows the error mipmap.
        BaseApplication.p_instance.load(imageURL).fit().centerCrop()
                .error(R.mipmap.error)
                .into(imageView);
    }

    @Override
    public void onImageClick(int position, View imageView) {
        // position indexes the index image list directly, since showImg was built from it in the
        // same order. The type string picks the target: nojump opens a server page built from
        // commonId, activity opens the URL held in describes, and product opens goods detail with
        // commonId as productId. Any other type does nothing.
        switch (imgBean.getObject().getIndexImgs().get(position).getIndexType()) {
            case "nojump":
                WebDetailsActivity.StartWebDetailsActivity(getActivity(), "http://203.0.113.10/hsmq/homeFront/findIndexImg?indexImgId=" + imgBean.getObject().getIndexImgs().get(position).getCommonId(), imgBean.getObject().getIndexImgs().get(position).getTitle());


                break;
            case "activity":

                WebDetailsActivity.StartWebDetailsActivity(getActivity(), imgBean.getObject().getIndexImgs().get(position).getDescribes(), imgBean.getObject().getIndexImgs().get(position).getTitle());


                break;
            case "product":

                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("productId", imgBean.getObject().getIndexImgs().get(position).getCommonId());
                startActivity(intent);

                break;
        }


    }

    /**
     * Index of the last tapped header image, 0 to 6; it starts at -1 before any tap.
     */
    int topposition = -1;
    /**
     * Opens the entry at this index of imgBean's activity list. The activity type opens a server
     * page built from activityId, with activityName as the title, and product opens goods detail
     * with productId; other types are ignored. Callers must pass an index inside the list.
     */
    public void getdata(int poisition) {
        switch (imgBean.getObject().getActivitys().get(poisition).getActivityType()) {
            case "activity":

                WebDetailsActivity.StartWebDetailsActivity(getActivity(), "http://203.0.113.10/hsmq/homeFront/findIndexImg?indexImgId=" + imgBean.getObject().getActivitys().get(poisition).getActivityId(),
                        imgBean.getObject().getActivitys().get(poisition).getActivityName());


                break;
            case "product":

                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("productId", imgBean.getObject().getActivitys().get(poisition).getProductId());
                getActivity().startActivity(intent);

                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scan_tdc://扫码
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivity(intent);

                break;
            case R.id.homepage_search_layout://搜索框
                SearchItemActivity.startSearchItemActivity(getActivity());
                break;
            case R.id.mail_box://消息
                MessageCenterActivity.startMessageCenterActivity(getActivity());

                break;
            // Header images map to activity indices 0 to 6, in the same order the response handler
            // loaded them.
            case R.id.yi_img:
                topposition = 0;
                getdata(topposition);
                break;
            case R.id.er_img:
                topposition = 1;
                getdata(topposition);
                break;
            case R.id.san_img:
                topposition = 2;
                getdata(topposition);
                break;
            case R.id.si_img:
                topposition = 3;
                getdata(topposition);
                break;
            case R.id.wu_img:
                topposition = 4;
                getdata(topposition);
                break;
            case R.id.liu_img:
                topposition = 5;
                getdata(topposition);
                break;
            case R.id.qi_img:
                topposition = 6;
                getdata(topposition);
                break;






        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For example, the first list row is position 1, giving getdata(7): the eighth activity
        // and showAct's first entry. Position 3 gives index 9, which is showAct's third entry.
        Log.v("hb","position="+position);
        // 列表第一行是头部，列表项从第八个活动开始
        getdata(position+6);

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Reloads with the "time" flag so the response handler calls refreshFinish; the whole
        // page, banner and header included, is rebuilt from the new reply.
        initHomePageImg("time");

    }

    /**
     * Pulling up for more loads nothing; the list is filled only from the home response.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }
}
