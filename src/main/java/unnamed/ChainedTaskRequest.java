/*
 * Holds a pb value and a chainTask in final fields with no accessors, and rejects null for either
 * one at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChainedTaskRequest {
    private final YuCZjeewl pb;
    private final JSRQScY chainTask;

    public ChainedTaskRequest(YuCZjeewl pb, JSRQScY chainTask) {
        Intrinsics.checkNotNullParameter(pb, "pb");
        Intrinsics.checkNotNullParameter(chainTask, "chainTask");
        this.pb = pb;
        this.chainTask = chainTask;
    }
}
