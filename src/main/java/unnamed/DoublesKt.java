package unnamed;

/** NumberParsing under the name of Kotlin's file class for number parsing. */
public final class DoublesKt extends NumberParsing {
    private DoublesKt() {
    }
}
