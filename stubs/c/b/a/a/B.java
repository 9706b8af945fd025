// Stand-in for Play Billing's BillingResult (not served): a response code and a debug message.
package c.b.a.a;

public final class B {

    /** Response code (0 = OK; see C). */
    public int a;

    /** Debug message. */
    public String b;

    public static a_2 a() {
        return new a_2();
    }

    /** Stand-in for BillingResult.Builder. */
    public static final class a_2 {

        public int a;
        public String b = "";

        public B a() {
            B result = new B();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
