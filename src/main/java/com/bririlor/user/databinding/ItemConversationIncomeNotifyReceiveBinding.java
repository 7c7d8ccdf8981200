/*
 * Binds the two text views of a received income-notice row: a content line and a time line, inside
 * a ConstraintLayout root. The inflate overloads build item_conversation_income_notify_receive and
 * pass the root to bind. bind returns a binding only when both ids resolve; otherwise it throws,
 * naming the first one that is missing.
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

public final class ItemConversationIncomeNotifyReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvContent;

  @NonNull
  public final TextView itemTvTime;

  private ItemConversationIncomeNotifyReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTvContent, @NonNull TextView itemTvTime) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
    this.itemTvTime = itemTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationIncomeNotifyReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationIncomeNotifyReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below rather than by the inflater, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_income_notify_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationIncomeNotifyReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Content is checked before time. If both are missing, the exception names item_tv_content,
    // because the break happens before id is reassigned.
    missingId: {
      id = R.id.item_tv_content;
      TextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemConversationIncomeNotifyReceiveBinding((ConstraintLayout) rootView,
          itemTvContent, itemTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
