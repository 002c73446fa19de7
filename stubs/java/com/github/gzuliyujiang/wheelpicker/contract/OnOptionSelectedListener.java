// Stand-in for AndroidPicker WheelPicker's option listener (JitPack only, not served here): told
// the position and item the option wheel settles on.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
