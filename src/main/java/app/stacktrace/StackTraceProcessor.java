/*
 * Single-method contract mapping one stack trace array to another.
 */
package app.stacktrace;

public interface StackTraceProcessor
{
    StackTraceElement[] process(StackTraceElement[] stackTrace);
}
