// Stand-in for Play Billing's AcknowledgePurchaseParams (not served).
package c.b.a.a;

public final class b_2 {

    /** Developer payload. */
    public String a;
    /** Purchase token. */
    public String b;

    public b_2(String purchaseToken) {
        this.b = purchaseToken;
    }

    /** The purchase token. */
    public String a() {
        return b;
    }
}
