package app.operations;

/**
 * What a background file operation does. ProcessFilesSuspend dispatches on the ordinal: 0 copy, 1 move, 3 delete;
 * RENAME is not run in the background.
 */
public enum OperationType {
    COPY,
    MOVE,
    RENAME,
    DELETE
}
