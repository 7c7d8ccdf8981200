/*
 * Wraps an inflated fragment_me layout and holds typed references to 116 of its descendant views
 * plus its ConstraintLayout root, so callers reach each view through a field instead of repeated
 * id lookups. Control runs one way: either inflate overload produces the root view and then calls
 * bind. bind resolves every view by id and stops at the first absent one by throwing the exception
 * missingId builds. Only after all lookups pass does the private constructor store the views in
 * final fields. Because instances are built only through bind, every field of a returned binding
 * is non-null and fixed for its lifetime, and getRoot hands the root to the host.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

/**
 * A view binding class for the layout file {@code fragment_me.xml}.
 */
public final class FragmentMeBinding implements ViewBinding {
/**
 * Root of the inflated hierarchy, returned by getRoot; unlike the child fields it is private, so
 * outside code reaches it only through that method. bind fills it by casting the view it was
 * given, so a layout whose top element is not a ConstraintLayout fails there with a
 * ClassCastException.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Bound from civ_avatar as a CircleImageView, and it is the first id bind checks, so a layout
 * lacking it fails before any other view is examined.
 */
@NonNull
public final de.hdodenhof.circleimageview.CircleImageView civAvatar;

/**
 * A nested ConstraintLayout found under cl_anchor_lz_layout; it shares the root's type but is a
 * separate descendant, not the object getRoot returns.
 */
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout clAnchorLzLayout;

/**
 * Two fields share the FitStatusBarView type, this one from the id fsbv and fsbvTitle from
 * fsbv_title, so swapping them in the constructor call would still compile while wiring each field
 * to the other view.
 */
@NonNull
public final com.bririlor.common.view.FitStatusBarView fsbv;

@NonNull
public final com.bririlor.common.view.FitStatusBarView fsbvTitle;

@NonNull
public final android.widget.ImageView ivAccostSettingArrows;

@NonNull
public final android.widget.ImageView ivAccostSettingIcon;

@NonNull
public final android.widget.ImageView ivBeautyArrows;

@NonNull
public final android.widget.ImageView ivBeautyIcon;

@NonNull
public final android.widget.ImageView ivEarningArrows;

@NonNull
public final android.widget.ImageView ivEarningArrowsMan;

@NonNull
public final android.widget.ImageView ivEarningIcon;

@NonNull
public final android.widget.ImageView ivEarningIconMan;

/**
 * The field name follows the id iv_id_cppy exactly as spelled; renaming the layout id alone leaves
 * bind referring to an id that no longer exists, so both must change together.
 */
@NonNull
public final android.widget.ImageView ivIdCppy;

@NonNull
public final android.widget.ImageView ivInviteArrows;

@NonNull
public final android.widget.ImageView ivInviteArrows2;

@NonNull
public final android.widget.ImageView ivInviteArrows3;

@NonNull
public final android.widget.ImageView ivInviteArrows4;

@NonNull
public final android.widget.ImageView ivInviteIcon;

@NonNull
public final android.widget.ImageView ivInviteIcon2;

@NonNull
public final android.widget.ImageView ivInviteIcon3;

@NonNull
public final android.widget.ImageView ivInviteIcon4;

/**
 * ivLevelIcon (iv_level_icon) and ivMyLevelIcon (iv_my_level_icon) are distinct views despite the
 * close names; setting an image on one leaves the other unchanged.
 */
@NonNull
public final android.widget.ImageView ivLevelIcon;

@NonNull
public final android.widget.ImageView ivMyHomePageArrows;

@NonNull
public final android.widget.ImageView ivMyHomePageIcon;

@NonNull
public final android.widget.ImageView ivMyLevelArrows;

@NonNull
public final android.widget.ImageView ivMyLevelIcon;

@NonNull
public final android.widget.ImageView ivMyTaskArrows;

@NonNull
public final android.widget.ImageView ivMyTaskIcon;

@NonNull
public final android.widget.ImageView ivMyUserAuthArrows;

@NonNull
public final android.widget.ImageView ivMyUserAuthIcon;

@NonNull
public final android.widget.ImageView ivMyVideoPhotoArrows;

@NonNull
public final android.widget.ImageView ivMyVideoPhotoIcon;

@NonNull
public final android.widget.ImageView ivMyVisitorsArrows;

@NonNull
public final android.widget.ImageView ivMyVisitorsIcon;

@NonNull
public final android.widget.ImageView ivOfficialServiceArrows;

@NonNull
public final android.widget.ImageView ivOfficialServiceIcon;

@NonNull
public final android.widget.ImageView ivQuickMatchIcon;

/**
 * Despite the iv prefix this is a LinearLayout, so ImageView methods such as setImageResource are
 * not available on it, and bind fails with ClassCastException if the view under iv_real_auth is an
 * ImageView.
 */
@NonNull
public final android.widget.LinearLayout ivRealAuth;

@NonNull
public final android.widget.ImageView ivRechargeArrows;

@NonNull
public final android.widget.ImageView ivRechargeIcon;

@NonNull
public final android.widget.ImageView ivScoreIc;

/**
 * ivSetting, ivSettingIcon and ivSettingArrows come from three different ids (iv_setting,
 * iv_setting_icon, iv_setting_arrows); bind demands all three, so removing any one from the layout
 * breaks binding.
 */
@NonNull
public final android.widget.ImageView ivSetting;

@NonNull
public final android.widget.ImageView ivSettingArrows;

@NonNull
public final android.widget.ImageView ivSettingIcon;

@NonNull
public final android.widget.ImageView ivVideoPriceArrows;

@NonNull
public final android.widget.ImageView ivVideoPriceIcon;

@NonNull
public final android.widget.ImageView ivVip;

@NonNull
public final android.widget.ImageView ivVipArrows;

@NonNull
public final android.widget.ImageView ivVipArrowsMan;

@NonNull
public final android.widget.ImageView ivVipAvatarFrame;

@NonNull
public final android.widget.ImageView ivVipFlag;

/**
 * Resolved from iv_vip_flag_woman as its own required view; its absence fails bind even when
 * ivVipFlag is present, and the same holds for every field with a Man or Woman suffix.
 */
@NonNull
public final android.widget.ImageView ivVipFlagWoman;

@NonNull
public final android.widget.ImageView ivVipMan;

@NonNull
public final android.widget.ImageView ivVoicePriceArrows;

@NonNull
public final android.widget.ImageView ivVoicePriceIcon;

@NonNull
public final android.widget.ImageView ivWelfareCenterIcon;

@NonNull
public final android.widget.ImageView ivWxIc;

@NonNull
public final android.widget.LinearLayout llAnchorLayout;

@NonNull
public final android.widget.LinearLayout llCommonLayout;

@NonNull
public final android.widget.LinearLayout llFollowFansLayout;

@NonNull
public final android.widget.LinearLayout llLevelLayout;

/**
 * Typed as RelativeLayout even though the name starts with ll; the declared type, not the prefix,
 * decides which methods callers can use and what bind casts the view under ll_top_layout to.
 */
@NonNull
public final android.widget.RelativeLayout llTopLayout;

@NonNull
public final android.widget.LinearLayout lltFans;

@NonNull
public final android.widget.LinearLayout lltFollow;

@NonNull
public final android.widget.LinearLayout lltMiyou;

/**
 * The only scrolling container among the bound fields, found under the id nsv; it is a descendant
 * of the root rather than the root itself, so scroll position is read and set on this field.
 */
@NonNull
public final androidx.core.widget.NestedScrollView nsv;

@NonNull
public final android.widget.RelativeLayout rlAccostSettingLayout;

@NonNull
public final android.widget.RelativeLayout rlBeautyLayout;

@NonNull
public final android.widget.RelativeLayout rlEarningLayout;

/**
 * rlEarningLayout and rlEarningLayoutMan come from separate ids (rl_earning_layout and
 * rl_earning_layout_man), and bind requires both, so the layout must keep both elements for as
 * long as this binding lists them.
 */
@NonNull
public final android.widget.RelativeLayout rlEarningLayoutMan;

/**
 * A LinearLayout despite the rl prefix; treating it as a RelativeLayout does not compile, and bind
 * requires the view under rl_income_layout to be a LinearLayout or a subclass of it.
 */
@NonNull
public final android.widget.LinearLayout rlIncomeLayout;

@NonNull
public final android.widget.RelativeLayout rlInviteLayout;

@NonNull
public final android.widget.RelativeLayout rlInviteLayout2;

@NonNull
public final android.widget.RelativeLayout rlInviteLayout3;

@NonNull
public final android.widget.RelativeLayout rlInviteLayout4;

@NonNull
public final android.widget.RelativeLayout rlMyAlbumLayout;

@NonNull
public final android.widget.RelativeLayout rlMyHomePageLayout;

@NonNull
public final android.widget.RelativeLayout rlMyLevelLayout;

@NonNull
public final android.widget.RelativeLayout rlMyTaskLayout;

@NonNull
public final android.widget.RelativeLayout rlMyUserAuthLayout;

@NonNull
public final android.widget.RelativeLayout rlMyVip;

@NonNull
public final android.widget.RelativeLayout rlMyVipMan;

@NonNull
public final android.widget.RelativeLayout rlMyVisitorsLayout;

@NonNull
public final android.widget.RelativeLayout rlOfficialServiceLayout;

@NonNull
public final android.widget.RelativeLayout rlQuickMatchLayout;

/**
 * A ConstraintLayout rather than the RelativeLayout the rl prefix suggests, so constraint-based
 * layout params apply to its children.
 */
@NonNull
public final androidx.constraintlayout.widget.ConstraintLayout rlRechargeAnchor;

@NonNull
public final android.widget.RelativeLayout rlRechargeLayout;

@NonNull
public final android.widget.RelativeLayout rlSettingLayout;

@NonNull
public final android.widget.RelativeLayout rlVideoPriceLayout;

@NonNull
public final android.widget.RelativeLayout rlVoicePriceLayout;

@NonNull
public final android.widget.RelativeLayout rltOpenWx;

@NonNull
public final android.widget.RelativeLayout rltScore;

@NonNull
public final android.widget.RelativeLayout rltWelfareCenter;

/**
 * The only SwitchCompat field, so the checked state bound to switch_quick_match is read and set
 * here.
 */
@NonNull
public final androidx.appcompat.widget.SwitchCompat switchQuickMatch;

/**
 * tvAnchorLzCount and tvLzCountAnchor are different TextViews bound from tv_anchor_lz_count and
 * tv_lz_count_anchor; writing text to one does not update the other.
 */
@NonNull
public final android.widget.TextView tvAnchorLzCount;

@NonNull
public final android.widget.TextView tvAnchorLzStr;

/**
 * Bound from tv_anchor_lz_str1, separate from tvAnchorLzStr; the trailing 1 is part of the id
 * itself, not an index into any collection.
 */
@NonNull
public final android.widget.TextView tvAnchorLzStr1;

@NonNull
public final android.widget.TextView tvEditInfo;

@NonNull
public final android.widget.TextView tvFansCount;

@NonNull
public final android.widget.TextView tvFansStr;

@NonNull
public final android.widget.TextView tvFollowCount;

@NonNull
public final android.widget.TextView tvFollowStr;

@NonNull
public final android.widget.TextView tvId;

@NonNull
public final android.widget.TextView tvLevel;

@NonNull
public final android.widget.TextView tvLzCountAnchor;

@NonNull
public final android.widget.TextView tvMiyouCount;

@NonNull
public final android.widget.TextView tvMiyouStr;

@NonNull
public final android.widget.TextView tvName;

@NonNull
public final android.widget.TextView tvRechargePrice;

@NonNull
public final android.widget.TextView tvTitleName;

@NonNull
public final android.widget.TextView tvUnreadCount;

@NonNull
public final android.widget.TextView tvUserAuthStatus;

@NonNull
public final android.widget.TextView tvVideoPrice;

@NonNull
public final android.widget.TextView tvVipDesc;

@NonNull
public final android.widget.TextView tvVoicePrice;

/**
 * Declared only as View, so callers get visibility, listeners and layout params but must cast to
 * use anything specific to the element's real class.
 */
@NonNull
public final android.view.View vQuickMatchLayout;

private FragmentMeBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull de.hdodenhof.circleimageview.CircleImageView civAvatar,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout clAnchorLzLayout,
        @NonNull com.bririlor.common.view.FitStatusBarView fsbv,
        @NonNull com.bririlor.common.view.FitStatusBarView fsbvTitle,
        @NonNull android.widget.ImageView ivAccostSettingArrows,
        @NonNull android.widget.ImageView ivAccostSettingIcon,
        @NonNull android.widget.ImageView ivBeautyArrows,
        @NonNull android.widget.ImageView ivBeautyIcon,
        @NonNull android.widget.ImageView ivEarningArrows,
        @NonNull android.widget.ImageView ivEarningArrowsMan,
        @NonNull android.widget.ImageView ivEarningIcon,
        @NonNull android.widget.ImageView ivEarningIconMan,
        @NonNull android.widget.ImageView ivIdCppy,
        @NonNull android.widget.ImageView ivInviteArrows,
        @NonNull android.widget.ImageView ivInviteArrows2,
        @NonNull android.widget.ImageView ivInviteArrows3,
        @NonNull android.widget.ImageView ivInviteArrows4,
        @NonNull android.widget.ImageView ivInviteIcon,
        @NonNull android.widget.ImageView ivInviteIcon2,
        @NonNull android.widget.ImageView ivInviteIcon3,
        @NonNull android.widget.ImageView ivInviteIcon4,
        @NonNull android.widget.ImageView ivLevelIcon,
        @NonNull android.widget.ImageView ivMyHomePageArrows,
        @NonNull android.widget.ImageView ivMyHomePageIcon,
        @NonNull android.widget.ImageView ivMyLevelArrows,
        @NonNull android.widget.ImageView ivMyLevelIcon,
        @NonNull android.widget.ImageView ivMyTaskArrows,
        @NonNull android.widget.ImageView ivMyTaskIcon,
        @NonNull android.widget.ImageView ivMyUserAuthArrows,
        @NonNull android.widget.ImageView ivMyUserAuthIcon,
        @NonNull android.widget.ImageView ivMyVideoPhotoArrows,
        @NonNull android.widget.ImageView ivMyVideoPhotoIcon,
        @NonNull android.widget.ImageView ivMyVisitorsArrows,
        @NonNull android.widget.ImageView ivMyVisitorsIcon,
        @NonNull android.widget.ImageView ivOfficialServiceArrows,
        @NonNull android.widget.ImageView ivOfficialServiceIcon,
        @NonNull android.widget.ImageView ivQuickMatchIcon,
        @NonNull android.widget.LinearLayout ivRealAuth,
        @NonNull android.widget.ImageView ivRechargeArrows,
        @NonNull android.widget.ImageView ivRechargeIcon,
        @NonNull android.widget.ImageView ivScoreIc,
        @NonNull android.widget.ImageView ivSetting,
        @NonNull android.widget.ImageView ivSettingArrows,
        @NonNull android.widget.ImageView ivSettingIcon,
        @NonNull android.widget.ImageView ivVideoPriceArrows,
        @NonNull android.widget.ImageView ivVideoPriceIcon,
        @NonNull android.widget.ImageView ivVip,
        @NonNull android.widget.ImageView ivVipArrows,
        @NonNull android.widget.ImageView ivVipArrowsMan,
        @NonNull android.widget.ImageView ivVipAvatarFrame,
        @NonNull android.widget.ImageView ivVipFlag,
        @NonNull android.widget.ImageView ivVipFlagWoman,
        @NonNull android.widget.ImageView ivVipMan,
        @NonNull android.widget.ImageView ivVoicePriceArrows,
        @NonNull android.widget.ImageView ivVoicePriceIcon,
        @NonNull android.widget.ImageView ivWelfareCenterIcon,
        @NonNull android.widget.ImageView ivWxIc,
        @NonNull android.widget.LinearLayout llAnchorLayout,
        @NonNull android.widget.LinearLayout llCommonLayout,
        @NonNull android.widget.LinearLayout llFollowFansLayout,
        @NonNull android.widget.LinearLayout llLevelLayout,
        @NonNull android.widget.RelativeLayout llTopLayout,
        @NonNull android.widget.LinearLayout lltFans,
        @NonNull android.widget.LinearLayout lltFollow,
        @NonNull android.widget.LinearLayout lltMiyou,
        @NonNull androidx.core.widget.NestedScrollView nsv,
        @NonNull android.widget.RelativeLayout rlAccostSettingLayout,
        @NonNull android.widget.RelativeLayout rlBeautyLayout,
        @NonNull android.widget.RelativeLayout rlEarningLayout,
        @NonNull android.widget.RelativeLayout rlEarningLayoutMan,
        @NonNull android.widget.LinearLayout rlIncomeLayout,
        @NonNull android.widget.RelativeLayout rlInviteLayout,
        @NonNull android.widget.RelativeLayout rlInviteLayout2,
        @NonNull android.widget.RelativeLayout rlInviteLayout3,
        @NonNull android.widget.RelativeLayout rlInviteLayout4,
        @NonNull android.widget.RelativeLayout rlMyAlbumLayout,
        @NonNull android.widget.RelativeLayout rlMyHomePageLayout,
        @NonNull android.widget.RelativeLayout rlMyLevelLayout,
        @NonNull android.widget.RelativeLayout rlMyTaskLayout,
        @NonNull android.widget.RelativeLayout rlMyUserAuthLayout,
        @NonNull android.widget.RelativeLayout rlMyVip,
        @NonNull android.widget.RelativeLayout rlMyVipMan,
        @NonNull android.widget.RelativeLayout rlMyVisitorsLayout,
        @NonNull android.widget.RelativeLayout rlOfficialServiceLayout,
        @NonNull android.widget.RelativeLayout rlQuickMatchLayout,
        @NonNull androidx.constraintlayout.widget.ConstraintLayout rlRechargeAnchor,
        @NonNull android.widget.RelativeLayout rlRechargeLayout,
        @NonNull android.widget.RelativeLayout rlSettingLayout,
        @NonNull android.widget.RelativeLayout rlVideoPriceLayout,
        @NonNull android.widget.RelativeLayout rlVoicePriceLayout,
        @NonNull android.widget.RelativeLayout rltOpenWx,
        @NonNull android.widget.RelativeLayout rltScore,
        @NonNull android.widget.RelativeLayout rltWelfareCenter,
        @NonNull androidx.appcompat.widget.SwitchCompat switchQuickMatch,
        @NonNull android.widget.TextView tvAnchorLzCount,
        @NonNull android.widget.TextView tvAnchorLzStr,
        @NonNull android.widget.TextView tvAnchorLzStr1,
        @NonNull android.widget.TextView tvEditInfo,
        @NonNull android.widget.TextView tvFansCount,
        @NonNull android.widget.TextView tvFansStr,
        @NonNull android.widget.TextView tvFollowCount,
        @NonNull android.widget.TextView tvFollowStr,
        @NonNull android.widget.TextView tvId,
        @NonNull android.widget.TextView tvLevel,
        @NonNull android.widget.TextView tvLzCountAnchor,
        @NonNull android.widget.TextView tvMiyouCount,
        @NonNull android.widget.TextView tvMiyouStr,
        @NonNull android.widget.TextView tvName,
        @NonNull android.widget.TextView tvRechargePrice,
        @NonNull android.widget.TextView tvTitleName,
        @NonNull android.widget.TextView tvUnreadCount,
        @NonNull android.widget.TextView tvUserAuthStatus,
        @NonNull android.widget.TextView tvVideoPrice,
        @NonNull android.widget.TextView tvVipDesc,
        @NonNull android.widget.TextView tvVoicePrice,
        @NonNull android.view.View vQuickMatchLayout) {
    // Each assignment stores a reference to a view that lives in the inflated hierarchy, so
    // changes made through a field act on the same object that is on screen.
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clAnchorLzLayout = clAnchorLzLayout;
    this.fsbv = fsbv;
    this.fsbvTitle = fsbvTitle;
    this.ivAccostSettingArrows = ivAccostSettingArrows;
    this.ivAccostSettingIcon = ivAccostSettingIcon;
    this.ivBeautyArrows = ivBeautyArrows;
    this.ivBeautyIcon = ivBeautyIcon;
    this.ivEarningArrows = ivEarningArrows;
    this.ivEarningArrowsMan = ivEarningArrowsMan;
    this.ivEarningIcon = ivEarningIcon;
    this.ivEarningIconMan = ivEarningIconMan;
    this.ivIdCppy = ivIdCppy;
    this.ivInviteArrows = ivInviteArrows;
    this.ivInviteArrows2 = ivInviteArrows2;
    this.ivInviteArrows3 = ivInviteArrows3;
    this.ivInviteArrows4 = ivInviteArrows4;
    this.ivInviteIcon = ivInviteIcon;
    this.ivInviteIcon2 = ivInviteIcon2;
    this.ivInviteIcon3 = ivInviteIcon3;
    this.ivInviteIcon4 = ivInviteIcon4;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMyHomePageArrows = ivMyHomePageArrows;
    this.ivMyHomePageIcon = ivMyHomePageIcon;
    this.ivMyLevelArrows = ivMyLevelArrows;
    this.ivMyLevelIcon = ivMyLevelIcon;
    this.ivMyTaskArrows = ivMyTaskArrows;
    this.ivMyTaskIcon = ivMyTaskIcon;
    this.ivMyUserAuthArrows = ivMyUserAuthArrows;
    this.ivMyUserAuthIcon = ivMyUserAuthIcon;
    this.ivMyVideoPhotoArrows = ivMyVideoPhotoArrows;
    this.ivMyVideoPhotoIcon = ivMyVideoPhotoIcon;
    this.ivMyVisitorsArrows = ivMyVisitorsArrows;
    this.ivMyVisitorsIcon = ivMyVisitorsIcon;
    this.ivOfficialServiceArrows = ivOfficialServiceArrows;
    this.ivOfficialServiceIcon = ivOfficialServiceIcon;
    this.ivQuickMatchIcon = ivQuickMatchIcon;
    this.ivRealAuth = ivRealAuth;
    this.ivRechargeArrows = ivRechargeArrows;
    this.ivRechargeIcon = ivRechargeIcon;
    this.ivScoreIc = ivScoreIc;
    this.ivSetting = ivSetting;
    this.ivSettingArrows = ivSettingArrows;
    this.ivSettingIcon = ivSettingIcon;
    this.ivVideoPriceArrows = ivVideoPriceArrows;
    this.ivVideoPriceIcon = ivVideoPriceIcon;
    this.ivVip = ivVip;
    this.ivVipArrows = ivVipArrows;
    this.ivVipArrowsMan = ivVipArrowsMan;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.ivVipFlag = ivVipFlag;
    this.ivVipFlagWoman = ivVipFlagWoman;
    this.ivVipMan = ivVipMan;
    this.ivVoicePriceArrows = ivVoicePriceArrows;
    this.ivVoicePriceIcon = ivVoicePriceIcon;
    this.ivWelfareCenterIcon = ivWelfareCenterIcon;
    this.ivWxIc = ivWxIc;
    this.llAnchorLayout = llAnchorLayout;
    this.llCommonLayout = llCommonLayout;
    this.llFollowFansLayout = llFollowFansLayout;
    this.llLevelLayout = llLevelLayout;
    this.llTopLayout = llTopLayout;
    this.lltFans = lltFans;
    this.lltFollow = lltFollow;
    this.lltMiyou = lltMiyou;
    this.nsv = nsv;
    this.rlAccostSettingLayout = rlAccostSettingLayout;
    this.rlBeautyLayout = rlBeautyLayout;
    this.rlEarningLayout = rlEarningLayout;
    this.rlEarningLayoutMan = rlEarningLayoutMan;
    this.rlIncomeLayout = rlIncomeLayout;
    this.rlInviteLayout = rlInviteLayout;
    this.rlInviteLayout2 = rlInviteLayout2;
    this.rlInviteLayout3 = rlInviteLayout3;
    this.rlInviteLayout4 = rlInviteLayout4;
    this.rlMyAlbumLayout = rlMyAlbumLayout;
    this.rlMyHomePageLayout = rlMyHomePageLayout;
    this.rlMyLevelLayout = rlMyLevelLayout;
    this.rlMyTaskLayout = rlMyTaskLayout;
    this.rlMyUserAuthLayout = rlMyUserAuthLayout;
    this.rlMyVip = rlMyVip;
    this.rlMyVipMan = rlMyVipMan;
    this.rlMyVisitorsLayout = rlMyVisitorsLayout;
    this.rlOfficialServiceLayout = rlOfficialServiceLayout;
    this.rlQuickMatchLayout = rlQuickMatchLayout;
    this.rlRechargeAnchor = rlRechargeAnchor;
    this.rlRechargeLayout = rlRechargeLayout;
    this.rlSettingLayout = rlSettingLayout;
    this.rlVideoPriceLayout = rlVideoPriceLayout;
    this.rlVoicePriceLayout = rlVoicePriceLayout;
    this.rltOpenWx = rltOpenWx;
    this.rltScore = rltScore;
    this.rltWelfareCenter = rltWelfareCenter;
    this.switchQuickMatch = switchQuickMatch;
    this.tvAnchorLzCount = tvAnchorLzCount;
    this.tvAnchorLzStr = tvAnchorLzStr;
    this.tvAnchorLzStr1 = tvAnchorLzStr1;
    this.tvEditInfo = tvEditInfo;
    this.tvFansCount = tvFansCount;
    this.tvFansStr = tvFansStr;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowStr = tvFollowStr;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLzCountAnchor = tvLzCountAnchor;
    this.tvMiyouCount = tvMiyouCount;
    this.tvMiyouStr = tvMiyouStr;
    this.tvName = tvName;
    this.tvRechargePrice = tvRechargePrice;
    this.tvTitleName = tvTitleName;
    this.tvUnreadCount = tvUnreadCount;
    this.tvUserAuthStatus = tvUserAuthStatus;
    this.tvVideoPrice = tvVideoPrice;
    this.tvVipDesc = tvVipDesc;
    this.tvVoicePrice = tvVoicePrice;
    // Last assignment; from here the instance never changes, since every field is final and no
    // method reassigns anything.
    this.vQuickMatchLayout = vQuickMatchLayout;
}

/**
 * Narrows the interface's View return to ConstraintLayout through a covariant override, so callers
 * get the root's concrete type without casting; the value is the very view bind received.
 */
@NonNull
@Override
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Convenience form for when no container is at hand: it delegates with a null parent and
 * attachToParent false, so the returned root is detached, LayoutInflater derives no LayoutParams
 * from a parent for it, and the caller adds it to a container itself.
 */
@NonNull
public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflates fragment_me, optionally attaches the root, then binds it. When attachToParent is true,
 * parent must be non-null, because the method calls parent.addView directly and a null parent
 * throws NullPointerException at that call.
 */
@NonNull
public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: with true, LayoutInflater returns
    // the parent rather than the inflated view, and bind needs the layout's own root. Passing
    // parent still lets the inflater build LayoutParams of the parent's kind for the root.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // attachToParent alone decides attachment; a non-null parent with false leaves the root
    // detached and only lends its LayoutParams type.
    if (attachToParent) {
        // addView without an index appends the root as the parent's last child.
        parent.addView(root);
    }
    // bind runs after addView, so if a required id is absent while attachToParent is true, the
    // root is already inside parent when the exception propagates out of this method.
    return bind(root);
}

/**
 * Resolves all 116 child views beneath rootView in a fixed order and returns a binding only if
 * every one is present with a compatible type. rootView must be this layout's root: each child is
 * searched for beneath it, and it is cast to ConstraintLayout at the end. Since it depends only on
 * the hierarchy handed in, it also works on a view inflated elsewhere, not just by the inflate
 * overloads.
 */
@NonNull
public static FragmentMeBinding bind(@NonNull View rootView) {
    // The first lookup keeps the plain local name id while the rest use id plus the field name;
    // every block follows the same pattern of fetching by id, throwing if null, then moving on.
    int id = R.id.civ_avatar;
    // findChildViewById has a generic return type, so the assignment casts to the declared local
    // type; a view of an incompatible class under civ_avatar raises ClassCastException here rather
    // than a missing-id error.
    @NonNull de.hdodenhof.circleimageview.CircleImageView civAvatar =
            ViewBindings.findChildViewById(rootView, id);
    // The @NonNull on the local is only an annotation and enforces nothing; this explicit check is
    // what turns an absent view into an exception naming the id instead of a null reaching the
    // constructor.
    if (civAvatar == null) {
        throw missingId(rootView, id);
    }

    // Checks stop at the first failure, so the error names one id only: if both
    // cl_anchor_lz_layout and tv_name were absent, the message would name cl_anchor_lz_layout,
    // because its block runs first and throws before tv_name is looked up.
    int idclAnchorLzLayout = R.id.cl_anchor_lz_layout;
    @NonNull androidx.constraintlayout.widget.ConstraintLayout clAnchorLzLayout =
            ViewBindings.findChildViewById(rootView, idclAnchorLzLayout);
    if (clAnchorLzLayout == null) {
        throw missingId(rootView, idclAnchorLzLayout);
    }

    int idfsbv = R.id.fsbv;
    @NonNull com.bririlor.common.view.FitStatusBarView fsbv =
            ViewBindings.findChildViewById(rootView, idfsbv);
    if (fsbv == null) {
        throw missingId(rootView, idfsbv);
    }

    int idfsbvTitle = R.id.fsbv_title;
    // FitStatusBarView comes from the com.bririlor.common.view package; the element under
    // fsbv_title must be that class or a subclass for this assignment to succeed.
    @NonNull com.bririlor.common.view.FitStatusBarView fsbvTitle =
            ViewBindings.findChildViewById(rootView, idfsbvTitle);
    if (fsbvTitle == null) {
        throw missingId(rootView, idfsbvTitle);
    }

    int idivAccostSettingArrows = R.id.iv_accost_setting_arrows;
    @NonNull android.widget.ImageView ivAccostSettingArrows =
            ViewBindings.findChildViewById(rootView, idivAccostSettingArrows);
    if (ivAccostSettingArrows == null) {
        throw missingId(rootView, idivAccostSettingArrows);
    }

    int idivAccostSettingIcon = R.id.iv_accost_setting_icon;
    @NonNull android.widget.ImageView ivAccostSettingIcon =
            ViewBindings.findChildViewById(rootView, idivAccostSettingIcon);
    if (ivAccostSettingIcon == null) {
        throw missingId(rootView, idivAccostSettingIcon);
    }

    int idivBeautyArrows = R.id.iv_beauty_arrows;
    @NonNull android.widget.ImageView ivBeautyArrows =
            ViewBindings.findChildViewById(rootView, idivBeautyArrows);
    if (ivBeautyArrows == null) {
        throw missingId(rootView, idivBeautyArrows);
    }

    int idivBeautyIcon = R.id.iv_beauty_icon;
    @NonNull android.widget.ImageView ivBeautyIcon =
            ViewBindings.findChildViewById(rootView, idivBeautyIcon);
    if (ivBeautyIcon == null) {
        throw missingId(rootView, idivBeautyIcon);
    }

    int idivEarningArrows = R.id.iv_earning_arrows;
    @NonNull android.widget.ImageView ivEarningArrows =
            ViewBindings.findChildViewById(rootView, idivEarningArrows);
    if (ivEarningArrows == null) {
        throw missingId(rootView, idivEarningArrows);
    }

    int idivEarningArrowsMan = R.id.iv_earning_arrows_man;
    @NonNull android.widget.ImageView ivEarningArrowsMan =
            ViewBindings.findChildViewById(rootView, idivEarningArrowsMan);
    if (ivEarningArrowsMan == null) {
        throw missingId(rootView, idivEarningArrowsMan);
    }

    int idivEarningIcon = R.id.iv_earning_icon;
    @NonNull android.widget.ImageView ivEarningIcon =
            ViewBindings.findChildViewById(rootView, idivEarningIcon);
    if (ivEarningIcon == null) {
        throw missingId(rootView, idivEarningIcon);
    }

    int idivEarningIconMan = R.id.iv_earning_icon_man;
    @NonNull android.widget.ImageView ivEarningIconMan =
            ViewBindings.findChildViewById(rootView, idivEarningIconMan);
    if (ivEarningIconMan == null) {
        throw missingId(rootView, idivEarningIconMan);
    }

    int idivIdCppy = R.id.iv_id_cppy;
    @NonNull android.widget.ImageView ivIdCppy =
            ViewBindings.findChildViewById(rootView, idivIdCppy);
    if (ivIdCppy == null) {
        throw missingId(rootView, idivIdCppy);
    }

    int idivInviteArrows = R.id.iv_invite_arrows;
    @NonNull android.widget.ImageView ivInviteArrows =
            ViewBindings.findChildViewById(rootView, idivInviteArrows);
    if (ivInviteArrows == null) {
        throw missingId(rootView, idivInviteArrows);
    }

    // Numbered invite ids come in two forms: the 2 and 3 variants use iv_invite_arrows2 and
    // iv_invite_arrows3 with no separator, and the layout must declare them exactly that way.
    int idivInviteArrows2 = R.id.iv_invite_arrows2;
    @NonNull android.widget.ImageView ivInviteArrows2 =
            ViewBindings.findChildViewById(rootView, idivInviteArrows2);
    if (ivInviteArrows2 == null) {
        throw missingId(rootView, idivInviteArrows2);
    }

    int idivInviteArrows3 = R.id.iv_invite_arrows3;
    @NonNull android.widget.ImageView ivInviteArrows3 =
            ViewBindings.findChildViewById(rootView, idivInviteArrows3);
    if (ivInviteArrows3 == null) {
        throw missingId(rootView, idivInviteArrows3);
    }

    // This one is iv_invite_arrows_4 with an underscore, unlike the 2 and 3 ids above, so a layout
    // element named iv_invite_arrows4 would not satisfy it and bind would throw here.
    int idivInviteArrows4 = R.id.iv_invite_arrows_4;
    @NonNull android.widget.ImageView ivInviteArrows4 =
            ViewBindings.findChildViewById(rootView, idivInviteArrows4);
    if (ivInviteArrows4 == null) {
        throw missingId(rootView, idivInviteArrows4);
    }

    int idivInviteIcon = R.id.iv_invite_icon;
    @NonNull android.widget.ImageView ivInviteIcon =
            ViewBindings.findChildViewById(rootView, idivInviteIcon);
    if (ivInviteIcon == null) {
        throw missingId(rootView, idivInviteIcon);
    }

    int idivInviteIcon2 = R.id.iv_invite_icon2;
    @NonNull android.widget.ImageView ivInviteIcon2 =
            ViewBindings.findChildViewById(rootView, idivInviteIcon2);
    if (ivInviteIcon2 == null) {
        throw missingId(rootView, idivInviteIcon2);
    }

    int idivInviteIcon3 = R.id.iv_invite_icon3;
    @NonNull android.widget.ImageView ivInviteIcon3 =
            ViewBindings.findChildViewById(rootView, idivInviteIcon3);
    if (ivInviteIcon3 == null) {
        throw missingId(rootView, idivInviteIcon3);
    }

    // Same underscored form as the fourth arrow: the layout must declare iv_invite_icon_4, while
    // iv_invite_icon2 and iv_invite_icon3 above have none.
    int idivInviteIcon4 = R.id.iv_invite_icon_4;
    @NonNull android.widget.ImageView ivInviteIcon4 =
            ViewBindings.findChildViewById(rootView, idivInviteIcon4);
    if (ivInviteIcon4 == null) {
        throw missingId(rootView, idivInviteIcon4);
    }

    int idivLevelIcon = R.id.iv_level_icon;
    @NonNull android.widget.ImageView ivLevelIcon =
            ViewBindings.findChildViewById(rootView, idivLevelIcon);
    if (ivLevelIcon == null) {
        throw missingId(rootView, idivLevelIcon);
    }

    int idivMyHomePageArrows = R.id.iv_my_home_page_arrows;
    @NonNull android.widget.ImageView ivMyHomePageArrows =
            ViewBindings.findChildViewById(rootView, idivMyHomePageArrows);
    if (ivMyHomePageArrows == null) {
        throw missingId(rootView, idivMyHomePageArrows);
    }

    int idivMyHomePageIcon = R.id.iv_my_home_page_icon;
    @NonNull android.widget.ImageView ivMyHomePageIcon =
            ViewBindings.findChildViewById(rootView, idivMyHomePageIcon);
    if (ivMyHomePageIcon == null) {
        throw missingId(rootView, idivMyHomePageIcon);
    }

    int idivMyLevelArrows = R.id.iv_my_level_arrows;
    @NonNull android.widget.ImageView ivMyLevelArrows =
            ViewBindings.findChildViewById(rootView, idivMyLevelArrows);
    if (ivMyLevelArrows == null) {
        throw missingId(rootView, idivMyLevelArrows);
    }

    int idivMyLevelIcon = R.id.iv_my_level_icon;
    @NonNull android.widget.ImageView ivMyLevelIcon =
            ViewBindings.findChildViewById(rootView, idivMyLevelIcon);
    if (ivMyLevelIcon == null) {
        throw missingId(rootView, idivMyLevelIcon);
    }

    int idivMyTaskArrows = R.id.iv_my_task_arrows;
    @NonNull android.widget.ImageView ivMyTaskArrows =
            ViewBindings.findChildViewById(rootView, idivMyTaskArrows);
    if (ivMyTaskArrows == null) {
        throw missingId(rootView, idivMyTaskArrows);
    }

    int idivMyTaskIcon = R.id.iv_my_task_icon;
    @NonNull android.widget.ImageView ivMyTaskIcon =
            ViewBindings.findChildViewById(rootView, idivMyTaskIcon);
    if (ivMyTaskIcon == null) {
        throw missingId(rootView, idivMyTaskIcon);
    }

    int idivMyUserAuthArrows = R.id.iv_my_user_auth_arrows;
    @NonNull android.widget.ImageView ivMyUserAuthArrows =
            ViewBindings.findChildViewById(rootView, idivMyUserAuthArrows);
    if (ivMyUserAuthArrows == null) {
        throw missingId(rootView, idivMyUserAuthArrows);
    }

    int idivMyUserAuthIcon = R.id.iv_my_user_auth_icon;
    @NonNull android.widget.ImageView ivMyUserAuthIcon =
            ViewBindings.findChildViewById(rootView, idivMyUserAuthIcon);
    if (ivMyUserAuthIcon == null) {
        throw missingId(rootView, idivMyUserAuthIcon);
    }

    int idivMyVideoPhotoArrows = R.id.iv_my_video_photo_arrows;
    @NonNull android.widget.ImageView ivMyVideoPhotoArrows =
            ViewBindings.findChildViewById(rootView, idivMyVideoPhotoArrows);
    if (ivMyVideoPhotoArrows == null) {
        throw missingId(rootView, idivMyVideoPhotoArrows);
    }

    int idivMyVideoPhotoIcon = R.id.iv_my_video_photo_icon;
    @NonNull android.widget.ImageView ivMyVideoPhotoIcon =
            ViewBindings.findChildViewById(rootView, idivMyVideoPhotoIcon);
    if (ivMyVideoPhotoIcon == null) {
        throw missingId(rootView, idivMyVideoPhotoIcon);
    }

    int idivMyVisitorsArrows = R.id.iv_my_visitors_arrows;
    @NonNull android.widget.ImageView ivMyVisitorsArrows =
            ViewBindings.findChildViewById(rootView, idivMyVisitorsArrows);
    if (ivMyVisitorsArrows == null) {
        throw missingId(rootView, idivMyVisitorsArrows);
    }

    int idivMyVisitorsIcon = R.id.iv_my_visitors_icon;
    @NonNull android.widget.ImageView ivMyVisitorsIcon =
            ViewBindings.findChildViewById(rootView, idivMyVisitorsIcon);
    if (ivMyVisitorsIcon == null) {
        throw missingId(rootView, idivMyVisitorsIcon);
    }

    int idivOfficialServiceArrows = R.id.iv_official_service_arrows;
    @NonNull android.widget.ImageView ivOfficialServiceArrows =
            ViewBindings.findChildViewById(rootView, idivOfficialServiceArrows);
    if (ivOfficialServiceArrows == null) {
        throw missingId(rootView, idivOfficialServiceArrows);
    }

    int idivOfficialServiceIcon = R.id.iv_official_service_icon;
    @NonNull android.widget.ImageView ivOfficialServiceIcon =
            ViewBindings.findChildViewById(rootView, idivOfficialServiceIcon);
    if (ivOfficialServiceIcon == null) {
        throw missingId(rootView, idivOfficialServiceIcon);
    }

    int idivQuickMatchIcon = R.id.iv_quick_match_icon;
    @NonNull android.widget.ImageView ivQuickMatchIcon =
            ViewBindings.findChildViewById(rootView, idivQuickMatchIcon);
    if (ivQuickMatchIcon == null) {
        throw missingId(rootView, idivQuickMatchIcon);
    }

    int idivRealAuth = R.id.iv_real_auth;
    @NonNull android.widget.LinearLayout ivRealAuth =
            ViewBindings.findChildViewById(rootView, idivRealAuth);
    if (ivRealAuth == null) {
        throw missingId(rootView, idivRealAuth);
    }

    int idivRechargeArrows = R.id.iv_recharge_arrows;
    @NonNull android.widget.ImageView ivRechargeArrows =
            ViewBindings.findChildViewById(rootView, idivRechargeArrows);
    if (ivRechargeArrows == null) {
        throw missingId(rootView, idivRechargeArrows);
    }

    int idivRechargeIcon = R.id.iv_recharge_icon;
    @NonNull android.widget.ImageView ivRechargeIcon =
            ViewBindings.findChildViewById(rootView, idivRechargeIcon);
    if (ivRechargeIcon == null) {
        throw missingId(rootView, idivRechargeIcon);
    }

    int idivScoreIc = R.id.iv_score_ic;
    @NonNull android.widget.ImageView ivScoreIc =
            ViewBindings.findChildViewById(rootView, idivScoreIc);
    if (ivScoreIc == null) {
        throw missingId(rootView, idivScoreIc);
    }

    int idivSetting = R.id.iv_setting;
    @NonNull android.widget.ImageView ivSetting =
            ViewBindings.findChildViewById(rootView, idivSetting);
    if (ivSetting == null) {
        throw missingId(rootView, idivSetting);
    }

    int idivSettingArrows = R.id.iv_setting_arrows;
    @NonNull android.widget.ImageView ivSettingArrows =
            ViewBindings.findChildViewById(rootView, idivSettingArrows);
    if (ivSettingArrows == null) {
        throw missingId(rootView, idivSettingArrows);
    }

    int idivSettingIcon = R.id.iv_setting_icon;
    @NonNull android.widget.ImageView ivSettingIcon =
            ViewBindings.findChildViewById(rootView, idivSettingIcon);
    if (ivSettingIcon == null) {
        throw missingId(rootView, idivSettingIcon);
    }

    int idivVideoPriceArrows = R.id.iv_video_price_arrows;
    @NonNull android.widget.ImageView ivVideoPriceArrows =
            ViewBindings.findChildViewById(rootView, idivVideoPriceArrows);
    if (ivVideoPriceArrows == null) {
        throw missingId(rootView, idivVideoPriceArrows);
    }

    int idivVideoPriceIcon = R.id.iv_video_price_icon;
    @NonNull android.widget.ImageView ivVideoPriceIcon =
            ViewBindings.findChildViewById(rootView, idivVideoPriceIcon);
    if (ivVideoPriceIcon == null) {
        throw missingId(rootView, idivVideoPriceIcon);
    }

    int idivVip = R.id.iv_vip;
    @NonNull android.widget.ImageView ivVip =
            ViewBindings.findChildViewById(rootView, idivVip);
    if (ivVip == null) {
        throw missingId(rootView, idivVip);
    }

    int idivVipArrows = R.id.iv_vip_arrows;
    @NonNull android.widget.ImageView ivVipArrows =
            ViewBindings.findChildViewById(rootView, idivVipArrows);
    if (ivVipArrows == null) {
        throw missingId(rootView, idivVipArrows);
    }

    int idivVipArrowsMan = R.id.iv_vip_arrows_man;
    @NonNull android.widget.ImageView ivVipArrowsMan =
            ViewBindings.findChildViewById(rootView, idivVipArrowsMan);
    if (ivVipArrowsMan == null) {
        throw missingId(rootView, idivVipArrowsMan);
    }

    int idivVipAvatarFrame = R.id.iv_vip_avatar_frame;
    @NonNull android.widget.ImageView ivVipAvatarFrame =
            ViewBindings.findChildViewById(rootView, idivVipAvatarFrame);
    if (ivVipAvatarFrame == null) {
        throw missingId(rootView, idivVipAvatarFrame);
    }

    int idivVipFlag = R.id.iv_vip_flag;
    @NonNull android.widget.ImageView ivVipFlag =
            ViewBindings.findChildViewById(rootView, idivVipFlag);
    if (ivVipFlag == null) {
        throw missingId(rootView, idivVipFlag);
    }

    int idivVipFlagWoman = R.id.iv_vip_flag_woman;
    @NonNull android.widget.ImageView ivVipFlagWoman =
            ViewBindings.findChildViewById(rootView, idivVipFlagWoman);
    if (ivVipFlagWoman == null) {
        throw missingId(rootView, idivVipFlagWoman);
    }

    int idivVipMan = R.id.iv_vip_man;
    @NonNull android.widget.ImageView ivVipMan =
            ViewBindings.findChildViewById(rootView, idivVipMan);
    if (ivVipMan == null) {
        throw missingId(rootView, idivVipMan);
    }

    int idivVoicePriceArrows = R.id.iv_voice_price_arrows;
    @NonNull android.widget.ImageView ivVoicePriceArrows =
            ViewBindings.findChildViewById(rootView, idivVoicePriceArrows);
    if (ivVoicePriceArrows == null) {
        throw missingId(rootView, idivVoicePriceArrows);
    }

    int idivVoicePriceIcon = R.id.iv_voice_price_icon;
    @NonNull android.widget.ImageView ivVoicePriceIcon =
            ViewBindings.findChildViewById(rootView, idivVoicePriceIcon);
    if (ivVoicePriceIcon == null) {
        throw missingId(rootView, idivVoicePriceIcon);
    }

    int idivWelfareCenterIcon = R.id.iv_welfare_center_icon;
    @NonNull android.widget.ImageView ivWelfareCenterIcon =
            ViewBindings.findChildViewById(rootView, idivWelfareCenterIcon);
    if (ivWelfareCenterIcon == null) {
        throw missingId(rootView, idivWelfareCenterIcon);
    }

    int idivWxIc = R.id.iv_wx_ic;
    @NonNull android.widget.ImageView ivWxIc =
            ViewBindings.findChildViewById(rootView, idivWxIc);
    if (ivWxIc == null) {
        throw missingId(rootView, idivWxIc);
    }

    int idllAnchorLayout = R.id.ll_anchor_layout;
    @NonNull android.widget.LinearLayout llAnchorLayout =
            ViewBindings.findChildViewById(rootView, idllAnchorLayout);
    if (llAnchorLayout == null) {
        throw missingId(rootView, idllAnchorLayout);
    }

    int idllCommonLayout = R.id.ll_common_layout;
    @NonNull android.widget.LinearLayout llCommonLayout =
            ViewBindings.findChildViewById(rootView, idllCommonLayout);
    if (llCommonLayout == null) {
        throw missingId(rootView, idllCommonLayout);
    }

    int idllFollowFansLayout = R.id.ll_follow_fans_layout;
    @NonNull android.widget.LinearLayout llFollowFansLayout =
            ViewBindings.findChildViewById(rootView, idllFollowFansLayout);
    if (llFollowFansLayout == null) {
        throw missingId(rootView, idllFollowFansLayout);
    }

    int idllLevelLayout = R.id.ll_level_layout;
    @NonNull android.widget.LinearLayout llLevelLayout =
            ViewBindings.findChildViewById(rootView, idllLevelLayout);
    if (llLevelLayout == null) {
        throw missingId(rootView, idllLevelLayout);
    }

    int idllTopLayout = R.id.ll_top_layout;
    @NonNull android.widget.RelativeLayout llTopLayout =
            ViewBindings.findChildViewById(rootView, idllTopLayout);
    if (llTopLayout == null) {
        throw missingId(rootView, idllTopLayout);
    }

    int idlltFans = R.id.llt_fans;
    @NonNull android.widget.LinearLayout lltFans =
            ViewBindings.findChildViewById(rootView, idlltFans);
    if (lltFans == null) {
        throw missingId(rootView, idlltFans);
    }

    int idlltFollow = R.id.llt_follow;
    @NonNull android.widget.LinearLayout lltFollow =
            ViewBindings.findChildViewById(rootView, idlltFollow);
    if (lltFollow == null) {
        throw missingId(rootView, idlltFollow);
    }

    int idlltMiyou = R.id.llt_miyou;
    @NonNull android.widget.LinearLayout lltMiyou =
            ViewBindings.findChildViewById(rootView, idlltMiyou);
    if (lltMiyou == null) {
        throw missingId(rootView, idlltMiyou);
    }

    // When two views under the root share an id, the search returns whichever it reaches first, so
    // only that one would be bound to nsv; ids should stay unique within this layout.
    int idnsv = R.id.nsv;
    @NonNull androidx.core.widget.NestedScrollView nsv =
            ViewBindings.findChildViewById(rootView, idnsv);
    if (nsv == null) {
        throw missingId(rootView, idnsv);
    }

    int idrlAccostSettingLayout = R.id.rl_accost_setting_layout;
    @NonNull android.widget.RelativeLayout rlAccostSettingLayout =
            ViewBindings.findChildViewById(rootView, idrlAccostSettingLayout);
    if (rlAccostSettingLayout == null) {
        throw missingId(rootView, idrlAccostSettingLayout);
    }

    int idrlBeautyLayout = R.id.rl_beauty_layout;
    @NonNull android.widget.RelativeLayout rlBeautyLayout =
            ViewBindings.findChildViewById(rootView, idrlBeautyLayout);
    if (rlBeautyLayout == null) {
        throw missingId(rootView, idrlBeautyLayout);
    }

    int idrlEarningLayout = R.id.rl_earning_layout;
    @NonNull android.widget.RelativeLayout rlEarningLayout =
            ViewBindings.findChildViewById(rootView, idrlEarningLayout);
    if (rlEarningLayout == null) {
        throw missingId(rootView, idrlEarningLayout);
    }

    int idrlEarningLayoutMan = R.id.rl_earning_layout_man;
    @NonNull android.widget.RelativeLayout rlEarningLayoutMan =
            ViewBindings.findChildViewById(rootView, idrlEarningLayoutMan);
    if (rlEarningLayoutMan == null) {
        throw missingId(rootView, idrlEarningLayoutMan);
    }

    int idrlIncomeLayout = R.id.rl_income_layout;
    @NonNull android.widget.LinearLayout rlIncomeLayout =
            ViewBindings.findChildViewById(rootView, idrlIncomeLayout);
    if (rlIncomeLayout == null) {
        throw missingId(rootView, idrlIncomeLayout);
    }

    int idrlInviteLayout = R.id.rl_invite_layout;
    @NonNull android.widget.RelativeLayout rlInviteLayout =
            ViewBindings.findChildViewById(rootView, idrlInviteLayout);
    if (rlInviteLayout == null) {
        throw missingId(rootView, idrlInviteLayout);
    }

    int idrlInviteLayout2 = R.id.rl_invite_layout2;
    @NonNull android.widget.RelativeLayout rlInviteLayout2 =
            ViewBindings.findChildViewById(rootView, idrlInviteLayout2);
    if (rlInviteLayout2 == null) {
        throw missingId(rootView, idrlInviteLayout2);
    }

    int idrlInviteLayout3 = R.id.rl_invite_layout3;
    @NonNull android.widget.RelativeLayout rlInviteLayout3 =
            ViewBindings.findChildViewById(rootView, idrlInviteLayout3);
    if (rlInviteLayout3 == null) {
        throw missingId(rootView, idrlInviteLayout3);
    }

    // The fourth invite container breaks the underscored pattern of its icon and arrow: its id is
    // rl_invite_layout4, so the numbering style differs between views of the same group.
    int idrlInviteLayout4 = R.id.rl_invite_layout4;
    @NonNull android.widget.RelativeLayout rlInviteLayout4 =
            ViewBindings.findChildViewById(rootView, idrlInviteLayout4);
    if (rlInviteLayout4 == null) {
        throw missingId(rootView, idrlInviteLayout4);
    }

    int idrlMyAlbumLayout = R.id.rl_my_album_layout;
    @NonNull android.widget.RelativeLayout rlMyAlbumLayout =
            ViewBindings.findChildViewById(rootView, idrlMyAlbumLayout);
    if (rlMyAlbumLayout == null) {
        throw missingId(rootView, idrlMyAlbumLayout);
    }

    int idrlMyHomePageLayout = R.id.rl_my_home_page_layout;
    @NonNull android.widget.RelativeLayout rlMyHomePageLayout =
            ViewBindings.findChildViewById(rootView, idrlMyHomePageLayout);
    if (rlMyHomePageLayout == null) {
        throw missingId(rootView, idrlMyHomePageLayout);
    }

    int idrlMyLevelLayout = R.id.rl_my_level_layout;
    @NonNull android.widget.RelativeLayout rlMyLevelLayout =
            ViewBindings.findChildViewById(rootView, idrlMyLevelLayout);
    if (rlMyLevelLayout == null) {
        throw missingId(rootView, idrlMyLevelLayout);
    }

    int idrlMyTaskLayout = R.id.rl_my_task_layout;
    @NonNull android.widget.RelativeLayout rlMyTaskLayout =
            ViewBindings.findChildViewById(rootView, idrlMyTaskLayout);
    if (rlMyTaskLayout == null) {
        throw missingId(rootView, idrlMyTaskLayout);
    }

    int idrlMyUserAuthLayout = R.id.rl_my_user_auth_layout;
    @NonNull android.widget.RelativeLayout rlMyUserAuthLayout =
            ViewBindings.findChildViewById(rootView, idrlMyUserAuthLayout);
    if (rlMyUserAuthLayout == null) {
        throw missingId(rootView, idrlMyUserAuthLayout);
    }

    int idrlMyVip = R.id.rl_my_vip;
    @NonNull android.widget.RelativeLayout rlMyVip =
            ViewBindings.findChildViewById(rootView, idrlMyVip);
    if (rlMyVip == null) {
        throw missingId(rootView, idrlMyVip);
    }

    int idrlMyVipMan = R.id.rl_my_vip_man;
    @NonNull android.widget.RelativeLayout rlMyVipMan =
            ViewBindings.findChildViewById(rootView, idrlMyVipMan);
    if (rlMyVipMan == null) {
        throw missingId(rootView, idrlMyVipMan);
    }

    int idrlMyVisitorsLayout = R.id.rl_my_visitors_layout;
    @NonNull android.widget.RelativeLayout rlMyVisitorsLayout =
            ViewBindings.findChildViewById(rootView, idrlMyVisitorsLayout);
    if (rlMyVisitorsLayout == null) {
        throw missingId(rootView, idrlMyVisitorsLayout);
    }

    int idrlOfficialServiceLayout = R.id.rl_official_service_layout;
    @NonNull android.widget.RelativeLayout rlOfficialServiceLayout =
            ViewBindings.findChildViewById(rootView, idrlOfficialServiceLayout);
    if (rlOfficialServiceLayout == null) {
        throw missingId(rootView, idrlOfficialServiceLayout);
    }

    int idrlQuickMatchLayout = R.id.rl_quick_match_layout;
    @NonNull android.widget.RelativeLayout rlQuickMatchLayout =
            ViewBindings.findChildViewById(rootView, idrlQuickMatchLayout);
    if (rlQuickMatchLayout == null) {
        throw missingId(rootView, idrlQuickMatchLayout);
    }

    int idrlRechargeAnchor = R.id.rl_recharge_anchor;
    @NonNull androidx.constraintlayout.widget.ConstraintLayout rlRechargeAnchor =
            ViewBindings.findChildViewById(rootView, idrlRechargeAnchor);
    if (rlRechargeAnchor == null) {
        throw missingId(rootView, idrlRechargeAnchor);
    }

    int idrlRechargeLayout = R.id.rl_recharge_layout;
    @NonNull android.widget.RelativeLayout rlRechargeLayout =
            ViewBindings.findChildViewById(rootView, idrlRechargeLayout);
    if (rlRechargeLayout == null) {
        throw missingId(rootView, idrlRechargeLayout);
    }

    int idrlSettingLayout = R.id.rl_setting_layout;
    @NonNull android.widget.RelativeLayout rlSettingLayout =
            ViewBindings.findChildViewById(rootView, idrlSettingLayout);
    if (rlSettingLayout == null) {
        throw missingId(rootView, idrlSettingLayout);
    }

    int idrlVideoPriceLayout = R.id.rl_video_price_layout;
    @NonNull android.widget.RelativeLayout rlVideoPriceLayout =
            ViewBindings.findChildViewById(rootView, idrlVideoPriceLayout);
    if (rlVideoPriceLayout == null) {
        throw missingId(rootView, idrlVideoPriceLayout);
    }

    int idrlVoicePriceLayout = R.id.rl_voice_price_layout;
    @NonNull android.widget.RelativeLayout rlVoicePriceLayout =
            ViewBindings.findChildViewById(rootView, idrlVoicePriceLayout);
    if (rlVoicePriceLayout == null) {
        throw missingId(rootView, idrlVoicePriceLayout);
    }

    int idrltOpenWx = R.id.rlt_open_wx;
    @NonNull android.widget.RelativeLayout rltOpenWx =
            ViewBindings.findChildViewById(rootView, idrltOpenWx);
    if (rltOpenWx == null) {
        throw missingId(rootView, idrltOpenWx);
    }

    int idrltScore = R.id.rlt_score;
    @NonNull android.widget.RelativeLayout rltScore =
            ViewBindings.findChildViewById(rootView, idrltScore);
    if (rltScore == null) {
        throw missingId(rootView, idrltScore);
    }

    int idrltWelfareCenter = R.id.rlt_welfare_center;
    @NonNull android.widget.RelativeLayout rltWelfareCenter =
            ViewBindings.findChildViewById(rootView, idrltWelfareCenter);
    if (rltWelfareCenter == null) {
        throw missingId(rootView, idrltWelfareCenter);
    }

    // SwitchCompat is the AppCompat class; a framework Switch is not a subclass of it, so
    // declaring one under switch_quick_match in the layout makes this assignment throw
    // ClassCastException.
    int idswitchQuickMatch = R.id.switch_quick_match;
    @NonNull androidx.appcompat.widget.SwitchCompat switchQuickMatch =
            ViewBindings.findChildViewById(rootView, idswitchQuickMatch);
    if (switchQuickMatch == null) {
        throw missingId(rootView, idswitchQuickMatch);
    }

    int idtvAnchorLzCount = R.id.tv_anchor_lz_count;
    @NonNull android.widget.TextView tvAnchorLzCount =
            ViewBindings.findChildViewById(rootView, idtvAnchorLzCount);
    if (tvAnchorLzCount == null) {
        throw missingId(rootView, idtvAnchorLzCount);
    }

    int idtvAnchorLzStr = R.id.tv_anchor_lz_str;
    @NonNull android.widget.TextView tvAnchorLzStr =
            ViewBindings.findChildViewById(rootView, idtvAnchorLzStr);
    if (tvAnchorLzStr == null) {
        throw missingId(rootView, idtvAnchorLzStr);
    }

    int idtvAnchorLzStr1 = R.id.tv_anchor_lz_str1;
    @NonNull android.widget.TextView tvAnchorLzStr1 =
            ViewBindings.findChildViewById(rootView, idtvAnchorLzStr1);
    if (tvAnchorLzStr1 == null) {
        throw missingId(rootView, idtvAnchorLzStr1);
    }

    int idtvEditInfo = R.id.tv_edit_info;
    @NonNull android.widget.TextView tvEditInfo =
            ViewBindings.findChildViewById(rootView, idtvEditInfo);
    if (tvEditInfo == null) {
        throw missingId(rootView, idtvEditInfo);
    }

    int idtvFansCount = R.id.tv_fans_count;
    @NonNull android.widget.TextView tvFansCount =
            ViewBindings.findChildViewById(rootView, idtvFansCount);
    if (tvFansCount == null) {
        throw missingId(rootView, idtvFansCount);
    }

    int idtvFansStr = R.id.tv_fans_str;
    @NonNull android.widget.TextView tvFansStr =
            ViewBindings.findChildViewById(rootView, idtvFansStr);
    if (tvFansStr == null) {
        throw missingId(rootView, idtvFansStr);
    }

    int idtvFollowCount = R.id.tv_follow_count;
    @NonNull android.widget.TextView tvFollowCount =
            ViewBindings.findChildViewById(rootView, idtvFollowCount);
    if (tvFollowCount == null) {
        throw missingId(rootView, idtvFollowCount);
    }

    int idtvFollowStr = R.id.tv_follow_str;
    @NonNull android.widget.TextView tvFollowStr =
            ViewBindings.findChildViewById(rootView, idtvFollowStr);
    if (tvFollowStr == null) {
        throw missingId(rootView, idtvFollowStr);
    }

    int idtvId = R.id.tv_id;
    @NonNull android.widget.TextView tvId =
            ViewBindings.findChildViewById(rootView, idtvId);
    if (tvId == null) {
        throw missingId(rootView, idtvId);
    }

    int idtvLevel = R.id.tv_level;
    @NonNull android.widget.TextView tvLevel =
            ViewBindings.findChildViewById(rootView, idtvLevel);
    if (tvLevel == null) {
        throw missingId(rootView, idtvLevel);
    }

    int idtvLzCountAnchor = R.id.tv_lz_count_anchor;
    @NonNull android.widget.TextView tvLzCountAnchor =
            ViewBindings.findChildViewById(rootView, idtvLzCountAnchor);
    if (tvLzCountAnchor == null) {
        throw missingId(rootView, idtvLzCountAnchor);
    }

    int idtvMiyouCount = R.id.tv_miyou_count;
    @NonNull android.widget.TextView tvMiyouCount =
            ViewBindings.findChildViewById(rootView, idtvMiyouCount);
    if (tvMiyouCount == null) {
        throw missingId(rootView, idtvMiyouCount);
    }

    int idtvMiyouStr = R.id.tv_miyou_str;
    @NonNull android.widget.TextView tvMiyouStr =
            ViewBindings.findChildViewById(rootView, idtvMiyouStr);
    if (tvMiyouStr == null) {
        throw missingId(rootView, idtvMiyouStr);
    }

    int idtvName = R.id.tv_name;
    @NonNull android.widget.TextView tvName =
            ViewBindings.findChildViewById(rootView, idtvName);
    if (tvName == null) {
        throw missingId(rootView, idtvName);
    }

    int idtvRechargePrice = R.id.tv_recharge_price;
    @NonNull android.widget.TextView tvRechargePrice =
            ViewBindings.findChildViewById(rootView, idtvRechargePrice);
    if (tvRechargePrice == null) {
        throw missingId(rootView, idtvRechargePrice);
    }

    int idtvTitleName = R.id.tv_title_name;
    @NonNull android.widget.TextView tvTitleName =
            ViewBindings.findChildViewById(rootView, idtvTitleName);
    if (tvTitleName == null) {
        throw missingId(rootView, idtvTitleName);
    }

    int idtvUnreadCount = R.id.tv_unread_count;
    @NonNull android.widget.TextView tvUnreadCount =
            ViewBindings.findChildViewById(rootView, idtvUnreadCount);
    if (tvUnreadCount == null) {
        throw missingId(rootView, idtvUnreadCount);
    }

    int idtvUserAuthStatus = R.id.tv_user_auth_status;
    @NonNull android.widget.TextView tvUserAuthStatus =
            ViewBindings.findChildViewById(rootView, idtvUserAuthStatus);
    if (tvUserAuthStatus == null) {
        throw missingId(rootView, idtvUserAuthStatus);
    }

    int idtvVideoPrice = R.id.tv_video_price;
    @NonNull android.widget.TextView tvVideoPrice =
            ViewBindings.findChildViewById(rootView, idtvVideoPrice);
    if (tvVideoPrice == null) {
        throw missingId(rootView, idtvVideoPrice);
    }

    int idtvVipDesc = R.id.tv_vip_desc;
    @NonNull android.widget.TextView tvVipDesc =
            ViewBindings.findChildViewById(rootView, idtvVipDesc);
    if (tvVipDesc == null) {
        throw missingId(rootView, idtvVipDesc);
    }

    int idtvVoicePrice = R.id.tv_voice_price;
    @NonNull android.widget.TextView tvVoicePrice =
            ViewBindings.findChildViewById(rootView, idtvVoicePrice);
    if (tvVoicePrice == null) {
        throw missingId(rootView, idtvVoicePrice);
    }

    // Declared as View, the widest type, so this is the one lookup where no ClassCastException is
    // possible and only absence can fail it.
    int idvQuickMatchLayout = R.id.v_quick_match_layout;
    @NonNull android.view.View vQuickMatchLayout =
            ViewBindings.findChildViewById(rootView, idvQuickMatchLayout);
    if (vQuickMatchLayout == null) {
        throw missingId(rootView, idvQuickMatchLayout);
    }

    // All 116 lookups have passed by this point; the cast of rootView happens only here, so a root
    // of the wrong type is reported after every child check rather than before. The arguments
    // follow the constructor's parameter order exactly, which is the only thing tying each view to
    // its field.
    return new FragmentMeBinding(
            (ConstraintLayout) rootView,
            civAvatar,
            clAnchorLzLayout,
            fsbv,
            fsbvTitle,
            ivAccostSettingArrows,
            ivAccostSettingIcon,
            ivBeautyArrows,
            ivBeautyIcon,
            ivEarningArrows,
            ivEarningArrowsMan,
            ivEarningIcon,
            ivEarningIconMan,
            ivIdCppy,
            ivInviteArrows,
            ivInviteArrows2,
            ivInviteArrows3,
            ivInviteArrows4,
            ivInviteIcon,
            ivInviteIcon2,
            ivInviteIcon3,
            ivInviteIcon4,
            ivLevelIcon,
            ivMyHomePageArrows,
            ivMyHomePageIcon,
            ivMyLevelArrows,
            ivMyLevelIcon,
            ivMyTaskArrows,
            ivMyTaskIcon,
            ivMyUserAuthArrows,
            ivMyUserAuthIcon,
            ivMyVideoPhotoArrows,
            ivMyVideoPhotoIcon,
            ivMyVisitorsArrows,
            ivMyVisitorsIcon,
            ivOfficialServiceArrows,
            ivOfficialServiceIcon,
            ivQuickMatchIcon,
            ivRealAuth,
            ivRechargeArrows,
            ivRechargeIcon,
            ivScoreIc,
            ivSetting,
            ivSettingArrows,
            ivSettingIcon,
            ivVideoPriceArrows,
            ivVideoPriceIcon,
            ivVip,
            ivVipArrows,
            ivVipArrowsMan,
            ivVipAvatarFrame,
            ivVipFlag,
            ivVipFlagWoman,
            ivVipMan,
            ivVoicePriceArrows,
            ivVoicePriceIcon,
            ivWelfareCenterIcon,
            ivWxIc,
            llAnchorLayout,
            llCommonLayout,
            llFollowFansLayout,
            llLevelLayout,
            llTopLayout,
            lltFans,
            lltFollow,
            lltMiyou,
            nsv,
            rlAccostSettingLayout,
            rlBeautyLayout,
            rlEarningLayout,
            rlEarningLayoutMan,
            rlIncomeLayout,
            rlInviteLayout,
            rlInviteLayout2,
            rlInviteLayout3,
            rlInviteLayout4,
            rlMyAlbumLayout,
            rlMyHomePageLayout,
            rlMyLevelLayout,
            rlMyTaskLayout,
            rlMyUserAuthLayout,
            rlMyVip,
            rlMyVipMan,
            rlMyVisitorsLayout,
            rlOfficialServiceLayout,
            rlQuickMatchLayout,
            rlRechargeAnchor,
            rlRechargeLayout,
            rlSettingLayout,
            rlVideoPriceLayout,
            rlVoicePriceLayout,
            rltOpenWx,
            rltScore,
            rltWelfareCenter,
            switchQuickMatch,
            tvAnchorLzCount,
            tvAnchorLzStr,
            tvAnchorLzStr1,
            tvEditInfo,
            tvFansCount,
            tvFansStr,
            tvFollowCount,
            tvFollowStr,
            tvId,
            tvLevel,
            tvLzCountAnchor,
            tvMiyouCount,
            tvMiyouStr,
            tvName,
            tvRechargePrice,
            tvTitleName,
            tvUnreadCount,
            tvUserAuthStatus,
            tvVideoPrice,
            tvVipDesc,
            tvVoicePrice,
            vQuickMatchLayout);
}

/**
 * Builds but does not throw the exception for an absent view; callers write throw missingId(...)
 * so the compiler sees every failure branch end there. It converts the numeric id back into a
 * resource name so the message is readable.
 */
@NonNull
private static NullPointerException missingId(@NonNull View rootView, int id) {
    // getResourceName yields the full package:type/entry form, so for civ_avatar the text ends in
    // id/civ_avatar; an id the root's Resources cannot resolve makes this call throw
    // Resources.NotFoundException instead of producing the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that resource name, so a caller can tell which view was absent from the message alone.
    return new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
