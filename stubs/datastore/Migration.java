// Stand-in for DataStore's DataMigration: a step that may rewrite the stored data, then clean up after itself.
package datastore;

public interface Migration {
    boolean shouldMigrate(Object data);

    Object migrate(Object data);

    void cleanUp();
}
