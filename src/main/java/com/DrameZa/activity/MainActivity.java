/*
 * Hosts the app's main tab screen: a five-button bottom radio bar drives a shared fragment factory
 * that swaps the visible fragment, while the same activity shows a cart badge, checks for app
 * updates at start-up and runs a camera, crop and publish flow. onCreate binds the views,
 * registers a close broadcast, resets the factory and selects the home tab, which fires
 * onCheckedChanged. cuPage and isEmpty are shared between the tab switcher, the click handler and
 * the network callbacks. The photo flow depends on initFile having set imageUri and imageCropUri
 * before the camera is launched.
 */
package com.DrameZa.activity;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.framework.ShareSDK;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.CheckUpdateBean;
import com.DrameZa.bean.ShoppingCarCountBean;
import com.DrameZa.fragment.FactoryFragment;
import com.DrameZa.fragment.fragment.FreshThingFragment;
import com.DrameZa.okhttp.callback.StringCallback;
import com.DrameZa.okhttp.utils.OkHttpUtils;
import com.DrameZa.utils.BlurUtils;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.UpdateManagers;
import com.DrameZa.views.BlurDrawable;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Starts or re-fronts this activity; with FLAG_ACTIVITY_CLEAR_TOP, an instance already in the
     * task is reused and every activity stacked above it is closed.
     */
    public static void StartMainActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Bind(R.id.home_radio_group)
    public RadioGroup home_radio_group;
    @Bind(R.id.main_container)
    FrameLayout main_container;
    @Bind(R.id.home_main)
    RadioButton home_main;
    @Bind(R.id.home_discovery)
    RadioButton home_discovery;
    @Bind(R.id.home_classify)
    public  RadioButton home_classify;
    @Bind(R.id.home_shopping)
    RadioButton home_shopping;
    @Bind(R.id.home_mine)
    RadioButton home_mine;

    @Bind(R.id.fl_radio_group)
    FrameLayout flRadioGroup;
    @Bind(R.id.rl_cart)
    RelativeLayout rlCart;
    @Bind(R.id.rl_cart1)
    RelativeLayout rlCart1;

    @Bind(R.id.tv_message)
    public TextView tvMessage;
    @Bind(R.id.ll_up)
    LinearLayout llUp;
    @Bind(R.id.all_framlayout)
    FrameLayout allFramlayout;

    public FactoryFragment ff;

    /**
     * Closes this activity when a "finish" broadcast arrives; registered in onCreate and released
     * in onDestroy.
     */
    MyReceiver receiver;

    UpdateManagers udm;

    /**
     * Only the value 3 is read back, by the discovery click handler, to tell a first tap from a
     * repeated one.
     */
    int cuPage = 1;//当前页面 1首页，2分类，3发现，4购物车，5个人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order here matters: the factory is reset and bound to this activity before home_main
        // is checked, because checking it fires onCheckedChanged, which asks the factory for the
        // home fragment.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);

        // Any component can close the main screen by sending this action; the registration must be
        // paired with the unregister call in onDestroy.
        receiver = new MyReceiver();
        registerReceiver(receiver, new IntentFilter("finish"));

        ff = FactoryFragment.getInstacne();
        ff.cleanFrament();
        ff.setFragmentActivity(this);

        home_radio_group.setOnCheckedChangeListener(this);

        // The discovery button gets a click listener in addition to the radio group listener, so a
        // tap on it runs both onCheckedChanged and the discovery case in onClickEvent.
        llUp.setOnClickListener(this);
        home_main.setChecked(true);

        checkUpDate();

        // Prepares the camera and crop target URIs up front, so takeCameraOnly and the crop step
        // always have a destination.
        initFile();

        home_discovery.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty account id means nobody is logged in; this check is repeated wherever the code
        // decides between logged-in and guest behaviour.
        if (!getUserInfo().getAccountId().equals("")) {
            // Refreshes the cart badge and message count on every return to this screen, because
            // other screens can change both.
            getCartCount();
            if (ff.homeCenterFragment != null) {
                ff.homeCenterFragment.getMessageCount();
            }
        } else {
            // For a guest the badge is hidden, and the personal-centre fragment is refreshed only
            // when it is the one currently shown.
            tvMessage.setVisibility(View.GONE);

            if (ff.getCurrentFragType() == FactoryFragment.FRAG_TYPE.FRAG_CENTER && ff.homeCenterFragment != null) {
                ff.homeCenterFragment.reFresh();
            }
        }

        if (ff.homeDiscoveryFrag2 != null) {
            if (ff.homeDiscoveryFrag2.fragments != null && ff.homeDiscoveryFrag2.viewPager != null) {
                // Takes the page currently shown in the discovery pager, resets its paging to the
                // first page and reloads it, so posts made elsewhere show up on return.
                FreshThingFragment freshThingFragment = (FreshThingFragment) ff.homeDiscoveryFrag2.fragments.get(ff.homeDiscoveryFrag2.viewPager.getCurrentItem());
                if (freshThingFragment != null) {
                    freshThingFragment.pageNum = 0;
                    freshThingFragment.getPost();
                }
            }
        }
    }

    /**
     * Builds the fixed file locations under external storage for the raw camera shot and the
     * cropped result. A leftover file from an earlier run is deleted and recreated empty; when no
     * file exists, only the Uri is built and the file is left for the camera or crop app to
     * create.
     */
    private void initFile() {
        String Path = Environment.getExternalStorageDirectory().getPath();
        File cacheFile = new File(Path + "/" + "temp.jpg");
        if (cacheFile.exists()) {
            cacheFile.delete();
            try {
                cacheFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        imageUri = Uri.fromFile(cacheFile); //拍照后存储原始文件

        File file = new File(Path + "/" + "temp_crop.jpg"); //裁剪后文件
        if (file.exists()) {
            file.delete();
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        imageCropUri = Uri.fromFile(file); //裁剪后图片存储地址
    }

    @Override
    public void onClickEvent(View view) {
        // Handles the clicks on the views registered in onCreate and in showPopup: the
        // scroll-to-top bar, the discovery tab and the three buttons of the post popup.
        switch (view.getId()) {
            case R.id.ll_up:
                // Scroll-to-top resets the outer scrollable header first, then the list of the
                // visible discovery page; either of its two lists is reset only when it is the
                // visible one.
                ff.homeDiscoveryFrag2.scrollableLayout.scrollTo(0, 0);
                if (ff.homeDiscoveryFrag2.fragments != null) {
                    FreshThingFragment freshThingFragment = (FreshThingFragment) ff.homeDiscoveryFrag2.fragments.get(ff.homeDiscoveryFrag2.viewPager.getCurrentItem());
                    if (freshThingFragment.listView.getVisibility() == View.VISIBLE) {
                        freshThingFragment.listView.setSelection(0);
                    }

                    if (freshThingFragment.listView2.getVisibility() == View.VISIBLE) {
                        freshThingFragment.listView2.setSelection(0);
                    }
                }
                break;
            case R.id.home_discovery:
                // A first tap on discovery switches to it; a second tap while cuPage is already 3
                // opens the publish popup instead. cuPage is set to 3 after the check, so the test
                // always sees the page that was showing before this tap.
                if (cuPage == 3) {
                    showPopup(home_radio_group);
                } else {
                    // On the discovery tab the icon is swapped for its checked image and the label
                    // cleared; the other tabs restore the selector drawable and the text.
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.icon_bottom_discover_checked);
                    home_discovery.setCompoundDrawablesWithIntrinsicBounds(null, drawable3, null, null);
                    home_discovery.setText("");
                    llUp.setVisibility(View.VISIBLE);
                    tvMessage.setVisibility(View.GONE);
                    // The cart badge comes back only for a logged-in user whose last cart count
                    // was non-zero.
                    if (!getUserInfo().getAccountId().equals("")) {
                        if (!isEmpty) {
                            tvMessage.setVisibility(View.VISIBLE);
                        }
                    }
                    ff.changeToFragment(FactoryFragment.FRAG_TYPE.FRAG_DISCOVER2);
                    // Raises the scroll-to-top bar above its siblings in the shared frame; the
                    // other tabs raise the cart layout instead.
                    allFramlayout.bringChildToFront(llUp);
                }
                cuPage = 3;
                break;
            case R.id.iv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.ll_wenzi:
                // Both publish options need a logged-in user; checkLogin opens the login screen
                // otherwise and the popup stays open.
                if (checkLogin()) {
                    popupWindow.dismiss();
                    Intent intent = new Intent(this, PublishPostActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_paizao:
                if (checkLogin()) {
                    popupWindow.dismiss();
                    takeCameraOnly();
                }
                break;
        }
    }

    /**
     * Request codes that link each result in onActivityResult to the activity that was started:
     * the camera first, then the cropper.
     */
    private final int REQ_TAKE_PHOTO = 1;
    private final int REQ_CROP_IMAGE = 2;

    public static Uri m_croppedImageUri;
    private Uri m_cameraCapturedUri;

    private Uri imageUri;
    private Uri imageCropUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode , resultCode , data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQ_TAKE_PHOTO && resultCode == RESULT_OK) {
            Log.v("hb", "000");
            if (imageUri != null)
            {
                Log.v("hb", "111");
                cropImg(imageUri);
            }
        } else if (requestCode == REQ_CROP_IMAGE && resultCode == RESULT_OK) {
            if (imageCropUri != null) {
                //对图片处理
                ArrayList<ImageItem> images = new ArrayList<>();
                // Sends the cropped file to the publish screen as a one-item list under the key
                // extra_result_items, the same shape of list the image picker returns.
                Intent intent = new Intent(this, PublishPostActivity.class);
                ImageItem imageItem = new ImageItem();
                imageItem.path = imageCropUri.getPath();
                imageItem.name = "temp_crop.jpg";
                images.add(imageItem);
                intent.putExtra("extra_result_items", images);
                startActivity(intent);
            }
        }
    }

    private void cropImage(Uri uri) {
        int m_nMaxWidth = 300;
        if (m_nMaxWidth == 0) {
            finish(uri);
            return;
        }

        ContentValues values = new ContentValues();

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        String CROP = "crop";
        intent.putExtra(CROP, "true");
        intent.putExtra("output", m_croppedImageUri);
        intent.putExtra("aspectX", m_nMaxWidth);

        double m_dRatio = 1;
        int nY = (int) (m_nMaxWidth * m_dRatio);
        intent.putExtra("aspectY", nY);

        intent.putExtra("outputX", m_nMaxWidth);

        nY = (int) (m_nMaxWidth * m_dRatio);
        intent.putExtra("outputY", nY);

        m_croppedImageUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + "small.jpg");

        intent.putExtra("output", m_croppedImageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        startActivityForResult(intent, REQ_CROP_IMAGE);

    }

    /**
     * Asks the system camera to write the full-size photo into imageUri rather than returning a
     * thumbnail; the result comes back with REQ_TAKE_PHOTO.
     */
    private void takeCameraOnly() {
        Intent intent;
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, REQ_TAKE_PHOTO);
    }

    /**
     * Starts the system crop action on the photo with a 1:1 aspect and a 360 by 360 output written
     * to imageCropUri; return-data false makes the cropper save to that file instead of putting
     * the bitmap in the result Intent.
     */
    public void cropImg(Uri uri){
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 360);
        intent.putExtra("outputY", 360);

        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageCropUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);

        startActivityForResult(intent, REQ_CROP_IMAGE);
    }

    /**
     * Finds the newest image in the camera's DCIM bucket. The bucket id is derived from the DCIM
     * path, the rows are ordered by date added, newest first, with a limit of 1, and the DATA
     * column, the file path, of the first row is returned.
     */
    public static String getLastCameraCapturedImage(Context context) {
        String CAMERA_IMAGE_BUCKET_NAME = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

        String CAMERA_IMAGE_BUCKET_ID = getBucketId(CAMERA_IMAGE_BUCKET_NAME);

        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED};
        String selection = MediaStore.Images.Media.BUCKET_ID + " = ?";
        String[] selectionArgs = {CAMERA_IMAGE_BUCKET_ID};
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs,
                MediaStore.Images.Media.DATE_ADDED + " DESC LIMIT 1");
        ArrayList<String> result = new ArrayList<String>(cursor.getCount());
        if (cursor.moveToFirst()) {
            final int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

            do {
                final String data = cursor.getString(dataColumn);
                result.add(data);
                Log.e("ID = ", "" + cursor.getInt(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        // Reads the first element, so the method relies on the camera bucket holding at least one
        // image.
        return result.get(0);
    }


    private void finish(Uri uri) {
        Intent intent = new Intent();
        intent.setData(uri);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    /**
     * Maps a file path to a content Uri: the path part is matched against the _data column of the
     * external images table, the first column of the first matching row is read as the row id, and
     * that id is appended to the images content Uri.
     */
    public static Uri getUriFromPath(Context context, String szFilePath) {
        Uri result = Uri.parse(szFilePath);

        String filePath = result.getPath();
        Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_data = ?", new String[]{filePath}, null);
        c.moveToNext();
        int id = c.getInt(0);
        result = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

        return result;
    }

    /**
     * Produces a MediaStore-style bucket id, the string form of the hash of the lower-cased path;
     * for example "/storage/DCIM" and "/STORAGE/DCIM" give the same id.
     */
    public static String getBucketId(String path) {
        return String.valueOf(path.toLowerCase().hashCode());
    }

    /**
     * Returns true for a logged-in user; otherwise opens the login screen and returns false, so
     * the caller just skips its action.
     */
    public boolean checkLogin() {
        if (!getUserInfo().getAccountId().equals("")) {
            return true;
        } else {
            LoginActivity.StartLoginActivity(this, this);
            return false;
        }
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the selected discovery button gets a negative top padding, shifting its icon
        // upward; every other selection puts the padding back to 14.
        if (home_discovery.getId() == checkedId) {
            home_discovery.setPadding(0, -6, 0, 0);
        } else {
            home_discovery.setPadding(0, 14, 0, 0);
        }

        // Each tab case records cuPage, restores the normal discovery icon and label, hides the
        // scroll-to-top bar, re-shows the badge when the cart is non-empty, swaps the fragment and
        // raises the cart layout. Discovery has no case here because onClickEvent handles it.
        switch (checkedId) {
            case R.id.home_main:
                cuPage = 1;
                Drawable drawable1 = getResources().getDrawable(R.drawable.bottom_discovery_selector);
                home_discovery.setCompoundDrawablesWithIntrinsicBounds(null, drawable1, null, null);
                home_discovery.setText("发现");
                llUp.setVisibility(View.GONE);
                if (!getUserInfo().getAccountId().equals("")) {
                    if (!isEmpty) {
                        tvMessage.setVisibility(View.VISIBLE);
                    }
                }
                ff.changeToFragment(FactoryFragment.FRAG_TYPE.FRAG_HOMEPAGE);
                allFramlayout.bringChildToFront(rlCart);
                break;
            case R.id.home_classify:
                cuPage = 2;
                Drawable drawable2 = getResources().getDrawable(R.drawable.bottom_discovery_selector);
                home_discovery.setCompoundDrawablesWithIntrinsicBounds(null, drawable2, null, null);
                home_discovery.setText("发现");
                llUp.setVisibility(View.GONE);
                if (!getUserInfo().getAccountId().equals("")) {
                    if (!isEmpty) {
                        tvMessage.setVisibility(View.VISIBLE);
                    }
                }
                ff.changeToFragment(FactoryFragment.FRAG_TYPE.FRAG_CLASSIFY);
                allFramlayout.bringChildToFront(rlCart);
                break;
            case R.id.home_shopping:
                cuPage = 4;
                Drawable drawable5 = getResources().getDrawable(R.drawable.bottom_discovery_selector);
                home_discovery.setCompoundDrawablesWithIntrinsicBounds(null, drawable5, null, null);
                home_discovery.setText("发现");
                llUp.setVisibility(View.GONE);
                if (!getUserInfo().getAccountId().equals("")) {
                    if (!isEmpty) {
                        tvMessage.setVisibility(View.VISIBLE);
                    }
                }
                // The cart fragment is refreshed before it is shown, and only once the factory has
                // created it.
                if (ff.shoppingCartFragment != null)
                    ff.shoppingCartFragment.Refresh();
                ff.changeToFragment(FactoryFragment.FRAG_TYPE.FRAG_SHOPPING);
                allFramlayout.bringChildToFront(rlCart);
                break;
            case R.id.home_mine:
                cuPage = 5;
                Drawable drawable4 = getResources().getDrawable(R.drawable.bottom_discovery_selector);
                home_discovery.setCompoundDrawablesWithIntrinsicBounds(null, drawable4, null, null);
                home_discovery.setText("发现");
                llUp.setVisibility(View.GONE);
                if (!getUserInfo().getAccountId().equals("")) {
                    if (!isEmpty) {
                        tvMessage.setVisibility(View.VISIBLE);
                    }
                }
                ff.changeToFragment(FactoryFragment.FRAG_TYPE.FRAG_CENTER);
                allFramlayout.bringChildToFront(rlCart);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the publish popup when it is open; otherwise it asks for confirmation
        // before closing the main screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("是否退出？")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .setNegativeButton("取消", null)
                    .create()
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the share SDK and releases the receiver registered in onCreate before the activity
        // is destroyed.
        ShareSDK.stopSDK(this);
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Starts true so the badge stays hidden until a cart count has arrived; getCartCount updates
     * it and the tab handlers read it.
     */
    boolean isEmpty = true;

    /**
     * Posts the account id to the cart-count endpoint and updates the badge from the product
     * count. Nothing changes when the response cannot be parsed, has no object or reports a failed
     * result.
     */
    public void getCartCount() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accountId", getUserInfo().getAccountId());
        HttpUtils.post("https://api.shop.example/app/cartFront/findCartCount", params, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String response) {
                Log.v("SEE_SHOPPING_CART_COUNT", "response=" + response);
                ShoppingCarCountBean shoppingCarCountBean = gs.fromJson(response, ShoppingCarCountBean.class);
                if (shoppingCarCountBean != null && shoppingCarCountBean.getObject() != null) {
                    if (shoppingCarCountBean.isResult()) {
                        if (shoppingCarCountBean.getObject().getProductSize() != 0) {
                            isEmpty = false;
                            tvMessage.setVisibility(View.VISIBLE);
                            // Counts above 99 are capped for display: 150 shows "99+", 42 shows
                            // "42", and 0 hides the badge and marks the cart empty.
                            if (shoppingCarCountBean.getObject().getProductSize() > 99) {
                                tvMessage.setText("99+");
                            } else {
                                tvMessage.setText("" + shoppingCarCountBean.getObject().getProductSize());
                            }
                        } else {
                            isEmpty = true;
                            tvMessage.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError() {
                showToast("服务器异常");
            }
        });
    }

    public void finishthis() {
        this.finish();
    }

    public void checkUpDate() {
        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The installed versionCode is compared with the server's version by UpdateManagers.
        final int version = packInfo.versionCode;

        OkHttpUtils.get().url("https://api.shop.example/app/versionFront/selectVersion").build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                {
                    Log.v("hb", "版本更新response=" + response);
                    // Only a reply that looks like a JSON object is parsed; any other body is
                    // ignored without a message.
                    if (response.startsWith("{")) {
                        CheckUpdateBean checkUpdateBean = gs.fromJson(response, CheckUpdateBean.class);
                        if (checkUpdateBean.isResult()) {
                            if (checkUpdateBean.getObject().getVersion() != null) {
                                boolean ismustupdate = false;
                                // Any isMust value other than "n", including null, makes the
                                // update mandatory.
                                if (!"n".equals(checkUpdateBean.getObject().getVersion().getIsMust())) {
                                    ismustupdate = true;
                                }
                                udm = new UpdateManagers(MainActivity.this,
                                        checkUpdateBean.getObject().getVersion().getVersionUrl(),
                                        checkUpdateBean.getObject().getVersion().getContent(),
                                        Integer.valueOf(checkUpdateBean.getObject().getVersion().getVersionCode()), version, ismustupdate);
                                ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                                NetworkInfo wifiNetInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                                if (wifiNetInfo.isConnected() && Integer.valueOf(checkUpdateBean.getObject().getVersion().getVersionCode()) > version) {
                                    udm.showNoticeDialog();
                                } else {
                                    udm.showNoticeDialog();
                                }
                            }
                        } else {
                            showToast(checkUpdateBean.getMessage());
                        }
                    }
                }
            }
        });
    }

    PopupWindow popupWindow;
    View contentView;

    /***
     * 中间按钮弹出框
     *
     * @param parent
     */
    private void showPopup(View parent) {
        if (popupWindow == null) {
            //设置一个PopuWindows的View
            popupWindow = new PopupWindow(this);
            //设置View
            contentView = View.inflate(this, R.layout.layout_post, null);
            // The blurred background needs the content view's laid-out position, so it is built on
            // the first global layout pass and the listener removes itself right away to apply it
            // only once.
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                public void onGlobalLayout() {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    BlurDrawable bg = new BlurDrawable(MainActivity.this);
                    // The vertical draw offset adds the status bar height, so the blur lines up
                    // with the content under a popup placed at the top of the window.
                    bg.setDrawOffset(contentView.getLeft(), contentView.getTop() + BlurUtils.getStatusBarHeight(MainActivity.this));
                    bg.setCornerRadius(10);
                    bg.setBlurRadius(10);
                    bg.setOverlayColor(Color.parseColor("#64ffffff"));
                    contentView.setBackgroundDrawable(bg);

                }
            });
            //设置按钮点击事件
            contentView.findViewById(R.id.ll_wenzi).setOnClickListener(this);
            contentView.findViewById(R.id.ll_paizao).setOnClickListener(this);
            contentView.findViewById(R.id.iv_cancel).setOnClickListener(this);
            // The three popup buttons share this activity as listener and are told apart by id in
            // onClickEvent.
            popupWindow.setContentView(contentView);

            //设置弹窗的宽度和高度
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // The popup fills the whole window, so the blurred layer covers the entire screen.
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            //设置弹窗可以点击，点击是弹窗消失
            popupWindow.setOutsideTouchable(true);

            //设置背景为空图片
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
        // The popup instance is kept for reuse, so this isShowing check is what makes a repeated
        // call close it rather than open it a second time.
        boolean flag = popupWindow.isShowing();
        if (!flag) {
            contentView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
            popupWindow.showAtLocation(parent, Gravity.TOP, 0, 0);
        } else {
            contentView.clearAnimation();
            popupWindow.dismiss();
        }
    }
}
