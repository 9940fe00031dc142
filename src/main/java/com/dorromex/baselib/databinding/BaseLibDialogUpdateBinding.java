/*
 * Inflates the update dialog layout and checks that it holds nine required views: three buttons,
 * an image, three linear layouts and two texts. Both inflate overloads end in bind, which looks
 * each view up by id in a fixed order and builds the binding only when all are found. The first id
 * that comes back null is turned into a resource name and thrown as a NullPointerException. The
 * binding keeps just the RelativeLayout root, which getRoot hands back.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;
import app.base.ViewIds;

public final class BaseLibDialogUpdateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    // Child views are only required to exist; just the root is kept.
    public BaseLibDialogUpdateBinding(@NonNull RelativeLayout rootView, @NonNull Button firstButton,
                                      @NonNull Button secondButton, @NonNull Button thirdButton, @NonNull ImageView imageView,
                                      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
                                      @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLibDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is inflated detached, with no layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLibDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only so the root gets fitting layout params, while
        // attaching is left to the step below.
        View root = inflater.inflate(LayoutIds.base_lib_dialog_update, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLibDialogUpdateBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the first missing view.
        int id;
        // Lookups stop at the first miss: if the first two buttons are found but the third is not,
        // id still holds update_button_third when control falls out of the block.
        missingId: {
            id = ViewIds.update_button_first;
            Button firstButton = rootView.findViewById(id);
            if (firstButton == null) {
                break missingId;
            }

            id = ViewIds.update_button_second;
            Button secondButton = rootView.findViewById(id);
            if (secondButton == null) {
                break missingId;
            }

            id = ViewIds.update_button_third;
            Button thirdButton = rootView.findViewById(id);
            if (thirdButton == null) {
                break missingId;
            }

            id = ViewIds.update_image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.update_layout_first;
            LinearLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = ViewIds.update_layout_second;
            LinearLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = ViewIds.update_layout_third;
            LinearLayout thirdLayout = rootView.findViewById(id);
            if (thirdLayout == null) {
                break missingId;
            }

            id = ViewIds.update_text_first;
            TextView firstText = rootView.findViewById(id);
            if (firstText == null) {
                break missingId;
            }

            id = ViewIds.update_text_second;
            TextView secondText = rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            // The cast runs only after all nine lookups succeed, so a root that is not a
            // RelativeLayout throws ClassCastException rather than the missing-view error.
            return new BaseLibDialogUpdateBinding((RelativeLayout) rootView, firstButton, secondButton, thirdButton, imageView, firstLayout, secondLayout, thirdLayout, firstText,
                    secondText);
        }
        // getResourceName maps the numeric id back to its package:type/entry name so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
