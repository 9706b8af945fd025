// Stand-in for Play Billing's BillingFlowParams (not served).
package c.b.a.a;

public final class z {

    /** Details of the product to buy. */
    public H a;
    /** Old SKU (subscription update). */
    public String b;
    /** Account id. */
    public String c;
    /** VR purchase flow. */
    public boolean d;
    /** Proration mode. */
    public int e;
    /** Developer id. */
    public String f;

    /** Whether any extra param (c, d, e, f) is set. */
    public boolean a() {
        return d || c != null || f != null || e != 0;
    }
}
