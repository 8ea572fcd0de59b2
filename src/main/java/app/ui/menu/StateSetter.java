/*
 * A single class backing many small callbacks, each writing into the one R.X_2 state it captures;
 * kind selects what n writes. Most kinds store the argument itself: a String, a LicenseInfo, an
 * N0.u_2 or a Boolean. Kind 5 always stores FALSE and kind 7 always stores TRUE. Kind 2 draws the
 * list held in state through TreeList.treeNodes and hands it two more StateSetters on the same
 * state, kinds 3 and 4, which replace that list with a mapped copy. d ignores kind entirely.
 */
package app.ui.menu;

import java.util.ArrayList;
import java.util.List;

import tree.TreeList;

public final class StateSetter implements NodeHandler, g7.a_2 {
    public final int kind;
    public final R.X_2 state;

    /**
     * Any kind without its own case in n, such as 19 or 27, falls to the default branch, which
     * casts the argument to String.
     */
    public StateSetter(R.X_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /** As a click handler (kind 27: the browser title's click) it sets its flag. */
    @Override
    public final Object d() {
        // Whatever kind the instance was built with, d writes TRUE, so the state used with it must
        // accept a Boolean.
        this.state.setValue(Boolean.TRUE);
        return S6.j_2.a;
    }

    @Override
    public final Object n(Object p0) {
        switch (this.kind) {
            case 0: {
                String text = (String) p0;
                R.X_2 value = this.state;
                h7.j_2.f("$value$delegate", value);
                h7.j_2.f("it", text);
                value.setValue(text);
                return S6.j_2.a;
            }
            case 1: {
                LicenseInfo license = (LicenseInfo) p0;
                R.X_2 openLicense = this.state;
                h7.j_2.f("$openLicense$delegate", openLicense);
                h7.j_2.f("it", license);
                openLicense.setValue(license);
                return S6.j_2.a;
            }
            case 2: {
                C.i scope = (C.i) p0;
                R.X_2 nodes = this.state;
                h7.j_2.f("$nodes$delegate", nodes);
                h7.j_2.f("$this$LazyColumn", scope);
                // Both handlers share this state, so a change made through either one replaces the
                // list this call read; 0 is passed to treeNodes unchanged.
                TreeList.treeNodes(scope, (List) nodes.getValue(), 0, new StateSetter(nodes, 3), new StateSetter(nodes, 4));
                return S6.j_2.a;
            }
            case 3: {
                TreeNode node = (TreeNode) p0;
                R.X_2 nodes = this.state;
                h7.j_2.f("$nodes$delegate", nodes);
                h7.j_2.f("node", node);
                // The list is read once, and a new ArrayList presized with T6.r_2.q0(value) is
                // filled in the same order, so the list that was read is not modified in place.
                Iterable value = (Iterable) (List) nodes.getValue();
                ArrayList list = new ArrayList<>(T6.r_2.q0(value));
                for (TreeNode item : (Iterable<TreeNode>) value) {
                    // The result is unused, but a null element throws NullPointerException here
                    // before mapNodes is reached.
                    item.getClass();
                    // Every node is passed through mapNodes, not only the one given. Kind 3 uses
                    // NodeMapper kind 1 (expand) and kind 4 uses 0 (collapse); the kind is the only
                    // difference between them.
                    list.add(item.mapNodes(new NodeMapper(node, 1)));
                }
                // An empty list leads to a new empty list being stored; the list stored is never
                // the instance that was read.
                nodes.setValue(list);
                return S6.j_2.a;
            }
            case 4: {
                TreeNode node = (TreeNode) p0;
                R.X_2 nodes = this.state;
                h7.j_2.f("$nodes$delegate", nodes);
                h7.j_2.f("node", node);
                Iterable value = (Iterable) (List) nodes.getValue();
                ArrayList list = new ArrayList<>(T6.r_2.q0(value));
                for (TreeNode item : (Iterable<TreeNode>) value) {
                    item.getClass();
                    list.add(item.mapNodes(new NodeMapper(node, 0)));
                }
                nodes.setValue(list);
                return S6.j_2.a;
            }
            case 5: {
                ((Boolean) p0).booleanValue();
                R.X_2 showDialog = this.state;
                h7.j_2.f("$showNewBookmarkDialog$delegate", showDialog);
                showDialog.setValue(Boolean.FALSE);
                return S6.j_2.a;
            }
            case 6: {
                String text = (String) p0;
                R.X_2 name = this.state;
                h7.j_2.f("$name$delegate", name);
                h7.j_2.f("it", text);
                name.setValue(text);
                return S6.j_2.a;
            }
            case 7: {
                // The scope is only passed to h7.j_2.f; every call stores TRUE.
                I.Y_2 scope = (I.Y_2) p0;
                R.X_2 create = this.state;
                h7.j_2.f("$create$delegate", create);
                h7.j_2.f("$this$KeyboardActions", scope);
                create.setValue(Boolean.TRUE);
                return S6.j_2.a;
            }
            case 8: {
                String text = (String) p0;
                R.X_2 path = this.state;
                h7.j_2.f("$path$delegate", path);
                h7.j_2.f("it", text);
                path.setValue(text);
                return S6.j_2.a;
            }
            case 9: {
                // Kind 6 writes a String into a state under the same label, while this kind stores
                // the N0.u_2 itself, so what the state holds depends on which kind wrote last.
                N0.u_2 fieldValue = (N0.u_2) p0;
                R.X_2 name = this.state;
                h7.j_2.f("$name$delegate", name);
                h7.j_2.f("it", fieldValue);
                name.setValue(fieldValue);
                return S6.j_2.a;
            }
            case 10: {
                // Kinds 10, 14 and 17 run identical code, as do 11, 15 and 18; the boxed value is
                // stored, not the unboxed boolean.
                Boolean checked = (Boolean) p0;
                checked.booleanValue();
                R.X_2 caseSensitive = this.state;
                h7.j_2.f("$caseSensitive$delegate", caseSensitive);
                caseSensitive.setValue(checked);
                return S6.j_2.a;
            }
            case 11: {
                Boolean checked = (Boolean) p0;
                checked.booleanValue();
                R.X_2 regex = this.state;
                h7.j_2.f("$regex$delegate", regex);
                regex.setValue(checked);
                return S6.j_2.a;
            }
            case 12: {
                String text = (String) p0;
                R.X_2 url = this.state;
                h7.j_2.f("$url$delegate", url);
                h7.j_2.f("it", text);
                url.setValue(text);
                return S6.j_2.a;
            }
            case 13: {
                String text = (String) p0;
                R.X_2 input = this.state;
                h7.j_2.f("$input$delegate", input);
                h7.j_2.f("it", text);
                input.setValue(text);
                return S6.j_2.a;
            }
            case 14: {
                Boolean checked = (Boolean) p0;
                checked.booleanValue();
                R.X_2 caseSensitive = this.state;
                h7.j_2.f("$caseSensitive$delegate", caseSensitive);
                caseSensitive.setValue(checked);
                return S6.j_2.a;
            }
            case 15: {
                Boolean checked = (Boolean) p0;
                checked.booleanValue();
                R.X_2 regex = this.state;
                h7.j_2.f("$regex$delegate", regex);
                regex.setValue(checked);
                return S6.j_2.a;
            }
            case 16: {
                String text = (String) p0;
                R.X_2 replacement = this.state;
                h7.j_2.f("$replacement$delegate", replacement);
                h7.j_2.f("it", text);
                replacement.setValue(text);
                return S6.j_2.a;
            }
            case 17: {
                Boolean checked = (Boolean) p0;
                checked.booleanValue();
                R.X_2 caseSensitive = this.state;
                h7.j_2.f("$caseSensitive$delegate", caseSensitive);
                caseSensitive.setValue(checked);
                return S6.j_2.a;
            }
            case 18: {
                Boolean checked = (Boolean) p0;
                checked.booleanValue();
                R.X_2 regex = this.state;
                h7.j_2.f("$regex$delegate", regex);
                regex.setValue(checked);
                return S6.j_2.a;
            }
            // Reached by kind 19 and above as well as by any negative kind, each time expecting a
            // String.
            default: {
                String text = (String) p0;
                R.X_2 number = this.state;
                h7.j_2.f("$number$delegate", number);
                h7.j_2.f("it", text);
                number.setValue(text);
                return S6.j_2.a;
            }
        }
    }
}
