package app.base.bus;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's event bus. A subscriber registers a consumer for an event class under a tag (usually
 * the screen itself) and drops all of its consumers with unsubscribe(tag). post hands the event,
 * on the posting thread, to every consumer whose class it is an instance of.
 */
public final class BusHub {
    private static final BusHub INSTANCE = new BusHub();

    private final List<Subscription<?>> subscriptions = new CopyOnWriteArrayList<>();

    private BusHub() {
    }

    public static BusHub getInstance() {
        return INSTANCE;
    }

    public <T> void subscribe(@NonNull Object tag, @NonNull Class<T> eventClass, @NonNull Consumer<T> next) {
        subscriptions.add(new Subscription<>(tag, eventClass, next));
    }

    public void unsubscribe(@NonNull Object tag) {
        List<Subscription<?>> gone = new ArrayList<>();
        for (Subscription<?> s : subscriptions) {
            if (s.tag == tag) {
                gone.add(s);
            }
        }
        subscriptions.removeAll(gone);
    }

    public void post(@NonNull Object event) {
        for (Subscription<?> s : subscriptions) {
            s.deliver(event);
        }
    }

    private static final class Subscription<T> {
        final Object tag;
        final Class<T> eventClass;
        final Consumer<T> next;

        Subscription(Object tag, Class<T> eventClass, Consumer<T> next) {
            this.tag = tag;
            this.eventClass = eventClass;
            this.next = next;
        }

        void deliver(Object event) {
            if (!eventClass.isInstance(event)) {
                return;
            }
            try {
                next.accept(eventClass.cast(event));
            } catch (Throwable e) {
                Log.e("BusHub", "subscriber of " + eventClass.getSimpleName() + " failed", e);
            }
        }
    }
}
