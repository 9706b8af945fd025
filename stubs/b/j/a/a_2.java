// Stand-in for the data-binding library's R.id (not served): the tag key under which a root view
// keeps its binding, an id of the app's resources.
package b.j.a;

public final class a_2 {
    public static final int dataBinding = com.bralario.fullanalyzer.R.id.dataBinding;
}
