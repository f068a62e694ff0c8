/*
 * Forwards java.util.logging records to Android Logcat, mapping each level to a Logcat priority,
 * choosing a tag per logger and splitting long messages over several Log.println calls. close and
 * flush do nothing because each record is written as soon as it is published.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LogcatHandler extends Handler {
   public static final LogcatHandler INSTANCE = new LogcatHandler();

   @Override
   public void close() {
   }

   @Override
   public void flush() {
   }

   @Override
   public void publish(LogRecord record) {
      CopyOnWriteArraySet configured = LogTags.configuredLoggers;
      String loggerName = record.getLoggerName();
      int priority;
      // Levels above INFO map to 5 (WARN), exactly INFO to 4 (INFO), and lower ones to 3 (DEBUG).
      if (record.getLevel().intValue() > Level.INFO.intValue()) {
         priority = 5;
      } else if (record.getLevel().intValue() == Level.INFO.intValue()) {
         priority = 4;
      } else {
         priority = 3;
      }

      String message = record.getMessage();
      Throwable thrown = record.getThrown();
      String tag = (String)LogTags.knownTags.get(loggerName);
      // Loggers with no entry in knownTags use their name cut by StringOps.take with a limit of
      // 23.
      if (tag == null) {
         tag = StringOps.take(loggerName, 23);
      }

      if (Log.isLoggable(tag, priority)) {
         if (thrown != null) {
            // The stack trace goes after a newline so it passes through the same line splitting as
            // the message.
            message = (new StringBuilder(message)).append('\n').append(Log.getStackTraceString(thrown)).toString();
         }

         int length = message.length();
         int start = 0;

         // Logs line by line, splitting lines longer than 4000 characters.
         while (start < length) {
            int lineEnd = StringOps.indexOf(message, '\n', start, 4);
            if (lineEnd == -1) {
               lineEnd = length;
            }

            while (true) {
               int end = Math.min(lineEnd, start + 4000);
               Log.println(priority, tag, message.substring(start, end));
               if (end >= lineEnd) {
                  // Adding one steps over the newline; e.g. a 9000-character line prints as pieces
                  // of 4000, 4000 and 1000 characters.
                  start = end + 1;
                  break;
               }

               start = end;
            }
         }
      }

   }
}
