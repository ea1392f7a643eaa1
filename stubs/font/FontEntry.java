// Stand-in for androidx.core FontsContractCompat.FontInfo: a font's weight and slant.
package font;

public final class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
