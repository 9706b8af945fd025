// Stand-in for the support library's Preconditions (a library, not rebuilt): the null check.
package b.u;

public final class K {
    private K() {
    }

    // Returns reference, or throws NullPointerException with message when it is null.
    public static <T> T a(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
