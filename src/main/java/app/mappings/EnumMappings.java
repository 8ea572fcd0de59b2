package app.mappings;

/** An enum's ordinal table, read by a when over the enum. */
public final class EnumMappings {
    public static final int[] ordinals = new int[0];
}
