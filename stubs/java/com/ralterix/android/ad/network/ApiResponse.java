// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): the reply envelope
// of its server, used as a type by the app's AdService; the app reads none of its fields.
package com.ralterix.android.ad.network;

public class ApiResponse<T> {
}
