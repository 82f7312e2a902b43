/*
 * Binds the activity_pdfactivity layout, giving typed access to a FrameLayout, a title include and
 * a PDFView. inflate builds the tree and passes its root to bind, which finds the three ids in
 * that order. It builds the binding only when all three are present. A missing id is reported by
 * resource name in a NullPointerException, and the root must be a LinearLayout.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;
import com.wdeo3601.pdfview.PDFView;

public final class ActivityPdfactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final IncludeTitleWhiteBinding itemTranspor;

  /**
   * Typed as PDFView, so the view under the pdfView id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView pdfView;

  private ActivityPdfactivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull IncludeTitleWhiteBinding itemTranspor,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.itemTranspor = itemTranspor;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; the parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_pdfactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfactivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.item_transpor;
      View itemTranspor = ViewBindings.findChildViewById(rootView, id);
      if (itemTranspor == null) {
        break missingId;
      }
      // The stored field is this binding; the raw include view is not kept.
      IncludeTitleWhiteBinding binding_itemTranspor = IncludeTitleWhiteBinding.bind(itemTranspor);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new ActivityPdfactivityBinding((LinearLayout) rootView, flContent,
          binding_itemTranspor, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
