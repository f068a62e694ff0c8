/*
 * Receives the result of a load. On success, B stores the loaded xf on the owner and builds a jd
 * index from the config's bt, the xf and the config's jw. It adds one word per code point set from
 * the platform and installs the index on the owner. It then marks the state as loaded, takes the
 * queued entries out of state.b and posts them with the new status to state.d. On failure, z
 * passes the error to owner.a.f.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class SessionCallback extends pk2 {
	public final d70 owner;

	public SessionCallback(d70 owner) {
		this.owner = owner;
	}

	@Override
	public final void B(xf loaded) {
		d70 target = this.owner;
		target.c = loaded;
		xf repo = target.c;
		g70 config = target.a;
		jw extra = config.i;
		bt source = config.g;
		Set codePointSets;
		// The set of code point arrays comes from l70 on API level 34 and above, and from m70
		// below it.
		if (Build.VERSION.SDK_INT >= 34) {
			codePointSets = l70.a();
		} else {
			codePointSets = m70.r();
		}

		jd index = new jd();
		index.a = source;
		index.b = repo;
		index.c = extra;
		if (!codePointSets.isEmpty()) {
			Iterator iterator = codePointSets.iterator();

			while (iterator.hasNext()) {
				int[] codePoints = (int[]) iterator.next();
				// Each int array is read as Unicode code points and added as a whole word, from 0
				// to its length, with its own p70.
				String newWord = new String(codePoints, 0, codePoints.length);
				index.w(newWord, 0, newWord.length(), 1, true, new p70(newWord, (byte) 0));
			}
		}

		target.b = index;
		g70 state = target.a;
		byte loadedState = 1;
		ArrayList newReplayList = new ArrayList();
		ReadWriteLock lock = (ReadWriteLock) state.a;
		// The status change and the draining of state.b happen together in one write-locked
		// section, so no entry can be queued between them.
		lock.writeLock().lock();

		try {
			state.c = loadedState;
			newReplayList.addAll(state.b);
			state.b.clear();
		} finally {
			lock.writeLock().unlock();
		}

		Handler handler = state.d;
		byte status = state.c;
		// The copied list is posted after the lock is released, together with the status that was
		// just set.
		handler.post(new e70(newReplayList, status, null));
	}

	@Override
	public final void z(Throwable error) {
		this.owner.a.f(error);
	}
}
