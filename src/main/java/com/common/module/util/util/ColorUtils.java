/*
 * Replaces a colour's alpha channel.
 */
package com.common.module.util.util;

public class ColorUtils {

    /**
     * 设置颜色的透明度
     * @param color
     * @param alphaFactor
     * @return
     */
    public static int alphaColor(int color, float alphaFactor) {
        // 256 possibilities (0-255)
        int alpha = Math.min(0xff, Math.max(0, (int) (alphaFactor * 0xFF)));
        // Example: 0.5 gives 127, so 0xFF336699 becomes 0x7F336699. The low 24 bits are masked, so
        // + acts like |.
        return (alpha << 24) + (color & 0xffffff);
    }
}
