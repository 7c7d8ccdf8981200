/*
 * Binds the activity_custom layout, whose root is a LinearLayout, to fields for its title bar,
 * text input, image views, list, refresh container and send label. Both inflate overloads end in
 * bind, which looks up the nine children by id in order. bind throws with the resource name of the
 * first missing child, and otherwise passes them all to the private constructor. Every field is
 * final and checked before construction, so code using the binding can read any field without a
 * null check.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityCustomBinding implements ViewBinding {
  /**
   * The root is a LinearLayout and getRoot returns that type, so bind casts the incoming view to
   * LinearLayout; a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvSend;

  /**
   * Private; bind is the only caller and passes the views in declaration order, so adding a view
   * means changing the fields, this signature and bind together.
   */
  private ActivityCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull EditText etContent,
      @NonNull FrameLayout flLayout, @NonNull ImageView ivEmoji, @NonNull ImageView ivPicture1,
      @NonNull LinearLayout llContentLayout, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.etContent = etContent;
    this.flLayout = flLayout;
    this.ivEmoji = ivEmoji;
    this.ivPicture1 = ivPicture1;
    this.llContentLayout = llContentLayout;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root's layout parameters come from the
    // parent's type; the explicit add below then does the attaching.
    View root = inflater.inflate(R.layout.activity_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is set before its search so the break reports the right one; if iv_picture_1 is
    // missing, four lookups succeed and the last four are skipped.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_picture_1;
      ImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only with all nine views found, so no constructor argument is null.
      return new ActivityCustomBinding((LinearLayout) rootView, appTitleBarLayout, etContent,
          flLayout, ivEmoji, ivPicture1, llContentLayout, rvList, srlRefresh, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
