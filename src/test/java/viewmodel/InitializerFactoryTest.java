/*
 * Two initializers for First are registered on an InitializerBuilder, and none for Second. A
 * ViewModelProvider built on the resulting factory is then asked for each class. The later
 * registration wins, so the provider returns late for First, and a class with no initializer makes
 * it throw IllegalArgumentException.
 */
package viewmodel;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kotlin.jvm.JvmClassMappingKt;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitializerFactoryTest {

    public static class First extends ViewModel {
    }

    public static class Second extends ViewModel {
    }

    @Test
    public void providerBuildsEachModelFromItsLastInitializer() {
        First early = new First();
        First late = new First();
        InitializerBuilder builder = new InitializerBuilder();
        // The Java class is turned into a KClass because addInitializer takes a Kotlin class.
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(First.class), extras -> early);
        builder.addInitializer(JvmClassMappingKt.getKotlinClass(First.class), extras -> late);
        // A fresh ViewModelStore holds nothing, so the first get for each class goes to the
        // factory.
        ViewModelProvider provider = new ViewModelProvider(new ViewModelStore(), builder.build());

        assertSame(late, provider.get(First.class));
        assertThrows(IllegalArgumentException.class, () -> provider.get(Second.class));
    }
}
