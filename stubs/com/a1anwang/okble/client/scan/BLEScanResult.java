/*
 * Stand-in for OKBLE (com.a1anwang.okble): one advertisement a scan found: its raw
 * advertising bytes and the complete local name parsed from them (AD type 0x09, or the shortened
 * name 0x08 when no complete one is sent).
 */
package com.a1anwang.okble.client.scan;

import java.nio.charset.StandardCharsets;

public class BLEScanResult {
    private final byte[] advertisingData;
    private final String completeLocalName;

    public BLEScanResult(byte[] advertisingData) {
        this.advertisingData = advertisingData;
        this.completeLocalName = parseLocalName(advertisingData);
    }

    /** Walks the length-type-value AD structures. */
    static String parseLocalName(byte[] data) {
        if (data == null) {
            return null;
        }
        String shortName = null;
        int i = 0;
        while (i < data.length) {
            int len = data[i] & 0xFF;
            if (len == 0 || i + len >= data.length) {
                break;
            }
            int type = data[i + 1] & 0xFF;
            if (type == 0x09) {
                return new String(data, i + 2, len - 1, StandardCharsets.UTF_8);
            }
            if (type == 0x08 && shortName == null) {
                shortName = new String(data, i + 2, len - 1, StandardCharsets.UTF_8);
            }
            i += len + 1;
        }
        return shortName;
    }

    public String getCompleteLocalName() {
        return completeLocalName;
    }

    public byte[] getAdvertisingData() {
        return advertisingData;
    }
}
