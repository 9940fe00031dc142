/*
 * Binds an avatar-choice popup: a LinearLayout root with a title, a camera text and a gallery
 * text. inflate builds the tree from the layout resource. bind checks the three child ids in turn
 * and returns a binding, or throws with the resource name of the first missing id.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class PopupUserAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final TextView galleryText;

  /**
   * Arguments follow the lookup order in bind: title, then camera, then gallery.
   */
  public PopupUserAvatarBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView cameraText, @NonNull TextView galleryText) {
    this.rootView = rootView;
    this.cameraText = cameraText;
    this.galleryText = galleryText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only. addView attaches the view when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The title is checked first, so a layout missing it fails here even if the camera and
      // gallery texts exist.
      id = R.id.tv_user_avatar_title;
      TextView tvUserAvatarTitle = (TextView) rootView.findViewById(id);
      if (tvUserAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_camera;
      TextView cameraText = (TextView) rootView.findViewById(id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.tv_user_gallery;
      TextView galleryText = (TextView) rootView.findViewById(id);
      if (galleryText == null) {
        break missingId;
      }

      return new PopupUserAvatarBinding((LinearLayout) rootView, tvUserAvatarTitle, cameraText,
          galleryText);
    }
    // id still holds the lookup that failed, turned into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
