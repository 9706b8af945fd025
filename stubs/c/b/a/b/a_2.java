// Stand-in for Play Billing's internal helper (not served): logging and Bundle reading/writing.
package c.b.a.b;

import android.os.Bundle;
import android.util.Log;

import c.b.a.a.z;

public final class a_2 {

    private a_2() {
    }

    /** Verbose log. */
    public static void b(String tag, String msg) {
        Log.v(tag, msg);
    }

    /** Warning log. */
    public static void c(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** Extra buy-intent params: nothing sets the client's flag that leads here. */
    public static Bundle a(z params, boolean apiV9, boolean flag, String libraryVersion) {
        return new Bundle();
    }

    /** Response code from "RESPONSE_CODE": 0 when absent, 6 (ERROR) when no bundle or not an int. */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) {
            c(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            b(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        c(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /** Debug message from "DEBUG_MESSAGE": "" when no bundle, absent or not a String. */
    public static String a(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        if (message == null) {
            return "";
        }
        if (message instanceof String) {
            return (String) message;
        }
        c(tag, "Unexpected type for debug message: " + message.getClass().getName());
        return "";
    }
}
