// Stand-in for Google Mobile Ads' VideoOptions (an ad service, not rebuilt), built by p.a_2.
package c.e.b.b.a;

public final class p {
    private final boolean startMuted;

    // The second argument is unused.
    public p(a_2 builder, Object unused) {
        this.startMuted = builder.a;
    }

    public static final class a_2 {
        // Start the video muted.
        public boolean a = true;
    }
}
