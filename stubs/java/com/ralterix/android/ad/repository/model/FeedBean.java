// Stand-in for the maker's ad library (com.ralterix.android.ad, not in the tree): one of its own feed
// ads (app/ad/randomAdFeed in the app's AdService), with the fields the app's FeedAdView shows.
package com.ralterix.android.ad.repository.model;

public class FeedBean {
    private String title;
    private String intro;
    private String buttonText;
    private String buttonTextColor;
    private String buttonColor;
    private String buttonBorderColor;
    /** The ad network whose badge is shown: "1", "3", "5" or "7". */
    private String adPlatform;
    private String jumpType;
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonTextColor() {
        return buttonTextColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getButtonBorderColor() {
        return buttonBorderColor;
    }

    public String getAdPlatform() {
        return adPlatform;
    }

    public String getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
