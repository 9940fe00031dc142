/*
 * Inflates the web view long-click menu layout and checks that it holds three texts and two plain
 * views. Both inflate overloads end in bind, which looks each view up by id in a fixed order and
 * builds the binding only when all five are found. Otherwise the first missing id is reported by
 * name in a NullPointerException. Only the RelativeLayout root is kept, and getRoot returns it.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;
import app.base.ViewIds;

public final class BaseLibPopWebviewLongClickMenuBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    // Child views are only required to exist; just the root is kept.
    public BaseLibPopWebviewLongClickMenuBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull TextView firstText, @NonNull TextView secondText, @NonNull View firstView,
                                                  @NonNull View secondView, @NonNull TextView thirdText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLibPopWebviewLongClickMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given layout params from
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLibPopWebviewLongClickMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, because the literal false is passed; attaching happens
        // only in the branch below and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.base_lib_pop_webview_long_click_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLibPopWebviewLongClickMenuBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first missing view.
        int id;
        // If menu_text_first and menu_text_second resolve but menu_view_first does not, the block
        // is left with id set to menu_view_first, and the later views are never looked up.
        missingId: {
            id = ViewIds.menu_text_first;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.menu_text_second;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            id = ViewIds.menu_view_first;
            View firstView = rootView.findViewById(id);
            if (firstView == null) {
                break missingId;
            }

            id = ViewIds.menu_view_second;
            View secondView = rootView.findViewById(id);
            if (secondView == null) {
                break missingId;
            }

            id = ViewIds.menu_text_third;
            TextView thirdText = rootView.findViewById(id);
            if (thirdText == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the cast then fails with
            // ClassCastException if the root is not a RelativeLayout.
            return new BaseLibPopWebviewLongClickMenuBinding((RelativeLayout) rootView, firstText, secondText, firstView, secondView,
                    thirdText);
        }
        // The id is turned into its resource name here, after the block, so each break shares one
        // error path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
