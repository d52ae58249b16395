/*
 * Plain unit tests for two helpers: a counter that steps an index inside a limit, and an adapter
 * whose two backing lists are built lazily.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;

import app.adapter.ItemAdapter;
import app.counter.BoundedCounter;

public class PartsTest {

    @Test
    public void boundedCounterCountsFromOneInsideItsLimit() {
        // With bounds 0 and 3 the index steps up by one while the result stays within 3, so 0
        // gives 1 and 2 gives 3; 3, at the limit, and -1, below the lower bound, both fall back to
        // 0.
        BoundedCounter counter = new BoundedCounter(0, 3);
        assertEquals(1, counter.nextIndex(0));
        assertEquals(3, counter.nextIndex(2));
        assertEquals(0, counter.nextIndex(3));
        assertEquals(0, counter.nextIndex(-1));
    }

    @Test
    public void itemAdapterMakesTwoSeparateListsOnFirstAccess() {
        ItemAdapter<String, BaseViewHolder> adapter = new ItemAdapter<String, BaseViewHolder>() {
            @Override
            public void convert(BaseViewHolder holder, String item) {
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return null;
            }
        };
        // Reading items builds that list alone, later reads return the same object, and pending
        // stays unbuilt until read, when it becomes a separate list.
        assertFalse(adapter.items$delegate.isInitialized());
        Object items = adapter.items$delegate.getValue();
        assertTrue(adapter.items$delegate.isInitialized());
        assertFalse(adapter.pending$delegate.isInitialized());
        assertSame(items, adapter.items$delegate.getValue());
        assertNotSame(items, adapter.pending$delegate.getValue());
    }
}
