// Stand-in for Android-PickerView's wheel listener (com.contrarywind:wheelview, not served here):
// told the index a WheelView settles on after the user moves it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
