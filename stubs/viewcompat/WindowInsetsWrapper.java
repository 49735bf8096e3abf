// Stand-in for androidx WindowInsetsCompat: wraps the platform window insets.
package viewcompat;

import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsWrapper {
    public final InsetsImpl impl;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.impl = new InsetsImpl(insets);
    }

    public int getSystemWindowInsetTop() {
        return impl.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the wrapped platform insets, while androidx compares its Impl objects.
        return other instanceof WindowInsetsWrapper
                && Objects.equals(impl.insets, ((WindowInsetsWrapper) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(impl.insets);
    }
}
