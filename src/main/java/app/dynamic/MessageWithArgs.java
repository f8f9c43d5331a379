/*
 * Holds a message id with its format arguments; the varargs array is stored as passed, not copied.
 */
package app.dynamic;

import app.compose.util.AppUtils;

public final class MessageWithArgs extends AppUtils {
    public final int messageId;
    public final Object[] formatArgs;

    public MessageWithArgs(int messageId, Object... formatArgs) {
        this.messageId = messageId;
        this.formatArgs = formatArgs;
    }
}
