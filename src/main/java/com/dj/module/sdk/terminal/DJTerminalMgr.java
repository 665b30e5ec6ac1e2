/*
 * Turns raw Bluetooth scan results and Wi-Fi SSIDs into DJTerminalEntity records, builds the
 * attendance request from a list of them, and reads the fixed seven-byte reply. Bluetooth names,
 * manufacturer strings and Wi-Fi SSIDs are each trimmed and checked by DJVerifyUtils before an
 * entity is made, so an entity only exists when at least one name passed. converToSocketData keeps
 * at most ten entries, strongest first, and passes the framing to ClassAttendance.
 * parseSocketResult handles the answer that comes back.
 */
package com.dj.module.sdk.terminal;

import android.text.TextUtils;
import android.util.SparseArray;

import com.common.module.util.util.L;
import com.dj.module.sdk.terminal.entity.DJSocketResultEntity;
import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.dj.module.sdk.terminal.help.ClassAttendance;
import com.dj.module.sdk.terminal.utils.DJVerifyUtils;
import com.dj.module.sdk.terminal.utils.ScanRecordUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <pre>
 * 用于组装Socket数据包
 * 将SDK返回参数组装成与蓝牙硬件通讯协议一样的数据包
 * </pre>
 */

public class DJTerminalMgr {
    public static String tag = "DJTerminalMgr";

    /**
     * <pre>
     *     本地蓝牙信息转为DJ定义的蓝牙信息
     * </pre>
     *
     * @param btAddress
     * @param btRssi
     * @param btScanRecord
     * @return
     */
    public static DJTerminalEntity converBluetoothToModel(String btAddress, int btRssi, byte[] btScanRecord) {
        if (btAddress != null && btAddress.equals("18937FE2E037")) {
            L.e(tag, "");
        }
        String manufacturerName = null;
        String terminalName = null;
        if (btScanRecord != null && btScanRecord.length > 0) {

            // ScanRecordUtil parses the raw advertisement bytes, and both the device name and the
            // manufacturer data are read from it.
            ScanRecordUtil scanRecordUtil = ScanRecordUtil.parseFromBytes(btScanRecord);
            terminalName = scanRecordUtil.getDeviceName();
            /*在这里取出数据域 */
            SparseArray<byte[]> data = scanRecordUtil.getManufacturerSpecificData();
            if (data != null && data.size() > 0) {
                byte[] buff = null;
                // Only the value of the last manufacturer entry is still in buff after this loop;
                // the key is read but not used.
                for (int index = 0; index < data.size(); index++) {
                    int key = data.keyAt(index);
                    buff = data.valueAt(index);
                }
                if (buff != null && buff.length > 0) {
                    //拼接boardId
                    int index = buff.length + 2;
                    byte[] temp = new byte[index];
                    temp[0] = scanRecordUtil.mManufacturerDataFirstByte;
                    temp[1] = scanRecordUtil.mManufacturerDataSecondByte;
                    for (int j = 0; j < buff.length; j++) {
                        temp[j + 2] = buff[j];
                    }
                    manufacturerName = new String(temp);
                }
            }
        }
        // The manufacturer string gets the same 18-character cut and validity check as the name,
        // so it may become null here.
        manufacturerName = getConverModelName(manufacturerName);

        //有设备名称时用设备名称，否则用地址
        String btFinalName = null;
        // The advertised name is preferred and the address is used only when the record had no
        // name; either one may still be rejected by getConverModelName.
        if (terminalName != null && terminalName.length() > 0) {
            btFinalName = getConverModelName(terminalName);
        } else {
            btFinalName = getConverModelName(btAddress);
        }

        if (!TextUtils.isEmpty(btFinalName)) {
            L.e(tag, btFinalName);
        }
        // An entity is returned when either the name or the manufacturer string survived, so the
        // other field may be null.
        if (TextUtils.isEmpty(manufacturerName) && TextUtils.isEmpty(btFinalName)) {
            return null;
        } else {
            DJTerminalEntity model = new DJTerminalEntity();
            model.setTerminalName(btFinalName);
            model.setManufacturerName(manufacturerName);
            model.setLevel(btRssi);
            return model;
        }
    }

    /**
     * 防止模组名称过长，蓝牙最大长度为18
     *
     * @param name
     * @return
     */
    public static String getConverModelName(String name) {
        // Null or empty input returns null. Otherwise the name is cut to its first 18 characters,
        // checked by DJVerifyUtils.isBluetooth, and a leading '#' is dropped, so a valid
        // 20-character name starting with '#' comes back as 17 characters.
        if (name == null || name.length() == 0) {
            return null;
        } else {
            String bleName = name;
            if (bleName.length() > 18) {
                bleName = bleName.substring(0, 18);
            }

            if (DJVerifyUtils.isBluetooth(bleName)) {
                return bleName.startsWith("#") ? bleName.substring(1) : bleName;
            } else {
                return null;
            }
        }
    }

    /**
     * <pre>
     *     WIFI信息转为DJ定义的WIFI信息
     * </pre>
     *
     * @param wifiName
     * @param wifiRssi
     * @return
     */
    public static DJTerminalEntity converWifiToModel(String wifiName, int wifiRssi) {
        DJTerminalEntity model = null;
        if (wifiName != null && wifiName.length() != 0) {
            // Only SSIDs accepted by DJVerifyUtils.isWifiSSID give an entity, named by the SSID
            // without its first character; rejected, null or empty names return null.
            if (DJVerifyUtils.isWifiSSID(wifiName)) {
                String temp = wifiName.substring(1);
                model = new DJTerminalEntity();
                model.setTerminalName(temp);
                model.setLevel(wifiRssi);
            }
        }
        return model;
    }

    /**
     * 指定要传到服务端的值，转成socket发送的数据
     *
     * @param studentId       学生唯一标识
     * @param tag             标签，标签作用（如：考勤）
     * @param SendWgpCode     [partyType 1：教工; 2：学生; 3：家长 4：亲子卡]
     * @param teacherSignLeng 发送者允许接收班级成员签到的距离（单位：m）
     * @param teacherLng      考勤端所在位置（距模块的距离）
     * @param cList           想要发送的数据
     * @return
     */
    public static byte[] converToSocketData(String studentId, String tag, int SendWgpCode, int teacherSignLeng, int teacherLng, List<DJTerminalEntity> cList) {
        int maxLeng = 10;
        byte[] bytes = null;
        //最多取十条数据返回
        if (cList.size() > maxLeng) {
            //先升序
            Collections.sort(cList, new Comparator<DJTerminalEntity>() {
                @Override
                public int compare(DJTerminalEntity lhs, DJTerminalEntity rhs) {
                    //按信号强度的绝对值比较
                    int temp = Math.abs(lhs.getLevel()) - Math.abs(rhs.getLevel());
                    if (temp > 0) {
                        return 1;
                    } else if (temp < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });

            //再取前10位
            cList = cList.subList(0, maxLeng);
        }

        bytes = ClassAttendance.converToSocketData(studentId, tag, SendWgpCode, teacherSignLeng, teacherLng, cList);
        return bytes;
    }

    /**
     * 从sockt返回值中解析出讲台数据
     *
     * @param byteArr
     * @return
     */
    public static DJSocketResultEntity parseSocketResult(byte[] byteArr) {
        // Null or empty input gives null rather than a failed result.
        if (byteArr == null || byteArr.length == 0) {
            return null;
        }
        DJSocketResultEntity model = new DJSocketResultEntity();
        //默认为失败
        model.setSuc(false);
        int leng = byteArr.length;
        // Success needs exactly seven bytes starting 250, 251, 5, 46 (0xFA 0xFB 0x05 0x2E); any
        // other length or header leaves suc false and hasTerminal unset.
        if (leng == 7) {
            int[] temp = new int[]{250, 251, 5, 46};
            boolean isTrue = true;
            for (int index = 0; index < temp.length; index++) {
                if (DJVerifyUtils.byteToInt(byteArr[index]) != temp[index]) {
                    isTrue = false;
                    break;
                }
            }
            if (isTrue) {
                model.setSuc(true);
                //存在讲台
                if (byteArr[5] == 1) {
                    model.setHasTerminal(true);
                }
                //不存在讲台
                else {
                    model.setHasTerminal(false);
                }
            }
        }
        return model;
    }

}
