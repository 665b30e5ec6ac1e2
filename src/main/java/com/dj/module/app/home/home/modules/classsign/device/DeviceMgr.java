/*
 * Decides how terminals are scanned for and post-processes the results. scanDevice first checks
 * that GPS and at least one enabled WiFi or Bluetooth radio are on. It then prefers Bluetooth and
 * otherwise scans WiFi; a WiFi scan that finds nothing falls back to Bluetooth or asks the user to
 * turn it on. WiFi results pass through filterExpiredTermal, which keeps each terminal's
 * first-seen time in shared preferences, and filterLevel keeps only signal levels inside a
 * configured range. The static scanType, written when a scan starts, is shared state that
 * filterLevel reads to choose between WiFi and Bluetooth thresholds.
 */
package com.dj.module.app.home.home.modules.classsign.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.common.module.util.AppExecutors;
import com.common.module.util.mgr.ActivityManager;
import com.common.module.util.util.DateUtils;
import com.common.module.util.util.GPSUtils;
import com.common.module.util.util.JsonUtil;
import com.common.module.util.util.L;
import com.common.module.util.util.SharePreferenceUtils;
import com.common.module.util.util.StringUtils;
import com.dj.module.app.common.cache.CacheHelper;
import com.dj.module.app.common.dingding.DingDingService;
import com.dj.module.app.common.mgr.AppMgr;
import com.dj.module.app.common.network.retrofit.model.DormitoryConfigResponse;
import com.dj.module.app.common.network.retrofit.model.SchoolConfigResponse;
import com.dj.module.app.common.network.retrofit.model.base.BaseCallBean;
import com.dj.module.app.common.network.retrofit.model.base.BaseDormitoryBean;
import com.dj.module.app.home.home.modules.classsign.device.bluetooth.BluetoothMgr;
import com.dj.module.app.home.home.modules.classsign.device.bluetooth.BluetoothMgrHandle;
import com.dj.module.app.home.home.modules.classsign.device.wifi.WifiManager;
import com.dj.module.app.home.home.modules.classsign.device.wifi.WifiMgr;
import com.dj.module.app.home.home.modules.classsign.ui.activity.ClassSignActivity;
import com.dj.module.app.home.home.modules.classsign.ui.wigdet.AlertDialogShowUtil;
import com.dj.module.app.home.home.modules.dormitoryattendance.ui.activity.DormitorySignActivity;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.google.gson.reflect.TypeToken;
import com.vrem.wifianalyzer.MainContext;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @description: 处理设备扫描、过滤信号等
 */
public class DeviceMgr {
    public static int BLUETOOTH_SEARCH_CLASSIC_TIME = 1;
    public static int BLUETOOTH_SEARCH_LEDEVICE_TIME = 2;
    public static int BLUETOOTH_SEARCH_TIMES = 3;
    public static int DEVICE_SCAN_TIME = 4;
    /**
     * Both flags gate every radio check below: a radio that is switched on still counts as
     * unusable for scanning, refreshing and accessPermissionIsOn while its flag is false.
     */
    public static boolean useBluetooth = true;
    public static boolean useWifi = true;
    /**
     * Overwritten by scanBluetooth and scanWifi as each scan begins, and read by filterLevel to
     * choose Bluetooth or WiFi thresholds, so it always reflects the most recently started scan.
     */
    public static DeviceScanType scanType=DeviceScanType.Wifi;//默认选中WIFI扫描
    /**
     * Shared-preferences key holding the JSON list of DeviceModel records written by
     * filterExpiredTermal.
     */
    public static final String LAST_SCAN_TERMAL_KEY="LAST_SCAN_TERMAL_KEY";
    /**
     * Passed to startActivityForResult so the calling activity can tell the Bluetooth prompt's
     * result apart from the GPS settings screen's.
     */
    public static int REQUEST_CODE_OPEN_BLUETOOTH=1021;//请求打开蓝牙的code
    public static int REQUEST_CODE_OPEN_GPS=1022;//请求打开GPS的code

    /**
     * @param iBluetoothMgrHandle 设备扫描回调
     * 处理设备扫描（WIFI和蓝牙）
     */
    public static void scanDevice(DeviceMgrHandle iBluetoothMgrHandle){

        AppExecutors appExecutors=new AppExecutors();
        // The check and the scan start run on the network IO executor rather than on the caller's
        // thread.
        appExecutors.networkIO().execute(() -> {
            // Without GPS and at least one usable radio nothing is scanned and the handle is never
            // called; noAccessPermissionTip can tell the user which prerequisite is missing.
            if(!accessPermissionIsOn()){
                return;
            }
            // Bluetooth wins when both radios are usable, so WiFi is scanned here only when
            // Bluetooth is off or disabled by useBluetooth.
            if(BluetoothMgr.isBluetoothOn()&&useBluetooth){//优先使用蓝牙
                scanBluetooth(iBluetoothMgrHandle);
            }else{
                boolean wifiOpen = WifiManager.isWifi(AppMgr.application);
                if(wifiOpen&&useWifi){
                    scanWifi(iBluetoothMgrHandle);
                }
            }
        });
    }

    /**
     * 没有打开GPS或WIFI、蓝牙时的处理
     */
    public static void noAccessPermissionTip(DeviceMgrPermissionHandle deviceMgrPermissionHandle){//没有权限的情况
        // GPS is checked first, so at most one callback fires: noAccessGPS when location is off,
        // otherwise noAccessWIFIAndBluetooth; a null handle makes this a no-op.
        if(!GPSUtils.isGpsOPen(AppMgr.application)){
            if(deviceMgrPermissionHandle!=null){
                deviceMgrPermissionHandle.noAccessGPS();
            }
        }else {
            if(deviceMgrPermissionHandle!=null){
                deviceMgrPermissionHandle.noAccessWIFIAndBluetooth();
            }
        }
    }

    /**
     * Sorts in place by level, highest first, using adjacent swaps; a pair where either element is
     * null is never swapped, so other elements cannot move past a null. Example: levels -60, -40,
     * -80 become -40, -60, -80.
     */
    public static void bubbleSort(List<DJTerminalEntity> arr) {
        int size = arr.size();
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size - i - 1; j++) {
                if (arr.get(j)!=null&&arr.get(j+1)!= null&&arr.get(j).getLevel() < arr.get(j+1).getLevel()) {
                    DJTerminalEntity temp = arr.get(j);
                    arr.set(j, arr.get(j+1));
                    arr.set(j+1, temp);
                }
            }
        }
    }

    public static void openWIFI(Context context){
        // The instance is obtained with the application context, while the caller's context is
        // what OpenWifi receives.
        WifiManager instance = WifiManager.getInstance(AppMgr.application);
        instance.OpenWifi(context);
    }
    public static void openBluetooth(Activity context){
        // Shows the system prompt asking the user to enable Bluetooth; the outcome returns to this
        // activity under REQUEST_CODE_OPEN_BLUETOOTH.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        context.startActivityForResult(enableBtIntent, REQUEST_CODE_OPEN_BLUETOOTH);
    }

    public static void openGPS(Activity context){
        // Opens the system location settings screen; returning from it reports to this activity
        // under REQUEST_CODE_OPEN_GPS.
        Intent enableIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivityForResult(enableIntent, REQUEST_CODE_OPEN_GPS);
    }

    /**
     * 扫描蓝牙
     */
    public static void scanBluetooth(DeviceMgrHandle iBluetoothMgrHandle){
        // Set before the scan starts so that filterLevel applies Bluetooth thresholds to these
        // results.
        scanType=DeviceScanType.Bluetooth;
        L.e("蓝牙扫描。。。。。");
        BluetoothMgr.startScan(new BluetoothMgrHandle() {
            @Override
            public void scanComplete(List<DJTerminalEntity> data) {
                // An empty or null result is reported to DingDing, but the handle is still called
                // with it afterwards.
                if(data==null||data.size()==0){//蓝牙扫描为空时通知钉钉
                    DingDingService.realSendMgsToDingDing("/bluetooth",null,
                            null,"没有扫描到终端", DingDingService.DingDingType.Bluetooth);
                }
                // Bluetooth results reach the handle as received, without going through
                // filterExpiredTermal, and with false as the WiFi flag.
                if(iBluetoothMgrHandle!=null) iBluetoothMgrHandle.scanComplete(data,false);
            }
        });
    }

    public static void scanWifi(DeviceMgrHandle iBluetoothMgrHandle){
        L.e("WIFI扫描。。。。。");
        scanType=DeviceScanType.Wifi;
        WifiMgr.startScan(new DeviceMgrHandle() {
            @Override
            public void scanComplete(List<DJTerminalEntity> data, boolean isPermission) {
                // Only a non-empty WiFi result is delivered, after deduplication and expiry
                // filtering; the filter runs only when a handle exists, so without one the saved
                // record is not updated.
                if(data!=null&&data.size()>0){//WIFI扫描到了
                    if(iBluetoothMgrHandle!=null){
                        data=filterExpiredTermal(data);
                        iBluetoothMgrHandle.scanComplete(data,true);
                    }
                }else {
                    // An empty WiFi scan falls back to Bluetooth, which resets scanType to
                    // Bluetooth and reports with false.
                    if(BluetoothMgr.isBluetoothOn()&&useBluetooth){//没有扫描到WIFI终端时改用蓝牙扫描
                        scanBluetooth(iBluetoothMgrHandle);
                    }else {
                        // With Bluetooth unusable the user is asked to enable it: cancelling
                        // reports null with the WiFi flag true, while confirming only opens the
                        // system prompt and leaves the handle uncalled here.
                        AlertDialogShowUtil.showOpenBluetooth(new AlertDialogShowUtil.LayoutShowCallBack() {
                            @Override
                            public void cancel() {
                                if(iBluetoothMgrHandle!=null)
                                    iBluetoothMgrHandle.scanComplete(null,true);
                            }
                            @Override
                            public void comfirm() {
                                openBluetooth(ActivityManager.getInstance().getActivity());
                            }
                        });
                    }
                }
            }
        },4);//调用扫描
    }

    public static int DEVICE_REFRESH_CACHE_SCAN_TIME=2;
    /**
     * Starts a scan with no callback from this class. Unlike scanDevice, it gives WiFi priority
     * over Bluetooth, and it does nothing without GPS and a usable radio.
     */
    public static void refreshCacheDevice(){
        if(!accessPermissionIsOn()){
            return;
        }
        boolean wifiOpen = WifiManager.isWifi(AppMgr.application);

        if(wifiOpen&&useWifi){
            WifiMgr.startScanContext(null,2, MainContext.REFRESH_INSTANCE);
        }else if(BluetoothMgr.isBluetoothOn()&&useBluetooth){
            BluetoothMgr.startScan(null);
        }
    }

    /**
     * True only when GPS is on and at least one radio is both switched on and allowed by its flag;
     * for example, GPS on, WiFi on with useWifi false and Bluetooth off gives false.
     */
    public static boolean accessPermissionIsOn() {
        return GPSUtils.isGpsOPen(AppMgr.application)
                &&((WifiManager.isWifi(AppMgr.application)&&useWifi)||(BluetoothMgr.isBluetoothOn()&&useBluetooth));
    }

    /**
     * Gson type token for List<DeviceModel>, needed because type erasure would otherwise lose the
     * element type when the saved JSON is parsed.
     */
    public final static Type type = new TypeToken<List<DeviceModel>>() {}.getType();

    /**
     * 过滤重复及过期的终端，并保存本次终端的扫描时间
     */
    public static List<DJTerminalEntity> filterExpiredTermal(List<DJTerminalEntity> newData) {
        // The previous record is a JSON list of terminal names, each with the time it was first
        // seen across consecutive scans; a blank value means nothing has been saved yet.
        String lastSceee = (String) SharePreferenceUtils.get(AppMgr.application, LAST_SCAN_TERMAL_KEY, "");
        List<DJTerminalEntity> dumpData=new ArrayList<>();//存储过滤后的终端
        List<DeviceModel> reservedTermal =new ArrayList<>();//存储终端最后刷新的时间
        List<DeviceModel> lastTimeScanTermal=new ArrayList<>();//上一次扫描的终端
        if(StringUtils.isNotBlank(lastSceee)){//曾经扫描过终端
            List<DeviceModel> oldData = (List<DeviceModel>) JsonUtil.str2Obj(lastSceee, type);
            if(oldData != null && oldData.size() > 0) lastTimeScanTermal.addAll(oldData);
        }
        switch (scanType){
            case Wifi:
                break;
            case Bluetooth:
                break;
        }
        String format = DateUtils.date2Str(new Date(), "yyyy-MM-dd HH:mm:ss");
        if(newData != null && newData.size() > 0){//扫描到终端
            for(int i = 0 ; i < newData.size() ; i++) {
                DJTerminalEntity newTermal=newData.get(i);
                boolean findOldExpiredTermal = false;//是否找到上次过期的终端
                String oldStartTime=null;//上一次扫描的时间
                //在上一次扫描信息中查找是否过期
                for (int j = 0; j < lastTimeScanTermal.size();j++) {
                    DeviceModel oldTerminal= lastTimeScanTermal.get(j);
                    // Only the first saved record with the same name is used. An expired record is
                    // carried forward with its original time, so that terminal stays excluded on
                    // every later scan that still sees it; an unexpired record passes its start
                    // time on.
                    if(oldTerminal.getName().equals(newTermal.getName())){
                        findOldExpiredTermal=isExpiredTime(oldTerminal);//过期
                        if(findOldExpiredTermal){//在扫描到的集合中去除过期设备
                            reservedTermal.add(oldTerminal);
                        }else {//没有过期
                            oldStartTime=oldTerminal.getTime();
                        }
                        break;
                    }
                }
                //不在上一次扫描终端集合或不过期中：加入处理后的数据集合
                if(!findOldExpiredTermal){
                    // Duplicate names within one scan are returned once, and the first occurrence
                    // wins.
                    if (dumpData.size()>0) {
                        boolean findRepeat = false;
                        for (int k = 0; k < dumpData.size(); k++) {//加入返回列表前是否存在重复添加的终端
                            DJTerminalEntity djTerminalEntity = dumpData.get(k);
                            if(djTerminalEntity.getName().equals(newTermal.getName())){
                                findRepeat=true;
                                break;
                            }
                        }
                        if(!findRepeat){//确保返回列表没有重复的设备
                            dumpData.add(newTermal);
                        }
                    } else {
                        dumpData.add(newTermal);
                    }
                    // A terminal keeps its first-seen time while it stays unexpired; otherwise it
                    // starts fresh with the current time. Example: first seen at 10:00:00; at
                    // 10:01:00 it is 60 s old and returned; at 10:02:30 it is 150 s old, so it is
                    // dropped from the result and its 10:00:00 record is kept.
                    if(oldStartTime!=null){
                        reservedTermal.add(DeviceModel.getModel(newTermal.getName(),oldStartTime));
                    }else {
                        reservedTermal.add(DeviceModel.getModel(newTermal.getName(),new Date()));
                    }
                }
            }
        }
        // The saved list is replaced, not merged, so a terminal missing from this scan loses its
        // record and counts as new when it next appears; an empty scan clears the record entirely.
        String s = JsonUtil.obj2Str(reservedTermal);
        SharePreferenceUtils.put(AppMgr.application,LAST_SCAN_TERMAL_KEY,s);
        L.e("过滤重复及过期后的终端：",dumpData.toString());
        return dumpData;
    }

    /**
     * 滤选信号
     */
    public static List<DJTerminalEntity> filterLevel(List<DJTerminalEntity> newData) {
        //过滤出信号强度达标的终端发送到应用层
        List<DJTerminalEntity> dumpData=new ArrayList<>();//存储过滤后的终端
        // The foreground activity picks the thresholds: class sign-in uses the school config and
        // dormitory sign-in uses the dormitory config. Any other activity, or a missing config or
        // threshold object, returns the input unchanged.
        Activity activity = ActivityManager.getInstance().getActivity();
        if (activity instanceof ClassSignActivity) {//教室考勤过滤
            BaseCallBean<SchoolConfigResponse> schoolConfig = CacheHelper.getSchoolConfig();
            if (schoolConfig != null && schoolConfig.getData() != null&&schoolConfig.getData().getAndroidTermalValue()!=null) {
                if (scanType == DeviceScanType.Wifi) {
                    for (int i = 0; i < newData.size(); i++) {
                        // Bounds are inclusive: with a WiFi range of -70 to -40, levels -70 and
                        // -40 are kept and -71 is dropped.
                        if (newData.get(i).getLevel() >= (schoolConfig.getData().getAndroidTermalValue().getWifi().getMin())
                                && newData.get(i).getLevel() <= (schoolConfig.getData().getAndroidTermalValue().getWifi().getMax())) {//强度筛选
                            dumpData.add(newData.get(i));
                        }
                    }
                } else if (scanType == DeviceScanType.Bluetooth) {
                    for (int i = 0; i < newData.size(); i++) {
                        if (newData.get(i).getLevel() >= (schoolConfig.getData().getAndroidTermalValue().getBluetooth().getMin())
                                && newData.get(i).getLevel() <= (schoolConfig.getData().getAndroidTermalValue().getBluetooth().getMax())) {//强度筛选
                            dumpData.add(newData.get(i));
                        }
                    }
                }
                // The filtered list, which may be empty, replaces the input only when a config was
                // found.
                newData=dumpData;
            }
        }else if (activity instanceof DormitorySignActivity) {
            BaseDormitoryBean<DormitoryConfigResponse> schoolConfig = CacheHelper.getDormitoryConfig();
            if (schoolConfig != null && schoolConfig.getData() != null&&schoolConfig.getData().getAndroidTermalValue()!=null) {
                if (scanType == DeviceScanType.Wifi) {
                    for (int i = 0; i < newData.size(); i++) {
                        if (newData.get(i).getLevel() >= (schoolConfig.getData().getAndroidTermalValue().getWifi().getMin())
                                && newData.get(i).getLevel() <= (schoolConfig.getData().getAndroidTermalValue().getWifi().getMax())) {//强度筛选
                            dumpData.add(newData.get(i));
                        }
                    }
                } else if (scanType == DeviceScanType.Bluetooth) {
                    for (int i = 0; i < newData.size(); i++) {
                        if (newData.get(i).getLevel() >= (schoolConfig.getData().getAndroidTermalValue().getBluetooth().getMin())
                                && newData.get(i).getLevel() <= (schoolConfig.getData().getAndroidTermalValue().getBluetooth().getMax())) {//强度筛选
                            dumpData.add(newData.get(i));
                        }
                    }
                }
                newData = dumpData;
            }
        }
        L.e( "筛选强度后发送的扫描终端："+newData.toString());
        return newData;
    }

    /**
     * 是否过期（与当前时间相差120秒及以上）
     */
    public static boolean isExpiredTime(DeviceModel deviceModel) {
        Date start = deviceModel.getDate();
        Date end=new Date();
        // The difference is taken in whole seconds and made absolute, so a saved time in the
        // future also ages. A record from 10:00:00 is expired at 10:02:00 (120 s) but not at
        // 10:01:59 (119 s).
        int seconds = (int) ((end.getTime() - start.getTime()) / 1000L);
        boolean expired = (seconds < 0 ? -seconds : seconds) >= 120;
        if(expired){
            L.e("扫描到过期终端",
                    "name:"+deviceModel.getName()+" time:"+deviceModel.getTime()+"  当前时间："
                    +DateUtils.date2Str(end,"yyyy-MM-dd HH:mm:ss"));
        }
        return expired;
    }
}
