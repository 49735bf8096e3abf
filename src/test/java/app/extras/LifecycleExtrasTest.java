/*
 * Checks that a DefaultExtras starts empty and that its copy constructor keeps its own snapshot of
 * another instance's map. It also checks that a ClassKey holds the given class and the shared
 * DefaultInitializer.
 */
package app.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.DefaultInitializer;

import org.junit.Test;

public class LifecycleExtrasTest {
    @Test
    public void extrasAreCopiedAndKeysKeepTheirInitializer() {
        assertTrue(new DefaultExtras().map.isEmpty());
        DefaultExtras initial = new DefaultExtras();
        initial.map.put("level", 42);
        initial.map.put("online", true);
        DefaultExtras copy = new DefaultExtras(initial);
        // Overwriting level after the copy is what proves the copy holds its own map: the copy
        // still reads 42, not 97.
        initial.map.put("level", 97);
        assertEquals(42, copy.map.get("level"));
        assertEquals(true, copy.map.get("online"));
        assertEquals(2, copy.map.size());

        ClassKey key = new ClassKey(String.class);
        assertSame(String.class, key.modelClass);
        assertSame(DefaultInitializer.INSTANCE, key.initializer);
    }
}
