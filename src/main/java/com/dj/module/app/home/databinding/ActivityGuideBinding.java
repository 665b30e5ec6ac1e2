/*
 * Declares the binding type for the activity_guide layout. It exposes the layout's ViewPager and
 * holds a nullable GuideActivity variable. Callers get an instance through the static inflate or
 * bind overloads, which all resolve to that same layout resource, and the concrete subclass
 * implements setActivity.
 */
package com.dj.module.app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.activity.GuideActivity;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager vpGuide;
    /**
     * Stays null until setActivity runs, so getActivity may return null; the Bindable annotation
     * registers it as a binding property.
     */
    @Bindable
    protected GuideActivity mActivity;

    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager vpGuide
    ) {
        // Passes the local field count up to ViewDataBinding; vpGuide is the view the subclass
        // located for the layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.vpGuide = vpGuide;
    }

    @Nullable
    public GuideActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater
    ) {
        // Uses the default DataBindingComponent, with no parent and attachToRoot false, so the
        // caller must attach the returned root to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // inflateInternal inflates activity_guide and returns the binding typed as this class.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; root only supplies layout params unless attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_guide instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
    }

    public abstract void setActivity(@Nullable GuideActivity activity);

}
