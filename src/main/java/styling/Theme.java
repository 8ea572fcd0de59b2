package styling;

import app.indent.NameSelector;
import app.indent.SelectableStyle;
import app.indent.Style;
import styles.Color;

import java.util.Arrays;
import java.util.List;

/**
 * Colours for scopes: each selectable style pairs a scope selector with the style given to the
 * text of matching scopes. DEFAULT colours the scopes the grammars under assets/grammars produce.
 */
public final class Theme {
    public static final Theme DEFAULT = new Theme(Arrays.asList(
            entry("comment", false, true, 0xFF808080),
            entry("string", false, false, 0xFF2E7D32),
            entry("keyword", true, false, 0xFF1565C0),
            entry("constant.numeric", false, false, 0xFFE65100),
            entry("constant.language", false, false, 0xFF6A1B9A),
            entry("entity.name.tag", false, false, 0xFF1565C0),
            entry("entity.other.attribute-name", false, false, 0xFFE65100),
            entry("meta.selector", false, false, 0xFF6A1B9A),
            entry("meta.property-name", false, false, 0xFF00838F)));

    public final List<SelectableStyle> styles;

    public Theme(List<SelectableStyle> styles) {
        this.styles = styles;
    }

    public List<SelectableStyle> getSelectableStyles() {
        return styles;
    }

    private static SelectableStyle entry(String scope, boolean bold, boolean italic, int color) {
        return new SelectableStyle(new NameSelector(scope), new Style(bold, italic, false, false, new Color(color), null));
    }
}
