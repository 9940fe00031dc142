/*
 * Inflates the empty-state layout and checks that it holds an image and a text. Both inflate
 * overloads end in bind, which looks the two views up in order and builds the binding only when
 * both are found; otherwise the missing id is named in a NullPointerException. Only the
 * LinearLayout root is kept and returned by getRoot.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;
import app.base.ViewIds;

public final class LoadingLayoutEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    // Child views are only required to exist; just the root is kept.
    public LoadingLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
                                      @NonNull TextView emptyText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent, if any, only sets the
        // root's layout params.
        View root = inflater.inflate(LayoutIds.loading_layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingLayoutEmptyBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first missing view.
        int id;
        missingId: {
            // If empty_image is missing, the block is left at once and empty_text is never looked
            // up, so the message names empty_image.
            id = ViewIds.empty_image;
            ImageView emptyImage = rootView.findViewById(id);
            if (emptyImage == null) {
                break missingId;
            }

            id = ViewIds.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }

            // Reached only when both views were found; a root that is not a LinearLayout then
            // throws ClassCastException.
            return new LoadingLayoutEmptyBinding((LinearLayout) rootView, emptyImage, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
