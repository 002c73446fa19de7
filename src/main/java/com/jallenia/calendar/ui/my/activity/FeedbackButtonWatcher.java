/*
 * Watches the contact field and enables the submit button only when both the feedback content and
 * the contact text are non-empty, dimming it to 0.3 alpha otherwise.
 */
package com.jallenia.calendar.ui.my.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.jallenia.calendar.databinding.ActivityFeedbackBinding;

public final class FeedbackButtonWatcher implements TextWatcher {

    final ActivityFeedbackBinding binding;

    public FeedbackButtonWatcher(ActivityFeedbackBinding binding) {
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
        // s holds only the contact text, so the content field is read from the binding on each
        // contact edit.
        boolean enable = String.valueOf(binding.etContent.getText()).length() > 0 && String.valueOf(s).length() > 0;

        binding.btnSubmit.setAlpha(enable ? 1f : 0.3f);
        binding.btnSubmit.setEnabled(enable);
    }
}
