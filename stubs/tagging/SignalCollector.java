// Stand-in for the ads SDK's signal collector: its sink keeps the signals handed to it.
package tagging;

import java.util.concurrent.Future;

public final class SignalCollector {
    public final Sink sink = new Sink();

    public static final class Sink {
        public Future<?> signals;

        public void zzb(Future<?> signals) {
            this.signals = signals;
        }
    }
}
