/*
 * Binds the name, score and yesterday text views of one score row, held under a ConstraintLayout
 * root. inflate creates the view tree and calls bind, which fetches the three TextViews by id in a
 * set order. bind only constructs the binding once all three are found; otherwise it throws with
 * the missing id's name.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class ViewScoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvYesterday;

  private ViewScoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvScore, @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the row's own root by not attaching during inflation;
    // attachToParent is honoured just after.
    View root = inflater.inflate(R.layout.view_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // The first lookup to fail ends the search, so a row without tv_name reports tv_name even if
      // the other two are missing as well.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // This cast needs a ConstraintLayout root; otherwise ClassCastException is thrown after all
      // three lookups have succeeded.
      return new ViewScoreItemBinding((ConstraintLayout) rootView, tvName, tvScore, tvYesterday);
    }
    // Turns the failed id into its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
