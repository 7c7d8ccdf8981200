/*
 * Gives typed access to the dialog_often_text_layout views: inflate creates the tree from that
 * resource, and bind resolves the RecyclerView, the TextImageView and the title TextView beneath
 * the LinearLayout root. Only bind calls the private constructor, so a binding exists only when
 * all three lookups succeed.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TextImageView;
import com.bririlor.user.R;

public final class DialogOftenTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextImageView tivAdd;

  @NonNull
  public final TextView tvTitle;

  private DialogOftenTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcv, @NonNull TextImageView tivAdd, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.tivAdd = tivAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOftenTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOftenTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_often_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOftenTextLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Lookups run in the order rcv, tiv_add, tv_title; the first one that returns null ends the
      // block and is the one named in the exception.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tiv_add;
      TextImageView tivAdd = ViewBindings.findChildViewById(rootView, id);
      if (tivAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the passed root is of another
      // type, even when all three children were found.
      return new DialogOftenTextLayoutBinding((LinearLayout) rootView, rcv, tivAdd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
