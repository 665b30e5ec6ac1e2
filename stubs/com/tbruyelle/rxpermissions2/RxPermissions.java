/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): requests runtime permissions through
 * Android's own API (a headless RxPermissionsFragment) and reports the result as an RxJava 2
 * Observable. Must be used on the main thread.
 */
package com.tbruyelle.rxpermissions2;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentManagerSource mSource;

    private interface FragmentManagerSource {
        FragmentManager get();
    }

    public RxPermissions(FragmentActivity activity) {
        mSource = activity::getSupportFragmentManager;
    }

    public RxPermissions(Fragment fragment) {
        mSource = fragment::getChildFragmentManager;
    }

    private RxPermissionsFragment getPermissionsFragment() {
        FragmentManager fragmentManager = mSource.get();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Requests the permissions together and emits one combined Permission: granted when all are
     * granted, shouldShowRequestPermissionRationale when any denied one may still be asked again.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.requestEachCombined requires at least one input permission");
        }
        return Observable.create(emitter -> getPermissionsFragment().request(permissions, results -> {
            if (!emitter.isDisposed()) {
                emitter.onNext(combine(results));
                emitter.onComplete();
            }
        }));
    }

    private static Permission combine(List<Permission> permissions) {
        List<String> names = new ArrayList<>();
        boolean allGranted = true;
        boolean anyRationale = false;
        for (Permission permission : permissions) {
            names.add(permission.name);
            allGranted &= permission.granted;
            anyRationale |= permission.shouldShowRequestPermissionRationale;
        }
        return new Permission(TextUtils.join(", ", names), allGranted, anyRationale);
    }
}
