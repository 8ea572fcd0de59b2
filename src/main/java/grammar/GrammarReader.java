package grammar;

import java.io.IOException;
import java.io.InputStream;

/** Reads a grammar from its asset. */
public interface GrammarReader {
    Grammar parse(InputStream input) throws IOException;
}
