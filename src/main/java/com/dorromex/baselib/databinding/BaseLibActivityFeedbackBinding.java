/*
 * Binds the feedback screen layout to a typed object. inflate inflates the layout without
 * attaching it and then calls bind. bind looks up each required child view in a fixed order and
 * throws a NullPointerException that names the first ID it cannot find. Only the root LinearLayout
 * is exposed as a field.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.baselib.widget.TitleBar;

import app.base.LayoutIds;
import app.base.ViewIds;

public final class BaseLibActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLibActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button submitButton, @NonNull EditText contactEditText,
      @NonNull EditText contentEditText, @NonNull TitleBar titleBar,
      @NonNull TextView wordCountView, @NonNull View feedbackDivider) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but the view is added to
    // the parent only on request. attachToParent = true therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.feedbackActivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID of the
    // missing view, so one error path can report whichever view is absent. For example, if
    // contentEditText is missing, id equals ViewIds.contentEditText when the message is built.
    missingId: {
      id = ViewIds.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.contactEditText;
      EditText contactEditText = rootView.findViewById(id);
      if (contactEditText == null) {
        break missingId;
      }

      id = ViewIds.contentEditText;
      EditText contentEditText = rootView.findViewById(id);
      if (contentEditText == null) {
        break missingId;
      }

      id = ViewIds.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = ViewIds.wordCountView;
      TextView wordCountView = rootView.findViewById(id);
      if (wordCountView == null) {
        break missingId;
      }

      id = ViewIds.feedbackDivider;
      View feedbackDivider = rootView.findViewById(id);
      if (feedbackDivider == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BaseLibActivityFeedbackBinding((LinearLayout) rootView, submitButton,
          contactEditText, contentEditText, titleBar, wordCountView, feedbackDivider);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
