// Stand-in for androidx WindowInsetsCompat.Impl: the platform insets behind a compat wrapper.
package viewcompat;

import android.view.WindowInsets;

public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
