package editor;

/** Controls the editor's bottom sheet. */
public final class SheetController {
}
