package app.ui.menu;

/** What a tree row does with its node when clicked (select or toggle): a function of the TreeNode. */
public interface NodeHandler extends g7.c_2 {
}
