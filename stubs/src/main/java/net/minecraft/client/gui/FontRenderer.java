// Stand-in for Minecraft's FontRenderer so that the mod runs without Minecraft.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed-width font: every visible character is 6 px wide, formatting codes (section sign + char) are 0 px.
 * Drawing is a no-op that returns the x after the text, as the game does; wrapping is real.
 */
public class FontRenderer {
    public static final int CHAR_WIDTH = 6;
    /** FONT_HEIGHT */
    public int field_78288_b = 9;

    /** getStringWidth */
    public int func_78256_a(String text) {
        if (text == null) return 0;
        int w = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) i++;
            else w += CHAR_WIDTH;
        }
        return w;
    }

    /** drawString (no shadow); returns the x after the text. */
    public int func_78276_b(String text, int x, int y, int color) {
        return func_175065_a(text, (float) x, (float) y, color, false);
    }

    /** drawStringWithShadow */
    public int func_175063_a(String text, float x, float y, int color) {
        return func_175065_a(text, x, y, color, true);
    }

    /** drawString(text, x, y, color, dropShadow) */
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        return (int) x + func_78256_a(text) + (dropShadow ? 1 : 0);
    }

    /** listFormattedStringToWidth: wraps at spaces (or inside over-long words) and at newlines, carrying formatting codes to the next line. */
    public List<String> func_78271_c(String text, int wrapWidth) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        wrapWidth = Math.max(wrapWidth, CHAR_WIDTH);
        String carry = "";
        for (String para : text.split("\n", -1)) {
            StringBuilder line = new StringBuilder(carry);
            int lineW = 0;
            boolean first = true;
            for (String word : para.split(" ", -1)) {
                int ww = func_78256_a(word);
                if (!first && lineW + CHAR_WIDTH + ww > wrapWidth) {
                    out.add(line.toString());
                    carry = formatCodes(line.toString());
                    line = new StringBuilder(carry);
                    lineW = 0;
                } else if (!first) {
                    line.append(' ');
                    lineW += CHAR_WIDTH;
                }
                first = false;
                while (lineW + ww > wrapWidth) {
                    int cut = cutIndex(word, Math.max(1, (wrapWidth - lineW) / CHAR_WIDTH));
                    line.append(word, 0, cut);
                    out.add(line.toString());
                    carry = formatCodes(line.toString());
                    line = new StringBuilder(carry);
                    lineW = 0;
                    word = word.substring(cut);
                    ww = func_78256_a(word);
                }
                line.append(word);
                lineW += ww;
            }
            out.add(line.toString());
            carry = formatCodes(line.toString());
        }
        return out;
    }

    /** Index in {@code s} after {@code n} visible characters (at least one char). */
    private static int cutIndex(String s, int n) {
        int seen = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\u00a7' && i + 1 < s.length()) { i++; continue; }
            if (seen == n) return Math.max(1, i);
            seen++;
        }
        return s.length();
    }

    /** The colour and style codes still in force at the end of {@code s} (a colour code or reset clears styles). */
    private static String formatCodes(String s) {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i + 1 < s.length(); i++) {
            if (s.charAt(i) != '\u00a7') continue;
            char c = Character.toLowerCase(s.charAt(i + 1));
            if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'f') || c == 'r') codes.setLength(0);
            if (c != 'r') codes.append('\u00a7').append(c);
            i++;
        }
        return codes.toString();
    }
}
