package unnamed;

/**
 * Pairs pb with chainTask. Both fields are final and set once.
 */
public final class ChainedTaskRequest {
    private final YuCZjeewl pb;
    private final JSRQScY chainTask;

    public ChainedTaskRequest(YuCZjeewl pb, JSRQScY chainTask) {
        lyu.NUz(pb, "pb");
        lyu.NUz(chainTask, "chainTask");
        this.pb = pb;
        this.chainTask = chainTask;
    }
}
