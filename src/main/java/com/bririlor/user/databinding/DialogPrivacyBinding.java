/*
 * Binds the dialog_privacy resource, whose RelativeLayout root contains an EditText, a
 * LinearLayout, eight RadioButtons and four RadioGroups. inflate creates the tree and passes it to
 * bind, which resolves all fourteen children by ID in a fixed order and hands them to the private
 * constructor. The buttons come in pairs named rbX and rbXNo, one pair per RadioGroup name. The
 * binding only exposes these views; reading or setting each group's checked state is left to the
 * caller.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTicket;

  /**
   * Found by ID like the others and only exposed; bind does not check whether the radio groups sit
   * inside it.
   */
  @NonNull
  public final LinearLayout lltRadioGroup;

  @NonNull
  public final RadioButton rbAlog;

  @NonNull
  public final RadioButton rbAlogNo;

  @NonNull
  public final RadioButton rbAview;

  @NonNull
  public final RadioButton rbAviewNo;

  @NonNull
  public final RadioButton rbCrash;

  @NonNull
  public final RadioButton rbCrashNo;

  @NonNull
  public final RadioButton rbProxy;

  @NonNull
  public final RadioButton rbProxyNo;

  /**
   * The RadioGroups are fields separate from their buttons; bind finds both independently, so
   * neither is reached through the other.
   */
  @NonNull
  public final RadioGroup rgAlog;

  @NonNull
  public final RadioGroup rgAview;

  @NonNull
  public final RadioGroup rgCrash;

  @NonNull
  public final RadioGroup rgProxy;

  /**
   * Fifteen parameters in the same order as the fields; bind passes them by position, so swapping
   * two RadioButton arguments of the same type would compile and silently swap the fields.
   */
  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTicket,
      @NonNull LinearLayout lltRadioGroup, @NonNull RadioButton rbAlog,
      @NonNull RadioButton rbAlogNo, @NonNull RadioButton rbAview, @NonNull RadioButton rbAviewNo,
      @NonNull RadioButton rbCrash, @NonNull RadioButton rbCrashNo, @NonNull RadioButton rbProxy,
      @NonNull RadioButton rbProxyNo, @NonNull RadioGroup rgAlog, @NonNull RadioGroup rgAview,
      @NonNull RadioGroup rgCrash, @NonNull RadioGroup rgProxy) {
    this.rootView = rootView;
    this.etTicket = etTicket;
    this.lltRadioGroup = lltRadioGroup;
    this.rbAlog = rbAlog;
    this.rbAlogNo = rbAlogNo;
    this.rbAview = rbAview;
    this.rbAviewNo = rbAviewNo;
    this.rbCrash = rbCrash;
    this.rbCrashNo = rbCrashNo;
    this.rbProxy = rbProxy;
    this.rbProxyNo = rbProxyNo;
    this.rgAlog = rgAlog;
    this.rgAview = rgAview;
    this.rgCrash = rgCrash;
    this.rgProxy = rgProxy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the RelativeLayout root, but the inflater does not
    // attach it; the following check does that when asked.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // The fourteen lookups run in declaration order, so a layout missing both rb_crash and
      // rg_proxy reports rb_crash, the earlier of the two.
      id = R.id.et_ticket;
      EditText etTicket = ViewBindings.findChildViewById(rootView, id);
      if (etTicket == null) {
        break missingId;
      }

      id = R.id.llt_radio_group;
      LinearLayout lltRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (lltRadioGroup == null) {
        break missingId;
      }

      id = R.id.rb_alog;
      RadioButton rbAlog = ViewBindings.findChildViewById(rootView, id);
      if (rbAlog == null) {
        break missingId;
      }

      id = R.id.rb_alog_no;
      RadioButton rbAlogNo = ViewBindings.findChildViewById(rootView, id);
      if (rbAlogNo == null) {
        break missingId;
      }

      id = R.id.rb_aview;
      RadioButton rbAview = ViewBindings.findChildViewById(rootView, id);
      if (rbAview == null) {
        break missingId;
      }

      id = R.id.rb_aview_no;
      RadioButton rbAviewNo = ViewBindings.findChildViewById(rootView, id);
      if (rbAviewNo == null) {
        break missingId;
      }

      id = R.id.rb_crash;
      RadioButton rbCrash = ViewBindings.findChildViewById(rootView, id);
      if (rbCrash == null) {
        break missingId;
      }

      id = R.id.rb_crash_no;
      RadioButton rbCrashNo = ViewBindings.findChildViewById(rootView, id);
      if (rbCrashNo == null) {
        break missingId;
      }

      id = R.id.rb_proxy;
      RadioButton rbProxy = ViewBindings.findChildViewById(rootView, id);
      if (rbProxy == null) {
        break missingId;
      }

      id = R.id.rb_proxy_no;
      RadioButton rbProxyNo = ViewBindings.findChildViewById(rootView, id);
      if (rbProxyNo == null) {
        break missingId;
      }

      // The groups are looked up only after all eight buttons, so a missing button is reported
      // even if a group is also absent.
      id = R.id.rg_alog;
      RadioGroup rgAlog = ViewBindings.findChildViewById(rootView, id);
      if (rgAlog == null) {
        break missingId;
      }

      id = R.id.rg_aview;
      RadioGroup rgAview = ViewBindings.findChildViewById(rootView, id);
      if (rgAview == null) {
        break missingId;
      }

      id = R.id.rg_crash;
      RadioGroup rgCrash = ViewBindings.findChildViewById(rootView, id);
      if (rgCrash == null) {
        break missingId;
      }

      id = R.id.rg_proxy;
      RadioGroup rgProxy = ViewBindings.findChildViewById(rootView, id);
      if (rgProxy == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; a root that is not a RelativeLayout
      // still fails here with ClassCastException.
      return new DialogPrivacyBinding((RelativeLayout) rootView, etTicket, lltRadioGroup, rbAlog,
          rbAlogNo, rbAview, rbAviewNo, rbCrash, rbCrashNo, rbProxy, rbProxyNo, rgAlog, rgAview,
          rgCrash, rgProxy);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an ID unknown to these
    // resources, in which case that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
