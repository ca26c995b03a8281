package fit.uptivo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * Runs a test in Robolectric with the app's application from the manifest. The application installs
 * the default EventBus in its constructor, which a process does once; Robolectric makes an
 * application for every test in one class loader, so the default bus is dropped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @After
    public void dropDefaultEventBus() throws Exception {
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
    }
}
