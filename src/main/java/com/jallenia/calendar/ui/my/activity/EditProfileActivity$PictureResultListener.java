/*
 * Handles the picture selector's result for the avatar. When at least one item comes back, Glide
 * loads the first item's available path, circle-cropped, into the binding's avatarView. A null or
 * empty result, or a cancel, leaves the avatar as it was. The activity supplies the Glide context
 * and the binding supplies the target view.
 */
package com.jallenia.calendar.ui.my.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jallenia.calendar.databinding.ActivityEditProfileBinding;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class EditProfileActivity$PictureResultListener implements OnResultCallbackListener {
    final EditProfileActivity activity;
    final ActivityEditProfileBinding binding;

    EditProfileActivity$PictureResultListener(EditProfileActivity activity, ActivityEditProfileBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onResult(ArrayList result) {
        if (result != null && !result.isEmpty()) {
            String path = ((LocalMedia) CollectionsKt.first(result)).getAvailablePath();
            RequestBuilder request = Glide.with(activity.selfActivity())
                    .load(path)
                    .optionalCircleCrop();
            request.into(binding.avatarView);
        }
    }

    @Override
    public void onCancel() {
    }
}
