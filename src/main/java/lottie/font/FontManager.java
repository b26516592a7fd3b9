/*
 * Resolves the Typeface for a font family and style, reading from "fonts/<family><extension>" in
 * the app's assets when the descriptor carries no typeface of its own. There are two caches:
 * typefaceByName keeps the unstyled typefaces loaded from assets, and typefaceByKey keeps the
 * final styled result for each family and style pair. getTypeface checks the styled cache first,
 * then loads and applies bold or italic from the style string.
 */
package lottie.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.drawing.LottieLog;

import java.util.HashMap;
import java.util.Map;

import model.FontDescriptor;
import model.FontKeyCache;

public class FontManager {
    public final AssetManager assets;
    /**
     * A reusable key for lookups only, overwritten on each getTypeface call so that a cache hit
     * allocates nothing.
     */
    public final FontKeyCache fontKeyCache = new FontKeyCache();
    public final Map<FontKeyCache, Typeface> typefaceByKey = new HashMap<>();
    public final Map<String, Typeface> typefaceByName = new HashMap<>();
    public String fontExtension = ".ttf";

    /**
     * Assets can be read only when the callback is a View, since its Context provides the
     * AssetManager; in every other case assets stays null.
     */
    public FontManager(Drawable.Callback callback, com.airbnb.lottie.FontAssetDelegate delegate) {
        if (!(callback instanceof View)) {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
            this.assets = null;
            return;
        }
        this.assets = ((View) callback).getContext().getAssets();
    }

    public void setFontExtension(String str) {
        this.fontExtension = str;
    }

    public void attachDelegate(com.airbnb.lottie.FontAssetDelegate delegate) {
    }

    /**
     * Maps the style name to the Typeface constants NORMAL 0, BOLD 1, ITALIC 2 and BOLD_ITALIC 3.
     * For example, "Bold Italic" gives 3. The typeface is returned unchanged if it already has
     * that style.
     */
    public final Typeface applyStyle(Typeface typeface, String str) {
        boolean italic = str.contains("Italic");
        boolean bold = str.contains("Bold");
        int style;
        if (italic && bold) {
            style = 3;
        } else if (italic) {
            style = 2;
        } else if (bold) {
            style = 1;
        } else {
            style = 0;
        }
        return typeface.getStyle() == style ? typeface : Typeface.create(typeface, style);
    }

    /**
     * Checks the name cache, then a typeface carried by the descriptor, and last loads from
     * assets. Only typefaces loaded from assets are put in typefaceByName.
     */
    public final Typeface loadTypeface(FontDescriptor fontDescriptor) {
        String family = fontDescriptor.getFamily();
        Typeface typeface = this.typefaceByName.get(family);
        if (typeface != null) {
            return typeface;
        }
        fontDescriptor.getStyle();
        fontDescriptor.getName();
        if (fontDescriptor.getTypeface() != null) {
            return fontDescriptor.getTypeface();
        }
        Typeface typefaceCreateFromAsset = Typeface.createFromAsset(this.assets, "fonts/" + family + this.fontExtension);
        this.typefaceByName.put(family, typefaceCreateFromAsset);
        return typefaceCreateFromAsset;
    }

    public Typeface getTypeface(FontDescriptor fontDescriptor) {
        this.fontKeyCache.set(fontDescriptor.getFamily(), fontDescriptor.getStyle());
        Typeface typeface = this.typefaceByKey.get(this.fontKeyCache);
        if (typeface != null) {
            return typeface;
        }
        Typeface typefaceApplyStyle = applyStyle(loadTypeface(fontDescriptor), fontDescriptor.getStyle());
        // A new key is stored, because the shared fontKeyCache is overwritten on the next lookup
        // and would corrupt the map entry.
        FontKeyCache key = new FontKeyCache();
        key.set(fontDescriptor.getFamily(), fontDescriptor.getStyle());
        this.typefaceByKey.put(key, typefaceApplyStyle);
        return typefaceApplyStyle;
    }
}
