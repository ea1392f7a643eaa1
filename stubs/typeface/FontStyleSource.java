// Stand-in for androidx.core TypefaceCompatBaseImpl.StyleExtractor.
package typeface;

public interface FontStyleSource {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
