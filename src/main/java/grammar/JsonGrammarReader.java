/*
 * Turns a JSON grammar document into the flat list of (parent, rule) pairs that Grammar registers.
 * Top-level patterns go under RootRule, and a region's nested patterns go under that region's
 * scope, recursing to any depth. A JSON error is rethrown as an IOException, so callers handle a
 * single failure type.
 */
package grammar;

import app.dispatch.EndPolicy;
import app.dispatch.KeyedRule;
import app.dispatch.RootRule;
import app.dispatch.Rule;
import app.grammar.Region;
import app.matching.TextPattern;
import app.matching.TextPatterns;
import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a JSON grammar: {"name": ..., "patterns": [...]} where a pattern is a token
 * {"scope": s, "match": regex} or a region {"scope": s, "begin": regex, "end": regex,
 * "patterns": [...]} whose patterns apply inside it. A region without end runs to the end of the
 * text.
 */
public final class JsonGrammarReader implements GrammarReader {
    /**
     * The reader keeps no state, so one shared instance serves every parse.
     */
    public static final JsonGrammarReader INSTANCE = new JsonGrammarReader();

    @Override
    public Grammar parse(InputStream input) throws IOException {
        try {
            // The whole stream is read into memory and decoded as UTF-8; the stream is not closed
            // here.
            JSONObject json = new JSONObject(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            List<Pair<Rule, Rule>> entries = new ArrayList<>();
            // A missing "patterns" array throws, while a missing name gives an empty string
            // through optString.
            addPatterns(entries, RootRule.INSTANCE, json.getJSONArray("patterns"));
            return new Grammar(json.optString("name"), entries, styling.Theme.DEFAULT);
        } catch (JSONException e) {
            throw new IOException("Bad grammar: " + e.getMessage(), e);
        }
    }

    private static void addPatterns(List<Pair<Rule, Rule>> entries, Rule parent, JSONArray patterns) throws JSONException {
        for (int i = 0; i < patterns.length(); i++) {
            JSONObject p = patterns.getJSONObject(i);
            String scope = p.getString("scope");
            // An object with "match" becomes a token; any other object must carry "begin", or
            // getString throws.
            if (p.has("match")) {
                entries.add(new Pair<>(parent, new KeyedRule(scope, TextPattern.regex(p.getString("match")), 50, false, null, 16)));
            } else {
                TextPattern end = p.has("end") ? TextPattern.regex(p.getString("end")) : TextPatterns.FALLBACK;
                Region region = new Region(scope, TextPattern.regex(p.getString("begin")), end, EndPolicy.END_FIRST);
                // Only the region's start rule is listed under the parent. Its inner patterns are
                // listed under region.scope, so they apply only inside the region.
                entries.add(new Pair<>(parent, region.start));
                // optJSONArray gives null when the key is absent, so a region may have no inner
                // patterns.
                JSONArray inner = p.optJSONArray("patterns");
                if (inner != null) {
                    addPatterns(entries, region.scope, inner);
                }
            }
        }
    }
}
