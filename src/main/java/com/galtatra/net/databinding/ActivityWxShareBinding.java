/*
 * Binds the activity_wx_share layout: a LinearLayout root with the bc_btn TextView, an
 * IncludeTitleWhiteBinding for share_item and the wxshare_icon ImageView. inflate builds the tree
 * and delegates to bind, which resolves the three children in order and throws if any is absent.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityWxShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bcBtn;

  @NonNull
  public final IncludeTitleWhiteBinding shareItem;

  @NonNull
  public final ImageView wxshareIcon;

  private ActivityWxShareBinding(@NonNull LinearLayout rootView, @NonNull TextView bcBtn,
      @NonNull IncludeTitleWhiteBinding shareItem, @NonNull ImageView wxshareIcon) {
    this.rootView = rootView;
    this.bcBtn = bcBtn;
    this.shareItem = shareItem;
    this.wxshareIcon = wxshareIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the parent only supplies layout params. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_wx_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxShareBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each null lookup breaks here with id left at that lookup. For example, a missing
    // wxshare_icon yields a message naming wxshare_icon after share_item has already been bound.
    missingId: {
      id = R.id.bc_btn;
      TextView bcBtn = ViewBindings.findChildViewById(rootView, id);
      if (bcBtn == null) {
        break missingId;
      }

      id = R.id.share_item;
      View shareItem = ViewBindings.findChildViewById(rootView, id);
      if (shareItem == null) {
        break missingId;
      }
      // share_item is found as a generic View and wrapped by IncludeTitleWhiteBinding.bind before
      // wxshare_icon is checked.
      IncludeTitleWhiteBinding binding_shareItem = IncludeTitleWhiteBinding.bind(shareItem);

      id = R.id.wxshare_icon;
      ImageView wxshareIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxshareIcon == null) {
        break missingId;
      }

      return new ActivityWxShareBinding((LinearLayout) rootView, bcBtn, binding_shareItem,
          wxshareIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
