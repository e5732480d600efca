package unnamed;

import android.text.TextUtils;

/**
 * Text matcher that tests whether the range i to i2 equals a fixed token. On a match it records
 * the result in the MatchState flags and reports false. In mode 1, toString prints the token in
 * angle brackets.
 */
public final class TokenMatcher implements TextMatcher {
    public final String token;
    public final int mode;

    public TokenMatcher(String str, int i) {
        this.mode = i;
        this.token = str;
    }

    @Override
    public boolean matches(CharSequence charSequence, int i, int i2, MatchState state) {
        // A range that differs from the token returns true and leaves the flags unchanged.
        if (!TextUtils.equals(charSequence.subSequence(i, i2), this.token)) {
            return true;
        }
        // Keeps the low two bits, sets the bit of value 4 and clears the rest. Example: flags 11
        // become (11 & 3) | 4 = 7.
        state.flags = (state.flags & 3) | 4;
        return false;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                // Mode 1 prints the token in angle brackets, for example "<end>". Any other mode
                // uses Object.toString.
                return "<" + this.token + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public Object getResult() {
        return this;
    }
}
