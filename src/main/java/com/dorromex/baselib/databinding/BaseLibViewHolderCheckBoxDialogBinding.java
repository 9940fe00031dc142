/*
 * Inflates the check box row layout used in a dialog list and checks that its single check box is
 * present. Both inflate overloads end in bind, which looks the check box up by id and either
 * builds the binding or throws a NullPointerException naming that id. Only the LinearLayout root
 * is kept and returned by getRoot.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;
import app.base.ViewIds;

public final class BaseLibViewHolderCheckBoxDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    // The check box is only required to exist; just the root is kept.
    public BaseLibViewHolderCheckBoxDialogBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLibViewHolderCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLibViewHolderCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attaching is done separately below
        // when asked for.
        View root = inflater.inflate(LayoutIds.base_lib_view_holder_check_box_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLibViewHolderCheckBoxDialogBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id of the missing view.
        int id;
        missingId: {
            // The only required child, so any failure to bind names dialog_check_box.
            id = ViewIds.dialog_check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException after the
            // check box was found.
            return new BaseLibViewHolderCheckBoxDialogBinding((LinearLayout) rootView, checkBox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
