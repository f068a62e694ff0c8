package unnamed;

/** kotlinx.coroutines.Job under its R8 name (a job a cancellation carries); Job extends it. */
public interface yr0 {
}
