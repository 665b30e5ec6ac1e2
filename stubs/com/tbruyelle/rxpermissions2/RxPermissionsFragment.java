/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): a headless fragment that asks Android
 * for permissions with Fragment.requestPermissions and hands the results back.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps each pending request under its own request code, cycling from 1 to 65535, together with
 * the permissions that were already granted, and merges them with the system's answer. The library
 * fragment instead uses one fixed code and calls setRetainInstance(true); this stub does neither,
 * so a request still pending when the activity is recreated is never answered.
 */
public class RxPermissionsFragment extends Fragment {

    interface ResultCallback {
        void onResult(List<Permission> permissions);
    }

    private static class PendingRequest {
        final List<Permission> alreadyGranted;
        final ResultCallback callback;

        PendingRequest(List<Permission> alreadyGranted, ResultCallback callback) {
            this.alreadyGranted = alreadyGranted;
            this.callback = callback;
        }
    }

    private final SparseArray<PendingRequest> mPending = new SparseArray<>();
    private int mNextRequestCode = 1;

    public RxPermissionsFragment() {
    }

    boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Granted permissions are answered at once; the rest go to the system dialog.
     */
    void request(String[] permissions, ResultCallback callback) {
        List<Permission> granted = new ArrayList<>();
        List<String> toRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (isGranted(permission)) {
                granted.add(new Permission(permission, true, false));
            } else {
                toRequest.add(permission);
            }
        }
        if (toRequest.isEmpty()) {
            callback.onResult(granted);
            return;
        }
        // Fragment request codes must fit in 16 bits.
        int requestCode = mNextRequestCode;
        mNextRequestCode = mNextRequestCode >= 0xFFFF ? 1 : mNextRequestCode + 1;
        mPending.put(requestCode, new PendingRequest(granted, callback));
        requestPermissions(toRequest.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PendingRequest pending = mPending.get(requestCode);
        if (pending == null) {
            return;
        }
        mPending.remove(requestCode);
        List<Permission> result = new ArrayList<>(pending.alreadyGranted);
        for (int i = 0; i < permissions.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            result.add(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
        }
        pending.callback.onResult(result);
    }
}
