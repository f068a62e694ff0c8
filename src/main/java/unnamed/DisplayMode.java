/*
 * Two display choices: original content or translated content.
 */
package unnamed;

public enum DisplayMode {
	SHOW_ORIGINAL,
	SHOW_TRANSLATED;

	private DisplayMode() {
	}
}
