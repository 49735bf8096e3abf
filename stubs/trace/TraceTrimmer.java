// Stand-in for the crash reporter's stack trace trimming strategy interface.
package trace;

public interface TraceTrimmer {

    StackTraceElement[] trimStackTrace(StackTraceElement[] elements);
}
