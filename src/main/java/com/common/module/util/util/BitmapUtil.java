/*
 * Converts bitmaps to and from Base64 text. bitmapToString encodes a JPEG using the URL-safe
 * alphabet, and base64ToBitmap decodes with that same flag. stringtoBitmap decodes with the
 * default flag and returns null on failure.
 */
package com.common.module.util.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtil {
	
	public static String bitmapToString(Bitmap bitmap) {

		// 将Bitmap转换成字符串
		String string = null;
		ByteArrayOutputStream bStream = new ByteArrayOutputStream();
		// JPEG at quality 100, so transparency is not kept.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
		byte[] bytes = bStream.toByteArray();
		string = Base64.encodeToString(bytes, Base64.URL_SAFE);
		return string;

	}
	public static Bitmap base64ToBitmap(String base64Data) {
		// Unlike stringtoBitmap, this method catches nothing, so malformed Base64 makes decode
		// throw IllegalArgumentException.
		byte[] bytes = Base64.decode(base64Data.toString().trim(), Base64.URL_SAFE);
		// Returns null when the bytes cannot be decoded as an image.
		return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	
	public static Bitmap stringtoBitmap(String string) {
		// 转化为BitMap
		Bitmap bitmap = null;
		try {
			byte[] bitmapArray = Base64.decode(string, Base64.DEFAULT);
			bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}
}
