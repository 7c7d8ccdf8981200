/*
 * Binds the views of item_msg_list_header_online_recommend_layout: a RecyclerView, a title
 * TextView and the LinearLayout root. inflate builds the tree and calls bind. bind resolves the
 * two children by id and reuses the root itself as rootLayout, throwing with the first missing
 * id's name if a lookup fails.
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

import com.bririlor.user.R;

public final class ItemMsgListHeaderOnlineRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvRecommend;

  /**
   * Same object as rootView, exposed again as a public field; bind obtains it by casting the root,
   * not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvOnlineTitle;

  private ItemMsgListHeaderOnlineRecommendLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvRecommend, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvOnlineTitle) {
    this.rootView = rootView;
    this.rcvRecommend = rcvRecommend;
    this.rootLayout = rootLayout;
    this.tvOnlineTitle = tvOnlineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListHeaderOnlineRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListHeaderOnlineRecommendLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens only through addView below, which throws a
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_msg_list_header_online_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListHeaderOnlineRecommendLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.rcv_recommend;
      RecyclerView rcvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommend == null) {
        break missingId;
      }

      // The cast comes after the RecyclerView lookup and before the title lookup. A root that is
      // not a LinearLayout throws a ClassCastException here, even if tv_online_title is also
      // missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_online_title;
      TextView tvOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTitle == null) {
        break missingId;
      }

      return new ItemMsgListHeaderOnlineRecommendLayoutBinding((LinearLayout) rootView, rcvRecommend,
          rootLayout, tvOnlineTitle);
    }
    // Reports the id left by the failed lookup under its resource name, such as one ending in
    // id/tv_online_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
