// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt): an empty request built by
// e_2.a_2; its field a is the form handed to the loaders.
package c.e.b.b.a;

public final class e_2 {
    public final b_2 a = new b_2();

    private e_2() {
    }

    // The request builder.
    public static final class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }

    // The request as the loaders take it; it carries nothing.
    public static final class b_2 {
        private b_2() {
        }
    }
}
