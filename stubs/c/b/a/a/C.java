// Stand-in for Play Billing's table of canned BillingResults (not served).
// Codes: OK 0, SERVICE_TIMEOUT -3, FEATURE_NOT_SUPPORTED -2, SERVICE_DISCONNECTED -1,
// BILLING_UNAVAILABLE 3, DEVELOPER_ERROR 5.
package c.b.a.a;

public final class C {

    public static final B b = result(-2, "Client does not support acknowledging purchases.");
    public static final B c_4 = result(3, "Billing service unavailable on device.");
    public static final B d = result(5, "Client is already in the process of connecting to billing service.");
    public static final B f = result(5, "SKU type can't be empty.");
    public static final B g = result(-2, "Client does not support extra params.");
    public static final B i = result(5, "Invalid purchase token.");
    public static final B k = result(5, "SKU can't be null.");
    public static final B l = result(5, "SKU type can't be null.");
    public static final B m = result(0, "");
    public static final B n = result(-1, "Service disconnected.");
    public static final B o = result(-3, "Timeout communicating with service.");
    public static final B p = result(-2, "Client does not support subscriptions.");
    public static final B q = result(-2, "Client does not support subscriptions update.");

    private C() {
    }

    private static B result(int code, String message) {
        B.a_2 builder = B.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
