/*
 * Gives typed access to the dialog_reward_layout view tree: a RelativeLayout root holding a
 * RecyclerView, an SVGAImageView and two TextViews. The inflate overloads create the tree and
 * delegate to bind. bind resolves each child by id and returns a binding only when all four are
 * found; otherwise it throws, naming the first missing id. Callers then reach the views through
 * the final public fields and getRoot().
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bririlor.service.R;

public final class DialogRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  private DialogRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvReward, @NonNull SVGAImageView svga, @NonNull TextView tvCommit,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.rvReward = rvReward;
    this.svga = svga;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent keeps the root's layout params
    // matched to parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so views after a missing one are
      // never searched for.
      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // RelativeLayout surfaces here as ClassCastException.
      return new DialogRewardLayoutBinding((RelativeLayout) rootView, rvReward, svga, tvCommit,
          tvNum);
    }
    // Because id is reassigned before each lookup, it names the view that broke out; for example,
    // a missing svga yields a message with the svga resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
