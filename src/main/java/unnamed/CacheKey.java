/*
 * Cache key built from a Context, an sx source, a timestamp and yd1 options; two keys match only
 * when all four match. A second constructor accepts a plain Density. If that Density is not
 * already an sx, it is wrapped in DensityView, whose equality and hash delegate to the density.
 * That lets keys built from the same density find the same entry.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {
	public final Context context;

	public final sx source;

	public final long timestamp;

	public final yd1 options;

	public CacheKey(Context context, sx source, long timestamp, yd1 options) {
		this.context = context;
		this.source = source;
		this.timestamp = timestamp;
		this.options = options;
	}

	/** With the LocalDensity value (a Density) as the overscroll factory's density. */
	public CacheKey(Context context, Density density, long timestamp, yd1 options) {
		// A Density that already implements sx is passed through unchanged, so it keeps its own
		// equality.
		this(context, density instanceof sx ? (sx) density : new DensityView(density), timestamp, options);
	}

	/** A Density seen as sx; equal when the densities are, so keys over one density match. */
	static final class DensityView implements sx {
		final Density density;

		DensityView(Density density) {
			this.density = density;
		}

		@Override
		public float getDensity() {
			return density.getDensity();
		}

		@Override
		public float getFontScale() {
			return density.getFontScale();
		}

		@Override
		public boolean equals(Object other) {
			// Equality and hashCode both delegate to the wrapped density, so two views over equal
			// densities make equal keys.
			return other instanceof DensityView && ((DensityView) other).density.equals(density);
		}

		@Override
		public int hashCode() {
			return density.hashCode();
		}
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!CacheKey.class.equals(other != null ? other.getClass() : null)) {
			return false;
		} else {
			other.getClass();
			CacheKey otherKey = (CacheKey) other;
			if (hr0.l(this.context, otherKey.context) && hr0.l(this.source, otherKey.source)) {
				long otherTimestamp = otherKey.timestamp;
				int stableFlag = kn.h;
				// The timestamps are compared through pe2.a rather than with ==.
				if (pe2.a(this.timestamp, otherTimestamp) && this.options.equals(otherKey.options)) {
					return true;
				}
			}
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// The same four fields that equals compares are folded in with multiplier 31.
		int result = this.context.hashCode() * 31;
		result = (this.source.hashCode() + result) * 31;
		int stableFlag = kn.h;
		result = wc0.e(result, 31, this.timestamp);
		return this.options.hashCode() + result;
	}
}
