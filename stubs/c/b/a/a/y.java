// Stand-in for Play Billing's BillingClientStateListener (not served).
package c.b.a.a;

public interface y {

    /** Setup finished with this result. */
    void a(B result);

    /** Billing service disconnected. */
    void a();
}
