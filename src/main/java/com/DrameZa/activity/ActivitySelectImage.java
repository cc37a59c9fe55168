/*
 * Image picker screen: a background thread asks CommonUtil to gather image entries into the shared
 * list and report back through a main-thread Handler, which then installs the grid adapter.
 * Tapping a grid cell toggles that PhotoBean's isSelect flag, with at most nine picks. The Done
 * text rebuilds the path list from those flags and returns it to the caller as the "imagePaths"
 * string list in the result Intent.
 */
package com.DrameZa.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.SelectImageAdaper;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.PhotoBean;
import com.DrameZa.utils.CommonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivitySelectImage extends BaseActivity implements SelectImageAdaper.OnClickImageListener {


    private static final int SCAN_OK = 1;
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    @Bind(R.id.gridView_select_pic)
    GridView gridViewSelectPic;
    /**
     * Shared between the scanning thread and the UI; each entry's isSelect flag is the only record
     * of what the user picked.
     */
    private List<PhotoBean> list = new ArrayList<PhotoBean>();
    private static SelectImageAdaper mAdapter;
    /**
     * Rebuilt in place by getSelectImagePaths, so its contents are current only right after that
     * call.
     */
    private ArrayList<String> imgPaths;
    private File mPhotoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_select_image);
        ButterKnife.bind(this);
        init();
        getImagePath();

    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_text:
                // Recount first so imgPaths matches the current flags before it goes into the
                // result.
                getSelectImagePaths();
                Intent it = new Intent();
                Bundle bl = new Bundle();
                bl.putStringArrayList("imagePaths", imgPaths);
                it.putExtras(bl);

                setResult(RESULT_OK, it);
                finish();
                break;
        }
    }

    @Override
    public void onClickImage(int poistion) {

        PhotoBean bean = list.get(poistion);
        // The limit is checked only when turning a selection on, so deselecting always works.
        // Example: with nine already chosen, tapping a tenth cell shows the toast and leaves its
        // flag false.
        if (!bean.isSelect) {//选择图片
            int size = getSelectImagePaths();
            if (size >= 9) {
                showToast("选择图片不能多于9张");
                return;
            }
        }
        bean.isSelect = !bean.isSelect;
        mAdapter.notifyDataSetChanged();
        reSetImgSize();

    }

    private void init() {
        titleLeftImg.setOnClickListener(this);
        titleName.setText("选择图片");
        titleRightImg.setVisibility(View.GONE);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("完成");
        titleRightText.setOnClickListener(this);
    }

    private void getImagePath() {

        // Scanning runs off the main thread; results come back through mHandler rather than
        // touching views from here.
        new Thread(new Runnable() {

            @Override
            public void run() {
                CommonUtil.getImagePath(mHandler, list, ActivitySelectImage.this);
            }

        }).start();

    }

    /**
     * The Handler is created as a field while the activity is constructed on the main thread, so
     * with the no-argument constructor its messages are handled there, where setting the grid
     * adapter is allowed.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //从回调中拿到集合如果没有图片，不设置适配器
            if (!CommonUtil.isListEmpty(list)) {
                list.size();
                mAdapter = new SelectImageAdaper(ActivitySelectImage.this, list);
                gridViewSelectPic.setAdapter(mAdapter);

                mAdapter.setOnClickImageListener(ActivitySelectImage.this);

            }
        }

    };

    /**
     * 再次计算图片个数
     */
    private void reSetImgSize() {

        int size = 0;
        if (!CommonUtil.isListEmpty(list)) {
            int listSize = list.size();
            for (int i = 0; i < listSize; i++) {
                PhotoBean bean = list.get(i);
                if (bean.isSelect) {
                    size++;
                }
            }
        }
        if (mPhotoFile != null) {
            size++;
        }

    }

    /**
     * Returns the number of selected paths, plus one when mPhotoFile is set; for example, three
     * flagged beans and a photo file give four. onClickImage uses this count for the nine-image
     * cap.
     */
    private int getSelectImagePaths() {
        if (imgPaths == null) {
            imgPaths = new ArrayList<>();
        } else {
            imgPaths.clear();
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PhotoBean bean = list.get(i);
                if (bean.isSelect) {
                    imgPaths.add(bean.path);
                }
            }
        }
        if (mPhotoFile != null) {
            imgPaths.add(mPhotoFile.getPath());
        }
        return imgPaths.size();
    }

}
