/*
 * Gives typed access to the views of the layout activity_modify_user_info, so callers can reach
 * each one without their own lookups. A caller gets an instance from inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly on a view that was already inflated.
 * bind looks up every required child id in a fixed order and builds the object only when all of
 * them are present. Otherwise it throws, naming the first id it could not find. The finished
 * instance holds the root, cast to ConstraintLayout, and each found child in a final field that is
 * never reassigned after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code that only knows the interface call getRoot. Every
 * public field is final and non-null once construction succeeds, so callers can use the fields
 * without null checks or lookups of their own.
 */
public final class ActivityModifyUserInfoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the view handed to bind, cast to
   * ConstraintLayout, so the top element of the layout must be a ConstraintLayout or the cast in
   * bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's own TitleBar, so whatever the layout declares at app_title_bar_layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final TitleBar appTitleBarLayout;

  /**
   * Bound to civ_avatar and typed as the CircleImageView widget from the de.hdodenhof library, so
   * the layout must declare that widget class at that id.
   */
  @NonNull
  public final CircleImageView civAvatar;

  /**
   * A FlexboxLayout found at fbl_hobby_layout. Any child views placed in it are laid out by that
   * container, not by the ConstraintLayout root.
   */
  @NonNull
  public final FlexboxLayout fblHobbyLayout;

  /**
   * A ConstraintLayout Group found at group_voice_status. Changing its visibility applies to every
   * view the Group references in the layout, not to a single view.
   */
  @NonNull
  public final Group groupVoiceStatus;

  /**
   * This is the first of thirteen ImageView fields, ending with ivWeightArrows. Each field is
   * named after its iv_..._arrows id in camel case, so renaming an id in the layout also renames
   * the field that callers use.
   */
  @NonNull
  public final ImageView ivAcceptAppointmentArrows;

  @NonNull
  public final ImageView ivAgeArrows;

  @NonNull
  public final ImageView ivAvatarArrows;

  @NonNull
  public final ImageView ivCityArrows;

  @NonNull
  public final ImageView ivConstellationArrows;

  @NonNull
  public final ImageView ivEmotionStateArrows;

  @NonNull
  public final ImageView ivHeightArrows;

  @NonNull
  public final ImageView ivJobArrows;

  @NonNull
  public final ImageView ivNickNameArrows;

  @NonNull
  public final ImageView ivPersonalLabelArrows;

  @NonNull
  public final ImageView ivSignatureArrows;

  @NonNull
  public final ImageView ivVoiceQuotationArrows;

  @NonNull
  public final ImageView ivWeightArrows;

  /**
   * One of two LinearLayout fields, found at ll_hobby_layout and ll_voice_layout. Both are typed
   * as LinearLayout, so the layout must declare LinearLayout or a subclass at each id.
   */
  @NonNull
  public final LinearLayout llHobbyLayout;

  @NonNull
  public final LinearLayout llVoiceLayout;

  /**
   * The NestedScrollView found at the id nsv. The field keeps the id's name exactly as it appears
   * in the layout.
   */
  @NonNull
  public final NestedScrollView nsv;

  /**
   * From here to tvWeightValue every field is a TextView, many in pairs such as tvAge and
   * tvAgeValue. Each name maps from its snake_case id, for example tv_accept_appointment_value
   * becomes tvAcceptAppointmentValue.
   */
  @NonNull
  public final TextView tvAcceptAppointment;

  @NonNull
  public final TextView tvAcceptAppointmentValue;

  @NonNull
  public final TextView tvAddHobby;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeValue;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityValue;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvConstellationValue;

  /**
   * Bound to tv_data_200_hint. The digits in the field name come straight from that id.
   */
  @NonNull
  public final TextView tvData200Hint;

  @NonNull
  public final TextView tvEmotionState;

  @NonNull
  public final TextView tvEmotionStateValue;

  @NonNull
  public final TextView tvFriendsInfo;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvGenderValue;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightValue;

  @NonNull
  public final TextView tvHobby;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobValue;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameValue;

  @NonNull
  public final TextView tvPersonalLabel;

  @NonNull
  public final TextView tvPersonalLabelValue;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureValue;

  @NonNull
  public final TextView tvVoiceLength;

  @NonNull
  public final TextView tvVoiceQuotation;

  @NonNull
  public final TextView tvVoiceQuotationValue;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * The fields from here to the end are typed as plain View. Without a cast, callers can only use
   * View methods on them, such as setVisibility or setOnClickListener.
   */
  @NonNull
  public final View vAgeLine;

  @NonNull
  public final View vAvatarLine;

  @NonNull
  public final View vAvatarPlaceholder;

  @NonNull
  public final View vCityLine;

  @NonNull
  public final View vConstellationLine;

  @NonNull
  public final View vEmotionStateLine;

  @NonNull
  public final View vGenderLine;

  @NonNull
  public final View vHeightLine;

  @NonNull
  public final View vJobLine;

  /**
   * The field follows the id v_nike_name_line exactly. Changing the spelling of one means changing
   * the other, or bind will no longer compile against R.id.
   */
  @NonNull
  public final View vNikeNameLine;

  @NonNull
  public final View vPersonalLabelLine;

  @NonNull
  public final View vSignatureLine;

  @NonNull
  public final View vWeightLine;

  /**
   * Private, so bind is the only way to get an instance. Many parameters share the type TextView
   * or View, so swapping two arguments in the call inside bind would still compile but would wire
   * the fields to the wrong views.
   */
  private ActivityModifyUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull CircleImageView civAvatar,
      @NonNull FlexboxLayout fblHobbyLayout, @NonNull Group groupVoiceStatus,
      @NonNull ImageView ivAcceptAppointmentArrows, @NonNull ImageView ivAgeArrows,
      @NonNull ImageView ivAvatarArrows, @NonNull ImageView ivCityArrows,
      @NonNull ImageView ivConstellationArrows, @NonNull ImageView ivEmotionStateArrows,
      @NonNull ImageView ivHeightArrows, @NonNull ImageView ivJobArrows,
      @NonNull ImageView ivNickNameArrows, @NonNull ImageView ivPersonalLabelArrows,
      @NonNull ImageView ivSignatureArrows, @NonNull ImageView ivVoiceQuotationArrows,
      @NonNull ImageView ivWeightArrows, @NonNull LinearLayout llHobbyLayout,
      @NonNull LinearLayout llVoiceLayout, @NonNull NestedScrollView nsv,
      @NonNull TextView tvAcceptAppointment, @NonNull TextView tvAcceptAppointmentValue,
      @NonNull TextView tvAddHobby, @NonNull TextView tvAge, @NonNull TextView tvAgeValue,
      @NonNull TextView tvAvatar, @NonNull TextView tvCity, @NonNull TextView tvCityValue,
      @NonNull TextView tvConstellation, @NonNull TextView tvConstellationValue,
      @NonNull TextView tvData200Hint, @NonNull TextView tvEmotionState,
      @NonNull TextView tvEmotionStateValue, @NonNull TextView tvFriendsInfo,
      @NonNull TextView tvGender, @NonNull TextView tvGenderValue, @NonNull TextView tvHeight,
      @NonNull TextView tvHeightValue, @NonNull TextView tvHobby, @NonNull TextView tvJob,
      @NonNull TextView tvJobValue, @NonNull TextView tvNickName, @NonNull TextView tvNickNameValue,
      @NonNull TextView tvPersonalLabel, @NonNull TextView tvPersonalLabelValue,
      @NonNull TextView tvSignature, @NonNull TextView tvSignatureValue,
      @NonNull TextView tvVoiceLength, @NonNull TextView tvVoiceQuotation,
      @NonNull TextView tvVoiceQuotationValue, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightValue, @NonNull View vAgeLine, @NonNull View vAvatarLine,
      @NonNull View vAvatarPlaceholder, @NonNull View vCityLine, @NonNull View vConstellationLine,
      @NonNull View vEmotionStateLine, @NonNull View vGenderLine, @NonNull View vHeightLine,
      @NonNull View vJobLine, @NonNull View vNikeNameLine, @NonNull View vPersonalLabelLine,
      @NonNull View vSignatureLine, @NonNull View vWeightLine) {
    // A plain copy of each reference with no checks here. Non-nullness is already guaranteed
    // because bind returns early with an exception before reaching this constructor if any lookup
    // returns null.
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.civAvatar = civAvatar;
    this.fblHobbyLayout = fblHobbyLayout;
    this.groupVoiceStatus = groupVoiceStatus;
    this.ivAcceptAppointmentArrows = ivAcceptAppointmentArrows;
    this.ivAgeArrows = ivAgeArrows;
    this.ivAvatarArrows = ivAvatarArrows;
    this.ivCityArrows = ivCityArrows;
    this.ivConstellationArrows = ivConstellationArrows;
    this.ivEmotionStateArrows = ivEmotionStateArrows;
    this.ivHeightArrows = ivHeightArrows;
    this.ivJobArrows = ivJobArrows;
    this.ivNickNameArrows = ivNickNameArrows;
    this.ivPersonalLabelArrows = ivPersonalLabelArrows;
    this.ivSignatureArrows = ivSignatureArrows;
    this.ivVoiceQuotationArrows = ivVoiceQuotationArrows;
    this.ivWeightArrows = ivWeightArrows;
    this.llHobbyLayout = llHobbyLayout;
    this.llVoiceLayout = llVoiceLayout;
    this.nsv = nsv;
    this.tvAcceptAppointment = tvAcceptAppointment;
    this.tvAcceptAppointmentValue = tvAcceptAppointmentValue;
    this.tvAddHobby = tvAddHobby;
    this.tvAge = tvAge;
    this.tvAgeValue = tvAgeValue;
    this.tvAvatar = tvAvatar;
    this.tvCity = tvCity;
    this.tvCityValue = tvCityValue;
    this.tvConstellation = tvConstellation;
    this.tvConstellationValue = tvConstellationValue;
    this.tvData200Hint = tvData200Hint;
    this.tvEmotionState = tvEmotionState;
    this.tvEmotionStateValue = tvEmotionStateValue;
    this.tvFriendsInfo = tvFriendsInfo;
    this.tvGender = tvGender;
    this.tvGenderValue = tvGenderValue;
    this.tvHeight = tvHeight;
    this.tvHeightValue = tvHeightValue;
    this.tvHobby = tvHobby;
    this.tvJob = tvJob;
    this.tvJobValue = tvJobValue;
    this.tvNickName = tvNickName;
    this.tvNickNameValue = tvNickNameValue;
    this.tvPersonalLabel = tvPersonalLabel;
    this.tvPersonalLabelValue = tvPersonalLabelValue;
    this.tvSignature = tvSignature;
    this.tvSignatureValue = tvSignatureValue;
    this.tvVoiceLength = tvVoiceLength;
    this.tvVoiceQuotation = tvVoiceQuotation;
    this.tvVoiceQuotationValue = tvVoiceQuotationValue;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
    this.vAgeLine = vAgeLine;
    this.vAvatarLine = vAvatarLine;
    this.vAvatarPlaceholder = vAvatarPlaceholder;
    this.vCityLine = vCityLine;
    this.vConstellationLine = vConstellationLine;
    this.vEmotionStateLine = vEmotionStateLine;
    this.vGenderLine = vGenderLine;
    this.vHeightLine = vHeightLine;
    this.vJobLine = vJobLine;
    this.vNikeNameLine = vNikeNameLine;
    this.vPersonalLabelLine = vPersonalLabelLine;
    this.vSignatureLine = vSignatureLine;
    this.vWeightLine = vWeightLine;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root's own type
   * without casting. An activity can pass this value to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
   * parent to build layout params from, so the layout_ attributes on the root element are not
   * applied until some container later adds the view.
   */
  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants the view attached. With true,
    // LayoutInflater would return the parent rather than the inflated root, and bind would search
    // from the wrong view. Passing the parent still lets the inflater create fitting layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_modify_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added only after inflation has finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing id surfaces here as the NullPointerException thrown by bind, so both inflate
    // overloads can throw it as well.
    return bind(root);
  }

  /**
   * Walks the required ids one by one and returns a fully populated instance, or throws if any id
   * cannot be found beneath rootView. It works on any view tree that contains these ids, not only
   * on a freshly inflated one.
   */
  @NonNull
  public static ActivityModifyUserInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails this variable still holds the id that was not
    // found, and the code after the labeled block can report it.
    int id;
    // A labeled block used as an early exit. Any break skips the return at the end of the block
    // and falls through to the throw that follows it.
    missingId: {
      // findChildViewById is generic, and its result is assigned to a typed local. If the id
      // exists but holds a view of another class, the assignment throws ClassCastException instead
      // of returning null, so this check catches only ids that are absent.
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      // The lookups run in declaration order and stop at the first null. If both civ_avatar and
      // nsv are absent, only civ_avatar appears in the error message.
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fbl_hobby_layout;
      FlexboxLayout fblHobbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fblHobbyLayout == null) {
        break missingId;
      }

      id = R.id.group_voice_status;
      Group groupVoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (groupVoiceStatus == null) {
        break missingId;
      }

      id = R.id.iv_accept_appointment_arrows;
      ImageView ivAcceptAppointmentArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptAppointmentArrows == null) {
        break missingId;
      }

      id = R.id.iv_age_arrows;
      ImageView ivAgeArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivAgeArrows == null) {
        break missingId;
      }

      id = R.id.iv_avatar_arrows;
      ImageView ivAvatarArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarArrows == null) {
        break missingId;
      }

      id = R.id.iv_city_arrows;
      ImageView ivCityArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivCityArrows == null) {
        break missingId;
      }

      id = R.id.iv_constellation_arrows;
      ImageView ivConstellationArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivConstellationArrows == null) {
        break missingId;
      }

      id = R.id.iv_emotion_state_arrows;
      ImageView ivEmotionStateArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivEmotionStateArrows == null) {
        break missingId;
      }

      id = R.id.iv_height_arrows;
      ImageView ivHeightArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivHeightArrows == null) {
        break missingId;
      }

      id = R.id.iv_job_arrows;
      ImageView ivJobArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivJobArrows == null) {
        break missingId;
      }

      id = R.id.iv_nick_name_arrows;
      ImageView ivNickNameArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivNickNameArrows == null) {
        break missingId;
      }

      id = R.id.iv_personal_label_arrows;
      ImageView ivPersonalLabelArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalLabelArrows == null) {
        break missingId;
      }

      id = R.id.iv_signature_arrows;
      ImageView ivSignatureArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivSignatureArrows == null) {
        break missingId;
      }

      id = R.id.iv_voice_quotation_arrows;
      ImageView ivVoiceQuotationArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceQuotationArrows == null) {
        break missingId;
      }

      id = R.id.iv_weight_arrows;
      ImageView ivWeightArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightArrows == null) {
        break missingId;
      }

      id = R.id.ll_hobby_layout;
      LinearLayout llHobbyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHobbyLayout == null) {
        break missingId;
      }

      id = R.id.ll_voice_layout;
      LinearLayout llVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLayout == null) {
        break missingId;
      }

      // Same pattern as every other step. The id is recorded first, then looked up, and a null
      // result ends the block with id still set to R.id.nsv.
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_accept_appointment;
      TextView tvAcceptAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAppointment == null) {
        break missingId;
      }

      id = R.id.tv_accept_appointment_value;
      TextView tvAcceptAppointmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAppointmentValue == null) {
        break missingId;
      }

      id = R.id.tv_add_hobby;
      TextView tvAddHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHobby == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_value;
      TextView tvAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeValue == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_value;
      TextView tvCityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCityValue == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_constellation_value;
      TextView tvConstellationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationValue == null) {
        break missingId;
      }

      // Worked case: if every lookup above finds its view but tv_data_200_hint is absent, the
      // break leaves id equal to R.id.tv_data_200_hint, and the message names that entry.
      id = R.id.tv_data_200_hint;
      TextView tvData200Hint = ViewBindings.findChildViewById(rootView, id);
      if (tvData200Hint == null) {
        break missingId;
      }

      id = R.id.tv_emotion_state;
      TextView tvEmotionState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionState == null) {
        break missingId;
      }

      id = R.id.tv_emotion_state_value;
      TextView tvEmotionStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionStateValue == null) {
        break missingId;
      }

      id = R.id.tv_friends_info;
      TextView tvFriendsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsInfo == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_gender_value;
      TextView tvGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderValue == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_height_value;
      TextView tvHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightValue == null) {
        break missingId;
      }

      id = R.id.tv_hobby;
      TextView tvHobby = ViewBindings.findChildViewById(rootView, id);
      if (tvHobby == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_job_value;
      TextView tvJobValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJobValue == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_value;
      TextView tvNickNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameValue == null) {
        break missingId;
      }

      id = R.id.tv_personal_label;
      TextView tvPersonalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLabel == null) {
        break missingId;
      }

      id = R.id.tv_personal_label_value;
      TextView tvPersonalLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLabelValue == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_signature_value;
      TextView tvSignatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureValue == null) {
        break missingId;
      }

      id = R.id.tv_voice_length;
      TextView tvVoiceLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceLength == null) {
        break missingId;
      }

      id = R.id.tv_voice_quotation;
      TextView tvVoiceQuotation = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceQuotation == null) {
        break missingId;
      }

      id = R.id.tv_voice_quotation_value;
      TextView tvVoiceQuotationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceQuotationValue == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // From this point the lookups return plain View. No layout element at these ids can trigger
      // a ClassCastException; only a missing id stops the build.
      id = R.id.v_age_line;
      View vAgeLine = ViewBindings.findChildViewById(rootView, id);
      if (vAgeLine == null) {
        break missingId;
      }

      id = R.id.v_avatar_line;
      View vAvatarLine = ViewBindings.findChildViewById(rootView, id);
      if (vAvatarLine == null) {
        break missingId;
      }

      id = R.id.v_avatar_placeholder;
      View vAvatarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vAvatarPlaceholder == null) {
        break missingId;
      }

      id = R.id.v_city_line;
      View vCityLine = ViewBindings.findChildViewById(rootView, id);
      if (vCityLine == null) {
        break missingId;
      }

      id = R.id.v_constellation_line;
      View vConstellationLine = ViewBindings.findChildViewById(rootView, id);
      if (vConstellationLine == null) {
        break missingId;
      }

      id = R.id.v_emotion_state_line;
      View vEmotionStateLine = ViewBindings.findChildViewById(rootView, id);
      if (vEmotionStateLine == null) {
        break missingId;
      }

      id = R.id.v_gender_line;
      View vGenderLine = ViewBindings.findChildViewById(rootView, id);
      if (vGenderLine == null) {
        break missingId;
      }

      id = R.id.v_height_line;
      View vHeightLine = ViewBindings.findChildViewById(rootView, id);
      if (vHeightLine == null) {
        break missingId;
      }

      id = R.id.v_job_line;
      View vJobLine = ViewBindings.findChildViewById(rootView, id);
      if (vJobLine == null) {
        break missingId;
      }

      id = R.id.v_nike_name_line;
      View vNikeNameLine = ViewBindings.findChildViewById(rootView, id);
      if (vNikeNameLine == null) {
        break missingId;
      }

      id = R.id.v_personal_label_line;
      View vPersonalLabelLine = ViewBindings.findChildViewById(rootView, id);
      if (vPersonalLabelLine == null) {
        break missingId;
      }

      id = R.id.v_signature_line;
      View vSignatureLine = ViewBindings.findChildViewById(rootView, id);
      if (vSignatureLine == null) {
        break missingId;
      }

      // This is the final lookup. Only after it succeeds are all locals known to be non-null, and
      // the return below can run.
      id = R.id.v_weight_line;
      View vWeightLine = ViewBindings.findChildViewById(rootView, id);
      if (vWeightLine == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child has been found. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-id
      // exception. The argument order must match the constructor's parameter list exactly.
      return new ActivityModifyUserInfoBinding((ConstraintLayout) rootView, appTitleBarLayout,
          civAvatar, fblHobbyLayout, groupVoiceStatus, ivAcceptAppointmentArrows, ivAgeArrows,
          ivAvatarArrows, ivCityArrows, ivConstellationArrows, ivEmotionStateArrows,
          ivHeightArrows, ivJobArrows, ivNickNameArrows, ivPersonalLabelArrows, ivSignatureArrows,
          ivVoiceQuotationArrows, ivWeightArrows, llHobbyLayout, llVoiceLayout, nsv,
          tvAcceptAppointment, tvAcceptAppointmentValue, tvAddHobby, tvAge, tvAgeValue, tvAvatar,
          tvCity, tvCityValue, tvConstellation, tvConstellationValue, tvData200Hint,
          tvEmotionState, tvEmotionStateValue, tvFriendsInfo, tvGender, tvGenderValue, tvHeight,
          tvHeightValue, tvHobby, tvJob, tvJobValue, tvNickName, tvNickNameValue, tvPersonalLabel,
          tvPersonalLabelValue, tvSignature, tvSignatureValue, tvVoiceLength, tvVoiceQuotation,
          tvVoiceQuotationValue, tvWeight, tvWeightValue, vAgeLine, vAvatarLine, vAvatarPlaceholder,
          vCityLine, vConstellationLine, vEmotionStateLine, vGenderLine, vHeightLine, vJobLine,
          vNikeNameLine, vPersonalLabelLine, vSignatureLine, vWeightLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, such as one ending in id/tv_age, so the failure shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause. Code that wants to handle an incomplete layout has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
