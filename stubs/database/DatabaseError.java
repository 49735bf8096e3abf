// Stand-in for the realtime database's error value.
package database;

public final class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
