// Stand-in for Play Billing's abstract BillingClient (not served); x is the only client.
package c.b.a.a;

public abstract class f_2 {
}
