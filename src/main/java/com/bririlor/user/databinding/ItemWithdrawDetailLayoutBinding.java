/*
 * Binds the three text views of the withdraw detail row to fields, alongside the RelativeLayout
 * root. The inflate overloads inflate the layout and delegate to bind. bind finds each view by id,
 * and it either returns a complete binding or throws naming the first id it could not find.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class ItemWithdrawDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTvMoney;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final TextView itemTvTime;

  private ItemWithdrawDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTvMoney, @NonNull TextView itemTvStatus, @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemTvMoney = itemTvMoney;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout itself, which bind requires; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_withdraw_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // Checked in the order money, status, time, so a layout lacking both status and time reports
      // item_tv_status.
      id = R.id.item_tv_money;
      TextView itemTvMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_status;
      TextView itemTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStatus == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // three children were found.
      return new ItemWithdrawDetailLayoutBinding((RelativeLayout) rootView, itemTvMoney,
          itemTvStatus, itemTvTime);
    }
    // The id still holds the value of the lookup that failed, so the resource name identifies
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
