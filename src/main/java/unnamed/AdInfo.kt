package unnamed

/**
 * An ad the SDK has loaded, handed to a screen's onLoaded / onShown / onAdClick callbacks. No ad
 * network answers in this build, so none is ever made; screens keep it only as a nullable slot.
 */
class AdInfo
