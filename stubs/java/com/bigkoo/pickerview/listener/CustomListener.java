// Stand-in for Android-PickerView's custom-layout callback (not served here): handed the picker's
// inflated custom layout so the app can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
