/*
 * Builds a complete outgoing frame in one object: 0xFA 0xFB, a length byte, command 0x49, sender
 * role, version byte, an 8-byte sender id, the terminal count, each terminal's name and RSSI,
 * FDStatus, FDLevel, the group id and a checksum. getNetFrame drives the build and calls
 * getDataBytes, formatGroupId and StringToBytes in that order. The checksum lives in the field
 * sum, which each of them adds to, so the parts are only correct when built through getNetFrame
 * after it resets sum. StringToBytes escapes 0xFA, 0xFB and 0xFC while converting, so escaping and
 * summing happen in the same pass.
 */
package com.dj.module.sdk.terminal.utils;

import com.dj.module.sdk.terminal.entity.DJTerminalEntity;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     根据蓝牙硬件通讯规范组装数据
 * </pre>
 */

public class HandleProtocol {

    private byte SendWgpCode;// 发送者标识

    private int WgpCount;// 组件个数

    private byte[] bytesResFrame;// 需要放到网络里面的正文内容

    /**
     * Running checksum shared by getNetFrame, getDataBytes and StringToBytes; only its low 7 bits
     * are sent.
     */
    private int sum;//有效值 帧长度之内的数值累加和

    private int ilen;

    private int FDStatus;
    private int FDLevel;
    private String groupId;

    private final int PHONElENGTH = 8;//协议要求   发送者手机号码 长度   默认8位
    private final int SSIDBYTELENTGH = 20;//协议要求   组件  内名称长度 长度   默认20字节
    /**
     * Only ever assigned 0xFE, which selects the 8-byte decimal id branch in getDataBytes and
     * leaves the group id unchanged in formatGroupId.
     */
    private byte version = (byte) 0xFE;   // 协议版本号

    private String cPhone;
    private List<DJTerminalEntity> cList;

    public HandleProtocol(String phone, byte SendTeacherId, List<DJTerminalEntity> wgpList, String groupId, int fdStatus, int fdLevel) {
        version = (byte) 0xFE;
        this.cPhone = phone;
        // A null list becomes an empty one, so the count byte is 0. The given list itself is
        // stored, not copied.
        this.cList = (wgpList == null ? new ArrayList<DJTerminalEntity>() : wgpList);
        this.SendWgpCode = SendTeacherId;
        // The count used for the length byte is fixed here, while getDataBytes reads cList.size()
        // when it runs.
        this.WgpCount = cList.size();
        this.groupId = groupId;
        this.FDStatus = fdStatus;
        this.FDLevel = fdLevel;
    }

    /**
     * sum is an instance field that is reset to 0 here, so each call sums only its own frame.
     */
    public byte[] getNetFrame() {

        sum = 0;
        bytesResFrame = new byte[4];
        bytesResFrame[0] = (byte) 0xFA;
        bytesResFrame[1] = (byte) 0xFB;
        // Length is 18 plus 10 per terminal, kept to one byte; e.g. 2 terminals give 38 (0x26).
        ilen = (18 + WgpCount * 10) & 0x00FF;
        bytesResFrame[2] = (byte) intToHex(ilen);// 正文长度
        sum = sum + (bytesResFrame[2] & 0x00FF);

        bytesResFrame[3] = (byte) intToHex(0x49);
        sum = sum + (bytesResFrame[3] & 0x00FF);

        // Only parts passed through StringToBytes are escaped; the header, role, version, FDStatus
        // and FDLevel bytes are copied as they are.
        bytesResFrame = byteMerger(bytesResFrame, getDataBytes());

        //FDStatus
        byte[] tempBytes = new byte[2];
        tempBytes[0] = (byte) FDStatus;
        sum = sum + (tempBytes[0] & 0x00FF);

        //FDLevel
        tempBytes[1] = (byte) FDLevel;
        sum = sum + (tempBytes[1] & 0x00FF);

        bytesResFrame = byteMerger(bytesResFrame, tempBytes);

        //groupId
        String groupId = formatGroupId(this.groupId);
        bytesResFrame = byteMerger(bytesResFrame, StringToBytes(groupId));

        // After the mask, sum lies in 0..127, so the BigInteger round trip below leaves it
        // unchanged.
        sum = sum & 0x7F;

        //校验码
        byte[] bt5SH = {(byte) (new BigInteger(Integer.toHexString(sum), 16)
                .intValue() & 0xFF)};

        bytesResFrame = byteMerger(bytesResFrame, bt5SH);
        return bytesResFrame;
    }

    /**
     * 组装数据
     *
     * @return
     */
    private byte[] getDataBytes() {
        byte[] aa;// 正文

        // SendWgpCode and version are added as signed bytes, so 0xFE counts as -2, not 254. The
        // two differ by 256, a multiple of 128, so the 7-bit checksum comes out the same.
        sum = sum + SendWgpCode;
        sum = sum + version;

        //组装 标识版本 byte
        byte[] tempByte = {SendWgpCode, version};
        //默认为电话号码类型
        if (byteToInt(version) == 0xFD) {
            // FD layout: two hex digits of phone length, zero fill, then the phone in hex, 16 hex
            // digits in all since diLng is 14 minus the length of the hex phone.
            String length = cPhone.length() + "";
            String hexLength = stringToHexstr(length, 1);
            if (hexLength.length() == 1) {
                hexLength = "0" + hexLength;
            }
            String hexPhone = stringToHexstr(cPhone);
            //FDHHHHXXXXXXXX  其中DH表示手机号 的长度    XX为手机号
            int diLng = (15 - hexLength.length() - hexPhone.length()) + 1;
            String temp = hexLength;
            //中间补0到16位
            for (int i = 0; i < diLng; i++) {
                temp += "0";
            }
            temp += hexPhone;

            aa = byteMerger(tempByte, StringToBytes(temp));
        } else {
            // cPhone is read as a decimal number and written as 8 bytes, most significant first.
            aa = byteMerger(tempByte, StringToBytes(stringToHexstr(cPhone, PHONElENGTH)));
        }

        // This equals cList.size() & 0xFF, so a count above 255 wraps.
        int lei = new BigInteger(Integer.toHexString(cList.size()), 16).intValue() & 0xFF;
        sum = sum + lei;
        byte[] tempByte2 = {(byte) lei};
        aa = byteMerger(aa, tempByte2);

        for (int i = 0; i < cList.size(); i++) {
            String tempStr = "";
            int isLevel = cList.get(i).getLevel() < 0 ? -cList.get(i).getLevel() : cList.get(i).getLevel();
            // Each entry is the name in hex plus two hex digits of the absolute RSSI. E.g. name
            // "1A2B" at -60 gives "1A2B3c", prefixed to "01A2B3c"; StringToBytes pads that to
            // "001A2B3c" and writes 00 1A 2B 3C.
            tempStr = cList.get(i).getName() + String.format("%02x", intToHex(isLevel));

            if (cList.get(i).getName().length() < 20) {
                tempStr = "0" + tempStr;
            }
            aa = byteMerger(aa, StringToBytes(tempStr));
        }

        return aa;
    }

    /**
     * <pre>
     *     将十六进制字符串转换成字节数组，对FA、FB、FC转义并累加校验和
     * </pre>
     *
     * @param str
     * @return
     */
    private byte[] StringToBytes(String str) {
        if (str.length() % 2 != 0) {
            str = "0" + str;
        }

        List<Byte> input = new ArrayList<>();
        for (int i = 0; i < str.length(); i++) {
            if (i % 2 == 0) {
                String tmp = str.substring(i, i + 2);
                int intTmp = new BigInteger(tmp, 16).intValue() & 0xFF;
                // A reserved byte goes out as value+0x80 (0xFA becomes 0x7A) followed by 0xFC; sum
                // counts the 0x7A, not 0xFA, and does not count the 0xFC.
                if (intTmp == 0xfc || intTmp == 0xfb || intTmp == 0xfa) {
                    intTmp = intTmp + 0x80;
                    input.add((byte) (intTmp & 0xFF));
                    sum = sum + (intTmp & 0x00FF);
                    input.add((byte) 0xFC);
                } else {
                    sum = sum + (intTmp & 0x00FF);
                    input.add((byte) intTmp);
                }
            }
        }

        byte[] g = new byte[input.size()];
        for (int i = 0; i < input.size(); i++) {
            g[i] = input.get(i);
        }
        return g;
    }

    /**
     * 把数字字符串转换成十六进制字符串，不足pro字节时左侧补0
     *
     * @param str
     * @param pro
     * @return
     */
    private String stringToHexstr(String str, int pro) {
        try {
            String hex = Long.toHexString(Long.valueOf(Long.parseLong(str)));
            while (hex.length() < pro * 2) {
                hex = "0" + hex;
            }
            return hex;
        } catch (Exception exp) {
            return null;
        }
    }

    /**
     * 把数字字符串转换成十六进制字符串
     *
     * @param str
     * @return
     */
    private String stringToHexstr(String str) {
        try {
            String hex = Long.toHexString(Long.valueOf(Long.parseLong(str)));
            return hex;
        } catch (Exception exp) {
            return null;
        }
    }

    /**
     * 格式化最终的组织ID
     *
     * @param groupId
     * @return
     */
    String formatGroupId(String groupId) {
        String result = groupId;

        //版本号为0xFF时，数字格式的组织ID转成十六进制
        if (byteToInt(version) == 0xFF) {
            //判断为是否数字
            if (DJVerifyUtils.isNumber(groupId)) {
                // Only for version 0xFF and a numeric id: the id goes to hex and short results are
                // left-padded, e.g. "10" becomes "00a" and "255" becomes "00ff".
                result = Integer.toHexString(Integer.parseInt(groupId));
                if (result.length() < 3) {
                    for (int i = 0; i <= 4 - result.length(); i++) {
                        result = "0" + result;
                    }
                }
            }
            return result;
        }

        return result;
    }

    /**
     * @param a
     * @return
     */
    private int intToHex(int a) {
        // The hex round trip keeps the low byte of a, so the result is always a & 0xFF, negative a
        // included.
        String temp = Integer.toHexString(a);
        int tempInt = new BigInteger(temp, 16).intValue() & 0xFF;
        return tempInt;
    }

    /**
     * 合并两个byte数组
     *
     * @param byte_1
     * @param byte_2
     * @return
     */
    public static byte[] byteMerger(byte[] byte_1, byte[] byte_2) {
        // Returns a new array each time, so the frame is copied again at every merge.
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    private static boolean isHexNumber(String value) {
        // Accepts digits and a-f in either case; an empty string returns true since the loop never
        // runs.
        boolean flag = true;
        for (int i = 0; i < value.length(); i++) {
            char cc = value.charAt(i);
            if (cc == '0' || cc == '1' || cc == '2' || cc == '3'
                    || cc == '4' || cc == '5' || cc == '6' || cc == '7'
                    || cc == '8' || cc == '9' || cc == 'A' || cc == 'B'
                    || cc == 'C' || cc == 'D' || cc == 'E' || cc == 'F'
                    || cc == 'a' || cc == 'b' || cc == 'c' || cc == 'd'
                    || cc == 'e' || cc == 'f') {

            } else {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Reads a byte as an unsigned value 0..255.
     */
    public int byteToInt(byte b) {
        return (b & 0xFF);
    }
}
