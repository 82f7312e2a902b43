/*
 * Binds the activity_message_detail layout: an included layout under mess_detail plus two
 * TextViews, text_content and texttime, below a LinearLayout root. inflate creates the view tree
 * and delegates to bind, which finds mess_detail, wraps it in an IncludeTitleWhiteBinding, then
 * finds the two text views. The binding is built only when all three are found; otherwise a
 * NullPointerException names the first missing id.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding messDetail;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView texttime;

  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding messDetail, @NonNull TextView textContent,
      @NonNull TextView texttime) {
    this.rootView = rootView;
    this.messDetail = messDetail;
    this.textContent = textContent;
    this.texttime = texttime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, as the root is added with addView after
    // inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.mess_detail;
      View messDetail = ViewBindings.findChildViewById(rootView, id);
      if (messDetail == null) {
        break missingId;
      }
      IncludeTitleWhiteBinding binding_messDetail = IncludeTitleWhiteBinding.bind(messDetail);

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.texttime;
      TextView texttime = ViewBindings.findChildViewById(rootView, id);
      if (texttime == null) {
        break missingId;
      }

      return new ActivityMessageDetailBinding((LinearLayout) rootView, binding_messDetail,
          textContent, texttime);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
