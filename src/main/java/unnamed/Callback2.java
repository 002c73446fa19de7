/*
 * Declares a callback that receives a layout builder and two items.
 */
package unnamed;

public interface Callback2 {
    void onResult(LayoutBuilder resultBuilder,
                  Item raw,
                  Item header);
}
