/*
 * Keeps an Android view shifted by vertical and horizontal offsets from the position its layout
 * gave it. onViewLayout records the laid-out top and left and reapplies the offsets. It must run
 * after each layout; otherwise shifts are measured from a stale base. The setters store a new
 * offset and move the view at once, returning true only when that direction is enabled and the
 * offset changed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewOffsetHelper {
   private boolean horizontalOffsetEnabled;
   private int layoutLeft;
   private int layoutTop;
   private int leftAndRightOffset;
   private int topAndBottomOffset;
   private boolean verticalOffsetEnabled;
   private final View view;

   public ViewOffsetHelper(View view) {
      // Both directions start enabled, so either setter applies its offset from the start.
      this.verticalOffsetEnabled = true;
      this.horizontalOffsetEnabled = true;
      this.view = view;
   }

   // Moves the view so it sits at the requested offsets from its recorded layout position.
   public final void applyOffsets() {
      View target = this.view;
      // Moves the view by the difference between the wanted offset and its current displacement,
      // so repeated calls leave it in place. Example: layoutTop 100, current top 110 and offset 30
      // shift it down by 20, to top 130.
      ViewCompat.offsetTopAndBottom(target, this.topAndBottomOffset - (target.getTop() - this.layoutTop));
      target = this.view;
      ViewCompat.offsetLeftAndRight(target, this.leftAndRightOffset - (target.getLeft() - this.layoutLeft));
   }

   public final int getLayoutTop() {
      return this.layoutTop;
   }

   public final int getLeftAndRightOffset() {
      return this.leftAndRightOffset;
   }

   public final int getTopAndBottomOffset() {
      return this.topAndBottomOffset;
   }

   public final void onViewLayout() {
      this.recordLayoutAndApply(true);
   }

   public final void recordLayoutAndApply(boolean apply) {
      this.layoutTop = this.view.getTop();
      this.layoutLeft = this.view.getLeft();
      // Passing false only records the base position and leaves the view where it is.
      if (apply) {
         this.applyOffsets();
      }
   }

   public final boolean setLeftAndRightOffset(int offset) {
      if (this.horizontalOffsetEnabled && this.leftAndRightOffset != offset) {
         this.leftAndRightOffset = offset;
         this.applyOffsets();
         return true;
      } else {
         return false;
      }
   }

   public final boolean setTopAndBottomOffset(int offset) {
      if (this.verticalOffsetEnabled && this.topAndBottomOffset != offset) {
         this.topAndBottomOffset = offset;
         this.applyOffsets();
         return true;
      } else {
         return false;
      }
   }
}
