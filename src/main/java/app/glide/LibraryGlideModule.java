/*
 * Abstract base with an empty registerComponents, so subclasses override it only when they add
 * components.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * 提供注册组件的空实现
 */
public abstract class LibraryGlideModule {
  public void registerComponents(
      Context context, Glide glide, Registry registry) { }
}
