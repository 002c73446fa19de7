// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): the body type of
// the ad switch configuration (ad/getAdSwitchV6) in the app's AdService. The app reads none of its fields.
package com.ralterix.android.ad.repository.model;

public class AdConfigBean {
}
