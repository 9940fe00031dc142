/*
 * Binds a popup list item whose root element is the week TextView itself. bind needs no id lookup:
 * it rejects a null root, casts it, and stores it both as the root and as weekText. inflate builds
 * the layout unattached, optionally adds it to the parent, then calls bind.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ItemPopupSettingWeekBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView weekText;

  public ItemPopupSettingWeekBinding(@NonNull TextView rootView, @NonNull TextView weekText) {
    this.rootView = rootView;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupSettingWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupSettingWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_setting_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupSettingWeekBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // weekText and rootView end up as the same object, so changing one changes what getRoot shows.
    TextView weekText = (TextView) rootView;

    return new ItemPopupSettingWeekBinding((TextView) rootView, weekText);
  }
}
