/*
 * Unchecked exception that carries only a message passed to RuntimeException.
 */
package unnamed;

final class ValidationException extends RuntimeException {
    ValidationException(String message) {
        super(message);
    }
}
