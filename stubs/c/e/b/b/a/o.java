// Stand-in for Google Mobile Ads' VideoController (an ad service, not rebuilt): there is never
// video content.
package c.e.b.b.a;

public final class o {
    private a_2 callbacks;

    // Has the ad video content: never.
    public boolean a() {
        return false;
    }

    // Sets the video callbacks; they are never called.
    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    // The video lifecycle callbacks.
    public abstract static class a_2 {
        // The video ended.
        public void a() {
        }
    }
}
