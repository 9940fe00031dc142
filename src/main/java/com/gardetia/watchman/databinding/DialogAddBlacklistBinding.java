/*
 * Binds the dialog_add_blacklist layout: a LinearLayout root that holds a nested button bar, two
 * EditText fields and a RecyclerView. inflate builds the tree detached, adds it to a parent if
 * asked, and calls bind. bind finds the four children in order, wraps the button view in its own
 * ViewDialogButtonBinding, and stores all of them in public fields. The first absent ID ends the
 * lookup with a NullPointerException that names it.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class DialogAddBlacklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the view with ID buttons, not that view itself.
   */
  @NonNull
  public final ViewDialogButtonBinding buttons;

  @NonNull
  public final EditText etBlacklistName;

  @NonNull
  public final EditText etBlacklistUrl;

  @NonNull
  public final RecyclerView recyclerSuffix;

  public DialogAddBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDialogButtonBinding buttons, @NonNull EditText etBlacklistName,
      @NonNull EditText etBlacklistUrl, @NonNull RecyclerView recyclerSuffix) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.etBlacklistName = etBlacklistName;
    this.etBlacklistUrl = etBlacklistUrl;
    this.recyclerSuffix = recyclerSuffix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the return value is this layout's root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_add_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBlacklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttons;
      View buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises comes ahead of
      // a missing et_blacklist_name, et_blacklist_url or recycler_suffix.
      ViewDialogButtonBinding binding_buttons = ViewDialogButtonBinding.bind(buttons);

      id = R.id.et_blacklist_name;
      EditText etBlacklistName = rootView.findViewById(id);
      if (etBlacklistName == null) {
        break missingId;
      }

      id = R.id.et_blacklist_url;
      EditText etBlacklistUrl = rootView.findViewById(id);
      if (etBlacklistUrl == null) {
        break missingId;
      }

      id = R.id.recycler_suffix;
      RecyclerView recyclerSuffix = rootView.findViewById(id);
      if (recyclerSuffix == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogAddBlacklistBinding((LinearLayout) rootView, binding_buttons,
          etBlacklistName, etBlacklistUrl, recyclerSuffix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
