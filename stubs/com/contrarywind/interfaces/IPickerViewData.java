// Replacement for Android-PickerView's wheel module (com.contrarywind, not served): an option
// that shows its own text in a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
  String getPickerViewText();
}
