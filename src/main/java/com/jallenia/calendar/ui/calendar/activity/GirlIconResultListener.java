/*
 * Handles the result of the single-image picker for the primary avatar. The first picked item's
 * available path is stored on the pairing activity, drawn circle-cropped into its primary avatar,
 * and saved under GIRL_ICON_PATH, which the activity's view setup reads back on the next visit.
 * Cancelling changes nothing.
 */
package com.jallenia.calendar.ui.calendar.activity;

import com.bumptech.glide.Glide;
import com.jallenia.base.util.CacheUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class GirlIconResultListener implements OnResultCallbackListener {

   GirlIconResultListener(ConstellationPairingActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResult(ArrayList result) {
      // A null or empty result is ignored, so the previous path and picture stay as they were.
      if (result != null && !result.isEmpty()) {
         ConstellationPairingActivity.access$setGirlIconPath(this.activity, ((LocalMedia)CollectionsKt.first(result)).getAvailablePath());
         Glide.with(this.activity.selfActivity()).load(ConstellationPairingActivity.getGirlIconPath(this.activity)).optionalCircleCrop().into(ConstellationPairingActivity.getBinding(this.activity).avatarPrimary);
         CacheUtil.INSTANCE.updateSharedPreferences("GIRL_ICON_PATH", ConstellationPairingActivity.getGirlIconPath(this.activity));
      }

   }

   @Override
   public void onCancel() {
   }

    final ConstellationPairingActivity activity;

}
