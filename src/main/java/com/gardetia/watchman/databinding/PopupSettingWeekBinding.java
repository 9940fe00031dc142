/*
 * Binds a week-setting popup: a ConstraintLayout root, cancel and confirm texts, a title and a
 * RecyclerView of weeks. inflate creates the tree from the layout resource. bind looks up the four
 * children by id and returns a binding over them, or throws with the resource name of the first id
 * it misses.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class PopupSettingWeekBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView weekRecycler;

  /**
   * Parameters follow the lookup order in bind, with the recycler before the title, unlike the
   * field order.
   */
  public PopupSettingWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull RecyclerView weekRecycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.weekRecycler = weekRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSettingWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSettingWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root instead of the parent. addView
    // then attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_setting_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSettingWeekBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // The list is found by the generic id recycler, and findViewById searches only this root and
      // its descendants.
      id = R.id.recycler;
      RecyclerView weekRecycler = (RecyclerView) rootView.findViewById(id);
      if (weekRecycler == null) {
        break missingId;
      }

      // The title uses the framework id android.R.id.title, not an app id.
      id = android.R.id.title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupSettingWeekBinding((ConstraintLayout) rootView, cancelText, confirmText,
          weekRecycler, titleText);
    }
    // For example, if only the recycler is absent, the two button checks pass and the message
    // names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
