/*
 * Binds the activity_comment layout: a commit TextView, two EditTexts and an included title view
 * reached through a nested IncludeTitleWhiteBinding. Either inflate method creates the tree
 * without letting the inflater attach it, adds it to the parent if asked, and passes the root to
 * bind. bind looks up the four ids in order and throws naming the first missing one, so any
 * instance it returns has every field set.
 */
package com.galtatra.net.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galtatra.net.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under btn_commit must be a TextView or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final IncludeTitleWhiteBinding commentid;

  @NonNull
  public final EditText edDescribeIssueOld;

  @NonNull
  public final EditText edTitleIssueOld;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCommit,
      @NonNull IncludeTitleWhiteBinding commentid, @NonNull EditText edDescribeIssueOld,
      @NonNull EditText edTitleIssueOld) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commentid = commentid;
    this.edDescribeIssueOld = edDescribeIssueOld;
    this.edTitleIssueOld = edTitleIssueOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is handled below so the returned root
    // is the layout's own.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is assigned to a typed local, so a view under one of these ids with an
   * incompatible class throws ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commentid;
      View commentid = ViewBindings.findChildViewById(rootView, id);
      if (commentid == null) {
        break missingId;
      }
      // The title binding is made before the EditTexts are checked, so if a later lookup fails it
      // has already been built and is simply dropped.
      IncludeTitleWhiteBinding binding_commentid = IncludeTitleWhiteBinding.bind(commentid);

      id = R.id.ed_describe_issueOld;
      EditText edDescribeIssueOld = ViewBindings.findChildViewById(rootView, id);
      if (edDescribeIssueOld == null) {
        break missingId;
      }

      id = R.id.ed_title_issueOld;
      EditText edTitleIssueOld = ViewBindings.findChildViewById(rootView, id);
      if (edTitleIssueOld == null) {
        break missingId;
      }

      return new ActivityCommentBinding((LinearLayout) rootView, btnCommit, binding_commentid,
          edDescribeIssueOld, edTitleIssueOld);
    }
    // Uses the id left by the failed lookup; if only ed_title_issueOld is missing, id holds that
    // id and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
