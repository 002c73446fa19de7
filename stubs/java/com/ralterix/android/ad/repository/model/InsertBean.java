// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): the body type of
// one of its own interstitial ads (app/ad/randomAdInsert) in the app's AdService. The app reads none of its fields.
package com.ralterix.android.ad.repository.model;

public class InsertBean {
}
