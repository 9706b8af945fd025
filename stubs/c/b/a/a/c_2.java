// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (not served).
package c.b.a.a;

public interface c_2 {

    void a(B result);
}
