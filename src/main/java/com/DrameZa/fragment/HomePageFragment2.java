/*
 * Builds the home screen: a list whose header holds a four-button horizontal grid and whose footer
 * holds six product tiles, plus an image carousel. On creation it inflates these views, starts a
 * GET for the home data and wires the grid and tiles. A successful reply is parsed once, and it
 * feeds both the list adapter (activities) and the carousel (image paths). The fragment is its own
 * listener for carousel, grid and tile clicks, and each click starts an activity chosen by the
 * image's type, the grid position or the tile's view id.
 */
package com.DrameZa.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.activity.Chuangx_mode;
import com.DrameZa.activity.Gongs_js;
import com.DrameZa.activity.GoodsClassifyActivity;
import com.DrameZa.activity.GoodsDetailActivity;
import com.DrameZa.activity.Pingp_gh;
import com.DrameZa.activity.VipServiceActivity;
import com.DrameZa.activity.WebDetailsActivity;
import com.DrameZa.adapter.Home_Adapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseFragment;
import com.DrameZa.bean.HomePageImgBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.views.ImageCycleView;
import com.DrameZa.views.ui.TwoWayAdapterView;
import com.DrameZa.views.ui.TwoWayGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/*
*首页
* */

public class HomePageFragment2 extends BaseFragment implements ImageCycleView.ImageCycleViewListener, View.OnClickListener, TwoWayAdapterView.OnItemClickListener {

    private ImageCycleView home_Carousel;
    /**
     * Starts as an empty bean and is replaced by each successfully parsed response; onImageClick
     * reads its index images by carousel position.
     */
    private HomePageImgBean bean_Carousel;
    /**
     * Picture paths in the same order as the bean's index images, so a carousel position maps
     * straight back to its entry.
     */
    private ArrayList list_Carousel = new ArrayList<>();
    /**
     * getCount uses this length and getView indexes array_Name with the same position, so both
     * arrays must keep the same length and match the positions handled in onItemClick.
     */
    private int[] array_Button = {R.mipmap.gongsibtn, R.mipmap.guihuabtn, R.mipmap.moshibtn, R.mipmap.zunxiangbtn};
    private String[] array_Name = {"公司介绍", "品牌规划", "创新模式", "尊享服务"};
    private Intent intent;
    ListView mHome_list;
    TwoWayGridView gv_type;
    private View footView, heradView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mBaseView = inflater.inflate(R.layout.fragment_home_page2, container, false);
        // Header and footer are inflated without a parent because the ListView attaches them
        // itself in initView.
        heradView = LayoutInflater.from(getActivity()).inflate(R.layout.home_page_heade2r, null);
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_page3, null);
        mHome_list = (ListView) mBaseView.findViewById(R.id.home_list);
        // Found inside the header so that initView can give it its adapter and click listener.
        gv_type = (TwoWayGridView) heradView.findViewById(R.id.gv_type);
        bean_Carousel = new HomePageImgBean();
        // The list adapter and the carousel images are set only when this request's success
        // callback runs.
        load_ImaDate();
        initView();
        gv_type= (TwoWayGridView) mBaseView.findViewById(R.id.gv_type);
        home_Carousel = (ImageCycleView) mBaseView.findViewById(R.id.home_Carousel);
        return mBaseView;
    }

    /**
     * Needs footView, heradView and mHome_list to be inflated already, because it looks up the six
     * footer tiles and adds header and footer to the list.
     */
    private void initView() {
        RelativeLayout rl_item_1 = (RelativeLayout) footView.findViewById(R.id.rl_item_1);
        RelativeLayout rl_item_2 = (RelativeLayout) footView.findViewById(R.id.rl_item_2);
        RelativeLayout rl_item_3 = (RelativeLayout) footView.findViewById(R.id.rl_item_3);
        RelativeLayout rl_item_4 = (RelativeLayout) footView.findViewById(R.id.rl_item_4);
        RelativeLayout rl_item_5 = (RelativeLayout) footView.findViewById(R.id.rl_item_5);
        RelativeLayout rl_item_6 = (RelativeLayout) footView.findViewById(R.id.rl_item_6);
        rl_item_1.setOnClickListener(this);
        rl_item_2.setOnClickListener(this);
        rl_item_3.setOnClickListener(this);
        rl_item_4.setOnClickListener(this);
        rl_item_5.setOnClickListener(this);
        rl_item_6.setOnClickListener(this);
        gv_type.setAdapter(new ButtonAdapter());
        gv_type.setOnItemClickListener(this);
        mHome_list.addHeaderView(heradView);
        mHome_list.addFooterView(footView);
    }

    /**
     * A failed request leaves the list and the carousel as they were.
     */
    private void load_ImaDate() {
        HttpUtils.get("https://api.example/shop/homeFront/findHome", new HttpUtils.HttpListener() {
            @Override
            @TargetApi(23)
            public void onSuccess(String response) {
                // Only a JSON object whose text contains the success message is parsed, so other
                // replies keep the screen's earlier content.
                if (response.startsWith("{") && response.contains("操作成功")) {
                    Gson gson = new Gson();
                    bean_Carousel = gson.fromJson(response, HomePageImgBean.class);
                    // An exact match on the message gates the list, while the carousel below is
                    // rebuilt whenever the looser check above passed.
                    if (bean_Carousel.getMessage().equals("操作成功")) {
                        List<HomePageImgBean.ObjectEntity.ActivitysEntity> activitys = bean_Carousel.getObject().getActivitys();
                        mHome_list.setAdapter(new Home_Adapter(getContext(), (ArrayList<HomePageImgBean.ObjectEntity.ActivitysEntity>) activitys));
                    }
                    // Cleared first so that a repeated load replaces the paths, e.g. three index
                    // images always leave exactly three entries.
                    list_Carousel.clear();
                    for (int i = 0; i < bean_Carousel.getObject().getIndexImgs().size(); i++) {
                        list_Carousel.add(bean_Carousel.getObject().getIndexImgs().get(i).getPicturePath());
                    }
                    // With this fragment as listener, the carousel calls displayImage to draw each
                    // path and onImageClick on taps.
                    home_Carousel.setImageResources(list_Carousel, HomePageFragment2.this);
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * Holds a grid cell's icon and label, so a recycled cell is reused without looking its views
     * up again.
     */
    class ViewHolder {
        ImageView icon;
        TextView name;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references bound to this fragment once its view is destroyed.
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //判断是否登录
            if ("".equals(((BaseActivity) getActivity()).getUserInfo().getAccountId())) {
            }
        }
    }

    @Override
    public void displayImage(String imageURL, ImageView imageView) {
        // Scales the image to fill the view with a centre crop, and shows the error image if
        // loading fails.
        BaseApplication.p_instance.load(imageURL)
                .fit()
                .centerCrop()
                .error(R.mipmap.error)
                .into(imageView);
    }

    @Override
    public void onImageClick(int position, View imageView) {
        // The position indexes the bean's index images in list_Carousel's order, and an indexType
        // that matches no case does nothing.
        switch (bean_Carousel.getObject().getIndexImgs().get(position).getIndexType()) {
            case "nojump":
                // One particular image id opens Gongs_js, and any other non-jumping image opens a
                // web page built from the entry's describes and title.
                if (bean_Carousel.getObject().getIndexImgs().get(position).getIndexImgId().equals("332109359867906")) {
                    intent = new Intent(getContext(), Gongs_js.class);
                    startActivity(intent);
                } else {
                    WebDetailsActivity.StartWebDetailsActivity(getActivity(), bean_Carousel.getObject().getIndexImgs().get(position).getDescribes(), bean_Carousel.getObject().getIndexImgs().get(position).getTitle());
                }
                break;
            case "activity":
                WebDetailsActivity.StartWebDetailsActivity(getActivity(), bean_Carousel.getObject().getIndexImgs().get(position).getDescribes(), bean_Carousel.getObject().getIndexImgs().get(position).getTitle());
                break;
            case "product":
                Intent intent = new Intent();
                intent.setClass(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("productId", bean_Carousel.getObject().getIndexImgs().get(position).getCommonId());
                startActivity(intent);
                break;
            case "catalogId":
                // For catalog images, describes carries the catalog id, but the value annualCard
                // opens VipServiceActivity instead of a category page.
                if("annualCard".equals(bean_Carousel.getObject().getIndexImgs().get(position).getDescribes())){
                    Intent intent1= new Intent(getActivity(),VipServiceActivity.class);
                    startActivity(intent1);
                }else{
                    Intent intent2 = new Intent(getActivity(), GoodsClassifyActivity.class);
                    intent2.putExtra("catalogId", bean_Carousel.getObject().getIndexImgs().get(position).getDescribes());
                    intent2.putExtra("name", bean_Carousel.getObject().getIndexImgs().get(position).getTitle());
                    startActivity(intent2);
                }
                break;
        }


    }

    @Override
    public void onItemClick(TwoWayAdapterView<?> twoWayAdapterView, View view, int i, long l) {
        // The position follows the array_Button/array_Name order, e.g. the fourth cell (i = 3)
        // opens VipServiceActivity.
        switch (i) {
            case 0:
                intent = new Intent(getContext(),Gongs_js.class);
                startActivity(intent);
                break;
            case 1:
                intent = new Intent(getContext(), Pingp_gh.class);
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(getContext(), Chuangx_mode.class);
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(getActivity(),VipServiceActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onClick(View view) {
       // Each of the six footer tiles opens the detail page of one fixed product id.
       switch (view.getId()){
           case R.id.rl_item_1:
               intent = new Intent(getContext(), GoodsDetailActivity.class);
               intent.putExtra("productId", "334398711572482");
               startActivity(intent);
               break;
           case R.id.rl_item_2:
               intent = new Intent(getContext(), GoodsDetailActivity.class);
               intent.putExtra("productId", "334397986811906");
               startActivity(intent);
               break;
           case R.id.rl_item_3:
               intent = new Intent(getContext(), GoodsDetailActivity.class);
               intent.putExtra("productId", "334424406540294");
               startActivity(intent);
               break;
           case R.id.rl_item_4:
               intent = new Intent(getContext(), GoodsDetailActivity.class);
               intent.putExtra("productId", "334439088160774");
               startActivity(intent);
               break;
           case R.id.rl_item_5:
               intent = new Intent(getContext(), GoodsDetailActivity.class);
               intent.putExtra("productId", "334438236342278");
               startActivity(intent);
               break;
           case R.id.rl_item_6:
               intent = new Intent(getContext(), GoodsDetailActivity.class);
               intent.putExtra("productId", "334420789893126");
               startActivity(intent);
               break;

       }
    }

    private class ButtonAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return array_Button.length;
        }

        @Override
        public Object getItem(int i) {
            return array_Button[i];
        }

        @Override
        public long getItemId(int i) {
            // Every cell reports id 0, because onItemClick dispatches on position.
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A null view means there is no recycled cell, so a new one is inflated and tagged
            // with a holder. Icon and label are set in both cases, because a recycled cell may
            // have shown another position.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.item_home_type, null);
                holder = new ViewHolder();
                holder.name = (TextView) view.findViewById(R.id.tv_name);
                holder.icon = (ImageView) view.findViewById(R.id.iv_img);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.icon.setImageResource(array_Button[i]);
            holder.name.setText(array_Name[i]);
            return view;
        }
    }
}
