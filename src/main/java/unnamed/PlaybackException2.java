/*
 * Checked exception that may carry a PlayerError or a cause, plus a timestamp settable only within
 * the package.
 */
package unnamed;

public class PlaybackException2 extends Exception {
    /**
     * Stays 0 unless setTimestampUs is called.
     */
    private long timestampUs;

    public final PlayerError errorInfo;

    public PlaybackException2() {
        this.errorInfo = null;
    }

    void setTimestampUs(long timestampUs) {
        this.timestampUs = timestampUs;
    }

    public PlaybackException2(PlayerError playerError) {
        this.errorInfo = playerError;
    }

    public PlaybackException2(Throwable cause) {
        super(cause);
        this.errorInfo = null;
    }
}
