/*
 * Step of a permission flow: request it, handle denied permissions, finish.
 */
package unnamed;

import java.util.List;

public interface PermissionResultListener {
    void finish();

    void onDenied(List<String> permissions);

    void request();
}
