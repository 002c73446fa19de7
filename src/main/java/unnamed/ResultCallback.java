package unnamed;

/**
 * Callback that receives a {@link ResultSource} together with an associated value.
 */
interface ResultCallback {

    /**
     * Receives a result paired with the source that produced it.
     */
    void onResult(ResultSource source, Object result);
}
