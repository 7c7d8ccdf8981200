/*
 * Binds the dialog_goddess_call resource: a ConstraintLayout root holding the RecyclerView rcv and
 * the tvCall and tvCancel text views. inflate creates the tree and passes the root to bind, which
 * resolves each child by id and throws a NullPointerException naming the first one missing. The
 * binding stores references only; it sets no adapter, text or listener.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class DialogGoddessCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  private DialogGoddessCallBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rcv,
      @NonNull TextView tvCall, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoddessCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoddessCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_goddess_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoddessCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go rcv, tv_call, tv_cancel; if tv_call is missing, id is R.id.tv_call at the break
    // and tv_cancel is never searched.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogGoddessCallBinding((ConstraintLayout) rootView, rcv, tvCall, tvCancel);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
