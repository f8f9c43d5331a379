/*
 * IllegalArgumentException subtype carrying only a message, so IllegalArgumentException handlers
 * also catch it.
 */
package app.lambdas;

public final class InvalidInputException extends IllegalArgumentException {
    public InvalidInputException(String s) {
        super(s);
    }
}
