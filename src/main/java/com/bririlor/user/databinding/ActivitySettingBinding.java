/*
 * Binds the activity_setting layout, whose root is a ScrollView, to twenty-five typed fields: a
 * title bar, an ImageView, seventeen RelativeLayouts, two SwitchCompats, two TextViews and two
 * plain Views. inflate builds the tree and passes its root to bind. bind resolves the children one
 * by one, in the order the fields are declared, and hands them to the private constructor. No
 * instance is built unless all twenty-five are found; the first missing id instead ends in a
 * NullPointerException naming that resource.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Typed as ScrollView, which is also the return type of getRoot. bind casts the given root to
   * this type, so passing any other view type throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  /**
   * The only ImageView bound here; like every field, it is non-null once construction succeeds.
   */
  @NonNull
  public final ImageView ivVersionArrows;

  @NonNull
  public final RelativeLayout rlAboutLayout;

  @NonNull
  public final RelativeLayout rlAccountSafetyLayout;

  @NonNull
  public final RelativeLayout rlBlackListLayout;

  @NonNull
  public final RelativeLayout rlClearCacheLayout;

  @NonNull
  public final RelativeLayout rlDebugLayout;

  @NonNull
  public final RelativeLayout rlDnd;

  @NonNull
  public final RelativeLayout rlExitLayout;

  @NonNull
  public final RelativeLayout rlFeedBackLayout;

  @NonNull
  public final RelativeLayout rlInvisibleLayout;

  @NonNull
  public final RelativeLayout rlInvite;

  /**
   * Has a separate id from rl_invite; both are required and checked in turn.
   */
  @NonNull
  public final RelativeLayout rlInvite2;

  @NonNull
  public final RelativeLayout rlNotificationSettingsLayout;

  @NonNull
  public final RelativeLayout rlPermissionSetting;

  @NonNull
  public final RelativeLayout rlVersionLayout;

  @NonNull
  public final RelativeLayout rlYouthModeLayout;

  @NonNull
  public final RelativeLayout rltPersonalise;

  @NonNull
  public final RelativeLayout rltPrivacyManager;

  /**
   * A SwitchCompat from AppCompat. bind resolves it separately from rlDnd, so both ids must be
   * present.
   */
  @NonNull
  public final SwitchCompat switchDnd;

  @NonNull
  public final SwitchCompat switchPersonalise;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Declared as plain View, so a view of any class under this id binds without a
   * ClassCastException.
   */
  @NonNull
  public final View viewMask;

  @NonNull
  public final View viewMask2;

  /**
   * Takes twenty-six parameters: the root first, then the children in declaration order. Seventeen
   * are RelativeLayout, so a reordered argument in bind would still compile but put the wrong view
   * in a field.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ImageView ivVersionArrows,
      @NonNull RelativeLayout rlAboutLayout, @NonNull RelativeLayout rlAccountSafetyLayout,
      @NonNull RelativeLayout rlBlackListLayout, @NonNull RelativeLayout rlClearCacheLayout,
      @NonNull RelativeLayout rlDebugLayout, @NonNull RelativeLayout rlDnd,
      @NonNull RelativeLayout rlExitLayout, @NonNull RelativeLayout rlFeedBackLayout,
      @NonNull RelativeLayout rlInvisibleLayout, @NonNull RelativeLayout rlInvite,
      @NonNull RelativeLayout rlInvite2, @NonNull RelativeLayout rlNotificationSettingsLayout,
      @NonNull RelativeLayout rlPermissionSetting, @NonNull RelativeLayout rlVersionLayout,
      @NonNull RelativeLayout rlYouthModeLayout, @NonNull RelativeLayout rltPersonalise,
      @NonNull RelativeLayout rltPrivacyManager, @NonNull SwitchCompat switchDnd,
      @NonNull SwitchCompat switchPersonalise, @NonNull TextView tvCacheSize,
      @NonNull TextView tvVersion, @NonNull View viewMask, @NonNull View viewMask2) {
    // These are plain assignments with no checks; the non-null guarantee rests on bind having
    // rejected every null before the call.
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.ivVersionArrows = ivVersionArrows;
    this.rlAboutLayout = rlAboutLayout;
    this.rlAccountSafetyLayout = rlAccountSafetyLayout;
    this.rlBlackListLayout = rlBlackListLayout;
    this.rlClearCacheLayout = rlClearCacheLayout;
    this.rlDebugLayout = rlDebugLayout;
    this.rlDnd = rlDnd;
    this.rlExitLayout = rlExitLayout;
    this.rlFeedBackLayout = rlFeedBackLayout;
    this.rlInvisibleLayout = rlInvisibleLayout;
    this.rlInvite = rlInvite;
    this.rlInvite2 = rlInvite2;
    this.rlNotificationSettingsLayout = rlNotificationSettingsLayout;
    this.rlPermissionSetting = rlPermissionSetting;
    this.rlVersionLayout = rlVersionLayout;
    this.rlYouthModeLayout = rlYouthModeLayout;
    this.rltPersonalise = rltPersonalise;
    this.rltPrivacyManager = rltPrivacyManager;
    this.switchDnd = switchDnd;
    this.switchPersonalise = switchPersonalise;
    this.tvCacheSize = tvCacheSize;
    this.tvVersion = tvVersion;
    this.viewMask = viewMask;
    this.viewMask2 = viewMask2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. When attachToParent is true, the root is added by the
    // addView below instead, so inflate still returns the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step below sets id before its lookup, so at any break id names exactly the view that
    // was not found.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_version_arrows;
      ImageView ivVersionArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionArrows == null) {
        break missingId;
      }

      id = R.id.rl_about_layout;
      RelativeLayout rlAboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutLayout == null) {
        break missingId;
      }

      id = R.id.rl_account_safety_layout;
      RelativeLayout rlAccountSafetyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountSafetyLayout == null) {
        break missingId;
      }

      id = R.id.rl_black_list_layout;
      RelativeLayout rlBlackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackListLayout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache_layout;
      RelativeLayout rlClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlClearCacheLayout == null) {
        break missingId;
      }

      // Required like every other view: a layout lacking this id fails bind whatever its
      // visibility would have been.
      id = R.id.rl_debug_layout;
      RelativeLayout rlDebugLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDebugLayout == null) {
        break missingId;
      }

      id = R.id.rl_dnd;
      RelativeLayout rlDnd = ViewBindings.findChildViewById(rootView, id);
      if (rlDnd == null) {
        break missingId;
      }

      id = R.id.rl_exit_layout;
      RelativeLayout rlExitLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlExitLayout == null) {
        break missingId;
      }

      id = R.id.rl_feed_back_layout;
      RelativeLayout rlFeedBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBackLayout == null) {
        break missingId;
      }

      id = R.id.rl_invisible_layout;
      RelativeLayout rlInvisibleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlInvisibleLayout == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.rl_invite2;
      RelativeLayout rlInvite2 = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite2 == null) {
        break missingId;
      }

      id = R.id.rl_notification_settings_layout;
      RelativeLayout rlNotificationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.rl_permission_setting;
      RelativeLayout rlPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlPermissionSetting == null) {
        break missingId;
      }

      id = R.id.rl_version_layout;
      RelativeLayout rlVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionLayout == null) {
        break missingId;
      }

      id = R.id.rl_youth_mode_layout;
      RelativeLayout rlYouthModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlYouthModeLayout == null) {
        break missingId;
      }

      id = R.id.rlt_personalise;
      // The two rlt_ ids follow the fifteen rl_ ids, matching the order the fields are declared;
      // bind checks them in that same order.
      RelativeLayout rltPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (rltPersonalise == null) {
        break missingId;
      }

      id = R.id.rlt_privacy_manager;
      RelativeLayout rltPrivacyManager = ViewBindings.findChildViewById(rootView, id);
      if (rltPrivacyManager == null) {
        break missingId;
      }

      // The switches are looked up after all seventeen RelativeLayouts, so a missing switch is
      // reported only when every RelativeLayout is present.
      id = R.id.switch_dnd;
      SwitchCompat switchDnd = ViewBindings.findChildViewById(rootView, id);
      if (switchDnd == null) {
        break missingId;
      }

      id = R.id.switch_personalise;
      SwitchCompat switchPersonalise = ViewBindings.findChildViewById(rootView, id);
      if (switchPersonalise == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_mask;
      // The lookup asks for a plain View here, so only absence, never the view's class, can fail
      // this step.
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      id = R.id.view_mask2;
      View viewMask2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMask2 == null) {
        break missingId;
      }

      // Reached only after all twenty-five checks pass; the ScrollView cast is the last point
      // where bind can fail.
      return new ActivitySettingBinding((ScrollView) rootView, appTitleBarLayout, ivVersionArrows,
          rlAboutLayout, rlAccountSafetyLayout, rlBlackListLayout, rlClearCacheLayout,
          rlDebugLayout, rlDnd, rlExitLayout, rlFeedBackLayout, rlInvisibleLayout, rlInvite,
          rlInvite2, rlNotificationSettingsLayout, rlPermissionSetting, rlVersionLayout,
          rlYouthModeLayout, rltPersonalise, rltPrivacyManager, switchDnd, switchPersonalise,
          tvCacheSize, tvVersion, viewMask, viewMask2);
    }
    // Example: if rl_invite is missing, the eleven earlier lookups succeeded, id holds
    // R.id.rl_invite, and the message ends with id/rl_invite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
