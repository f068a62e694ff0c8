/*
 * Runs one of three suspendable jobs chosen by the state byte, which also fixes how the four
 * untyped fields are cast. Kind 0 sends a request through the shared client and yields a
 * BinaryResult or null. Kind 1 asks the native core to export bodies in the ThreeMf format. Kind 2
 * launches two tasks in the owning scope. invoke and create build a fresh instance bound to the
 * new continuation, and invokeSuspend then runs that instance's kind.
 */
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.Map;
import java.util.Set;

public final class CacheExportTask extends Continuation2 implements BinaryLambda {

  /**
   * Kind tag: 0 is the request, 1 is the export, and any other value is the launch; every switch
   * in the class branches on it.
   */
  public final byte state;
  /**
   * Holds the ScreenModel for kind 1; for kinds 0 and 2, create stores the task scope here so
   * invokeSuspend can cast it back.
   */
  public Object owner;
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;

  /**
   * Builds a kind 1 export task; the array references are kept and later handed to the export call
   * as they are.
   */
  public CacheExportTask(ScreenModel screenModel, long[] ids, String[] names, int[] values, ExportOptions options, TaskContinuation continuation) {
    super(2, continuation);
    state = 1;
    owner = screenModel;
    first = ids;
    second = names;
    third = values;
    fourth = options;
  }

  @Override
  public final Object invoke(Object scopeValue, Object continuationValue) {
    byte b = state;
    kotlin.Unit unit = UnitValue.INSTANCE;
    TaskScope scope = (TaskScope) scopeValue;
    TaskContinuation continuation = (TaskContinuation) continuationValue;
    switch (b) {
      case 0:
        return ((CacheExportTask) create(continuation, scope)).invokeSuspend(unit);
      case 1:
        return ((CacheExportTask) create(continuation, scope)).invokeSuspend(unit);
      default:
        return ((CacheExportTask) create(continuation, scope)).invokeSuspend(unit);
    }
  }

  @Override
  public final TaskContinuation create(TaskContinuation continuation, Object scope) {
    byte b = state;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (b) {
      case 0:
        CacheExportTask requestTask = new CacheExportTask((String) first, (String) second, (byte[]) third, (Map) fourth, continuation, (byte) 0);
        requestTask.owner = scope;
        return requestTask;
      case 1:
        return new CacheExportTask((ScreenModel) owner, (long[]) first, (String[]) second, (int[]) third, (ExportOptions) fourth, continuation);
      default:
        CacheExportTask launchTask = new CacheExportTask((ExportSource) first, (ExportTarget) second, (TaskDispatcher) third, (TaskRunner) fourth, continuation, (byte) 2);
        launchTask.owner = scope;
        return launchTask;
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    byte b = state;
    Object fourth = this.fourth;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (b) {
      case 0: {
        TaskScope scope = (TaskScope) owner;
        // Rethrows if the resumed value is a failure, before any request work starts.
        Results.throwOnFailure(result);
        String url = (String) first;
        String method = (String) second;
        byte[] payload = (byte[]) third;
        Map headers = (Map) fourth;
        Object fallback = null;
        Object outcome;
        outer:
        {
          Throwable error;
          inner:
          {
            HttpResponse response;
            try {
              RequestBuilder builder = new RequestBuilder((byte) 4);
              builder.url(url);
              RequestBody requestBody;
              // A null payload sends the method with no body; otherwise the whole array, from
              // offset 0 to its length, becomes the body once the range check passes.
              if (payload != null) {
                int length = payload.length;
                RangeCheck.checkOffsets(payload.length, 0L, length);
                requestBody = new RequestBody();
                requestBody.length = length;
                requestBody.bytes = payload;
              } else {
                requestBody = null;
              }
              builder.method(method, requestBody);
              // Header keys and values must be Strings; any other type fails the cast inside the
              // try, so it is caught and treated as a request failure.
              for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                builder.header((String) entry.getKey(), (String) entry.getValue());
              }
              HttpClient client = NetworkClientHolder.client;
              HttpRequest request = builder.build();
              client.getClass();
              // Any failure while building or executing the request lands in error and skips
              // reading the body.
              response = new CallImpl(client, request).execute();
            } catch (Throwable failure) {
              error = failure;
              break inner;
            }
            try {
              HttpBody body;
              // a missing body yields an empty byte array
              outcome = new BinaryResult(response.code, (body = response.body) != null ? body.bytes() : new byte[0]);
            } catch (Throwable failure) {
              // If reading the body fails, the response is closed with that failure attached and
              // the exception is rethrown, so either it or a close error becomes error.
              try {
                throw failure;
              } catch (Throwable rethrown) {
                try {
                  EmojiLoadCallback.closeFinally(response, failure);
                  throw rethrown;
                } catch (Throwable closeFailure) {
                  error = closeFailure;
                  break inner;
                }
              }
            }
            try {
              // After a successful read, closing leaves outer with outcome intact; a failure to
              // close turns the whole result into a failure.
              response.close();
              break outer;
            } catch (Throwable failure) {
              error = failure;
            }
          }
          outcome = new ResultFailure(error);
        }
        // Failures are swallowed here: the caller gets the BinaryResult, or null for any error
        // such as a refused connection.
        return !(outcome instanceof ResultFailure) ? outcome : fallback;
      }
      case 1:
        Results.throwOnFailure(result);
        // Passes the three arrays, the ThreeMf ordinal and the option flags to the native core and
        // returns whatever it gives back.
        return Core.instance.exportBodies((long[]) first, (String[]) second, (int[]) third, ModelFormat.ThreeMf.ordinal(), ((ExportOptions) fourth).flags);
      default: {
        Results.throwOnFailure(result);
        TaskScope scope = (TaskScope) owner;
        ExportSource source = (ExportSource) first;
        // Starts two sibling tasks in the same scope: a LaunchBlock over source, target and
        // dispatcher, and a RunBlock over source and runner. Only the second launch's result is
        // returned.
        UiTasks.launchTask(scope, null, new LaunchBlock(source, (ExportTarget) second, (TaskDispatcher) third, null, (byte) 3), 3);
        return UiTasks.launchTask(scope, null, new RunBlock(source, (TaskRunner) fourth, null, (byte) 9), 3);
      }
    }
  }

  /**
   * Constructor for kinds 0 and 2 and any other tag; owner stays null until create assigns the
   * scope.
   */
  public CacheExportTask(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, TaskContinuation continuation, byte b) {
    super(2, continuation);
    state = b;
    first = firstValue;
    second = secondValue;
    third = thirdValue;
    fourth = fourthValue;
  }
}
