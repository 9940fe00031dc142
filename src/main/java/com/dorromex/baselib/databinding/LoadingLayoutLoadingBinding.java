/*
 * Inflates the loading-state layout, which has no required child views, and wraps its LinearLayout
 * root. Both inflate overloads end in bind, which checks only that the root is non-null before
 * building the binding.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;

public final class LoadingLayoutLoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public LoadingLayoutLoadingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only sets layout params; attaching is done below when asked for.
        View root = inflater.inflate(LayoutIds.loading_layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingLayoutLoadingBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is the only way bind rejects a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new LoadingLayoutLoadingBinding((LinearLayout) rootView);
    }
}
