/*
 * Binds a nickname-editing popup: a LinearLayout root holding an included button row, a
 * ClearEditText input, a count text and a title. inflate creates the tree from the layout
 * resource, and bind resolves each child by id, wrapping the button row in its own
 * ViewDialogButtonBinding. bind returns the binding only when every lookup succeeds and otherwise
 * throws naming the first missing id.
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

import com.gardetia.watchman.widget.ClearEditText;
import com.dorromex.watchman.R;

public final class PopupUserNicknameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewDialogButtonBinding buttonsBinding;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ClearEditText nicknameInput;

  @NonNull
  public final TextView titleText;

  /**
   * The nested button binding comes first, then the input, the count and the title, in the same
   * order bind finds them.
   */
  public PopupUserNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDialogButtonBinding buttonsBinding, @NonNull ClearEditText nicknameInput,
      @NonNull TextView countText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonsBinding = buttonsBinding;
    this.nicknameInput = nicknameInput;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUserNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUserNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the new root for bind; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_user_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUserNicknameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.buttons;
      // The button row is found as a plain View because it is handed on to
      // ViewDialogButtonBinding.bind rather than cast; this block checks only that the row is
      // present.
      View buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }
      // The row is bound before the remaining lookups, so it is wrapped before this method checks
      // the input, the count or the title.
      ViewDialogButtonBinding buttonsBinding = ViewDialogButtonBinding.bind(buttons);

      id = R.id.et_user_nickname_text;
      ClearEditText nicknameInput = (ClearEditText) rootView.findViewById(id);
      if (nicknameInput == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname_count;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_user_nickname_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupUserNicknameBinding((LinearLayout) rootView, buttonsBinding, nicknameInput,
          countText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
