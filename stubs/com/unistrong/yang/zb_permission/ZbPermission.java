/*
 * Stand-in for zb_permission (com.unistrong.yang.zb_permission): asks for runtime permissions
 * with Android's requestPermissions and reports the result to the callback. Permissions already
 * granted succeed at once; otherwise a headless fragment added to the activity makes the request
 * and receives the answer, so the activity need not forward onRequestPermissionsResult.
 */
package com.unistrong.yang.zb_permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class ZbPermission {
    private static final String TAG = "ZbPermissionFragment";

    public interface ZbPermissionCallback {
        void permissionSuccess(int requestCode);

        void permissionFail(int requestCode);
    }

    public static void needPermission(Activity activity, int requestCode, String[] permissions, ZbPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.permissionSuccess(requestCode);
            }
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            if (callback != null) {
                callback.permissionFail(requestCode);
            }
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.request(requestCode, missing.toArray(new String[0]), callback);
    }

    /** Headless fragment that owns one pending request per request code. */
    public static class RequestFragment extends Fragment {
        private final android.util.SparseArray<ZbPermissionCallback> mCallbacks = new android.util.SparseArray<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }

        void request(int requestCode, String[] permissions, ZbPermissionCallback callback) {
            mCallbacks.put(requestCode & 0xFFFF, callback);
            requestPermissions(permissions, requestCode & 0xFFFF);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ZbPermissionCallback callback = mCallbacks.get(requestCode);
            mCallbacks.remove(requestCode);
            if (callback == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                callback.permissionSuccess(requestCode);
            } else {
                callback.permissionFail(requestCode);
            }
        }
    }
}
