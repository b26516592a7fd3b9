/*
 * Contract for code that receives a GlideBuilder to set options, and a Glide instance with its
 * Registry to register components.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public interface GlideModuleDelegate {
  void applyOptions(Context context, GlideBuilder builder);
  void registerComponents(
      Context context, Glide glide, Registry registry);
}
