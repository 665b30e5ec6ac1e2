/*
 * Turns a phone number, a sign-in signal byte, a list of WiFi or Bluetooth names with signal
 * levels, and a group id into the byte frame a caller sends. Most parts are written as hex digit
 * strings and then parsed back into bytes by StringToBytes, which escapes frame marker values and
 * adds each byte to sum as it goes. Bytes appended directly with byteMerger are added to sum by
 * hand. getNetFrame drives the whole path, and because sum and bytesResFrame are instance state, a
 * frame comes only from one complete getNetFrame call.
 */
package com.dj.module.app.home.home.modules.classsign;

import com.common.module.util.util.AppValidationUtils;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.home.home.modules.classsign.bean.WifiModel;
import com.tencent.bugly.crashreport.CrashReport;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds one sign-in frame: FA FB, a length byte, type 0x49, the data, building and room bytes,
 * the group id, then a checksum byte. sum is an instance field that getNetFrame resets and its
 * helpers all add to.
 */
public class HandleProtocol {
    /**
     * Eight bytes: stringToHexstr pads to twice this, 16 hex digits, before the phone is parsed
     * into bytes.
     */
    private final int PHONElENGTH = 8;//手机8位
    //WIFI/蓝牙名称的最大长度
    private final int SSIDBYTELENTGH = 20;
    private String cPhone;//登陆的手机账号
    private List<WifiModel> cList;  // 点名WIFI的List对象
    private int sum; //发送协议内容的和值
    private int ilen; //发送数据的长度
    private byte[] bytesResFrame;
    private byte SendWgpCode; //点名信号
    /**
     * -2 is 0xFE once byteToInt makes it unsigned. getDataBytes compares it with 0xFD and
     * formatGroupId compares it with 0xFF to choose a phone format and a group id format.
     */
    private byte version = -2;//标记手机号格式
    /**
     * Fixed at construction from the list size. getNetFrame uses it for the length byte, while
     * getDataBytes reads cList.size() again.
     */
    private int WgpCount;//点名个数
    private String groupId;

    /**
     * 类构造函数
     *
     * @param cPhone       登陆的手机账号
     * @param WgpCode      点名信号
     * @param cList        点名的List对象
     */
    public HandleProtocol(String cPhone, byte WgpCode, List<WifiModel> cList,String groupId) {
        this.cPhone = cPhone;
        // When CollectionUtils.listIsNotBlank rejects the list, an empty list takes its place, so
        // the count is then 0. The caller's list is kept by reference, not copied.
        if(!CollectionUtils.listIsNotBlank(cList)){
            cList = new ArrayList<>();
        }
        this.cList = cList;
        this.SendWgpCode = WgpCode;
        this.WgpCount = cList.size();
        this.groupId = groupId;
    }

    /**
     * 获得Wifi点名信号
     *
     */
    public byte[] getNetFrame() {
        byte bType = 0x49;

        // Resetting sum here lets the same instance build a fresh frame on each call.
        sum = 0;
        bytesResFrame = new byte[4];
        bytesResFrame[0] = (byte) 0xFA;
        bytesResFrame[1] = (byte) 0xFB;
        //固定18字节，每个点名对象10字节
        int totalLength = 18 + WgpCount * 10;
        // Only the low 8 bits are sent. Three entries give 18+30=48, the byte 0x30, but 24 entries
        // give 258, which wraps to 2.
        ilen = totalLength & 0xff;

        // intToHex returns its input masked to 8 bits, so this byte is ilen itself. The length and
        // type bytes are written without escaping.
        bytesResFrame[2] = (byte) intToHex(ilen);
        sum = sum + (bytesResFrame[2] & 0xff);
        bytesResFrame[3] = (byte) intToHex(bType);
        sum = sum + (bytesResFrame[3] & 0xff);

        //整体的数据内容
        byte[] dataBytes = getDataBytes();
        // getDataBytes has already added its own bytes to sum.
        bytesResFrame = byteMerger(bytesResFrame, dataBytes);

        // The building and room bytes are appended raw with byteMerger, which does not touch sum,
        // so their values of 1 each are added here.
        sum = sum + 0x01 + 0x01; //楼号和教室id都为1

        //教室ID和Buiding的包
        byte building = 0x01; //楼号 - 1
        byte classRoomId = 0x01; //教室id - 1
        byte[] buildingRoomId = new byte[]{building, classRoomId};
        bytesResFrame = byteMerger(bytesResFrame, buildingRoomId);

        //groupId
        String strGroupId = formatGroupId(groupId);
        // The group id text is parsed as hex, so an id with non-hex characters makes StringToBytes
        // throw NumberFormatException, and a null that reaches it throws NullPointerException.
        bytesResFrame = byteMerger(bytesResFrame, StringToBytes(strGroupId));

        // The checksum keeps the low 7 bits: a sum of 0x1A5 becomes 0x25.
        sum &= 0x7F;
        // Parsing the hex string back gives the same value, so sumByte equals sum and stays below
        // 0x80.
        BigInteger bigInteger = new BigInteger(Integer.toHexString(sum), 16);
        byte sumByte = (byte) (bigInteger.intValue() & 0xFF);
        byte[] sumbyte = new byte[]{sumByte};
        bytesResFrame = byteMerger(bytesResFrame, sumbyte);

        return bytesResFrame;
    }

    /**
     * 将点名信号、手机号和点名的wifi/蓝牙信号转换成协议的数据内容
     *
     * @return 返回数据内容
     */
    private byte[] getDataBytes() {
        // 点名信号
        byte bqianming = SendWgpCode;
        // The signal byte is added as a signed value, so a code above 0x7F lowers sum.
        sum = sum + bqianming;
        byte[] belton = new byte[]{bqianming, version};
        // With version at -2, this subtracts 2 from sum.
        sum = sum + version;

        //手机号
        if (byteToInt(version) == 0xfd) {
            // In the 0xFD format the phone becomes 16 hex digits: its digit count as a two-digit
            // hex byte, then zeros, then the number in hex.
            String phoneLength = stringToHexstr("" + cPhone.length(), 1);
            if (phoneLength.length() == 1) {
                phoneLength = "0" + phoneLength;
            }
            String phoneNumber = stringToHexstr(cPhone);
            // For example, a 2-digit length part and a 10-digit hex number leave 4 zeros. A phone
            // that Long.parseLong rejects makes stringToHexstr return null, and
            // phoneNumber.length() then throws NullPointerException.
            int fillCount = 16 - phoneLength.length() - phoneNumber.length();     //需要补0的个数
            String phone = "" + phoneLength;
            for (int j = 0; j < fillCount; j++) {
                phone += "0";
            }
            phone += phoneNumber;
            belton = byteMerger(belton, StringToBytes(phone));
        } else {
            String phone2 = cPhone;
            // The number is padded to 16 hex digits. 12345678 is 0xBC614E and becomes 00 00 00 00
            // 00 BC 61 4E. A non-numeric phone gives null here.
            phone2 = stringToHexstr(phone2, PHONElENGTH);     //老版本手机号需要补0
            belton = byteMerger(belton, StringToBytes(phone2));
        }

        //点名wifi/蓝牙个数
        BigInteger bigInteger = new BigInteger(Integer.toHexString(cList.size()), 16);
        // The count goes out as one byte, the list size masked to 8 bits, and it is appended raw,
        // without escaping.
        byte SendWgpCount = (byte) (bigInteger.intValue() & 0xFF);
        sum = sum + (SendWgpCount & 0xFF);

        byte[] SendWgpCount_byte = new byte[]{SendWgpCount};
        belton = byteMerger(belton, SendWgpCount_byte);


        //循环wifi/蓝牙的名称
        for (int i = 0; i < cList.size(); i++) {
            int ilevel=0;

            // The level is sent without its sign, so -65 and 65 both give 65.
            if(cList.get(i).getLevel()<0){
                ilevel=-cList.get(i).getLevel();
            }else{
                ilevel=cList.get(i).getLevel();
            }

            // The name must consist of hex digits, because StringToBytes parses it as hex. The
            // level is appended as two hex digits: level -65 becomes "41" and then the byte 0x41.
            String wifiname = cList.get(i).getWifiName() + String.format("%02x", intToHex(ilevel));

            //少于20字节前面补0
            if (cList.get(i).getWifiName().length() < SSIDBYTELENTGH)
                wifiname = "0" + wifiname;

            // The extra leading 0 and the odd-length padding in StringToBytes set the byte layout.
            // "ab" with level 65 gives "ab41", then "0ab41", then "00ab41", which is 00 AB 41.
            // "abc" gives "0abc41", which is 0A BC 41.
            belton = byteMerger(belton, StringToBytes(wifiname));
        }
        return belton;
    }


    /**
     * 将字符转成byte
     *
     * @param hexString 需要转换的字符
     * @return 转换成字符的byte
     */
    private byte[] StringToBytes(String hexString) {

        //补够偶数位
        if (hexString.length() % 2 != 0) {
            // A leading 0 fixes an odd length so the text splits into whole bytes: "abc" becomes
            // 0A BC.
            hexString = "0" + hexString;
        }

        List<Byte> list = new ArrayList<Byte>();
        int type = 0;
        for (int i = 0; i < hexString.length(); i++) {
            if (i % 2 == 0) {
                // Each even index starts a two-digit pair. A non-hex pair makes BigInteger throw
                // NumberFormatException out of getNetFrame.
                BigInteger bigInteger = new BigInteger(hexString.substring(i, i + 2), 16);
                type = bigInteger.intValue() & 0xff;

                // The frame marker values FA, FB and FC are escaped as the value plus 0x80, masked
                // to 8 bits, followed by FC. FA becomes 7A FC. Only the first byte of the pair is
                // added to sum.
                if (type == 0xfc || type == 0xfb || type == 0xfa) {
                    type += 0x80;
                    type = type & 0xff;
                    list.add((byte) type);
                    sum = sum + (type & 0xff);
                    list.add((byte) 0xfc);       //转义符
                } else {
                    sum = sum + (type & 0xff);
                    list.add((byte) type);
                }
            }
        }
        byte[] bytes = new byte[list.size()];
        for (int j = 0; j < list.size(); j++) {
            bytes[j] = list.get(j);
        }

        return bytes;
    }

    /**
     * 将string转成16进制
     *
     * @param length 转成16的时候，不满length，补0
     * @return 返回16进制的string字符
     */
    private String stringToHexstr(String s, int length) {
        // Parses s as a decimal long, writes it in lowercase hex and pads it with leading zeros to
        // length*2 digits; longer results are not cut. On failure the exception goes to Bugly's
        // CrashReport and null is returned.
        try {
            Long longs = Long.parseLong(s);
            String stemp = Long.toHexString(longs);
            while (stemp.length() < length * 2) {
                stemp = "0" + stemp;
            }

            return stemp;
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
            return null;
        }

    }

    /**
     * 将string转成16进制
     *
     * @param s
     * @return
     */
    private String stringToHexstr(String s) {
        // The same conversion without padding: 255 gives "ff".
        try {
            Long longs = Long.parseLong(s);
            String stemp = Long.toHexString(longs);
            return stemp;
        } catch
        (Exception e) {
            CrashReport.postCatchedException(e);
            return null;
        }

    }

    /**
     * 把groudID转为16进制
     * @param groupId
     * @return
     */
    String formatGroupId(String groupId) {
        // Only in the 0xFF format is a numeric id turned from decimal to hex and padded. 12
        // becomes "c", then "00c", sent as 00 0C. 255 becomes "00ff". Ids of three or more hex
        // digits are left unpadded.
        if (byteToInt(version) == 0x0ff) {
            if (!AppValidationUtils.isNumber(groupId)){
                //如果groupId不是数字，原样返回
                return groupId;
            }
            groupId = Integer.toHexString(Integer.parseInt(groupId));
            if (groupId.length() < 3) {
                for (int j = 0; j <= 4 - groupId.length(); j++) {
                    groupId = "0" + groupId;
                }
            }
            return groupId;
        } else {
            return groupId;
        }
    }

    /**
     * 把整型转成16进制
     *
     * @param i 需要转成的整型
     * @return 返回16进制整型
     */
    private int intToHex(int i) {
        // Going through a hex string and back gives i & 0xFF for any i: 300 gives 0x2C and -65
        // gives 0xBF.
        BigInteger biInteger = new BigInteger(Integer.toHexString(i), 16);
        return biInteger.intValue() & 0xFF;
    }

    /**
     * 用其它进制的方式显示byte的每一位，特别是byte的高位
     *
     * @param valuea byte
     * @return int
     */
    public int byteToInt(byte valuea) {
        // -2 gives 254.
        int value = (int) valuea & 0xFF;// 转换为无符号
        return value;
    }

    /**
     * Byte数组合并
     *
     * @param bt1
     * @param bt2
     * @return
     */
    public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
        // Returns a new array on each call and leaves both inputs unchanged.
        byte[] bt3 = new byte[bt1.length + bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;
    }

    private static boolean isHexNumber(String str) {
        // Starts true, so an empty string counts as hex. Any non-hex character sets it false.
        boolean flag = true;
        for (int i = 0; i < str.length(); i++) {
            char cc = str.charAt(i);
            if (cc == '0' || cc == '1' || cc == '2' || cc == '3' || cc == '4'
                    || cc == '5' || cc == '6' || cc == '7' || cc == '8'
                    || cc == '9' || cc == 'A' || cc == 'B' || cc == 'C'
                    || cc == 'D' || cc == 'E' || cc == 'F' || cc == 'a'
                    || cc == 'b' || cc == 'c' || cc == 'd' || cc == 'e'
                    || cc == 'f') {
                continue;
            }
            flag = false;
        }
        return flag;
    }
}
