// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): the handle its
// splash screen passes to showAgreementDialog; the app calls proceed once the user has agreed.
package com.ralterix.android.ad.core.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AdChain {
    /** Records the consent, runs afterCall, then goes on with the splash steps. */
    void proceed(Function0<Unit> afterCall);
}
