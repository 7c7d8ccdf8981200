/*
 * Binds the notification settings layout to typed fields: a title bar and seven SwitchCompat
 * toggles under a LinearLayout root. Callers either inflate R.layout.activity_notification_setting
 * through one of the two inflate methods or pass an existing view to bind. Both paths end in bind,
 * which looks up every required child by id and builds the instance through the private
 * constructor. Fields are final and set once, so a binding reflects the views found at bind time
 * and holds no other state.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to LinearLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final SwitchCompat switchDynamic;

  @NonNull
  public final SwitchCompat switchNotificationApp;

  @NonNull
  public final SwitchCompat switchNotificationOfficial;

  @NonNull
  public final SwitchCompat switchNotificationPush;

  @NonNull
  public final SwitchCompat switchNotificationSound;

  @NonNull
  public final SwitchCompat switchPrivateMessage;

  @NonNull
  public final SwitchCompat switchSmallVideo;

  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull SwitchCompat switchDynamic,
      @NonNull SwitchCompat switchNotificationApp, @NonNull SwitchCompat switchNotificationOfficial,
      @NonNull SwitchCompat switchNotificationPush, @NonNull SwitchCompat switchNotificationSound,
      @NonNull SwitchCompat switchPrivateMessage, @NonNull SwitchCompat switchSmallVideo) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.switchDynamic = switchDynamic;
    this.switchNotificationApp = switchNotificationApp;
    this.switchNotificationOfficial = switchNotificationOfficial;
    this.switchNotificationPush = switchNotificationPush;
    this.switchNotificationSound = switchNotificationSound;
    this.switchPrivateMessage = switchPrivateMessage;
    this.switchSmallVideo = switchSmallVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the inflater returns the layout root itself
   * rather than the parent, then adds it by hand when asked; parent still supplies the root's
   * layout params. Passing true with a null parent reaches addView on null and throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in field order, so when several views are absent only the first is reported; e.g.
   * if switch_notification_push and switch_small_video are both missing, the message names
   * switch_notification_push.
   */
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.switch_dynamic;
      SwitchCompat switchDynamic = ViewBindings.findChildViewById(rootView, id);
      if (switchDynamic == null) {
        break missingId;
      }

      id = R.id.switch_notification_app;
      SwitchCompat switchNotificationApp = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationApp == null) {
        break missingId;
      }

      id = R.id.switch_notification_official;
      SwitchCompat switchNotificationOfficial = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationOfficial == null) {
        break missingId;
      }

      id = R.id.switch_notification_push;
      SwitchCompat switchNotificationPush = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationPush == null) {
        break missingId;
      }

      id = R.id.switch_notification_sound;
      SwitchCompat switchNotificationSound = ViewBindings.findChildViewById(rootView, id);
      if (switchNotificationSound == null) {
        break missingId;
      }

      id = R.id.switch_private_message;
      SwitchCompat switchPrivateMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivateMessage == null) {
        break missingId;
      }

      id = R.id.switch_small_video;
      SwitchCompat switchSmallVideo = ViewBindings.findChildViewById(rootView, id);
      if (switchSmallVideo == null) {
        break missingId;
      }

      return new ActivityNotificationSettingBinding((LinearLayout) rootView, appTitleBarLayout,
          switchDynamic, switchNotificationApp, switchNotificationOfficial, switchNotificationPush,
          switchNotificationSound, switchPrivateMessage, switchSmallVideo);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
