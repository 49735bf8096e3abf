// Stand-in for kotlinx.coroutines' handleCoroutineException: an uncaught coroutine failure goes to the thread's handler.
package coroutines;

public final class ExceptionHandlers {

    public static void handle(Throwable exception, Object context) {
        // Ignores the context's CoroutineExceptionHandler, which kotlinx.coroutines tries first.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
