/*
 * Screen for publishing a topic with a title, body text and pictures, which are sent to the server
 * as a multipart form. onCreate looks up the views, builds the picture grid on listfile and wires
 * the first grid cell to a dialog offering camera, gallery or cancel. Gallery picks come back
 * through onActivityResult as lists of paths, and camera shots come back through
 * SelectImageHelper. Both append to listfile and refresh photogvdapter. Tapping the right title
 * icon checks that a title, content and pictures are present, then publishTopic uploads each path
 * as a file part and closes the screen with result 101 on success.
 */
package com.DrameZa.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DrameZa.R;
import com.DrameZa.SelectPic.ImgFileListActivity;
import com.DrameZa.SelectPic.photogvdapter;
import com.DrameZa.adapter.ImageAdaper;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseBean;
import com.DrameZa.okhttp.builder.PostFormBuilder;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.ImageUtil;
import com.DrameZa.utils.L;
import com.DrameZa.utils.SelectImageHelper;
import com.DrameZa.views.CustomDialog;
import com.squareup.okhttp.Request;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 发布热议话题
 */
public class PublishTopicActivity extends BaseActivity {

    /**
     * Reassigned each time the picker opens, so the button listeners' dismiss calls act on the
     * dialog just shown.
     */
    CustomDialog dialog;
    /**
     * Request code for ImgFileListActivity; onActivityResult also accepts result code 100 in the
     * same branch.
     */
    private final int GET_PIC = 100;
    ImageAdaper mAdapter;
    EditText etTitle;
    private GridView gv_select_pic;
    private photogvdapter padapter;

    LinearLayout idTitle;
    ImageView titleRightImg;
    TextView titleRightText;
    ImageView titleLeftImg;
    TextView titleName;
    EditText homeSearch;
    EditText etContent;

    private SelectImageHelper selectImageHelper;
    public static final int SELECT_PIC_CODE = 1002;
    public static final int toDetailRequestCode = 1001;
    private String picPath = "";
    /**
     * Set to true by the background stream readers once every path other than "null" has been
     * opened.
     */
    private boolean isCompressedOver = false;
    /**
     * Appended to from the background threads in getInputStreamList and getInputStreamList2.
     */
    List<InputStream> inputStreamValueList = new ArrayList<InputStream>();
    /**
     * Gallery paths from SELECT_PIC_CODE results, kept with one trailing "null" placeholder; its
     * size gates the camera button at nine.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();

    /**
     * Shown in the grid and uploaded by publishTopic; gallery and camera results both append to
     * it.
     */
    private ArrayList<String> listfile=null; //图片地址的集合
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_topic);

        etContent = (EditText) findViewById(R.id.et_content);
        etTitle = (EditText) findViewById(R.id.et_title);
        idTitle = (LinearLayout) findViewById(R.id.id_title);
        titleRightImg = (ImageView) findViewById(R.id.title_right_img);
        titleRightText = (TextView) findViewById(R.id.title_right_text);
        titleName = (TextView) findViewById(R.id.title_name);
        homeSearch = (EditText) findViewById(R.id.home_search);
        titleLeftImg = (ImageView) findViewById(R.id.title_left_img);

        // Created before the adapter so that photogvdapter receives the same list object that
        // later results fill.
        listfile=new ArrayList<>(); //图片地址的集合

        gv_select_pic= (GridView) findViewById(R.id.gv_select_pic);

        padapter=new photogvdapter(this,listfile);//传context的list
        gv_select_pic.setAdapter(padapter);

        gv_select_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Only the first cell opens the picker dialog; taps on other positions do nothing.
                if (position == 0) {
                    dialog = new CustomDialog(PublishTopicActivity.this, R.layout.activity_select_image, R.style.CustomDialogTheme);
                    dialog.findViewById(R.id.btnTakePhoto).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // The nine-picture cap counts imgPaths, not listfile.
                            if (imgPaths.size() < 9) {
                                selectImageHelper.doTakePhoto();
                            } else {
                                showToast("最多发布9张图片");
                            }
                        }
                    });
                    dialog.findViewById(R.id.btnSelectPhoto).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            getSelectPic();
                        }
                    });
                    dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
        // The adapter already exists at this point, so init only pushes listfile through
        // setNewData and notifyDataSetChanged. It also creates selectImageHelper, which the camera
        // button needs.
        init();
    }

    //显示选择图片
    private void showPic(ArrayList<String> listfile ) {
        // Repeats init's title-bar setup, then refreshes the grid from the given list.
        selectImageHelper = new SelectImageHelper(this);
        titleLeftImg.setOnClickListener(this);
        titleName.setText("发布话题");
        titleRightImg.setImageResource(R.mipmap.publish_icon);
        titleRightImg.setOnClickListener(this);

        // Logs the field this.listfile, not the parameter; from onActivityResult both are the same
        // object.
        L.show(this.listfile.size() + this.listfile.toString());

        if (padapter == null) {
            padapter = new photogvdapter(this,listfile);//传context的list
            gv_select_pic.setAdapter(padapter);
        } else {
            padapter.setNewData(listfile);
            padapter.notifyDataSetChanged();
        }
    }

    private void init() {
        // Runs from onCreate after gv_select_pic is found, because the adapter branch below uses
        // it.
        selectImageHelper = new SelectImageHelper(this);
        titleLeftImg.setOnClickListener(this);
        titleName.setText("发布话题");
        titleRightImg.setImageResource(R.mipmap.publish_icon);
        titleRightImg.setOnClickListener(this);

        if (listfile == null) {
            listfile = new ArrayList<String>();
        }
        if (padapter == null) {
            padapter =new photogvdapter(this,listfile);//传context的list
            gv_select_pic.setAdapter(padapter);
        } else {
            padapter.setNewData(listfile);
            padapter.notifyDataSetChanged();
        }
    }

    /**
     * 添加图片
     */
    private void loadPic() {
        if (listfile != null  && listfile.size() > 9) {
            showToast("数量过多,最多选择9张");
        } else {
            Log.v("hb","大小:" + listfile.size());
            // Drops the last entry, which the comment below calls the "+" cell, before the streams
            // are read.
            if (listfile.size() > 0) {
                Log.v("hb","选择的地址:" + listfile.toString());
                //将“+”号去掉
                listfile.remove(listfile.size() == 0 ? 0 : listfile.size() - 1);
            }
            // The grid is made visible only when more than one path remains after the removal.
            if (listfile.size() > 1) {
                gv_select_pic.setVisibility(View.VISIBLE);
            }
            // 在后台线程读取图片流
            new Thread(new Runnable() {
                @Override
                public void run() {
                    getInputStreamList2();
                }
            }).start();
            mAdapter.notifyDataSetChanged();
            gv_select_pic.setSelection(listfile.size());
        }
    }




    /**
     * 弹出相机和图库选择
     */
    public void popSelectPic() {
        // Builds the same three-button dialog that the first grid cell opens in onCreate.
        dialog = new CustomDialog(this, R.layout.activity_select_image, R.style.CustomDialogTheme);
        dialog.findViewById(R.id.btnTakePhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (imgPaths.size() < 9) {
                    selectImageHelper.doTakePhoto();
                } else {
                    showToast("最多发布9张图片");

                }
            }
        });
        dialog.findViewById(R.id.btnSelectPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getSelectPic();
            }
        });
        dialog.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClickEvent(View view) {
        // The back icon closes the screen. The publish icon checks title, then content, then
        // pictures, and shows only the first failing message.
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.title_right_img:
                String title = etTitle.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                if(title.equals("") || title == null) {
                    showToast("标题不能为空");
                }else if(content.equals("") || content == null) {
                    showToast("内容不能为空");
                }else if(listfile.size() == 0){
                    showToast("请先添加图片");
                }else {
                    publishTopic(title, content);
                }
                break;
            default:
                break;
        }
    }

    private void getSelectPic() {
        Intent intent = new Intent();
        intent.setClass(PublishTopicActivity.this, ImgFileListActivity.class);
        // The result returns to onActivityResult under GET_PIC with the chosen paths in
        // "pic_select_list".
        startActivityForResult(intent, GET_PIC);
    }
    private void publishTopic(String title, String content) {
        showProgressDialog();
        // Title and content travel as URL-encoded query parameters next to accountId, while the
        // pictures go in the form body. For example, the title "a b" is sent as "a%20b".
        String headUrl = "https://topics.example/api/conversationFront/insert"+"?accountId="+getUserInfo().getAccountId()+"&conversationTitle="+Uri.encode(title)+"&conversationContent="+Uri.encode(content);

        PostFormBuilder post = OkHttpUtils.post();
        Log.v("hb","大小:"+listfile.toString());

        // Each path except the literal "null" placeholder becomes a part under the single field
        // name "conversation", with the file's own name as its filename.
        for (int i = 0;i < listfile.size();i++){
            if (!listfile.get(i).equals("null")){
                File file = new File(listfile.get(i));
                post.addFile("conversation", file.getName(), file);
            }
        }
        Log.v("hb","???");
        post.url(headUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb","发布话题:" + response);
                        dismissProgressDialog();
                        // The reply is parsed into BaseBean. Its result flag chooses between
                        // finishing with result code 101 and staying on the screen with the
                        // server's message.
                        BaseBean bean = gs.fromJson(response, BaseBean.class);
                        if (bean.result) {
                            showToast(bean.message);
                            setResult(101);
                            finish();
                        } else {
                            showToast(bean.message);
                        }
                    }
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.v("hb", "e-message" + e.getMessage());
                        e.printStackTrace();
                        dismissProgressDialog();
                        showToast("发布失败,请检查网络");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The || lets either result code 100 or request code GET_PIC into this branch. A GET_PIC
        // return is read whenever it carries data.
        if (100 == resultCode || requestCode == GET_PIC) {
            if (data != null) {
                Bundle extras = data.getExtras();

                // Paths are appended, so repeated picks accumulate in listfile rather than
                // replacing it.
                listfile.addAll(extras.getStringArrayList("pic_select_list"));
                Log.v("hb","???" + listfile.toString());
                showPic(listfile);
            }
        }
        //相册
        if (requestCode == SELECT_PIC_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<String> iList = data.getStringArrayListExtra("imagePaths");
                if (iList != null) {
                    // The cap counts the placeholder too. With [a, null] already held, seven new
                    // paths pass (2 + 7 = 9), while eight are rejected.
                    if (imgPaths.size() + iList.size() > 9) {
                        showToast("数量过多,最多选择9张");
                    } else {
                        Log.v("hb","大小:" + iList.size());
                        // The old trailing "null" is removed, the new paths are added, and a fresh
                        // "null" is appended. For example, [a, null] plus [b, c] becomes [a, b, c,
                        // null].
                        if (imgPaths.size() > 0) {
                            Log.v("hb","选择的地址:" + iList.toString());
                            //将“+”号去掉
                            imgPaths.remove(imgPaths.size() == 0 ? 0 : imgPaths.size() - 1);
                        }
                        imgPaths.addAll(data.getStringArrayListExtra("imagePaths"));
                        imgPaths.add("null");

                        if (imgPaths.size() > 1) {
                            gv_select_pic.setVisibility(View.VISIBLE);
                        }
                        // 在后台线程读取图片流
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getInputStreamList();
                            }
                        }).start();
                        mAdapter.notifyDataSetChanged();
                        gv_select_pic.setSelection(imgPaths.size());
                    }
                }
            }
        } else {
            // Every other result, including the GET_PIC one handled above, also goes to doResult.
            // Its listener appends the photo's path to listfile and refreshes the grid.
            selectImageHelper.doResult(requestCode, data,
                    new SelectImageHelper.OnGetPhotoListener() {
                        @Override
                        public void onGetPhoto(File photoFile, Bitmap bitmap) {

                            if (listfile == null) {
                                listfile = new ArrayList<String>();
                            }
                            listfile.add(photoFile.getPath());
                            L.show("photoFile.getPath() " + photoFile.getPath() + " " +
                                    listfile.size());
                            if (padapter == null) {
                                padapter =new photogvdapter(PublishTopicActivity.this,listfile);//传context的list
                                gv_select_pic.setAdapter(padapter);
                            } else {
                                padapter.setNewData(listfile);
                                padapter.notifyDataSetChanged();
                            }

                        }
                    });
        }

    }
    /**
     * Runs on the thread started in loadPic and opens one stream per listfile path, skipping the
     * "null" placeholder.
     */
    private void getInputStreamList2() {
        for (int i = 0 ; i < listfile.size() ; i++) {
            if (!"null".equals(listfile.get(i))) {
                    inputStreamValueList.add(ImageUtil.getIsByPath(listfile.get(i)));
            }
        }
        isCompressedOver = true;
    }

    /**
     * Runs on the thread started for a SELECT_PIC_CODE result, reading imgPaths in the same way as
     * the listfile reader.
     */
    private void getInputStreamList() {
        for (int i = 0 ; i < imgPaths.size() ; i++) {
            if (!"null".equals(imgPaths.get(i))) {
                inputStreamValueList.add(ImageUtil.getIsByPath(imgPaths.get(i)));
            }
        }
        isCompressedOver = true;
    }

}
