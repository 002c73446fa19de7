/*
 * PlaybackException2 subtype with constructors taking a PlayerError code or nothing.
 */
package unnamed;

public class RetryException extends PlaybackException2 {
    public RetryException(PlayerError errorCode) {
        super(errorCode);
    }

    public RetryException() {
    }
}
