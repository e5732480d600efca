/*
 * Declares a text-range matcher that reports matches and exposes its result.
 */
package unnamed;

public interface TextMatcher {
    boolean matches(CharSequence text, int start, int end, MatchState searchResult);

    Object getResult();
}
