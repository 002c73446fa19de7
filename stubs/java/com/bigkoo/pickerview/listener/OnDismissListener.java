// Stand-in for Android-PickerView's dismiss listener (not served here): told when the picker is
// taken off the screen, by confirm, cancel or a tap outside; gets the picker.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
