package unnamed;

/**
 * Returns the first non-null of two objects, and throws NullPointerException when both are null.
 */
public abstract class CoalesceUtils {
    public static Object coalesce(Object obj1, Object obj2) {
        if (obj1 != null) {
            return obj1;
        } else if (obj2 == null) {
            throw new NullPointerException("Both parameters are null");
        } else {
            return obj2;
        }
    }
}
