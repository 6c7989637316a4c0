// Stand-in for Android-PickerView's com.contrarywind.adapter.WheelAdapter (not served): the item source
// of a WheelView.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
