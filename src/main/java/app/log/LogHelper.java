/*
 * Builds an error message from a prefix, appends the exception's toString and logs it at error
 * level under the given tag.
 */
package app.log;

import android.util.Log;

/**
 * Writes failures to the log as a message that starts with the given text.
 */
public class LogHelper {
    public static StringBuilder newBuilder(String message) {
        return new StringBuilder(message);
    }

    public static void logError(Exception e, StringBuilder message, String tag) {
        // Appends to the caller's builder, so reusing one builder makes each message carry the
        // earlier ones.
        Log.e(tag, message.append(e.toString()).toString());
    }
}
