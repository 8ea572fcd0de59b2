/*
 * Returns the payload of one stored file entry each time d() is called. The kind field picks one
 * of three branches, but each branch returns node.getPayload(), so the result never depends on
 * kind.
 */
package app.filebrowser.ui;

public final class NodeActionFactory implements g7.a_2 {
    public final int kind;
    public final FileEntry node;

    public NodeActionFactory(FileEntry fileEntry, int kind) {
        this.kind = kind;
        this.node = fileEntry;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                FileEntry fileEntry = this.node;
                h7.j_2.f("$node", fileEntry);
                // Nothing is cached, so getPayload() runs again on every call to d().
                return fileEntry.getPayload();
            case 1:
                FileEntry fileEntry2 = this.node;
                h7.j_2.f("$node", fileEntry2);
                return fileEntry2.getPayload();
            default:
                FileEntry fileEntry3 = this.node;
                h7.j_2.f("$node", fileEntry3);
                return fileEntry3.getPayload();
        }
    }
}
