package app.bus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * A subscriber gets the events of its type posted on the bus, and nothing after its
 * subscription is removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {

    @Test
    public void postedEventReachesSubscriberOfItsType() {
        final List<String> received = new ArrayList<>();
        Disposable subscription = EventBus.getDefault().toObservable(String.class).subscribe(received::add);
        EventBusSubscriptions.add(subscription);

        EventBus.getDefault().post("hello");
        EventBus.getInstance().post(42);
        EventBus.getDefault().post("world");
        EventBusSubscriptions.remove(subscription);
        EventBus.getDefault().post("late");

        assertEquals(Arrays.asList("hello", "world"), received);
        assertTrue(subscription.isDisposed());
    }
}
