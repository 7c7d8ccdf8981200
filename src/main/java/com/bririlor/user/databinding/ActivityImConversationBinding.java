/*
 * Wraps the conversation screen's layout, R.layout.activity_im_conversation, and keeps a typed
 * reference to each of its views in a public final field. The flow is inflate, then bind, then the
 * private constructor. The one-argument inflate passes a null parent, and the three-argument
 * inflate creates the view tree. bind then looks up each required child by id in a fixed order and
 * passes them all to the constructor in one call. If any id is missing, bind throws and no binding
 * exists, so a binding instance always has every field set.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.service.view.CusSvgaView;
import com.bririlor.service.view.EmojiView;
import com.bririlor.service.view.GameStatusView;
import com.bririlor.service.view.VoiceView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 私信
 */
public final class ActivityImConversationBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the same root view that it also stores in
   * rootLayout, so the two fields hold one object. A root of any other class fails that cast with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 头像信息
   */
  @NonNull
  public final QMUIRadiusImageView civAvatarOther;

  /**
   * Looked up by R.id.civ_avatar_other_lav. Its declared type must match the view class in the
   * layout, because the generic lookup result is cast when it is assigned in bind, and a mismatch
   * there throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatarOtherLav;

  /**
   * 头像信息
   */
  @NonNull
  public final QMUIRadiusImageView civAvatarSelf;

  /**
   * Bound from R.id.civ_avatar_self_lav with the same type-match rule as the other avatar fields.
   */
  @NonNull
  public final CircleImageView civAvatarSelfLav;

  @NonNull
  public final CircleImageView civCover;

  /**
   * Bound from R.id.cl_accost_layout and typed as ConstraintLayout, so constraint-specific APIs
   * can be used on it without a cast.
   */
  @NonNull
  public final ConstraintLayout clAccostLayout;

  /**
   * 标题
   */
  @NonNull
  public final ConstraintLayout clTitleLayout;

  @NonNull
  public final ConstraintLayout cltInfo;

  /**
   * Project-defined EmojiView bound from R.id.emoji. The layout must declare this exact class, or
   * a subclass of it, for bind to succeed.
   */
  @NonNull
  public final EmojiView emoji;

  @NonNull
  public final EditText etContent;

  /**
   * 状态栏占位
   */
  @NonNull
  public final FitStatusBarView fitStatusBarView;

  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final FrameLayout fltLottery;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final GameStatusView gameStatus;

  @NonNull
  public final HorizontalScrollView hsvLottery;

  @NonNull
  public final ImageView ivAccost;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Declared as a LottieAnimationView even though its id is R.id.iv_blessing_enter, so animation
   * calls work on it directly.
   */
  @NonNull
  public final LottieAnimationView ivBlessingEnter;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final ImageView ivCallVoice;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivHeartBeat;

  @NonNull
  public final ImageView ivIntimacyLeft;

  @NonNull
  public final ImageView ivIntimacyRight;

  @NonNull
  public final ImageView ivOftenText;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Bound from R.id.iv_picture_1. The underscore before the digit disappears in the field name.
   */
  @NonNull
  public final ImageView ivPicture1;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivVoice;

  /**
   * LottieAnimationView bound from R.id.lav.
   */
  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LottieAnimationView lavIntimacyUpgrade;

  @NonNull
  public final LottieAnimationView lavSendGift;

  @NonNull
  public final LinearLayout llAccostLayout;

  /**
   * 底部控制按钮
   */
  @NonNull
  public final LinearLayout llBottomControlLayout;

  /**
   * 底部布局
   */
  @NonNull
  public final LinearLayout llBottomLayout;

  /**
   * 视频通话
   */
  @NonNull
  public final LinearLayout llCallVideoLayout;

  /**
   * 语音通话
   */
  @NonNull
  public final LinearLayout llCallVoiceLayout;

  @NonNull
  public final LinearLayout llContentLayout;

  @NonNull
  public final LinearLayout llGiftLayout;

  @NonNull
  public final LinearLayout llHintLayout;

  /**
   * 图片布局
   */
  @NonNull
  public final LinearLayout llImgLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llOftenTextLayout;

  /**
   * RecyclerView bound from R.id.rcv. It is distinct from rcvUserOftenTxt, which has its own id.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final RecyclerView rcvUserOftenTxt;

  @NonNull
  public final RelativeLayout rltIntimacyUpgrade;

  /**
   * Never looked up by id. bind sets it by casting the root view, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * SmartRefreshLayout bound from R.id.srl. footer is looked up separately by its own id.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final CusSvgaView svgaGift;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvLotteryContent;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSafeTip;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvUpgradeFunction;

  /**
   * Typed as an ImageView despite the v prefix. The layout view behind R.id.v_more must therefore
   * be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView vMore;

  /**
   * 小红点占位
   */
  @NonNull
  public final View vPointPlaceholder;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewClick;

  @NonNull
  public final VoiceView voiceView;

  /**
   * Private, so a binding can only be built through bind. bind calls it only after every lookup
   * has returned non-null. The parameter order must match both this assignment list and the
   * argument list in bind, because many neighbouring parameters share a type and the compiler
   * would accept a swap.
   */
  private ActivityImConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView civAvatarOther, @NonNull CircleImageView civAvatarOtherLav,
      @NonNull QMUIRadiusImageView civAvatarSelf, @NonNull CircleImageView civAvatarSelfLav,
      @NonNull CircleImageView civCover, @NonNull ConstraintLayout clAccostLayout,
      @NonNull ConstraintLayout clTitleLayout, @NonNull ConstraintLayout cltInfo,
      @NonNull EmojiView emoji, @NonNull EditText etContent,
      @NonNull FitStatusBarView fitStatusBarView, @NonNull FrameLayout flLayout,
      @NonNull FrameLayout fltLottery, @NonNull ClassicsFooter footer,
      @NonNull GameStatusView gameStatus, @NonNull HorizontalScrollView hsvLottery,
      @NonNull ImageView ivAccost, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull LottieAnimationView ivBlessingEnter, @NonNull ImageView ivCallVideo,
      @NonNull ImageView ivCallVoice, @NonNull ImageView ivEmoji, @NonNull ImageView ivHeartBeat,
      @NonNull ImageView ivIntimacyLeft, @NonNull ImageView ivIntimacyRight,
      @NonNull ImageView ivOftenText, @NonNull ImageView ivPicture, @NonNull ImageView ivPicture1,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivVoice, @NonNull LottieAnimationView lav,
      @NonNull LottieAnimationView lavIntimacyUpgrade, @NonNull LottieAnimationView lavSendGift,
      @NonNull LinearLayout llAccostLayout, @NonNull LinearLayout llBottomControlLayout,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llCallVideoLayout,
      @NonNull LinearLayout llCallVoiceLayout, @NonNull LinearLayout llContentLayout,
      @NonNull LinearLayout llGiftLayout, @NonNull LinearLayout llHintLayout,
      @NonNull LinearLayout llImgLayout, @NonNull LinearLayout llLayout,
      @NonNull LinearLayout llOftenTextLayout, @NonNull RecyclerView rcv,
      @NonNull RecyclerView rcvUserOftenTxt, @NonNull RelativeLayout rltIntimacyUpgrade,
      @NonNull ConstraintLayout rootLayout, @NonNull SmartRefreshLayout srl,
      @NonNull CusSvgaView svgaGift, @NonNull TextView tvGiftCount,
      @NonNull TextView tvLotteryContent, @NonNull TextView tvLv, @NonNull TextView tvName,
      @NonNull TextView tvSafeTip, @NonNull TextView tvSend, @NonNull TextView tvUpgradeFunction,
      @NonNull ImageView vMore, @NonNull View vPointPlaceholder, @NonNull View viewClick,
      @NonNull VoiceView voiceView) {
    // Plain reference assignments with no checks. Adding a view means changing the field, this
    // parameter list, this assignment block, the lookup in bind and its constructor call together.
    this.rootView = rootView;
    this.civAvatarOther = civAvatarOther;
    this.civAvatarOtherLav = civAvatarOtherLav;
    this.civAvatarSelf = civAvatarSelf;
    this.civAvatarSelfLav = civAvatarSelfLav;
    this.civCover = civCover;
    this.clAccostLayout = clAccostLayout;
    this.clTitleLayout = clTitleLayout;
    this.cltInfo = cltInfo;
    this.emoji = emoji;
    this.etContent = etContent;
    this.fitStatusBarView = fitStatusBarView;
    this.flLayout = flLayout;
    this.fltLottery = fltLottery;
    this.footer = footer;
    this.gameStatus = gameStatus;
    this.hsvLottery = hsvLottery;
    this.ivAccost = ivAccost;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBlessingEnter = ivBlessingEnter;
    this.ivCallVideo = ivCallVideo;
    this.ivCallVoice = ivCallVoice;
    this.ivEmoji = ivEmoji;
    this.ivHeartBeat = ivHeartBeat;
    this.ivIntimacyLeft = ivIntimacyLeft;
    this.ivIntimacyRight = ivIntimacyRight;
    this.ivOftenText = ivOftenText;
    this.ivPicture = ivPicture;
    this.ivPicture1 = ivPicture1;
    this.ivQrcode = ivQrcode;
    this.ivVoice = ivVoice;
    this.lav = lav;
    this.lavIntimacyUpgrade = lavIntimacyUpgrade;
    this.lavSendGift = lavSendGift;
    this.llAccostLayout = llAccostLayout;
    this.llBottomControlLayout = llBottomControlLayout;
    this.llBottomLayout = llBottomLayout;
    this.llCallVideoLayout = llCallVideoLayout;
    this.llCallVoiceLayout = llCallVoiceLayout;
    this.llContentLayout = llContentLayout;
    this.llGiftLayout = llGiftLayout;
    this.llHintLayout = llHintLayout;
    this.llImgLayout = llImgLayout;
    this.llLayout = llLayout;
    this.llOftenTextLayout = llOftenTextLayout;
    this.rcv = rcv;
    this.rcvUserOftenTxt = rcvUserOftenTxt;
    this.rltIntimacyUpgrade = rltIntimacyUpgrade;
    this.rootLayout = rootLayout;
    this.srl = srl;
    this.svgaGift = svgaGift;
    this.tvGiftCount = tvGiftCount;
    this.tvLotteryContent = tvLotteryContent;
    this.tvLv = tvLv;
    this.tvName = tvName;
    this.tvSafeTip = tvSafeTip;
    this.tvSend = tvSend;
    this.tvUpgradeFunction = tvUpgradeFunction;
    this.vMore = vMore;
    this.vPointPlaceholder = vPointPlaceholder;
    this.viewClick = viewClick;
    this.voiceView = voiceView;
  }

  /**
   * Meets the ViewBinding contract with a narrower ConstraintLayout return type, so callers get
   * the root without casting. An activity typically passes it to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root's layout_ attributes are therefore not
   * resolved against any parent, which suits a root that is handed to setContentView.
   */
  @NonNull
  public static ActivityImConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityImConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is requested. The returned view is
    // then the layout's own root rather than parent, and bind needs that root. parent, when given,
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_im_conversation, parent, false);
    // Attaching happens by hand after inflation, so the new root is added as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure inside bind surfaces from inflate as the same NullPointerException.
    return bind(root);
  }

  /**
   * Also usable on a view tree that was inflated elsewhere, such as by setContentView, as long as
   * rootView is the layout's ConstraintLayout root. Lookups run top to bottom, and the first
   * missing id ends the attempt.
   */
  @NonNull
  public static ActivityImConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets every failed check jump straight past the return to the throw below.
    // id always holds the id of the lookup that was just tried.
    missingId: {
      // The id is stored before each lookup so that, on failure, the message names exactly this
      // view.
      id = R.id.civ_avatar_other;
      // ViewBindings.findChildViewById searches the root's descendants. This is why the root
      // itself is cast rather than looked up.
      QMUIRadiusImageView civAvatarOther = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarOther == null) {
        break missingId;
      }

      id = R.id.civ_avatar_other_lav;
      CircleImageView civAvatarOtherLav = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarOtherLav == null) {
        break missingId;
      }

      id = R.id.civ_avatar_self;
      QMUIRadiusImageView civAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarSelf == null) {
        break missingId;
      }

      id = R.id.civ_avatar_self_lav;
      CircleImageView civAvatarSelfLav = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarSelfLav == null) {
        break missingId;
      }

      id = R.id.civ_cover;
      CircleImageView civCover = ViewBindings.findChildViewById(rootView, id);
      if (civCover == null) {
        break missingId;
      }

      id = R.id.cl_accost_layout;
      ConstraintLayout clAccostLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAccostLayout == null) {
        break missingId;
      }

      id = R.id.cl_title_layout;
      ConstraintLayout clTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTitleLayout == null) {
        break missingId;
      }

      id = R.id.clt_info;
      ConstraintLayout cltInfo = ViewBindings.findChildViewById(rootView, id);
      if (cltInfo == null) {
        break missingId;
      }

      // A custom view type. A layout that uses a different class for this id gives a
      // ClassCastException here, not the missing-view error.
      id = R.id.emoji;
      EmojiView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // This id keeps camelCase where the other ids use underscores, and the field name matches it
      // as written.
      id = R.id.fitStatusBarView;
      FitStatusBarView fitStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (fitStatusBarView == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.flt_lottery;
      FrameLayout fltLottery = ViewBindings.findChildViewById(rootView, id);
      if (fltLottery == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.game_status;
      GameStatusView gameStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameStatus == null) {
        break missingId;
      }

      id = R.id.hsv_lottery;
      HorizontalScrollView hsvLottery = ViewBindings.findChildViewById(rootView, id);
      if (hsvLottery == null) {
        break missingId;
      }

      id = R.id.iv_accost;
      ImageView ivAccost = ViewBindings.findChildViewById(rootView, id);
      if (ivAccost == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_blessing_enter;
      LottieAnimationView ivBlessingEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivBlessingEnter == null) {
        break missingId;
      }

      id = R.id.iv_call_video;
      ImageView ivCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCallVideo == null) {
        break missingId;
      }

      id = R.id.iv_call_voice;
      ImageView ivCallVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivCallVoice == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_heart_beat;
      ImageView ivHeartBeat = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartBeat == null) {
        break missingId;
      }

      id = R.id.iv_intimacy_left;
      ImageView ivIntimacyLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyLeft == null) {
        break missingId;
      }

      id = R.id.iv_intimacy_right;
      ImageView ivIntimacyRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIntimacyRight == null) {
        break missingId;
      }

      id = R.id.iv_often_text;
      ImageView ivOftenText = ViewBindings.findChildViewById(rootView, id);
      if (ivOftenText == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The field is ivPicture1. The id keeps the underscore before the digit.
      id = R.id.iv_picture_1;
      ImageView ivPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture1 == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.lav_intimacy_upgrade;
      LottieAnimationView lavIntimacyUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (lavIntimacyUpgrade == null) {
        break missingId;
      }

      id = R.id.lav_send_gift;
      LottieAnimationView lavSendGift = ViewBindings.findChildViewById(rootView, id);
      if (lavSendGift == null) {
        break missingId;
      }

      id = R.id.ll_accost_layout;
      LinearLayout llAccostLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccostLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control_layout;
      LinearLayout llBottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomControlLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_video_layout;
      LinearLayout llCallVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCallVideoLayout == null) {
        break missingId;
      }

      id = R.id.ll_call_voice_layout;
      LinearLayout llCallVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCallVoiceLayout == null) {
        break missingId;
      }

      id = R.id.ll_content_layout;
      LinearLayout llContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_gift_layout;
      LinearLayout llGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGiftLayout == null) {
        break missingId;
      }

      id = R.id.ll_hint_layout;
      LinearLayout llHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (llHintLayout == null) {
        break missingId;
      }

      id = R.id.ll_img_layout;
      LinearLayout llImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (llImgLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_often_text_layout;
      LinearLayout llOftenTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOftenTextLayout == null) {
        break missingId;
      }

      // If a RecyclerView is absent, a lookup at this point fails and the lookups that follow are
      // never tried.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.rcv_user_often_txt;
      RecyclerView rcvUserOftenTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserOftenTxt == null) {
        break missingId;
      }

      id = R.id.rlt_intimacy_upgrade;
      RelativeLayout rltIntimacyUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (rltIntimacyUpgrade == null) {
        break missingId;
      }

      // The root is not searched for by id. The same view passed to bind is cast, so rootLayout
      // and rootView end up as one object, and a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      CusSvgaView svgaGift = ViewBindings.findChildViewById(rootView, id);
      if (svgaGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_lottery_content;
      TextView tvLotteryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLotteryContent == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      // Worked case: if the layout lacks tv_name, every lookup up to tv_lv succeeds. id is then
      // set to R.id.tv_name, the lookup returns null and the break skips the constructor. The
      // error message ends with the resource name of tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_safe_tip;
      TextView tvSafeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeTip == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_function;
      TextView tvUpgradeFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeFunction == null) {
        break missingId;
      }

      // Expects an ImageView under R.id.v_more, in line with the vMore field type.
      id = R.id.v_more;
      ImageView vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class in the layout satisfies this lookup.
      id = R.id.v_point_placeholder;
      View vPointPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPointPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // The last required lookup. Only when it also succeeds does control reach the constructor
      // call.
      id = R.id.voice_view;
      VoiceView voiceView = ViewBindings.findChildViewById(rootView, id);
      if (voiceView == null) {
        break missingId;
      }

      // The root is passed twice, first as rootView and later as rootLayout. The argument order
      // must match the constructor's parameters.
      return new ActivityImConversationBinding((ConstraintLayout) rootView, civAvatarOther,
          civAvatarOtherLav, civAvatarSelf, civAvatarSelfLav, civCover, clAccostLayout, clTitleLayout,
          cltInfo, emoji, etContent, fitStatusBarView, flLayout, fltLottery, footer, gameStatus,
          hsvLottery, ivAccost, ivBack, ivBg, ivBlessingEnter, ivCallVideo, ivCallVoice, ivEmoji,
          ivHeartBeat, ivIntimacyLeft, ivIntimacyRight, ivOftenText, ivPicture, ivPicture1, ivQrcode,
          ivVoice, lav, lavIntimacyUpgrade, lavSendGift, llAccostLayout, llBottomControlLayout,
          llBottomLayout, llCallVideoLayout, llCallVoiceLayout, llContentLayout, llGiftLayout,
          llHintLayout, llImgLayout, llLayout, llOftenTextLayout, rcv, rcvUserOftenTxt,
          rltIntimacyUpgrade, rootLayout, srl, svgaGift, tvGiftCount, tvLotteryContent, tvLv, tvName,
          tvSafeTip, tvSend, tvUpgradeFunction, vMore, vPointPlaceholder, viewClick, voiceView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:id/name" form so that the message names the view from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails here at bind time, rather than leaving a
    // null field to be found later. Both inflate overloads pass this exception on to their
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
