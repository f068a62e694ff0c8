// Stand-in for the androidx host piece (a lifecycle owner that runs its work on an executor of its
// own) that TaggedSupplier kind 1 hands a task to; nothing here builds one.
package unnamed;

import java.util.concurrent.Executor;

public interface SessionOwner extends Session {
    Executor getExecutor();
}
