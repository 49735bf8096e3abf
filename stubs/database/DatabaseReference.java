// Stand-in for the database reference handed to write-completion callbacks (not kept by them).
package database;

public final class DatabaseReference {
}
