// Stand-in for a crash reporter logger interface implemented by KindedHelper.
package app.logging;

import app.console.Console;

/**
 * A single method, so it can be given as a lambda.
 */
public interface Logger {

    void log(Console console);
}
