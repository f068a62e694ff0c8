/*
 * Event that carries a Base64Tables value in one public final field.
 */
package unnamed;

public final class Base64TablesEvent implements Event3 {
    public final Base64Tables tables;

    public Base64TablesEvent(Base64Tables tables) {
        this.tables = tables;
    }
}
