/*
 * Packs a content holder, a composable content function and a flag word into a two-argument
 * callback that renders the content through the holder when a composer calls it. The integer
 * passed to invoke is read but never used. The stored flags, with the low bit set, go through
 * ComposeUtils.updateChangedFlags and are passed on to render.
 */
package app.ui.menu;

import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.ui.composable.ComposableContent;
import app.ui.content.ContentHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ContentWrapper implements Function2 {
    public final int caseIndex;
    public final ContentHolder receiver;
    public final Function3 content;
    public final int flags;

    public ContentWrapper(ContentHolder contentHolder, ComposableContent composableContent, int i, int i2) {
        this.caseIndex = i2;
        this.receiver = contentHolder;
        this.content = composableContent;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both branches make the same render call. They differ only in the name string passed to
        // the null check.
        switch (i) {
            case 0:
                ContentHolder receiver = this.receiver;
                Intrinsics.checkNotNullParameter(receiver, "$tmp0_rcvr");
                Function3 content = this.content;
                Intrinsics.checkNotNullParameter(content, "$content");

                // OR-ing 1 sets the lowest bit of the stored flags before conversion, so stored
                // flags 4 become 5 whatever value invoke received.
                int changedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                receiver.render((ComposableContent) content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                ContentHolder receiver2 = this.receiver;
                Intrinsics.checkNotNullParameter(receiver2, "$tmp2_rcvr");
                Function3 content2 = this.content;
                Intrinsics.checkNotNullParameter(content2, "$content");

                int changedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                receiver2.render((ComposableContent) content2, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
