/*
 * Updates the signature counter after each edit, showing the current length against 50.
 */
package com.jallenia.calendar.ui.my.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.jallenia.calendar.databinding.ActivityIndividualityBinding;

public final class IndividualityCountWatcher implements TextWatcher {

    final ActivityIndividualityBinding binding;

    public IndividualityCountWatcher(ActivityIndividualityBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
       // A null Editable counts as empty, so the label reads 0/50. Typing 7 characters shows 7/50,
       // and text beyond 50 is not cut off here.
       String content = "";
       if (s != null) {
            content = s.toString();
       }

       binding.tvInputCount.setText(content.length() + "/50");
    }
}
