/*
 * Wraps the views of the dialog_msg_main_more_layout resource in one object. inflate builds the
 * view tree and hands its root to bind, which looks up the three required children by ID and
 * passes them, with the root, to the private constructor. A caller can either inflate through this
 * class or bind a root that is already inflated. In both paths every exposed field is non-null
 * once an instance exists, because bind throws rather than returning a partial binding.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class DialogMsgMainMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView tvClearAllUnread;

  @NonNull
  public final TextView tvDeleteAll;

  private DialogMsgMainMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull LinearLayout llLayout,
      @NonNull TextView tvClearAllUnread, @NonNull TextView tvDeleteAll) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.llLayout = llLayout;
    this.tvClearAllUnread = tvClearAllUnread;
    this.tvDeleteAll = tvDeleteAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgMainMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgMainMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply the root's layout parameters without attaching it;
    // attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_msg_main_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgMainMoreLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout, so the layout's root
      // element must stay that type.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear_all_unread;
      TextView tvClearAllUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAllUnread == null) {
        break missingId;
      }

      id = R.id.tv_delete_all;
      TextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAll == null) {
        break missingId;
      }

      return new DialogMsgMainMoreLayoutBinding((ConstraintLayout) rootView, clRootLayout, llLayout,
          tvClearAllUnread, tvDeleteAll);
    }
    // id still holds the ID of the first lookup that failed, so with tv_clear_all_unread absent
    // the message names that entry, not tv_delete_all, which is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
