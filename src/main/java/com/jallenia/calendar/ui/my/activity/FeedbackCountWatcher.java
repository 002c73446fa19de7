/*
 * Reacts to each edit of the feedback content by updating the counter label and the submit button.
 * The first FeatureFlags check that matches, in a fixed order, picks the branch, so VIP or beta
 * wins over every type flag. The limits shown are 500, 200 or 100 depending on the branch. The
 * text itself is not cut off here.
 */
package com.jallenia.calendar.ui.my.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityFeedbackBinding;

import unnamed.FeatureFlags;

public final class FeedbackCountWatcher implements TextWatcher {

    final ActivityFeedbackBinding binding;
    final FeedbackActivity activity;

    public FeedbackCountWatcher(ActivityFeedbackBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = String.valueOf(s).length();
        if (FeatureFlags.isVip() || FeatureFlags.isBetaUser()) {
            // Counter out of 500, e.g. 12 characters shows 12/500. The button turns enabled and
            // fully opaque once any text exists.
            binding.tvInputCount.setText(length + "/500");

            binding.btnSubmit.setAlpha(length > 0 ? 1f : 0.3f);
            binding.btnSubmit.setEnabled(length > 0);
        } else if (FeatureFlags.isAlphaFeedbackType()) {
            binding.btnSubmit.setAlpha(length > 0 ? 1f : 0.3f);
            binding.btnSubmit.setEnabled(length > 0);
        } else if (FeatureFlags.isContactRequired()) {
            binding.tvInputCount.setText(length + "/200");
            // Mirrors FeedbackButtonWatcher, so the button reflects both fields whichever one was
            // edited last.
            EditText etContact = activity.findViewById(R.id.etContact);
            String contact = String.valueOf(etContact != null ? etContact.getText() : null);

            boolean enable = String.valueOf(s).length() > 0 && contact.length() > 0;
            binding.btnSubmit.setAlpha(enable ? 1f : 0.3f);
            binding.btnSubmit.setEnabled(enable);

        } else if (FeatureFlags.isShortFeedbackType()) {
            // The short and long types mark readiness with setSelected instead of alpha, so the
            // button's drawable state styles it.
            binding.tvInputCount.setText(length + "/200");
            binding.btnSubmit.setEnabled(length > 0);
            binding.btnSubmit.setSelected(length > 0);
        } else if (FeatureFlags.isLongFeedbackType()) {
            binding.tvInputCount.setText(length + "/500");
            binding.btnSubmit.setEnabled(length > 0);
            binding.btnSubmit.setSelected(length > 0);
        } else {
            // Default: counter out of 100, and only the selected state changes; the enabled state
            // is left alone here.
            binding.tvInputCount.setText(length + "/100");

            binding.btnSubmit.setSelected(length > 0);
        }
    }
}
