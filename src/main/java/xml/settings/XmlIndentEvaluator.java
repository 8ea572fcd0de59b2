package xml.settings;

import app.lang.settings.IndentPrefWriter;
import app.lang.settings.LanguageProvider;

/** Writes one XML setting chosen by kind (see IndentPrefWriter). */
public final class XmlIndentEvaluator extends IndentPrefWriter {
    public XmlIndentEvaluator(LanguageProvider owner, int kind) {
        super(owner, kind, "com.daltalin.xml.pref.");
    }
}
