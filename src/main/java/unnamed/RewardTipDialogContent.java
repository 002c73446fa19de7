/*
 * Dialog body shown while a reward request runs: createView inflates the layout and keeps its
 * binding, then onViewCreated fills in the tip text. The order matters, because onViewCreated
 * reads the binding that createView sets.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.jallenia.calendar.databinding.DialogRewardVideoTipBinding;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import kotlin.jvm.internal.Intrinsics;

public final class RewardTipDialogContent implements DialogContent {

    private DialogRewardVideoTipBinding binding;

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The tip asks the user not to leave while the reward is requested and shows the cached
        // business id in parentheses.
        binding.tipText.setText("奖励申请中(" + AdConfigCache.INSTANCE.getBusinessId() + ")...请勿退出");

    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        binding = DialogRewardVideoTipBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

}
