/*
 * Inflates the error-state layout and checks that it holds an image and two texts. Both inflate
 * overloads end in bind, which looks the three views up in order and builds the binding only when
 * all are found. The first missing id is turned into its resource name and thrown as a
 * NullPointerException. Only the LinearLayout root is kept and returned by getRoot.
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

public final class LoadingLayoutErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    // Child views are only required to exist; just the root is kept.
    public LoadingLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImage,
            @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; attaching happens below and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.loading_layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingLayoutErrorBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first missing view.
        int id;
        missingId: {
            // With the image present but error_text_first missing, id ends as error_text_first and
            // error_text_second is skipped.
            id = ViewIds.error_image;
            ImageView errorImage = rootView.findViewById(id);
            if (errorImage == null) {
                break missingId;
            }

            id = ViewIds.error_text_first;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.error_text_second;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            // The cast runs last, so a wrong root type shows up as ClassCastException only after
            // all three lookups pass.
            return new LoadingLayoutErrorBinding((LinearLayout) rootView, errorImage, firstText, secondText);
        }
        // Every break lands here, so one message format covers all three views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
