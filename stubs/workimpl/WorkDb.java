// Stand-in for WorkManagerImpl and its database: one process-wide store of work specs by id.
package workimpl;

import android.content.Context;

import workmodel.WorkSpec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WorkDb {
    private static WorkDb instance;

    public final Database database = new Database();

    public static synchronized WorkDb getInstance(Context context) {
        if (instance == null) {
            instance = new WorkDb();
        }
        return instance;
    }

    public static final class Database {
        private final SpecDao specDao = new SpecDao();

        public SpecDao specDao() {
            return specDao;
        }
    }

    public static final class SpecDao {
        /**
         * Specs live only in memory, while WorkManager's database keeps them across process
         * restarts.
         */
        public final Map<String, WorkSpec> specs = new ConcurrentHashMap<>();

        public WorkSpec getSpec(String id) {
            return specs.get(id);
        }
    }
}
