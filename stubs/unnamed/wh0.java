// Stand-in for a Kotlin function type under its R8 name (wh0), as lambda holders keep one: a
// composable lambda with more parameters than ep takes.
package unnamed;

public interface wh0 extends kotlin.Function<Object> {
}
