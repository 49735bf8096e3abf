// Stand-in for the log target handed to a crash reporter logger (not the game's realtime channel).
package app.console;

/**
 * Has no members; Logger.log takes one as its argument.
 */
public class Console {
}
