// Replacement for Android-PickerView (com.bigkoo.pickerview, not served): builds a picker of
// linked options (province and city).
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

public class OptionsPickerBuilder {
  private final PickerOptions options = new PickerOptions();

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    options.context = context;
    options.optionsSelectListener = listener;
  }

  /** The layout holds wheels with the ids options1, options2 and options3. */
  public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
    options.layoutRes = res;
    options.customListener = listener;
    return this;
  }

  /** true: a centred dialog; false: a sheet at the bottom. */
  public OptionsPickerBuilder isDialog(boolean isDialog) {
    options.isDialog = isDialog;
    return this;
  }

  public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
    options.cancelable = cancelable;
    return this;
  }

  public OptionsPickerBuilder setContentTextSize(int textSize) {
    options.textSizeContent = textSize;
    return this;
  }

  /** Shown in the layout's view tvTitle, if it has one. */
  public OptionsPickerBuilder setTitleText(String text) {
    options.titleText = text;
    return this;
  }

  public OptionsPickerBuilder setDividerColor(int dividerColor) {
    options.dividerColor = dividerColor;
    return this;
  }

  public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
    options.textColorCenter = textColorCenter;
    return this;
  }

  /** Options here are always IPickerViewData, which also lets a bare build() call compile. */
  public OptionsPickerView<IPickerViewData> build() {
    return new OptionsPickerView<>(options);
  }
}
