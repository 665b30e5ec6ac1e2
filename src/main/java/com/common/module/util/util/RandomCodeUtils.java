/*
 * Builds a 200 x 70 captcha image from four random characters, each with its own color, weight,
 * slant and jittered position, then crosses it with three random lines. The code is stored on the
 * one shared instance, so getCode returns what the latest createBitmap drew.
 */
package com.common.module.util.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码：createBitmap 生成新的 4 位验证码图片，getCode 取刚生成的验证码。
 */
public class RandomCodeUtils {

    /**
     * 55 characters: eight digits, 23 lowercase letters and 24 uppercase letters.
     */
    private static final char[] CHARS = {
            '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'm', 'n', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'
    };

    private static final int CODE_LENGTH = 4;
    private static final int LINE_NUMBER = 3;
    private static final int WIDTH = 200;
    private static final int HEIGHT = 70;
    private static final int FONT_SIZE = 50;

    private static RandomCodeUtils instance;

    private final Random random = new Random();
    private String code;

    public static synchronized RandomCodeUtils getInstance() {
        if (instance == null) {
            instance = new RandomCodeUtils();
        }
        return instance;
    }

    /**
     * 生成新的验证码并画成图片
     */
    public Bitmap createBitmap() {
        code = createCode();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // Splits the width into five columns of 40 px for the four characters.
        int step = WIDTH / (CODE_LENGTH + 1);
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(random.nextBoolean());
            // nextInt(11) / 10 gives 0.0 to 1.0 in steps of 0.1, so the skew runs from -0.5 to
            // 0.5.
            paint.setTextSkewX(random.nextInt(11) / 10f - 0.5f);
            // Example: the fourth character (i = 3) starts at 20 + 3 * 40 = 140 plus up to 19 px,
            // so x is 140 to 159.
            int x = step / 2 + i * step + random.nextInt(step / 2);
            // The baseline is 35 + 16 - 7 plus 0 to 13, i.e. 44 to 57 px.
            int y = HEIGHT / 2 + FONT_SIZE / 3 + random.nextInt(HEIGHT / 5) - HEIGHT / 10;
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    /**
     * 最近一次 createBitmap 生成的验证码
     */
    public String getCode() {
        return code;
    }

    private String createCode() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < CODE_LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        return sb.toString();
    }

    private int randomColor() {
        // Each channel stays below 150, so text and lines are darker than the light gray
        // background.
        return Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150));
    }
}
