// Stand-in for Google Mobile Ads' AdSize (an ad service, not rebuilt): g is the full-width banner
// size.
package c.e.b.b.a;

public final class f_2 {
    // -1 = full width, -2 = automatic height.
    public static final f_2 g = new f_2(-1, -2);

    private final int width;
    private final int height;

    private f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
