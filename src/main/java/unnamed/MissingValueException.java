/*
 * NullPointerException subtype, constructible with or without a detail message.
 */
package unnamed;

public class MissingValueException extends NullPointerException {
    public MissingValueException() {
    }

    public MissingValueException(String message) {
        super(message);
    }
}
