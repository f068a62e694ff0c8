/*
 * Unboxes each Double argument and wraps it, with the fixed shape and the flag true, in a
 * DataSeries.
 */
package unnamed;

/**
 * Converts a Double value to a data series object
 */
public final class DoubleToSeriesMapper implements ValueCallback {
	public final byte type;
	public final PointShape shape;

	public DoubleToSeriesMapper(PointShape shape, byte type) {
		this.type = type;
		this.shape =  shape;
	}

	@Override
	public final Object invoke(Object obj) {

		// A null or non-Double argument throws here.
		double d = (Double) obj;

		return switch (this.type) {
			case 0 -> new DataSeries(this.shape, true, d);
			default -> new DataSeries(this.shape, true, d);
		};
	}
}
