// Stand-in for Input Mask's MaskedTextChangedListener (com.redmadrobot.inputmask; not served by the
// registry). It rewrites the field's text to fit the mask on every change. Mask syntax as the app uses
// it: characters outside brackets are fixed and inserted by the mask; inside brackets, 0 takes a digit,
// A a letter and _ a letter or digit. Typed characters that fit no slot are dropped, and input beyond
// the mask is cut. Fixed characters after the last typed one are added while typing but not while
// deleting, so they can be erased.
package com.redmadrobot.inputmask;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public class MaskedTextChangedListener implements TextWatcher {
    private final List<Character> tokens = new ArrayList<>();
    private final List<Boolean> isSlot = new ArrayList<>();
    private final EditText field;
    private boolean editing;
    private boolean deleting;

    public MaskedTextChangedListener(String format, EditText field) {
        this.field = field;
        boolean inBrackets = false;
        for (char c : format.toCharArray()) {
            if (c == '[') {
                inBrackets = true;
            } else if (c == ']') {
                inBrackets = false;
            } else {
                tokens.add(c);
                isSlot.add(inBrackets);
            }
        }
    }

    private static boolean fits(char slot, char c) {
        switch (slot) {
            case '0': return Character.isDigit(c);
            case 'A': return Character.isLetter(c);
            case '_': return Character.isLetterOrDigit(c);
            default: return false;
        }
    }

    /** The input fitted to the mask. */
    String apply(String input, boolean completeFixedTail) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        for (int t = 0; t < tokens.size(); t++) {
            char token = tokens.get(t);
            if (i >= input.length()) {
                // Input used up: only trailing fixed characters may follow.
                if (!completeFixedTail || isSlot.get(t)) break;
                out.append(token);
                continue;
            }
            if (!isSlot.get(t)) {
                out.append(token);
                if (input.charAt(i) == token) i++;
                continue;
            }
            while (i < input.length() && !fits(token, input.charAt(i))) i++;
            if (i >= input.length()) break;
            out.append(input.charAt(i++));
        }
        return out.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!editing) deleting = after < count;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing) return;
        String input = s.toString();
        String masked = input.isEmpty() ? "" : apply(input, !deleting);
        if (masked.equals(input)) return;
        editing = true;
        s.replace(0, s.length(), masked);
        editing = false;
        field.setSelection(field.getText().length());
    }
}
