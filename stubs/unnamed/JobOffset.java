// Stand-in for kotlinx.coroutines' JobSupport as the decompiled UI code names it: the base of the
// app's job classes (CoroutineBase); a Job whose state the subclass keeps.
package unnamed;

public abstract class JobOffset implements Job {
}
