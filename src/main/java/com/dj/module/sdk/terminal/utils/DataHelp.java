/*
 * Frames outgoing data as 0xFA 0xFB, length, command, data and a 7-bit checksum, and undoes the
 * byte escaping on incoming frames. A command or data byte equal to 0xFA, 0xFB or 0xFC is sent as
 * 0x7A, 0x7B or 0x7C followed by 0xFC. converReceiveData reverses that by replacing the byte
 * before each 0xFC.
 */
package com.dj.module.sdk.terminal.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发送和接收到的数据包装
 */

public class DataHelp {

    // *******************帧FE定义***************
    public static final int FE = 0x00FE;

    // *******************帧FA定义***************
    public static final int FA = 0x00FA;
    /**
     * Escape prefixes: each is its reserved value minus 0x80 and is written before 0xFC.
     */
    public static final int SEVENTA = 0x7A;

    // *******************帧FB定义***************
    public static final int FB = 0x00FB;
    public static final int SEVENTB = 0x7B;

    // *******************帧FC定义***************
    public static final int FC = 0x00FC;
    public static final int SEVENTC = 0x7C;

    // *******************帧31定义***************
    public static final int THREEONE = 0x0031;


    /**
     * <pre>
     *     向数据包中添加一个字节，FA、FB、FC需转义
     * </pre>
     *
     * @param beginByte
     * @param sumByte
     */
    private static void addSpecialData(List<Byte> beginByte, int sumByte) {
        //处理FA、FB、FC 转义的逻辑
        if (sumByte == FA) {
            beginByte.add(ByteUtils.intToByte(SEVENTA));
            beginByte.add(ByteUtils.intToByte(FC));
        } else if (sumByte == FB) {
            beginByte.add(ByteUtils.intToByte(SEVENTB));
            beginByte.add(ByteUtils.intToByte(FC));
        } else if (sumByte == FC) {
            beginByte.add(ByteUtils.intToByte(SEVENTC));
            beginByte.add(ByteUtils.intToByte(FC));
        } else {
            beginByte.add(ByteUtils.intToByte(sumByte));
        }
    }

    /**
     * @param ACmd
     * @param Adata
     * @return
     */
    public static byte[] getSendData(int ACmd, int[] Adata) {
        // Length is 3 plus the data count, and the checksum is the sum of length, command and raw
        // data masked to 7 bits, both taken before escaping. E.g. command 73 with data {1, 2}
        // gives length 5, sum 81 and the frame FA FB 05 49 01 02 51.
        int sumByte = 0x00;

        int iLen = 3;
        if (Adata != null) {
            iLen = iLen + Adata.length;
        }

        sumByte += iLen;// 添加长度字节
        sumByte += ACmd;// 添加ACMD

        if (Adata != null) {
            for (int i = 0; i < Adata.length; i++) {
                sumByte += Adata[i];
            }
        }

        List<Byte> byte2 = new ArrayList<>();

        byte2.add(ByteUtils.intToByte(FA));
        byte2.add(ByteUtils.intToByte(FB));
        byte2.add(ByteUtils.intToByte(iLen));
        addSpecialData(byte2, ACmd);

        if (Adata != null) {
            for (int i = 0; i < Adata.length; i++) {
                addSpecialData(byte2, Adata[i]);
            }
        }
        // Masking with 0x7F keeps the checksum below 0x80, so it can never equal a reserved byte
        // and is added without escaping.
        byte2.add(ByteUtils.intToByte((sumByte & 0x7F)));

        byte[] byteArr = ByteUtils.listTobyte(byte2);
        return byteArr;
    }

    /**
     * <pre>
     *     字节解析函数，对转义字符进行解析
     * </pre>
     *
     * @param byteArr
     * @return
     */
    public static byte[] converReceiveData(byte[] byteArr) {
        List<Byte> byte1 = new ArrayList<>();
        int iLen = byteArr.length;
        // The three header bytes and the final checksum byte are copied as they are; only the
        // bytes between them are unescaped.
        if (iLen > 0x02) {
            byte1.add(byteArr[0]);
            byte1.add(byteArr[1]);
            byte1.add(byteArr[2]);

            for (int i = 0; i < iLen - 4; i++) {
                byte b1 = byteArr[i + 3];
                if (ByteUtils.byteToInt(b1) == FC) {
                    // When 0xFC is met, the byte already added before it is swapped for its
                    // original value, e.g. 7A FC becomes FA. Any other prefix is also restored as
                    // 0xFA.
                    int b2 = ByteUtils.byteToInt(byteArr[i + 3 - 1]);
                    if (b2 == SEVENTA) {
                        b2 = FA;
                    } else if (b2 == SEVENTB) {
                        b2 = FB;
                    } else if (b2 == SEVENTC) {
                        b2 = FC;
                    } else {
                        b2 = FA;
                    }
                    //用还原后的字节替换前一个转义字节
                    byte1.remove(byte1.size() - 1);
                    byte1.add(ByteUtils.intToByte(b2));
                } else {
                    byte1.add(byteArr[i + 3]);
                }
            }

            byte1.add(byteArr[iLen - 1]);
        }
        return ByteUtils.listTobyte(byte1);
    }

}
