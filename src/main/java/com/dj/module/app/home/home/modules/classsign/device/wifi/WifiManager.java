/*
 * Wraps the system Wi-Fi service in a lazily created shared instance that reads scan results and
 * turns recognized networks into DJTerminalEntity values, deduplicated and sorted. getWifiList
 * does the work: it sleeps and reads the current scan results three times with pauses, merging
 * repeated names by averaging their levels through exit. It then dedupes by name in a map and
 * sorts with DeviceMgr.bubbleSort. wifiVector and wifiMap are instance fields rebuilt on every
 * call, so overlapping calls on the shared instance write into the same lists.
 */
package com.dj.module.app.home.home.modules.classsign.device.wifi;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.provider.Settings;

import com.common.module.util.util.CollectionUtils;
import com.common.module.util.util.DateUtils;
import com.common.module.util.util.L;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.home.home.modules.classsign.device.DeviceMgr;
import com.dj.module.sdk.terminal.DJTerminalMgr;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.Vector;

/**
 * wify 管理类，该类主要用于wify的相关操作
 */
public class WifiManager {

    // 定义WifiManager对象
    private android.net.wifi.WifiManager mWifiManager;

    // 定义WifiInfo对象
    private WifiInfo mWifiInfo;

    // 网络连接列表
    private List<WifiConfiguration> mWifiConfiguration;

    /**
     * Created by the first getInstance call; the contexts passed in later calls are ignored.
     */
    private static WifiManager sInstance = null;

    private WifiManagerHandle handle;

    private Vector<DJTerminalEntity> wifiVector;
    private Map<String, DJTerminalEntity> wifiMap;

    // 构造器
    public WifiManager(Context context) {
        // 取得WifiManager对象
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 on, the service is taken from the application context rather than from
            // the passed context.
            mWifiManager =
                    (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        } else {
            mWifiManager = (android.net.wifi.WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        }
        initTimer();
    }

    /**
     * Uses double-checked creation. The first creation also requests one system scan, so later
     * getScanResults calls have recent data.
     */
    public static WifiManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (WifiManager.class) {
                if (sInstance == null) {
                    sInstance = new WifiManager(context);
                    sInstance.Scan();
                }
            }
        }
        return sInstance;
    }

    /**
     * 判断当前是否是Wi-Fi
     *
     * @param context 上下文对象
     * @return 是否是Wi-Fi
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return null != networkInfo && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    // 打开WIFI
    public boolean OpenWifi(Context context) {

        // From API 29 on, the settings panel is shown when Wi-Fi is off. The method does not wait
        // for the user, so the state it returns is read at once and is often still off.
        if (Build.VERSION.SDK_INT >= 29) {
            if (!mWifiManager.isWifiEnabled()) {
                // Android 10 以上需通过设置面板引导用户手动打开WIFI
                Intent panelIntent = new Intent(Settings.Panel.ACTION_WIFI);
                panelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(panelIntent);
            }
        }
        if (!mWifiManager.isWifiEnabled()) {
            // From API 29 on, setWifiEnabled has no effect for ordinary apps, so this call only
            // switches Wi-Fi on for older versions.
            mWifiManager.setWifiEnabled(true);
        }
        return mWifiManager.isWifiEnabled();
    }

    // 扫描Wifi信息
    public void Scan() {
        // Only requests a scan; the results are read later through getScanResults.
        mWifiManager.startScan();
    }

    // 得到网络列表
    public List<DJTerminalEntity> getWifiList() {
        wifiVector = new Vector<>();
        // Four 1200 ms sleeps in all, one before and one after each of the three reads, make this
        // call block its thread for about 4.8 seconds.
        addDelay();
        for (int i = 0; i < 3; i++) {
            addWifiList();
            L.e("第" + i + "次扫描共" + wifiVector.size() + "个");
            addDelay();
        }

        wifiMap = new HashMap<>();
        for (int i = 0; i < wifiVector.size(); i++) {
            // Drops entries that are null or whose name fails CollectionUtils.isNotBlack. When a
            // name repeats, the later entity overwrites the earlier one.
            if(i<wifiVector.size() && wifiVector.get(i)!=null && CollectionUtils.isNotBlack(wifiVector.get(i).getName())){
                DJTerminalEntity entity = wifiVector.get(i);
                wifiMap.put(entity.getName(), entity);
            }
        }
        // Empties the vector so it can be refilled from the map values, whose order is arbitrary
        // until the sort below.
        wifiVector.removeAll(wifiVector);
        for (Map.Entry<String, DJTerminalEntity> entry : wifiMap.entrySet()) {
            wifiVector.add(entry.getValue());
        }

        L.e("排序前",wifiVector.toString());
        DeviceMgr.bubbleSort(wifiVector);
        L.e("排序后",wifiVector.toString());

        return wifiVector;
    }

    /**
     * Reads the latest system scan results. Each SSID that DJTerminalMgr maps to an entity is
     * either appended or merged by exit into the existing entry with the same name.
     */
    private List<DJTerminalEntity> addWifiList() {
        List<ScanResult> mWifiList = mWifiManager.getScanResults();
        for (int i = 0; i < mWifiList.size(); i++) {
            ScanResult result = mWifiList.get(i);
            DJTerminalEntity entity = DJTerminalMgr.converWifiToModel(result.SSID, result.level);
            if (entity != null && !exit(entity, entity.getLevel())) {
                wifiVector.add(entity);
            }
        }
        return wifiVector;
    }

    /**
     * On a name match, folds the new level into the stored one and reports a hit. Halving with
     * integers makes later reads weigh more: -60 then -70 gives -65, and a third read of -80 gives
     * (-65 + -80) / 2 = -72.
     */
    private boolean exit(DJTerminalEntity newResult, int level) {
        boolean exitFlag = false;
        if (wifiVector.size() > 0) {
            for (int i = 0; i < wifiVector.size(); i++) {
                DJTerminalEntity oldResult = wifiVector.get(i);
                if (oldResult.getName().equals(newResult.getName())) {
                    oldResult.setLevel((oldResult.getLevel() + level) / 2);
                    exitFlag = true;
                    break;
                }

            }
        }
        return exitFlag;
    }

    /**
     * Merges same-name entries pairwise: each later duplicate's level is averaged into the first
     * entry and the duplicate is removed. j is stepped back so the element that shifts into its
     * place is still checked.
     */
    private void combineList() {
        if (wifiVector.size() > 1) {
            for (int i = 0; i < wifiVector.size() - 1; i++) {
                int j = i + 1;
                for (; j < wifiVector.size(); j++) {
                    DJTerminalEntity oldResult = wifiVector.get(i);
                    DJTerminalEntity newResult = wifiVector.get(j);
                    if (oldResult != null && newResult != null) {
                        if (oldResult.getName().equals(newResult.getName())) {
                            oldResult.setLevel((oldResult.getLevel() + newResult.getLevel()) / 2);
                            wifiVector.remove(j);
                            j--;

                        }
                    }
                }
            }
        }

    }

    // 得到MAC地址
    public String GetBSSID() {
        mWifiInfo = mWifiManager.getConnectionInfo();
        // Returns the literal text NULL when there is no connection info; getBSSID itself may
        // still return null.
        return (mWifiInfo == null) ? "NULL" : mWifiInfo.getBSSID();
    }

    // 得到WifiInfo信息
    public String GetWifiInfo() {
        mWifiInfo = mWifiManager.getConnectionInfo();
        return (mWifiInfo == null) ? "NULL" : mWifiInfo.toString();
    }

    /**
     * An interruption is swallowed, so an interrupted sleep just ends early and the scan loop goes
     * on.
     */
    private static void addDelay() {
        try {
            Thread.sleep(1200);
        } catch (InterruptedException e) {
        }
    }


    public WifiManagerHandle getHandle() {
        return handle;
    }

    public void setHandle(WifiManagerHandle handle) {
        this.handle = handle;
    }


    public static Timer testTimer;

    public static void initTimer() {

    }

    /**
     * Blocks for the whole getWifiList run before logging each name and level.
     */
    public static void printWifiInfo() {
        List<DJTerminalEntity> list = WifiManager.getInstance(AppMgr.application).getWifiList();
        L.e("扫描到到wifi:", "#########################old Version:" + DateUtils.date2Str(new Date(), "yyyy-MM-dd HH:mm") + "###########################");
        for (int i = 0; i < list.size(); i++) {
            DJTerminalEntity entity = list.get(i);
            L.e("扫描到到wifi:", "name:"+entity.getName()+" level:"+entity.getLevel());
        }
    }
}
