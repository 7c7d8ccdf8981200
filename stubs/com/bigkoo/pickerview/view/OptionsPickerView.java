// Replacement for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served):
// two linked wheels (the second lists the options under the first's choice); returnData hands
// the picked indexes to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
  private final WheelView wheel1;
  private final WheelView wheel2;
  private List<T> options1 = Collections.emptyList();
  private List<List<T>> options2;

  public OptionsPickerView(PickerOptions options) {
    super(options);
    wheel1 = wheel("options1");
    wheel2 = wheel("options2");
    View wheel3 = find("options3");
    if (wheel3 != null) wheel3.setVisibility(View.GONE);
    if (wheel1 != null) wheel1.setOnItemSelectedListener(index -> fillSecond(0));
  }

  private static <T> List<String> texts(List<T> list) {
    List<String> texts = new ArrayList<>();
    if (list != null) {
      for (T t : list) texts.add(t instanceof IPickerViewData ? ((IPickerViewData) t).getPickerViewText() : String.valueOf(t));
    }
    return texts;
  }

  private void fillSecond(int index) {
    if (wheel2 == null) return;
    int first = wheel1 == null ? 0 : wheel1.getCurrentItem();
    boolean has = options2 != null && first < options2.size();
    wheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
    wheel2.setItems(texts(has ? options2.get(first) : null));
    wheel2.setCurrentItem(index);
  }

  public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
    options1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
    options2 = options2Items;
    if (wheel1 != null) {
      wheel1.setItems(texts(options1));
      wheel1.setCurrentItem(0);
    }
    fillSecond(0);
  }

  public void setSelectOptions(int option1, int option2) {
    if (wheel1 != null) wheel1.setCurrentItem(option1);
    fillSecond(option2);
  }

  @Override
  public void returnData() {
    if (options.optionsSelectListener == null) return;
    int first = wheel1 == null ? 0 : wheel1.getCurrentItem();
    int second = wheel2 == null ? 0 : wheel2.getCurrentItem();
    options.optionsSelectListener.onOptionsSelect(first, second, 0, null);
  }
}
