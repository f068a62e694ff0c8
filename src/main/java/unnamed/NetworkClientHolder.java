/*
 * Holds one shared network client, built once in the static initializer with timeouts from
 * Durations.toMillis of 15 for connect and 60 for read and write. Requests run on the IO
 * dispatcher as a task wrapping the url, method, body and headers, suspending through the caller's
 * continuation.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class NetworkClientHolder {
	
	public static final NetworkClientHolder INSTANCE = new NetworkClientHolder();
	public static final NetClient client;
	
	static {
		// All timeouts must be set on the builder before the client is constructed from it.
		NetClientBuilder builder = new NetClientBuilder();
		TimeUnit unit = TimeUnit.SECONDS;
		unit.getClass();
		builder.connectTimeout = Durations.toMillis(15L);
		builder.readTimeout = Durations.toMillis(60L);
		builder.writeTimeout = Durations.toMillis(60L);
		client = new NetClient(builder);
	}
	
	// 发送网络请求
	public static Object fetch(String url, String method, Map headers, byte[] body, Suspension continuation) {
		ExecutionContext context = Defaults6.defaultStyle;
		// CacheExportTask's request kind reads the url first, then the method.
		return ComposeKt.withDispatcher(IoDispatcher.INSTANCE, new CacheExportTask(url, method, body, headers, null, (byte) 0), continuation);
	}
	
}
