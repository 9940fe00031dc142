/*
 * Inflates the title bar layout and checks that it holds two images, a plain view and a title
 * text. Both inflate overloads end in bind, which casts the root first, then looks up the four
 * children in order and builds the binding only when all are found. The root RelativeLayout itself
 * serves as the title layout argument, so it fills two constructor parameters. A missing child is
 * reported by name in a NullPointerException.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;
import app.base.ViewIds;

public final class BaseLibViewTitleBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    // Child views are only required to exist; just the root is kept.
    public BaseLibViewTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout titleLayout,
            @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull View view,
            @NonNull TextView titleText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLibViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLibViewTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached with the parent used for layout params only; the branch below attaches
        // it when attachToParent is true.
        View root = inflater.inflate(LayoutIds.base_lib_view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLibViewTitleBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first missing view.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even when every child is present.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = ViewIds.title_image_first;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = ViewIds.title_image_second;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = ViewIds.title_view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            id = ViewIds.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // rootLayout is passed twice, as root and as title layout, because the title layout is
            // the root view itself and has no id lookup of its own.
            return new BaseLibViewTitleBinding(rootLayout, rootLayout, firstImage, secondImage, view, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
