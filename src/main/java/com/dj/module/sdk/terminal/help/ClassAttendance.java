/*
 * Builds the attendance data field byte by byte and hands it to DataHelp.getSendData with command
 * 73 for framing and escaping. The sender id is a decimal string turned into 8 bytes, most
 * significant first, each terminal takes 9 name bytes plus one RSSI byte, and the string helpers
 * below do the hex conversions.
 */
package com.dj.module.sdk.terminal.help;

import com.dj.module.sdk.terminal.entity.DJTerminalEntity;
import com.dj.module.sdk.terminal.utils.ArrayUtils;
import com.dj.module.sdk.terminal.utils.ByteUtils;
import com.dj.module.sdk.terminal.utils.DataHelp;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     用于对接硬件提供的通讯协议数据包。
 *
 * 发送数据域：
 * 发送方角色（1字节）、发送者身份0xFE（1字节）、发送者的标识位（8字节）、发送者检测到的终端数（1字节）
 * 【重复】终端名称（9字节）、终端RSSI值（1字节）
 * 签到距离（1字节）、考勤端位置（1字节）、考勤通道号
 * 数据域再由DataHelp.getSendData包装成帧
 *
 * 返回的数据包（7字节）：
 * 帧头0xFA、帧头0xFB、0x05、0x2E、…、讲台的信息（第6字节）、…
 *
 * </pre>
 */

public class ClassAttendance {
    /**
     * <pre>
     *     转成考勤讲台发送的socket数据包
     * </pre>
     *
     * @param studentId
     * @param tag
     * @param SendWgpCode [partyType 1：教工; 2：学生; 3：家长 4：亲子卡]
     * @param cList
     * @return
     */
    public static byte[] converToSocketData(String studentId,
                                            String tag,
                                            int SendWgpCode,
                                            int teacherSignLeng,
                                            int teacherLng,
                                            List<DJTerminalEntity> cList) {
        //总字符串
        List<Byte> bufferByte = new ArrayList<>();
        //发送方角色（1字节）:[partyType 1：教工; 2：学生; 3：家长 4：亲子卡]
        bufferByte.add(ByteUtils.intToByte(SendWgpCode));
        //数据域开始发送者身份：0xFE
        bufferByte.add(ByteUtils.intToByte(254));
        //发送者的标识位
        bufferByte.addAll(stringToBytes(stringToHexstr(studentId, 8)));
        //发送者检测到的终端数
        bufferByte.add(ByteUtils.intToByte(cList.size()));
        //发送组件的各项数据
        for (int index = 0; index < cList.size(); index++) {
            //前九字节是终端名称，第十字节是信号强度
            DJTerminalEntity model = cList.get(index);
            //终端名称（9字节）
            bufferByte.addAll(stringToBytes(hexStrToExpandLeng(model.getName(), 9)));
            //信号强度
            int level = model.getLevel();
            //去负属性，只需要正数
            level = level < 0 ? -level : level;
            //第十字节
            bufferByte.add(ByteUtils.intToByte(level));
        }
        //发送者允许接收签到的距离
        bufferByte.add(ByteUtils.intToByte(teacherSignLeng));
        //考勤端所在位置
        bufferByte.add(ByteUtils.intToByte(teacherLng));
        //考勤通道号（十六进制字符串）
        bufferByte.addAll(stringToBytes(tag));

        //包装成最终值
        return DataHelp.getSendData(73, ByteUtils.byteArrayToIntArray(ArrayUtils.listTobyte(bufferByte)));
    }

    /**
     * <pre>
     *     字符串转化成byte数组  如 "ff"--》byte[]{255} "f001020e" --》{240,1,2,14}
     * </pre>
     *
     * @param str
     * @return
     */
    static List<Byte> stringToBytes(String str) {
        // Odd-length input is padded on the left, then each pair of hex digits becomes one byte,
        // e.g. "abc" becomes "0abc" and then {0x0a, 0xbc}. Characters that are not hex make
        // BigInteger throw NumberFormatException.
        if (str.length() % 2 != 0) {
            str = "0" + str;
        }
        List<Byte> byteList = new ArrayList<>();
        for (int i = 0; i < str.length(); i++) {
            if (i % 2 == 0) {
                String tmp = str.substring(i, i + 2);
                int intTmp = new BigInteger(tmp, 16).intValue() & 0xFF;
                byteList.add((byte) intTmp);
            }
        }
        return byteList;
    }

    /**
     * Parses str as a decimal long and returns its hex form padded to pro bytes, e.g. "12345" with
     * pro 8 gives "0000000000003039". Returns null when str is not a decimal number.
     */
    static String stringToHexstr(String str, int pro) {
        try {
            String hex = Long.toHexString(Long.valueOf(Long.parseLong(str)));
            hex = hexStrToExpandLeng(hex, pro);
            return hex;
        } catch (Exception exp) {
            return null;
        }
    }

    static String hexStrToExpandLeng(String hex, int pro) {
        // Pads on the left up to pro*2 hex digits; a string already that long or longer is
        // returned unchanged, not cut.
        while (hex.length() < pro * 2) {
            hex = "0" + hex;
        }
        return hex;
    }
}
