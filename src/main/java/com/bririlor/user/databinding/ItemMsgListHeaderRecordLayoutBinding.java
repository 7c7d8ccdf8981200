/*
 * Binds the views of item_msg_list_header_record_layout, a LinearLayout root holding four entry
 * groups: call record, follow, miyou and visitor. Each group has a ConstraintLayout container, an
 * ImageView and a label TextView. Call record, follow and visitor also each have an unread-count
 * TextView and a placeholder View, while miyou has neither. inflate builds the tree and hands it
 * to bind, which resolves eighteen children by id in a fixed order, reuses the root as rootLayout,
 * and throws naming the first missing id. The constructor receives all nineteen view fields plus
 * the root, in a matching positional order.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class ItemMsgListHeaderRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ConstraintLayout containers, one per entry group, looked up first in bind.
   */
  @NonNull
  public final ConstraintLayout clCallRecordLayout;

  @NonNull
  public final ConstraintLayout clFollowLayout;

  @NonNull
  public final ConstraintLayout clMiyouLayout;

  @NonNull
  public final ConstraintLayout clVisitorLayout;

  /**
   * One icon per group, looked up right after the containers.
   */
  @NonNull
  public final ImageView ivCallRecord;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivMiyou;

  @NonNull
  public final ImageView ivVisitor;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCallRecord;

  /**
   * Only call record, follow and visitor have these unread-count views; the miyou group has just
   * tvMiyou as its text.
   */
  @NonNull
  public final TextView tvCallRecordUnreadCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowUnreadCount;

  @NonNull
  public final TextView tvMiyou;

  @NonNull
  public final TextView tvVisitor;

  @NonNull
  public final TextView tvVisitorUnreadCount;

  /**
   * Placeholder views for call record, follow and visitor, looked up last in bind. The miyou group
   * has none.
   */
  @NonNull
  public final View vPointPlaceholderCallRecord;

  @NonNull
  public final View vPointPlaceholderFollow;

  @NonNull
  public final View vPointPlaceholderVisitor;

  /**
   * Many parameters share a type, such as four ConstraintLayouts, four ImageViews and seven
   * TextViews. Two swapped arguments of the same type in the bind call would still compile but
   * bind the wrong views, so the argument order there must match this list.
   */
  private ItemMsgListHeaderRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCallRecordLayout, @NonNull ConstraintLayout clFollowLayout,
      @NonNull ConstraintLayout clMiyouLayout, @NonNull ConstraintLayout clVisitorLayout,
      @NonNull ImageView ivCallRecord, @NonNull ImageView ivFollow, @NonNull ImageView ivMiyou,
      @NonNull ImageView ivVisitor, @NonNull LinearLayout rootLayout,
      @NonNull TextView tvCallRecord, @NonNull TextView tvCallRecordUnreadCount,
      @NonNull TextView tvFollow, @NonNull TextView tvFollowUnreadCount, @NonNull TextView tvMiyou,
      @NonNull TextView tvVisitor, @NonNull TextView tvVisitorUnreadCount,
      @NonNull View vPointPlaceholderCallRecord, @NonNull View vPointPlaceholderFollow,
      @NonNull View vPointPlaceholderVisitor) {
    this.rootView = rootView;
    this.clCallRecordLayout = clCallRecordLayout;
    this.clFollowLayout = clFollowLayout;
    this.clMiyouLayout = clMiyouLayout;
    this.clVisitorLayout = clVisitorLayout;
    this.ivCallRecord = ivCallRecord;
    this.ivFollow = ivFollow;
    this.ivMiyou = ivMiyou;
    this.ivVisitor = ivVisitor;
    this.rootLayout = rootLayout;
    this.tvCallRecord = tvCallRecord;
    this.tvCallRecordUnreadCount = tvCallRecordUnreadCount;
    this.tvFollow = tvFollow;
    this.tvFollowUnreadCount = tvFollowUnreadCount;
    this.tvMiyou = tvMiyou;
    this.tvVisitor = tvVisitor;
    this.tvVisitorUnreadCount = tvVisitorUnreadCount;
    this.vPointPlaceholderCallRecord = vPointPlaceholderCallRecord;
    this.vPointPlaceholderFollow = vPointPlaceholderFollow;
    this.vPointPlaceholderVisitor = vPointPlaceholderVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListHeaderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches only through addView, so attachToParent true
   * requires a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemMsgListHeaderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_list_header_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListHeaderRecordLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    // The eighteen lookups run as containers, icons, texts, then placeholders, and the first
    // failure breaks out with its id kept. For example, if both cl_follow_layout and tv_visitor
    // are absent, only cl_follow_layout is reported.
    missingId: {
      id = R.id.cl_call_record_layout;
      ConstraintLayout clCallRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCallRecordLayout == null) {
        break missingId;
      }

      id = R.id.cl_follow_layout;
      ConstraintLayout clFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFollowLayout == null) {
        break missingId;
      }

      id = R.id.cl_miyou_layout;
      ConstraintLayout clMiyouLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMiyouLayout == null) {
        break missingId;
      }

      id = R.id.cl_visitor_layout;
      ConstraintLayout clVisitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (clVisitorLayout == null) {
        break missingId;
      }

      id = R.id.iv_call_record;
      ImageView ivCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRecord == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_miyou;
      ImageView ivMiyou = ViewBindings.findChildViewById(rootView, id);
      if (ivMiyou == null) {
        break missingId;
      }

      id = R.id.iv_visitor;
      ImageView ivVisitor = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitor == null) {
        break missingId;
      }

      // This cast sits between the icon and text lookups and leaves id unchanged. A
      // non-LinearLayout root therefore throws a ClassCastException here, and any missing text or
      // placeholder view goes unreported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_call_record;
      TextView tvCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRecord == null) {
        break missingId;
      }

      id = R.id.tv_call_record_unread_count;
      TextView tvCallRecordUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCallRecordUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_follow_unread_count;
      TextView tvFollowUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_miyou;
      TextView tvMiyou = ViewBindings.findChildViewById(rootView, id);
      if (tvMiyou == null) {
        break missingId;
      }

      id = R.id.tv_visitor;
      TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitor == null) {
        break missingId;
      }

      id = R.id.tv_visitor_unread_count;
      TextView tvVisitorUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorUnreadCount == null) {
        break missingId;
      }

      id = R.id.v_point_placeholder_call_record;
      View vPointPlaceholderCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (vPointPlaceholderCallRecord == null) {
        break missingId;
      }

      id = R.id.v_point_placeholder_follow;
      View vPointPlaceholderFollow = ViewBindings.findChildViewById(rootView, id);
      if (vPointPlaceholderFollow == null) {
        break missingId;
      }

      id = R.id.v_point_placeholder_visitor;
      View vPointPlaceholderVisitor = ViewBindings.findChildViewById(rootView, id);
      if (vPointPlaceholderVisitor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed both as rootView and, through
      // rootLayout, as a public field.
      return new ItemMsgListHeaderRecordLayoutBinding((LinearLayout) rootView, clCallRecordLayout,
          clFollowLayout, clMiyouLayout, clVisitorLayout, ivCallRecord, ivFollow, ivMiyou,
          ivVisitor, rootLayout, tvCallRecord, tvCallRecordUnreadCount, tvFollow,
          tvFollowUnreadCount, tvMiyou, tvVisitor, tvVisitorUnreadCount, vPointPlaceholderCallRecord,
          vPointPlaceholderFollow, vPointPlaceholderVisitor);
    }
    // The failing id's resource name is appended to the message, for example one ending in
    // id/v_point_placeholder_visitor when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
