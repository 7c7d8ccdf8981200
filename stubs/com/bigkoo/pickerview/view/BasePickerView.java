// Replacement for Android-PickerView (com.bigkoo.pickerview, not served): a picker shown as a
// dialog (a sheet at the bottom unless isDialog) around the builder's custom layout, whose
// wheels are found by their id names.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
  protected final PickerOptions options;
  protected final View contentView;
  private Dialog dialog;

  protected BasePickerView(PickerOptions options) {
    this.options = options;
    Context context = options.context;
    FrameLayout root = new FrameLayout(context);
    if (options.layoutRes != 0) LayoutInflater.from(context).inflate(options.layoutRes, root, true);
    contentView = root.getChildCount() == 1 ? root.getChildAt(0) : root;
    if (options.customListener != null) options.customListener.customLayout(contentView);
    View title = find("tvTitle");
    if (title instanceof TextView && options.titleText != null) ((TextView) title).setText(options.titleText);
  }

  protected View find(String idName) {
    Context context = options.context;
    int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
    return id == 0 ? null : contentView.findViewById(id);
  }

  protected WheelView wheel(String idName) {
    View v = find(idName);
    if (!(v instanceof WheelView)) return null;
    WheelView w = (WheelView) v;
    w.setTextSize(options.textSizeContent);
    w.setDividerColor(options.dividerColor);
    w.setTextColorCenter(options.textColorCenter);
    w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
    w.setItemsVisibleCount(options.itemsVisibleCount);
    w.setCyclic(options.cyclic);
    return w;
  }

  public void show() {
    if (dialog == null) {
      dialog = new Dialog(options.context);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      if (contentView.getParent() != null) ((ViewGroup) contentView.getParent()).removeView(contentView);
      dialog.setContentView(contentView);
      dialog.setCanceledOnTouchOutside(options.cancelable);
      Window window = dialog.getWindow();
      if (window != null) {
        window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    }
    dialog.show();
  }

  public void dismiss() {
    if (dialog != null) dialog.dismiss();
  }

  /** Hands the current selection to the builder's listener. */
  public abstract void returnData();
}
