// Stand-in for Compose foundation's LazyGridSpanLayoutProvider as a lazy grid's measured-line
// provider reads it (getLineConfiguration): line n's first item index (position) and the spans of
// its items (data, a List of Entry whose size is the span). Nothing in the app lays out a lazy grid,
// so nothing implements it; ActionHandler2 kind 24 (the line's child constraints) reads it.
package unnamed;

public interface GridLineProvider {
    JsonReader get(int line);
}
