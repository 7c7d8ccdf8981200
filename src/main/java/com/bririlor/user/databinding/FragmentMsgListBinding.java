/*
 * Gives typed access to the views of the fragment_msg_list layout. Its ConstraintLayout root holds
 * two LinearLayouts, a TextView, an included record item layout, a RecyclerView with its
 * SmartRefreshLayout, and a ClassicsFooter. The inflate overloads load the layout and pass its
 * root to bind. bind finds each view by id in field order and wraps the included layout in its own
 * binding type. A missing view ends binding with an exception naming its id, so no half-filled
 * instance is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.user.R;

public final class FragmentMsgListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clOpenNotificationLayout;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * Holds a binding for the included layout rather than a plain view, so that layout's own
   * children are reached through this field.
   */
  @NonNull
  public final ItemMsgListHeaderRecordLayoutBinding includeRecordItemLayout;

  @NonNull
  public final LinearLayout llHeaderLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvOpenNotification;

  /**
   * Private, so the only way to get an instance is through bind, which supplies every argument
   * non-null.
   */
  private FragmentMsgListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout clOpenNotificationLayout, @NonNull ClassicsFooter footer,
      @NonNull ItemMsgListHeaderRecordLayoutBinding includeRecordItemLayout,
      @NonNull LinearLayout llHeaderLayout, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvOpenNotification) {
    this.rootView = rootView;
    this.clOpenNotificationLayout = clOpenNotificationLayout;
    this.footer = footer;
    this.includeRecordItemLayout = includeRecordItemLayout;
    this.llHeaderLayout = llHeaderLayout;
    this.rcv = rcv;
    this.srl = srl;
    this.tvOpenNotification = tvOpenNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. The explicit addView
    // below runs just for attachToParent true, so a null parent with true fails there.
    View root = inflater.inflate(R.layout.fragment_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cl_open_notification_layout;
      LinearLayout clOpenNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (clOpenNotificationLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // An include tag's id names the root of the included layout. The view found here is handed
      // to ItemMsgListHeaderRecordLayoutBinding.bind, and that binding, not the raw view, is what
      // gets stored.
      id = R.id.include_record_item_layout;
      View includeRecordItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordItemLayout == null) {
        break missingId;
      }
      ItemMsgListHeaderRecordLayoutBinding binding_includeRecordItemLayout = ItemMsgListHeaderRecordLayoutBinding.bind(includeRecordItemLayout);

      // This lookup runs only after the included layout has already been bound, so the order of
      // steps matches the field order.
      id = R.id.ll_header_layout;
      LinearLayout llHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_open_notification;
      TextView tvOpenNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNotification == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new FragmentMsgListBinding((ConstraintLayout) rootView, clOpenNotificationLayout,
          footer, binding_includeRecordItemLayout, llHeaderLayout, rcv, srl, tvOpenNotification);
    }
    // id is the one assigned last before the break. If footer is found but llHeaderLayout is not,
    // the message ends in id/ll_header_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
