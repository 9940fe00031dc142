/*
 * Binds the activity_photo_crop layout: a CropImageView plus close and save image buttons inside a
 * LinearLayout. inflate creates the tree and calls bind, which resolves crop_image, ib_close and
 * ib_save in that order. bind throws on the first absent ID and otherwise stores all three views
 * in public fields.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.dorromex.watchman.R;

public final class ActivityPhotoCropBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibSave;

  public ActivityPhotoCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImage, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibSave) {
    this.rootView = rootView;
    this.cropImage = cropImage;
    this.ibClose = ibClose;
    this.ibSave = ibSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. It is added to explicitly below, so inflate
    // returns the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_photo_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCropBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      id = R.id.crop_image;
      // findViewById takes the CropImageView type from the variable, so a different view class
      // under crop_image throws ClassCastException.
      CropImageView cropImage = rootView.findViewById(id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_save;
      ImageButton ibSave = rootView.findViewById(id);
      if (ibSave == null) {
        break missingId;
      }

      return new ActivityPhotoCropBinding((LinearLayout) rootView, cropImage, ibClose, ibSave);
    }
    // For instance, with ib_save absent the block exits with id equal to R.id.ib_save, and its
    // resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
