/*
 * Wraps one main tab item, a LinearLayout with a normal image, a selected-state image and a title,
 * each exposed as a public final field. inflate builds the tree and calls bind, or callers bind an
 * existing tree directly. bind finds main_tab_img, main_tab_select_img and main_tab_title in that
 * order and throws NullPointerException naming the first absent one. A returned binding therefore
 * always has all three views.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ViewMainTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this after a successful lookup, so the arguments are the children it found;
   * the fields never change afterwards.
   */
  public ViewMainTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView selectImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.selectImage = selectImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns this item's LinearLayout root rather than the parent; addView attaches it only
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The lookup order decides the error: with both images absent, the message names
      // main_tab_img.
      id = R.id.main_tab_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.main_tab_select_img;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.main_tab_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeeded.
      return new ViewMainTabBinding((LinearLayout) rootView, image, selectImage, titleText);
    }
    // getResourceName expands the stored id into its "package:id/name" form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
