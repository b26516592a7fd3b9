/*
 * Abstract module base with an empty options hook, manifest parsing reported as enabled, and empty
 * component registration inherited from LibraryGlideModule.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * 继承LibraryGlideModule
 */
public abstract class AppGlideModule extends LibraryGlideModule {
  public void applyOptions(Context context, GlideBuilder builder) { }
  public boolean isManifestParsingEnabled() { return true; }
}
