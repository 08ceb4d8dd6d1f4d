// Stub: item text interface of the Android-PickerView replacement (stands in for
// com.contrarywind.interfaces.IPickerViewData). Items that implement it show this text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
