/*
 * Lets a signed-in user compose and publish a post with a title, body text of up to 500
 * characters, up to nine images, one channel and any number of tags. Tapping the channel row loads
 * first-level menus into a picker dialog that sets menuId. Tapping the last cell of the tag grid
 * loads all tags into a dialog that grows tempBeanList and rebuilds the comma-joined tags string.
 * Images come from the image-picker screens through onActivityResult into selImageList. The "完成"
 * text validates the inputs and hands those shared fields to publishPost, which sends a multipart
 * request and closes the screen with RESULT_OK on success.
 */
package com.DrameZa.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.adapter.DeleteTagsAdapter;
import com.DrameZa.adapter.ImagePickerAdapter;
import com.DrameZa.adapter.SelectMenuAdapter;
import com.DrameZa.adapter.SelectTagsAdapter;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.base.BaseApplication;
import com.DrameZa.base.BaseBean;
import com.DrameZa.bean.AllTagsBean;
import com.DrameZa.bean.FirstMenuBean;
import com.DrameZa.bean.PublishPostBean;
import com.DrameZa.okhttp.builder.PostFormBuilder;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.FileUtil;
import com.DrameZa.utils.ImageUtil;
import com.DrameZa.utils.PicassoImageLoader;
import com.DrameZa.utils.StringUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.squareup.okhttp.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 发布话题页面
 */
public class PublishPostActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.iv_channel)
    ImageView ivChannel;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_length)
    TextView tvLength;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.id_title)
    LinearLayout idTitle;
    @Bind(R.id.gv_add_tags)
    GridView gvAddTags;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.tv_channel)
    TextView tvChannel;
    @Bind(R.id.iv_title)
    ImageView ivTitle;
    @Bind(R.id.iv_content)
    ImageView ivContent;
    @Bind(R.id.ll_channel)
    LinearLayout llChannel;

    /**
     * Adapter for the chosen-tag grid; it shows tempBeanList, whose last entry is always the
     * "+选择标签" placeholder.
     */
    private DeleteTagsAdapter deleteTagsAdapter;

    /**
     * Position value for the add-image tile; onItemClick compares the clicked position against it
     * to choose between opening the picker and opening the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Single source of truth for the images to upload; the picker adapter, the limit in
     * onItemClick and publishPost all read this list.
     */
    private ArrayList<ImageItem> selImageList;
    private ImagePickerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, because the @Bind fields are looked up in
        // the inflated layout and would stay null otherwise.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_post);
        ButterKnife.bind(this);
        initImagePicker();
        initWidget();
    }

    /**
     * 设置图片选择器
     */

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply to every later picker screen;
        // onItemClick later overrides the select limit on each add.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new PicassoImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        // maxImgCount is declared at the bottom of the class, but field initializers run during
        // construction, so it already holds 9 when onCreate reaches this call.
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }


    private void initWidget() {
        // Images may already be chosen by the screen that launched this one; they arrive under
        // "extra_result_items" and are merged into selImageList below.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_result_items");
        titleLeftImg.setImageResource(R.mipmap.quchubtn);
        titleName.setVisibility(View.INVISIBLE);
        titleRightImg.setVisibility(View.GONE);
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("完成");
        // All of these views register the activity as their click listener; their ids are handled
        // in onClickEvent.
        titleRightText.setOnClickListener(this);
        ivChannel.setOnClickListener(this);
        llChannel.setOnClickListener(this);
        titleLeftImg.setOnClickListener(this);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        selImageList = new ArrayList<>();
        // The adapter receives the same selImageList object, so later additions are pushed to it
        // with setImages to refresh the grid.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setImages(selImageList);
        adapter.setOnItemClickListener(this);
        // Five thumbnails per row, so the nine-image maximum plus the add tile fits in two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // With no preset images the list stays empty and only the add tile shows.
        if (images != null) {
            Log.v("hb", "images.size()=" + images.size());
            Log.v("hb", "path=" + images.get(0).path);
            selImageList.addAll(images);
            adapter.setImages(selImageList);
        }
        // Seeds the tag grid with the placeholder cell, which must stay last: selectTags inserts
        // new tags at index 0 and skips the last entry when it builds the tags string.
        AllTagsBean.ObjectEntity.TagListEntity bean = new AllTagsBean.ObjectEntity.TagListEntity();
        bean.setTagId("");
        bean.setTagName("+选择标签");
        tempBeanList.add(bean);
        deleteTagsAdapter = new DeleteTagsAdapter(this, tempBeanList);
        gvAddTags.setAdapter(deleteTagsAdapter);
        gvAddTags.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.v("hb", "position=" + position + "====tempBeanList.size()=" + tempBeanList.size());
                // Only the last cell, the placeholder, opens the tag dialog; taps on chosen tags
                // do nothing here.
                if (position == tempBeanList.size() - 1) {
                    getAllTags();
                }
            }
        });
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the title icon between filled and empty states as the field changes.
                if (!TextUtils.isEmpty(s)) {
                    ivTitle.setImageResource(R.mipmap.youbiaotibtn);
                } else {
                    ivTitle.setImageResource(R.mipmap.biaotibtn);
                }
            }
        });
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    ivContent.setImageResource(R.mipmap.youneirongbtn);
                    // Length is counted on the trimmed text, so leading and trailing spaces do not
                    // count toward the 500.
                    String temp = s.toString().trim();
                    if (temp.length() <= 500) {
                        tvLength.setText("(" + temp.length() + "/500)");
                    } else {
                        // Over-long text is cut to its first 500 characters. setText fires this
                        // watcher again, and the second pass lands in the branch above and shows
                        // "(500/500)". For example, pasting 520 characters leaves 500.
                        etContent.setText(temp.substring(0, 500));
                        tvLength.setText("(500/500)");
                    }
                } else {
                    ivContent.setImageResource(R.mipmap.neirongbtn);
                    tvLength.setText("500字以内");
                }
            }
        });
    }


    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.ll_channel:
                getChannel();
                break;
            case R.id.iv_channel:
                getChannel();
                break;
            case R.id.title_right_text:
                String title = etTitle.getText().toString().toString();
                String content = etContent.getText().toString().toString();
                // Validation stops at the first failure and shows one toast; the channel and tags
                // are not required, because menuId starts at "1" and tags at "".
                if (StringUtils.isNullOrEmpty(title)) {
                    showToast("标题不能为空");
                    break;
                }
                if (StringUtils.isNullOrEmpty(content)) {
                    showToast("内容不能为空");
                    break;
                }
                if (content.length() > 500) {
                    showToast("帖子内容要在500字以内哦");
                    break;
                }
                // Passes the current field values explicitly, so publishPost works on a snapshot
                // taken at tap time.
                publishPost(title, content, menuId, tags);
                break;
        }
    }

    private void getChannel() {
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        showProgressDialog();
        OkHttpUtils.get()
                .url("https://server.example/app/menuFront/findOneLevelMenus")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        Log.v("hb", "1级频道结果:" + response);
                        // A body that does not start with "{" is ignored silently: the dialog has
                        // already closed, and nothing else is shown.
                        if (response.startsWith("{")) {
                            FirstMenuBean bean = gs.fromJson(response, FirstMenuBean.class);
                            if (bean.isResult()) {
                                // Only the menu list is passed on; selectMenu flattens it and
                                // shows the picker.
                                selectMenu(bean.getObject().getMenuList());
                            } else {
                                showToast(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        dismissProgressDialog();
                        showToast("请求失败");
                        e.printStackTrace();
                    }
                });

    }

    private void getAllTags() {
        showProgressDialog();
        OkHttpUtils.get()
                .url("https://server.example/app/menuFront/findAllTags")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        Log.v("hb", "所有标签结果:" + response);
                        // Same handling as getChannel: non-JSON bodies are ignored, and a false
                        // result shows the server's message.
                        if (response.startsWith("{")) {
                            AllTagsBean bean = gs.fromJson(response, AllTagsBean.class);
                            if (bean.isResult()) {
                                // The fresh tag list goes to selectTags; each tap on the
                                // placeholder fetches the tags again.
                                selectTags(bean.getObject().getTagList());
                            } else {
                                showToast(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        dismissProgressDialog();
                        showToast("请求失败");
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Builds a single-level channel list from a two-level menu tree and shows it in a dialog; the
     * OK button writes the chosen entry into menuId and tvChannel.
     */
    private void selectMenu(final List<FirstMenuBean.ObjectEntity.MenuListEntity> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_menu_tags, null);
        final AlertDialog alertDialog = builder.create();
        TextView tvMenu = (TextView) view.findViewById(R.id.tv_menu);
        ImageView ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
        Button ok = (Button) view.findViewById(R.id.bt_ok);
        GridView gvMenu = (GridView) view.findViewById(R.id.gv_type);
        List<FirstMenuBean.ObjectEntity.MenuListEntity> tempList = new ArrayList<>();
        // Each enabled second-level menu (status "1") is copied into a new top-level entry with an
        // empty sub-list, so the filter below keeps it.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTwoMenuList().size() != 0) {
                for (int j = 0; j < list.get(i).getTwoMenuList().size(); j++) {
                    if (list.get(i).getTwoMenuList().get(j).getStatus().equals("1")) {
                        FirstMenuBean.ObjectEntity.MenuListEntity menuBean = new FirstMenuBean.ObjectEntity.MenuListEntity();
                        menuBean.setIsSelect(false);
                        menuBean.setMenuId(list.get(i).getTwoMenuList().get(j).getMenuId());
                        menuBean.setMenuName(list.get(i).getTwoMenuList().get(j).getMenuName());
                        menuBean.setTwoMenuList(new ArrayList<FirstMenuBean.ObjectEntity.MenuListEntity.TwoMenuListEntity>());
                        menuBean.setStatus("1");
                        tempList.add(menuBean);
                    }
                }
            }
        }
        // Worked example: top-level A has children B (status "1") and C (status "0"), and
        // top-level D has no children and status "1". Then tempList is [B'], the list becomes [A,
        // D, B'], and filtering leaves [D, B'].
        list.addAll(tempList);
        // keep only enabled menus without sub-menus
        for (Iterator<FirstMenuBean.ObjectEntity.MenuListEntity> it = list.iterator(); it.hasNext(); ) {
            FirstMenuBean.ObjectEntity.MenuListEntity bean = it.next();
            // Parents with children are dropped because their enabled children were already
            // promoted above.
            if (bean.getTwoMenuList().size() != 0) {
                it.remove();
            } else {
                if ("1".equals(bean.getStatus())) {
                    continue;
                } else {
                    it.remove();
                }
            }
        }
        Log.v("hb", "list.size()111=" + list.size());

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Takes the first entry whose selection flag is set; if none is set, menuId and
                // the channel label keep their previous values.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        ivChannel.setImageResource(R.mipmap.youpindaobtn);
                        menuId = list.get(i).getMenuId();
                        SpannableString ss = new SpannableString("发布到 " + list.get(i).getMenuName());
                        // Colours only the channel name: index 4 skips the three characters of
                        // "发布到" and the following space.
                        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_blue)), 4, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvChannel.setText(ss);
                        break;
                    }
                }
            }
        });
        // The adapter is given the filtered list itself, so the selection flags it changes are the
        // ones the OK handler reads.
        SelectMenuAdapter selectMenuAdapter = new SelectMenuAdapter(this, list);
        gvMenu.setAdapter(selectMenuAdapter);
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Tags chosen so far, newest first, followed by the placeholder entry added in initWidget.
     */
    List<AllTagsBean.ObjectEntity.TagListEntity> tempBeanList = new ArrayList<>();

    private void selectTags(final List<AllTagsBean.ObjectEntity.TagListEntity> list) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_menu_tags, null);
        final AlertDialog alertDialog = builder.create();
        TextView tvMenu = (TextView) view.findViewById(R.id.tv_menu);
        ImageView ivMenu = (ImageView) view.findViewById(R.id.iv_menu);
        ivMenu.setImageResource(R.mipmap.biaoqianbtn);
        tvMenu.setText("推荐标签");
        Button ok = (Button) view.findViewById(R.id.bt_ok);
        GridView gvMenu = (GridView) view.findViewById(R.id.gv_type);
        // Merges the selected tags into tempBeanList and rebuilds the tags string; tags not
        // selected in this dialog are kept from earlier rounds.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        boolean isExist = false;
                        for (int j = 0; j < tempBeanList.size(); j++) {
                            // Duplicates are detected by tag id, so picking a tag that is already
                            // shown adds nothing.
                            if (tempBeanList.get(j).getTagId().equals(list.get(i).getTagId())) {
                                isExist = true;
                                break;
                            }
                        }
                        // Inserting at index 0 keeps the placeholder at the end of the list.
                        if (!isExist)
                            tempBeanList.add(0, list.get(i));
                    }
                }
                deleteTagsAdapter.notifyDataSetChanged();
                // the last entry is the "+选择标签" placeholder
                StringBuilder sb = new StringBuilder();
                // Stops one short of the end to exclude the placeholder. Each id gets a trailing
                // comma: ids 7 and 3 give "7,3,".
                for (int i = 0; i < tempBeanList.size() - 1; i++) {
                    sb.append(tempBeanList.get(i).getTagId() + ",");
                }
                tags = sb.toString();
                Log.v("hb", "tags=" + tags);
            }
        });
        SelectTagsAdapter selectMenuAdapter = new SelectTagsAdapter(this, list);
        gvMenu.setAdapter(selectMenuAdapter);
        alertDialog.setView(view);
        alertDialog.show();
    }

    /**
     * Default channel used when the user never confirms a channel choice; selectMenu overwrites
     * it.
     */
    String menuId = "1";
    /**
     * Comma-joined ids of the chosen tags, rebuilt each time the tag dialog is confirmed; it stays
     * empty until then.
     */
    public String tags = "";

    private void publishPost(String title, String content, String menuId, String tags) {
        showProgressDialog();
        // Disables the submit text so repeated taps cannot send duplicate posts; both callbacks
        // enable it again.
        titleRightText.setClickable(false);
        PublishPostBean bean = new PublishPostBean();
        PublishPostBean.PostEntity post = new PublishPostBean.PostEntity();
        post.setAccountId(getUserInfo().getAccountId());
        post.setContent(content);
        post.setTitle(title);
        post.setMenuId(menuId);
        post.setTags(tags);
        bean.setPosts(post);
        String mainStr = gs.toJson(bean);
        // The post fields travel as JSON in the URL-encoded "info" query parameter, while the
        // images go in the multipart body.
        String headUrl = "https://server.example/app/postsFront/addPosts?info=" + Uri.encode(mainStr);
        Log.v("hb", "headUrl=" + headUrl);
        PostFormBuilder post1 = OkHttpUtils.post();
        Log.v("hb", "大小:" + selImageList.size());
        // Request signing values come from the application object and are sent as the sign, token
        // and timestamp headers below.
        String sign = BaseApplication.softApplication.getSign();
        String timeStamp = BaseApplication.softApplication.getTimeStamp();
        String token = BaseApplication.softApplication.getToken();
        if (selImageList.size() != 0) {
            for (int i = 0; i < selImageList.size(); i++) {
                String path = selImageList.get(i).path;
                Log.v("hb", "path" + (i + 1) + "=" + path);
                // Entries whose path is the literal string "null" are skipped, as are images whose
                // copy step reports failure, so the upload may carry fewer files than selImageList
                // holds.
                if (!path.equals("null")) {
                    // Each image is first copied to an indexed file named upload<i>.jpg under the
                    // external cache path, which keeps names distinct within one post. That file
                    // is then attached under the shared form field "files".
                    boolean isDown = FileUtil.getInstance().inputstreamtoFile(ImageUtil.getIsByPath(path), new File(getExternalCacheDir() + "upload" + i + ".jpg"));
                    if (isDown) {
                        File fileUpload = new File(getExternalCacheDir() + "upload" + i + ".jpg");
                        Log.v("hb", "name=" + fileUpload.getName());
                        post1.addFile("files", fileUpload.getName(), fileUpload);
                    }
                }
            }
        }
        post1.addHeader("sign", sign).addHeader("token", token).addHeader("timestamp", timeStamp)
                .url(headUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        Log.v("hb", "发布话题:" + response);
                        dismissProgressDialog();
                        titleRightText.setClickable(true);
                        if (response.startsWith("{")) {
                            BaseBean bean = gs.fromJson(response, BaseBean.class);
                            // On success the activity closes with RESULT_OK, so the caller can
                            // tell that a post was made; on failure the user stays on the form
                            // with the server's message.
                            if (bean.result) {
                                showToast(bean.message);
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                showToast(bean.message);
                            }
                        }
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure only logs and re-enables the submit text; no toast is
                        // shown here.
                        dismissProgressDialog();
                        Log.v("hb", "e-message" + e.getMessage());
                        titleRightText.setClickable(true);
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position) {
        // The picker adapter reports the add tile as IMAGE_ITEM_ADD and real thumbnails by their
        // index.
        switch (position) {
            case IMAGE_ITEM_ADD:
                //打开选择,本次允许选择的数量
                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SELECT);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview screen gets the full image list and the tapped index; it returns the
                // list after any deletions.
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are told apart by the picker's result codes first, then by request code: a new
        // selection is appended, while a preview result replaces the whole list.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // Clear-then-add keeps the same list object the adapter holds, so removals made in
                // the preview are reflected without making a new list.
                selImageList.clear();
                selImageList.addAll(images);
                adapter.setImages(selImageList);
            }
        }
    }

    /**
     * Upper bound on images per post; it is used for the picker limit, the adapter and the
     * remaining-slot count in onItemClick.
     */
    private int maxImgCount = 9;
}
