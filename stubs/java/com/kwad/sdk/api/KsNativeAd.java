// Stand-in for the Kuaishou ad SDK's native ad (not served here): a type only, since no Kuaishou ad
// is ever filled.
package com.kwad.sdk.api;

public interface KsNativeAd {
    void reportAdVideoPlayStart();

    void reportAdVideoPlayEnd();
}
