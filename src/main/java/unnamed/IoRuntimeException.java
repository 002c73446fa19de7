/*
 * Unchecked exception that carries an IOException as its cause.
 */
package unnamed;

import java.io.IOException;

public class IoRuntimeException extends RuntimeException {
    public IoRuntimeException(IOException e) {
        super(e);
    }
}
