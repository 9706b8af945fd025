/*
 * Class with no fields or methods, so it holds no state and does nothing.
 */
package app.ui3;

public class EmptyPlaceholder {
}
