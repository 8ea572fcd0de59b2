/*
 * Zero-argument function capturing a g7.e_2 block plus start and end offsets; invoke calls
 * block.g(start, end) and returns Unit. The constructor takes start before end.
 */
package app.text;

import h7.Intrinsics;

public final class BlockRunner implements kotlin.jvm.functions.Function0 {
    public final g7.e_2 block;
    public final int end;
    public final int start;

    public BlockRunner(g7.e_2 block, int i2, int i3) {
        this.block = block;
        this.start = i2;
        this.end = i3;
    }

    @Override 
    public final Object invoke() {
        g7.e_2 block = this.block;
        Intrinsics.f("$block", block);
        block.g(this.start, this.end);
        return S6.Unit.INSTANCE;
    }
}
