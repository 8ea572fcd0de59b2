/*
 * Maps single tree nodes for TreeNode.mapNodes by setting the expanded flag on the one captured
 * node and returning every other node unchanged. The match uses reference identity, so a distinct
 * node that is equal in every field is not changed.
 */
package app.ui.menu;

public final class NodeMapper implements g7.c_2 {
    public final int $kind;
    public final TreeNode $this_copy;

    public NodeMapper(TreeNode treeNode, int kind) {
        this.$kind = kind;
        this.$this_copy = treeNode;
    }

    // Kind 0 collapses the captured node, any other kind expands it; other nodes pass through unchanged
    @Override
    public final Object n(Object nodeObj) {
        switch (this.$kind) {
            case 0:
                TreeNode collapseTarget = this.$this_copy;
                h7.j_2.f("$node", collapseTarget);
                h7.j_2.f("it", (TreeNode) nodeObj);
                // Mask 7 has bit 4 set and bit 8 clear, so the copy keeps its children and takes
                // false for expanded; the null children argument is therefore never used.
                return nodeObj == collapseTarget ? TreeNode.copy$default((TreeNode) nodeObj, null, false, 7) : (TreeNode) nodeObj;
            // Any kind other than 0 uses the same mask 7 but passes true, which yields an expanded
            // copy with the same children.
            default:
                TreeNode expandTarget = this.$this_copy;
                h7.j_2.f("$node", expandTarget);
                h7.j_2.f("it", (TreeNode) nodeObj);
                return nodeObj == expandTarget ? TreeNode.copy$default((TreeNode) nodeObj, null, true, 7) : (TreeNode) nodeObj;
        }
    }
}
