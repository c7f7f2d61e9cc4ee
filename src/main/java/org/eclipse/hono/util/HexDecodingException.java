package org.eclipse.hono.util;

/**
 * An unchecked exception indicating that hexadecimal input could not be decoded.
 */
public class HexDecodingException extends RuntimeException {

    private static final long serialVersionUID = 1;

    /**
     * Creates a new exception with the given message.
     *
     * @param message The detail message.
     */
    public HexDecodingException(final String message) {
        super(message);
    }

}
