/*
 * Binds the first row of the score view, made of a title container, a title text and an item list,
 * beneath a ConstraintLayout root. inflate produces the tree and defers to bind, which resolves
 * the three children by id in turn. The result is a binding with every field set, or a
 * NullPointerException naming the first absent id.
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

public final class ViewScoreFirstItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltTitle;

  @NonNull
  public final LinearLayout lltItem;

  @NonNull
  public final TextView tvTitle;

  private ViewScoreFirstItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltTitle, @NonNull LinearLayout lltItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cltTitle = cltTitle;
    this.lltItem = lltItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here so the call returns the inflated root rather than parent, which is what bind
    // casts and stores.
    View root = inflater.inflate(R.layout.view_score_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreFirstItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // cltTitle is a ConstraintLayout found by id, a separate view from the ConstraintLayout root
      // held in rootView.
      id = R.id.clt_title;
      ConstraintLayout cltTitle = ViewBindings.findChildViewById(rootView, id);
      if (cltTitle == null) {
        break missingId;
      }

      id = R.id.llt_item;
      // Order of lookup decides the reported id: with llt_item and tv_title both absent, the
      // message names llt_item.
      LinearLayout lltItem = ViewBindings.findChildViewById(rootView, id);
      if (lltItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewScoreFirstItemBinding((ConstraintLayout) rootView, cltTitle, lltItem, tvTitle);
    }
    // The label is exited with id set to the failed lookup, so this converts that one id to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
