/*
 * Declares the typed view handles and bindable variables for the camera face-photo layout. It also
 * provides static entry points that inflate the layout or attach to an existing view and return a
 * binding for it. The concrete subclass fills these fields from the inflated tree and implements
 * both setters, while the getters return whatever was last set, possibly null.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dj.module.app.common.base.ToolBarHandle;
import com.dj.module.app.common.databinding.ActivityPublicToolbarBinding;
import com.dj.module.app.home.home.modules.temperature.ui.activity.Camera2FaceActivity;

public abstract class ActivityCamera2FaceBinding extends ViewDataBinding {

    /**
     * Binding of the included toolbar layout, registered as a contained binding in the constructor
     * so it is tied to this parent.
     */
    public final ActivityPublicToolbarBinding bar;

    public final ImageView ivCamerFacePhoto;

    public final TextureView tvCameraFace;

    /**
     * Bindable fields written only by the subclass setters, which also schedule a rebind.
     */
    @Bindable
    protected ToolBarHandle mToolBar;

    @Bindable
    protected Camera2FaceActivity mActivity;

    /**
     * _localFieldCount is the number of observable field slots the subclass can register.
     */
    protected ActivityCamera2FaceBinding(Object _bindingComponent, View _root, int _localFieldCount, ActivityPublicToolbarBinding bar, ImageView ivCamerFacePhoto, TextureView tvCameraFace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bar = bar;
        setContainedBinding(this.bar);
        this.ivCamerFacePhoto = ivCamerFacePhoto;
        this.tvCameraFace = tvCameraFace;
    }

    public abstract void setToolBar(@Nullable ToolBarHandle toolBar);

    @Nullable
    public ToolBarHandle getToolBar() {
        return mToolBar;
    }

    public abstract void setActivity(@Nullable Camera2FaceActivity activity);

    @Nullable
    public Camera2FaceActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityCamera2FaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated overload accepts an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCamera2FaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_camera2_face into root, attaching it only if
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<ActivityCamera2FaceBinding>inflateInternal(inflater, com.dj.module.app.home.R.layout.activity_camera2_face, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCamera2FaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCamera2FaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the same layout without a parent and without attaching it.
        return ViewDataBinding.<ActivityCamera2FaceBinding>inflateInternal(inflater, com.dj.module.app.home.R.layout.activity_camera2_face, null, false, component);
    }

    @NonNull
    public static ActivityCamera2FaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCamera2FaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_camera2_face, because the result is cast to this type.
        return (ActivityCamera2FaceBinding)bind(component, view, com.dj.module.app.home.R.layout.activity_camera2_face);
    }
}
