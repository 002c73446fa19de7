/*
 * Renders a mixed almanac content list in which each row's model reports its own type, and that
 * type picks one of four template providers registered when the adapter is built. The matching
 * provider binds the row, and the adapter keeps no per-row state beyond the list it inherits.
 */
package com.jallenia.calendar.ui.almanac.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jallenia.calendar.ui.almanac.adapter.provider.Template0Provider;
import com.jallenia.calendar.ui.almanac.adapter.provider.Template1Provider;
import com.jallenia.calendar.ui.almanac.adapter.provider.Template2Provider;
import com.jallenia.calendar.ui.almanac.adapter.provider.Template3Provider;
import com.jallenia.calendar.ui.almanac.model.AlmanacMultiContentModel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AlmanacContentAdapter extends BaseProviderMultiAdapter<AlmanacMultiContentModel> {
   public static final AlmanacContentAdapter.Companion companion = new AlmanacContentAdapter.Companion((DefaultConstructorMarker)null);

   public AlmanacContentAdapter() {
      // The no-argument constructor takes the default data list, so rows arrive later through the
      // adapter's data setters.
      super();
      // Providers are registered before any data arrives, because every row's reported type must
      // resolve to a provider when it binds.
      this.addItemProvider(new Template0Provider());
      this.addItemProvider(new Template1Provider());
      this.addItemProvider(new Template2Provider());
      this.addItemProvider(new Template3Provider());
   }

   /**
    * The type comes straight from the model at this position, with no mapping, so every model must
    * carry a type that one of the four registered providers declares.
    */
   @Override
   protected int getItemType(List<? extends AlmanacMultiContentModel> data, int position) {
      Intrinsics.checkNotNullParameter(data, "data");
      return ((AlmanacMultiContentModel)data.get(position)).getType();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
