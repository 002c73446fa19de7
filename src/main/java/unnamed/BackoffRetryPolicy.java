/*
 * Counts retries and grows a timeout on each one, rethrowing the given error once the count passes
 * the allowed number; the defaults are a timeout of 2500, one retry and a multiplier of 1.0.
 */
package unnamed;

public class BackoffRetryPolicy implements RetryStrategy {
    private int currentRetryCount;
    private int currentTimeoutMs;
    private final int maxNumRetries;
    private final float backoffMultiplier;

    public BackoffRetryPolicy() {
        this(2500, 1, 1.0F);
    }

    /**
     * The timeout grows before the check, even on the call that throws. With the defaults, the
     * first retry gives count 1 and 5000 with no throw; the second gives 10000 and throws.
     */
    @Override
    public void retry(PlaybackException2 error) throws PlaybackException2 {
        ++this.currentRetryCount;
        int timeout = this.currentTimeoutMs;
        this.currentTimeoutMs = timeout + (int)(timeout * this.backoffMultiplier);
        if (!this.hasAttemptsLeft()) {
            throw error;
        }
    }

    @Override
    public int getCurrentTimeoutMs() {
        return this.currentTimeoutMs;
    }

    @Override
    public int getCurrentRetryCount() {
        return this.currentRetryCount;
    }

    protected boolean hasAttemptsLeft() {
        return this.currentRetryCount <= this.maxNumRetries;
    }

    public BackoffRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
