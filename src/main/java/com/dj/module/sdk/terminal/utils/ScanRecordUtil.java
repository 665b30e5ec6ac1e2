/*
 * Parses a BLE advertisement byte array into a device name and a map from manufacturer id to
 * payload, walking length-type-data records from the start. The private constructor leaves
 * parseFromBytes as the way to get an instance. Parsing stops at a zero length, at a record
 * running past the array, or on any exception, and keeps what was read so far.
 */
package com.dj.module.sdk.terminal.utils;

import android.util.SparseArray;

import java.nio.charset.StandardCharsets;

/**
 * <pre>
 *     解析蓝牙广播包（scanRecord）
 *     广播包由若干 [长度][类型][数据] 组成：
 *     0x08/0x09 为设备名称，0xFF 为厂商数据（前两个字节为厂商编号，低字节在前）
 * </pre>
 */
public class ScanRecordUtil {

    private static final int DATA_TYPE_LOCAL_NAME_SHORT = 0x08;
    private static final int DATA_TYPE_LOCAL_NAME_COMPLETE = 0x09;
    private static final int DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;

    /**
     * 厂商数据的第一、第二个字节（厂商编号），拼终端编号时要用
     */
    public byte mManufacturerDataFirstByte;
    /**
     * If several manufacturer records appear, these two bytes hold the last record's id; the map
     * keeps one entry per id.
     */
    public byte mManufacturerDataSecondByte;

    private String mDeviceName;
    private SparseArray<byte[]> mManufacturerSpecificData;

    private ScanRecordUtil() {
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 厂商编号 -> 厂商编号之后的数据
     */
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return mManufacturerSpecificData;
    }

    public static ScanRecordUtil parseFromBytes(byte[] scanRecord) {
        ScanRecordUtil result = new ScanRecordUtil();
        // Created before the null check, so callers get an empty map rather than null for null or
        // empty input.
        result.mManufacturerSpecificData = new SparseArray<>();
        if (scanRecord == null) {
            return result;
        }
        int currentPos = 0;
        try {
            while (currentPos < scanRecord.length) {
                // The length byte counts the type byte plus the data, so dataLength is one less. A
                // zero length marks the end of meaningful data.
                int length = scanRecord[currentPos++] & 0xFF;
                if (length == 0) {
                    break;
                }
                int dataLength = length - 1;
                int fieldType = scanRecord[currentPos++] & 0xFF;
                // A length-5 record at position 10 reads its type at 11 and needs bytes 12..15. In
                // a 14-byte array, 12 + 4 > 14, so parsing stops here.
                if (currentPos + dataLength > scanRecord.length) {
                    break;
                }
                switch (fieldType) {
                    case DATA_TYPE_LOCAL_NAME_SHORT:
                    case DATA_TYPE_LOCAL_NAME_COMPLETE:
                        // If both short and complete name records appear, whichever comes last is
                        // kept.
                        result.mDeviceName = new String(scanRecord, currentPos, dataLength, StandardCharsets.UTF_8);
                        break;
                    case DATA_TYPE_MANUFACTURER_SPECIFIC_DATA:
                        if (dataLength >= 2) {
                            result.mManufacturerDataFirstByte = scanRecord[currentPos];
                            result.mManufacturerDataSecondByte = scanRecord[currentPos + 1];
                            // The id is little-endian: bytes 0x34 then 0x12 give 0x1234.
                            int manufacturerId = ((scanRecord[currentPos + 1] & 0xFF) << 8)
                                    + (scanRecord[currentPos] & 0xFF);
                            byte[] data = ArrayUtils.subBytes(scanRecord, currentPos + 2, dataLength - 2);
                            // A repeated manufacturer id replaces the earlier payload for that id.
                            result.mManufacturerSpecificData.put(manufacturerId, data);
                        }
                        break;
                    default:
                        break;
                }
                currentPos += dataLength;
            }
        } catch (Exception e) {
            // 广播包不完整时保留已解析的部分
        }
        return result;
    }
}
