// Stand-in for kotlinx.coroutines' ProducerScope (the receiver of a produce/callbackFlow block) as
// a merged suspend lambda (SuspendTaskLambda kind 0) receives it: a coroutine scope that sends.
package unnamed;

public interface ProducerContext extends TaskScope {
}
