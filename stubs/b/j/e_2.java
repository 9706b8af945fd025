// Stand-in for the data-binding runtime's DataBindingComponent (not served).
package b.j;

public interface e_2 {
}
