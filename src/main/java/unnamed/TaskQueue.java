/*
 * Keeps permission requests in a chain linked through each request's next field, tracking both
 * head and tail. dispatch calls request() on the head only.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaskQueue {
    private PermissionRequest head;

    private PermissionRequest tail;

    public final void dispatch() {
        PermissionResultListener listener = this.head;
        if (listener != null) {
            listener.request();
        }
    }

    public final void enqueue(PermissionRequest task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Only the first enqueued task becomes head, and nothing here removes tasks from the
        // chain.
        if (this.head == null) {
            this.head = task;
        }
        PermissionRequest permissionRequest = this.tail;
        if (permissionRequest != null) {
            permissionRequest.next = task;
        }
        this.tail = task;
    }
}
