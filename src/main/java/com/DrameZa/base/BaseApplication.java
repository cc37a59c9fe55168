/*
 * Application subclass that sets up process-wide services at startup and offers shared helpers.
 * onCreate stores itself in the static softApplication and runs onInit, so the EMChat SDK starts
 * only in the main process. It then starts JPush, creates the preference wrapper and Gson, builds
 * a Picasso instance backed by an on-disk image cache, and starts Bugly crash reporting. The
 * static fields are only usable once onCreate has run. User info, sign, token and timestamp are
 * persisted as strings through MyPreference, with user info stored as Gson JSON.
 */
package com.DrameZa.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.DrameZa.config.Constants;
import com.DrameZa.config.UserInfo;
import com.DrameZa.utils.FileUtil;
import com.DrameZa.utils.MyPreference;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.google.gson.Gson;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public class BaseApplication extends Application {
	
	public MyPreference m_basepreference;
    public Gson gs;
    public static BaseApplication     softApplication;
    public static Picasso p_instance;
    public String imageCacheDir;

	@Override
	public void onCreate() {
		super.onCreate();

        // Assigned before anything else because the cache path and the Picasso builder below read
        // softApplication.
        softApplication=this;


        onInit(this);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        m_basepreference=new MyPreference(this);
        gs = new Gson();

        // The suffix is appended with no separator, so an external cache path of /x/cache gives
        // /x/cacheimage, a directory beside the cache rather than inside it.
        imageCacheDir=softApplication.getExternalCacheDir().getAbsolutePath()+"image";
        // Picasso instance that caches images in imageCacheDir
        p_instance=new Picasso.Builder(softApplication).downloader(new OkHttpDownloader(new File(imageCacheDir))).build();

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

    }

    public String getPicassoCacheDirSize()
    {
       // Sums the sizes of everything under the image cache directory and formats the total as
       // text through FileUtil.
       return FileUtil.getInstance().FormentFileSize(FileUtil.getInstance().getFileSize(new File(imageCacheDir)));
    }

    public File getPicassoCacheDir()
    {
        return new File(imageCacheDir);
    }

    public  void  deletePicassoCache()
    {
        FileUtil.getInstance().delete(new File(imageCacheDir));
    }

    public UserInfo getUserInfo()
    {
        // A missing or empty USER_INFO entry yields a new empty UserInfo rather than null;
        // otherwise the stored JSON is parsed back, matching what updateUserInfo writes.
        return m_basepreference.get(Constants.USER_INFO, "").equals("")?new UserInfo():gs.fromJson(m_basepreference.get(Constants.USER_INFO, ""),UserInfo.class);
    }
    public void updateUserInfo(UserInfo info)
    {
        m_basepreference.put(Constants.USER_INFO,gs.toJson(info));
    }

    // Initializes the EMChat SDK only in the main app process
    public synchronized boolean onInit(Context context) {
        boolean ret = false;
        getApplicationContext();
        // Android calls onCreate in every process the app runs in, so only the process whose name
        // equals the package name, ignoring case, initialises the SDK, and the method returns true
        // only in that case.
        String processAppName= getAppName(android.os.Process.myPid());
        if (processAppName!=null&&processAppName.equalsIgnoreCase("com.DrameZa")) {
            Log.d("DemoApplication", "Initialize EMChat SDK");
            EMChat.getInstance().init(this);
            Log.v("hb", "===已初始化环信");
            EMChatOptions options = EMChatManager.getInstance().getChatOptions();
            // 添加好友时需要验证
            options.setAcceptInvitationAlways(false);
            options.setNotificationEnable(false);
            options.setNoticedByVibrate(false);
            ret = true;
        }else
        {
            Log.v("hb", "===未初始化环信");
        }
        return ret;

    }

    // Returns the process name of the running process with the given pid, or null
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    // When the process name is not an installed package name, this lookup throws;
                    // the catch swallows it, the loop moves on and null is returned, so onInit
                    // skips initialisation.
                    pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }


    /**
     * Sign, token and timestamp each live under a fixed key, and their getters return an empty
     * string when nothing was stored.
     */
    public void  putSign(String sign)
    {
        m_basepreference.put("sign",sign);
    }

    public String getSign()
    {
        return m_basepreference.get("sign","");
    }

    public void  putToken(String token)
    {
        m_basepreference.put("token",token);
    }

    public String getToken()
    {
        return m_basepreference.get("token","");
    }

    public void  putTimeStamp(String time_stamp)
    {
        m_basepreference.put("time_stamp",time_stamp);
    }

    public String getTimeStamp()
    {
        return m_basepreference.get("time_stamp","");
    }
}
