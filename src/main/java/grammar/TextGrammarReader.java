/*
 * Parses a tab-separated line grammar into the (parent, rule) pairs Grammar registers, all under
 * RootRule because the format has no nesting. A "name" line sets the grammar's name, and the last
 * one read wins. A line that fits none of the forms stops parsing with an IOException naming that
 * line.
 */
package grammar;

import app.dispatch.EndPolicy;
import app.dispatch.KeyedRule;
import app.dispatch.RootRule;
import app.dispatch.Rule;
import app.grammar.Region;
import app.matching.TextPattern;
import kotlin.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a line grammar: "token SCOPE REGEX" or "region SCOPE BEGIN END" (fields split by tabs),
 * all at the top of the text; blank lines and lines starting with # are skipped.
 */
public final class TextGrammarReader implements GrammarReader {
    public static final TextGrammarReader INSTANCE = new TextGrammarReader();

    @Override
    public Grammar parse(InputStream input) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        List<Pair<Rule, Rule>> entries = new ArrayList<>();
        String name = "";
        // The stream is read line by line and is not closed here.
        for (String line; (line = reader.readLine()) != null; ) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            // Fields split on single tabs, and trailing empty fields are dropped. So "token\tkw\t"
            // gives two fields and is rejected, and a regex containing a tab yields too many
            // fields.
            String[] f = line.split("\t");
            // Fields after the name are ignored, while token and region lines need exact field
            // counts.
            if (f[0].equals("name") && f.length >= 2) {
                name = f[1];
            } else if (f[0].equals("token") && f.length == 3) {
                entries.add(new Pair<>(RootRule.INSTANCE, new KeyedRule(f[1], TextPattern.regex(f[2]), 50, false, null, 16)));
            } else if (f[0].equals("region") && f.length == 4) {
                Region region = new Region(f[1], TextPattern.regex(f[2]), TextPattern.regex(f[3]), EndPolicy.END_FIRST);
                entries.add(new Pair<>(RootRule.INSTANCE, region.start));
            } else {
                throw new IOException("Bad grammar line: " + line);
            }
        }
        return new Grammar(name, entries, styling.Theme.DEFAULT);
    }
}
