package tokens;

/** Stands in for the token type of library code merged into app.index.SignatureUtils (its abstract matches/resolveValue). */
public class Token {
}
