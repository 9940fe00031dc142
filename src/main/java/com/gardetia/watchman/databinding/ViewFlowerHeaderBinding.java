/*
 * Inflates the flower refresh header straight into a caller-supplied parent and binds that parent,
 * checking that an arrow PathView, a center LinearLayout and a title TextView now exist somewhere
 * beneath it. Unlike the other bindings, it offers no parentless inflate and no attach flag,
 * because the layout's contents always land inside the parent.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.eftimoff.androipathview.PathView;
import com.dorromex.watchman.R;

import java.util.Objects;

public final class ViewFlowerHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a fixed layout
   * class.
   */
  @NonNull
  public final View rootView;

  public ViewFlowerHeaderBinding(@NonNull View rootView, @NonNull PathView srlClassicsArrow,
      @NonNull LinearLayout srlClassicsCenter, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with NullPointerException whose message is "parent", before any
    // inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's contents to parent, so the result is not kept
    // and bind searches the parent instead.
    inflater.inflate(R.layout.view_flower_header, parent);
    // Binding the parent means findViewById scans its whole subtree, so views the parent already
    // held with these ids would also satisfy the checks.
    return bind(parent);
  }

  @NonNull
  public static ViewFlowerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.srl_classics_arrow;
      PathView srlClassicsArrow = rootView.findViewById(id);
      if (srlClassicsArrow == null) {
        break missingId;
      }

      id = R.id.srl_classics_center;
      LinearLayout srlClassicsCenter = rootView.findViewById(id);
      if (srlClassicsCenter == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = rootView.findViewById(id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      return new ViewFlowerHeaderBinding(rootView, srlClassicsArrow, srlClassicsCenter,
          srlClassicsTitle);
    }
    // A missing child is reported by its full resource name, for example one ending in
    // "id/srl_classics_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
