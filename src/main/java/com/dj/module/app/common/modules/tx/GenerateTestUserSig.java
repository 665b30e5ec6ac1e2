/*
 * Builds a user signature string for the instant-messaging SDK from an app id, a user id, a
 * lifetime and a key. The current time in seconds and the other fields are signed with
 * HMAC-SHA256. The signature and those fields are written into a JSON object, and the JSON text is
 * zlib-compressed and base64-encoded with URL character swaps. genTestUserSig is the only public
 * entry and uses the class constants for id, lifetime and key.
 */
package com.dj.module.app.common.modules.tx;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 腾讯云 IM 调试用 UserSig 生成 (只用于调试, 正式环境应由服务端下发).
 * UserSig = 压缩后的 JSON {TLS.ver, TLS.identifier, TLS.sdkappid, TLS.expire, TLS.time, TLS.sig},
 * 其中 TLS.sig 为用 SECRETKEY 对以上字段做 HMAC-SHA256 后的 base64.
 */
public class GenerateTestUserSig {

    /**
     * 腾讯云 IM 应用的 SDKAppID, 填入控制台中的值
     */
    public static final int SDKAPPID = 0;

    /**
     * 签名有效期(秒), 7 天
     */
    private static final int EXPIRETIME = 604800;

    /**
     * 腾讯云 IM 应用的密钥, 填入控制台中的值
     */
    public static final String SECRETKEY = "YOUR_SECRET_KEY";

    /**
     * The lifetime of 604800 seconds is 7 × 24 × 3600, one week from the moment of signing.
     */
    public static String genTestUserSig(String userId) {
        return genTLSSignature(SDKAPPID, userId, EXPIRETIME, SECRETKEY);
    }

    private static String genTLSSignature(long sdkappid, String userId, long expire, String priKeyContent) {
        // One timestamp feeds both TLS.time and the signed text, so the two always agree.
        long currTime = System.currentTimeMillis() / 1000;
        JSONObject sigDoc = new JSONObject();
        try {
            sigDoc.put("TLS.ver", "2.0");
            sigDoc.put("TLS.identifier", userId);
            sigDoc.put("TLS.sdkappid", sdkappid);
            sigDoc.put("TLS.expire", expire);
            sigDoc.put("TLS.time", currTime);
            sigDoc.put("TLS.sig", hmacsha256(sdkappid, userId, currTime, expire, priKeyContent));
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON failure yields an empty string rather than an exception.
            return "";
        }
        byte[] input = sigDoc.toString().getBytes(StandardCharsets.UTF_8);
        Deflater compressor = new Deflater();
        compressor.setInput(input);
        // finish() marks the end of input; without it finished() would never turn true and the
        // loop below would not end.
        compressor.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // Drains the compressed bytes 1024 at a time; deflate returns how many bytes of the buffer
        // it filled.
        while (!compressor.finished()) {
            int length = compressor.deflate(buffer);
            out.write(buffer, 0, length);
        }
        compressor.end();
        return base64EncodeUrl(out.toByteArray());
    }

    private static String hmacsha256(long sdkappid, String userId, long currTime, long expire, String priKeyContent) {
        // The signed text is these four lines in this order, each ending in a newline. Changing
        // spacing, order or the final newline changes the signature.
        String contentToBeSigned = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + sdkappid + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + expire + "\n";
        try {
            byte[] byteKey = priKeyContent.getBytes(StandardCharsets.UTF_8);
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(byteKey, "HmacSHA256"));
            byte[] byteSig = hmac.doFinal(contentToBeSigned.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(byteSig, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * base64 后把 + / = 换成 URL 中可用的 * - _
     */
    private static String base64EncodeUrl(byte[] input) {
        String base64 = Base64.encodeToString(input, Base64.NO_WRAP);
        return base64.replace('+', '*').replace('/', '-').replace('=', '_');
    }
}
