/*
 * Checks NotificationCenter's dispatch by type and its removal rules, with observers that log
 * name, type and data.
 */
package app.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {
    private final NotificationCenter center = new NotificationCenter();
    private final List<String> log = new ArrayList<>();

    private NotificationObserver observer(String name) {
        return (data, type) -> log.add(name + ":" + type + ":" + data);
    }

    @Test
    public void notifyReachesOnlyObserversOfThatTypeOncePerRegistration() {
        NotificationObserver a = observer("a");
        // Notifying before anything is registered reaches no one and logs nothing.
        center.notifyObservers("x", "login");
        center.addObserver("login", a);
        // Duplicate registrations are kept, so a gets the login event twice. "other" has no
        // observers and "b" listens for logout only.
        center.addObserver("login", a);
        center.addObserver("logout", observer("b"));
        center.notifyObservers(1, "login");
        center.notifyObservers(2, "other");
        assertEquals(List.of("a:login:1", "a:login:1"), log);
    }

    @Test
    public void removeTakesOneRegistrationPerTypeAndDropsEmptyTypes() {
        NotificationObserver a = observer("a");
        center.addObserver("login", a);
        center.addObserver("logout", a);
        center.addObserver("logout", a);
        // Removal takes one registration per type. Login loses its only entry and its key leaves
        // the map, while logout keeps one of its two, so event 3 arrives once.
        center.removeObserver(a);
        assertFalse(center.observers.containsKey("login"));
        center.notifyObservers(3, "logout");
        center.notifyObservers(4, "login");
        assertEquals(List.of("a:logout:3"), log);
    }
}
