/*
 * Binds the activity_commit_phone layout: an included title view wrapped as an
 * IncludeTitleWhiteBinding, plus five TextViews. inflate creates the tree detached, adds it to a
 * parent only when asked, and passes the root to bind. bind finds ch_item first and then the
 * TextViews in written order. The first absent id stops the search and is reported in a
 * NullPointerException; otherwise bind returns a fully populated binding whose fields cannot be
 * reassigned.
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

public final class ActivityCommitPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleWhiteBinding chItem;

  @NonNull
  public final TextView ljbh;

  @NonNull
  public final TextView qcz;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView yue;

  /**
   * Private; bind is the only caller, and it gets here only once all six lookups have succeeded.
   */
  private ActivityCommitPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleWhiteBinding chItem, @NonNull TextView ljbh, @NonNull TextView qcz,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView yue) {
    this.rootView = rootView;
    this.chItem = chItem;
    this.ljbh = ljbh;
    this.qcz = qcz;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.yue = yue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller gets a detached root that it must place in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so the returned view is always this layout's root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_commit_phone, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The title view is checked first, so a layout missing both ch_item and yue reports ch_item.
   */
  @NonNull
  public static ActivityCommitPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ch_item;
      View chItem = ViewBindings.findChildViewById(rootView, id);
      if (chItem == null) {
        break missingId;
      }
      // The included view is wrapped immediately, before the TextView lookups run.
      IncludeTitleWhiteBinding binding_chItem = IncludeTitleWhiteBinding.bind(chItem);

      id = R.id.ljbh;
      TextView ljbh = ViewBindings.findChildViewById(rootView, id);
      if (ljbh == null) {
        break missingId;
      }

      id = R.id.qcz;
      TextView qcz = ViewBindings.findChildViewById(rootView, id);
      if (qcz == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.yue;
      TextView yue = ViewBindings.findChildViewById(rootView, id);
      if (yue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root fails this cast with a ClassCastException.
      return new ActivityCommitPhoneBinding((LinearLayout) rootView, binding_chItem, ljbh, qcz,
          tvType1, tvType2, yue);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
