/*
 * A RobolectricTestRunner whose beforeTest clears EventBus's default instance inside the sandbox
 * and then hands over to Robolectric's own setup for the test.
 */
package fit.uptivo;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric, with one step of a process start: each test's application installs the default
 * event bus, which a process does once; work of an earlier test still ending on other threads may
 * have made one since, so it is dropped just before the application is made.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        // bootstrappedClass gives the EventBus class as the sandbox's class loader loads it; the
        // runner's own EventBus.class is a different class with its own static field.
        Field defaultInstance = sandbox.bootstrappedClass(EventBus.class).getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
