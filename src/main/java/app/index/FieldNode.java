/*
 * Holds one indexed field as an immutable value: the name of its enclosing element, its own name,
 * modifier bits, resolved type, doc text and deprecated flag. SignatureUtils.insertEntry reads
 * these public fields directly to fill a row of the fields table, and it writes the type with
 * formatType. The ElementInfo getters return the same values to code that handles any element
 * kind. copy$default builds a changed copy instead of mutating, and equals and hashCode both cover
 * the same six fields.
 */
package app.index;

import hashing.StringFormat;

import checks.NullChecks;

import strings.StringHelpers;

public final class FieldNode extends ElementInfo
{
    public final String parent;
    
    public final String name;
    
    public final int modifiers;
    
    /**
     * The constructor does not check this for null, but hashCode calls type.hashCode(), so a node
     * that gets hashed needs it set; copy$default refuses a null type.
     */
    public final ResolvedType type;
    
    public final String doc;
    
    public final boolean deprecated;
    
    /**
     * Rejects a null parent or name through NullChecks. type and doc are stored unchecked, and doc
     * stays nullable in equals, hashCode and the stored row.
     */
    public FieldNode(final String parent, final String name, final int modifiers, final ResolvedType type, final String doc, final boolean deprecated) {
        super();
        NullChecks.checkParameterNotNull("parent", (Object)parent);
        NullChecks.checkParameterNotNull("name", (Object)name);
        this.parent = parent;
        this.name = name;
        this.modifiers = modifiers;
        this.type = type;
        this.doc = doc;
        this.deprecated = deprecated;
    }
    
    // Bit 0x8 of the mask keeps the current type, bit 0x20 the current deprecated flag.
    public static FieldNode copy$default(final FieldNode fieldNode, final ResolvedType2 type, final boolean deprecated, final int mask) {
        // Every field except type and deprecated is copied unchanged, so the mask decides only
        // those two. With mask 0x28 the result equals the source node; with mask 0 both values
        // come from the arguments.
        final String parent = fieldNode.parent;
        final String name = fieldNode.name;
        final int modifiers = fieldNode.modifiers;
        ResolvedType type2 = (ResolvedType) type;
        if ((mask & 0x8) != 0x0) {
            type2 = fieldNode.type;
        }
        final String doc = fieldNode.doc;
        boolean b = deprecated;
        if ((mask & 0x20) != 0x0) {
            b = fieldNode.deprecated;
        }
        NullChecks.checkParameterNotNull("parent", (Object)parent);
        NullChecks.checkParameterNotNull("name", (Object)name);
        // Unlike the constructor, this path rejects a null type, whether it was passed in or taken
        // from the source node.
        NullChecks.checkParameterNotNull("type", (Object)type2);
        return new FieldNode(parent, name, modifiers, type2, doc, b);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Identity returns true at once. Otherwise all six fields must match: the object fields
        // are compared with NullChecks.areEqual, and modifiers and deprecated with ==.
        if (this != o) {
            if (!(o instanceof FieldNode)) {
                return false;
            }
            final FieldNode fieldNode = (FieldNode)o;
            if (!NullChecks.areEqual(this.parent, fieldNode.parent)) {
                return false;
            }
            if (!NullChecks.areEqual(this.name, fieldNode.name)) {
                return false;
            }
            if (this.modifiers != fieldNode.modifiers) {
                return false;
            }
            if (!NullChecks.areEqual(this.type, fieldNode.type)) {
                return false;
            }
            if (!NullChecks.areEqual(this.doc, fieldNode.doc)) {
                return false;
            }
            if (this.deprecated != fieldNode.deprecated) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as hash = (hash + field) * 31. parent starts the
        // fold, and name is mixed in by StringFormat.combineHash.
        final int n = (StringFormat.combineHash(this.parent.hashCode() * 31, 31, this.name) + this.modifiers) * 31;
        final int n2 = (this.type.hashCode() + n) * 31;
        final String doc = this.doc;
        int hashCode2;
        // A null doc contributes 0 instead of being dereferenced.
        if (doc == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = doc.hashCode();
        }
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return (n2 + hashCode2) * 31 + (this.deprecated ? 1231 : 1237);
    }
    
    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order. The last value and the closing ')'
        // are handed together to StringHelpers.appendAndClose.
        final StringBuilder sb = new StringBuilder("FieldNode(parent=");
        sb.append(this.parent);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", modifiers=");
        sb.append(this.modifiers);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", doc=");
        sb.append(this.doc);
        sb.append(", deprecated=");
        return StringHelpers.appendAndClose(sb, this.deprecated, ')');
    }
    
    /**
     * These getters satisfy ElementInfo with the stored values unchanged.
     */
    @Override
    public final String getDoc() {
        return this.doc;
    }
    
    @Override
    public final int getModifiers() {
        return this.modifiers;
    }
    
    @Override
    public final String getName() {
        return this.name;
    }
    
    @Override
    public final String getParent() {
        return this.parent;
    }
    
    @Override
    public final boolean isDeprecated() {
        return this.deprecated;
    }
}
