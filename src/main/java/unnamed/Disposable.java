/*
 * Declares one method, dispose, whose behaviour each implementer defines.
 */
package unnamed;

public interface Disposable {
    public void dispose();

}
