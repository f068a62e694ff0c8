/*
 * Single-method callback that takes a ResultHolder, a long and an int, and returns an int.
 */
package unnamed;

public interface Matcher2 {

    int match(ResultHolder res, long i, int i1);
}
