// Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt): the callbacks an ad
// reports to. The stand-in ads only ever call b(int) with "no fill".
package c.e.b.b.a;

public class c_2 {
    // The ad was closed after being shown.
    public void a() {
    }

    // The ad failed to load; 3 means no fill.
    public void b(int errorCode) {
    }
}
