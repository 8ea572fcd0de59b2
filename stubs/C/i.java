package C;

import java.util.ArrayList;

/**
 * Stand-in for Jetpack Compose's LazyListScope under the short name C.i (app.lazylist.LazyColumnContent extends it):
 * collects the items a lazy list's content declares; the list then composes all of them (nothing is lazy here).
 */
public class i {
    /** One declared block: count items, key (Function1 of index or null), content (Function4 or Function3). */
    static final class Block {
        final int count;
        final Object key, content;
        final boolean indexed;

        Block(int count, Object key, Object content, boolean indexed) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.indexed = indexed;
        }
    }

    final ArrayList<Block> blocks = new ArrayList<>();

    /** items(count, key, contentType, itemContent: (LazyItemScope, index, composer, changed)). */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        blocks.add(new Block(count, key, itemContent, true));
    }

    /** item(key, contentType, content: (LazyItemScope, composer, changed)). */
    public void item(Object key, Object contentType, Object content) {
        blocks.add(new Block(1, key == null ? null : (kotlin.jvm.functions.Function1<Object, Object>) x -> key, content, false));
    }

    /** Composes every declared item into the current parent, each in a group keyed by its key. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void compose(R.q_2 composer) {
        for (Block b : blocks) {
            for (int n = 0; n < b.count; n++) {
                Object key = b.key == null ? null : ((kotlin.jvm.functions.Function1) b.key).invoke(n);
                composer.startGroup(0x4c495354, key);
                if (b.indexed) {
                    ((kotlin.jvm.functions.Function4) b.content).invoke(c_2.a, n, composer, 0);
                } else {
                    ((kotlin.jvm.functions.Function3) b.content).invoke(c_2.a, composer, 0);
                }
                composer.endGroup();
            }
        }
    }
}
