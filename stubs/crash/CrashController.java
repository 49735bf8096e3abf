// Stand-in for the crash reporter's controller: keeps the breadcrumb log and the fatal reports in memory.
package crash;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CrashController {

    public final CrashWorker worker = new CrashWorker();

    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    public void writeToLog(long timestamp, String message) {
        log.add(timestamp + " " + message);
    }
}
