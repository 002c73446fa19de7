// Stand-in for Android-PickerView's wheel adapter contract (com.contrarywind:wheelview, not served
// here): the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T item);
}
