package com.dorlavio.unicore.client;

import static org.junit.Assert.fail;

import com.dorlavio.unicore.resourcemanager.ResourceManager;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** What the dialog tests share: settings, the event thread, finding components. */
public class SwingSupport {

    /** Writes the settings to a file in the folder and has the client use them. */
    public static void useSettings(File folder, Properties settings) throws Exception {
        File file = new File(folder, "settings.properties");
        try (OutputStream out = new FileOutputStream(file)) {
            settings.store(out, null);
        }
        System.setProperty(UserDefaults.SETTINGS_PROPERTY, file.getPath());
        ResourceManager.loadSettings();
    }

    public interface Job {
        void run() throws Exception;
    }

    /** Runs the job on the event thread and waits for it. */
    public static void edt(final Job job) throws Exception {
        final Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    job.run();
                } catch (Exception e) {
                    failure[0] = e;
                }
            }
        });
        if (failure[0] != null)
            throw failure[0];
    }

    public static void waitUntilShowing(Component c) throws InterruptedException {
        for (int i = 0; i < 100 && !c.isShowing(); i++)
            Thread.sleep(100);
        if (!c.isShowing())
            fail(c + " is not shown");
    }

    /** The components of a type within a container, in the order they were added. */
    public static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component c : container.getComponents()) {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(find((Container) c, type));
        }
        return found;
    }

    /** Clicks the middle of the area of c with the mouse, count times, as a user does. */
    public static void click(final Component c, final Rectangle area, int count) throws Exception {
        final Point at = new Point();
        edt(() -> {
            at.setLocation(c.getLocationOnScreen());
            at.translate(area.x + area.width / 2, area.y + area.height / 2);
        });
        Robot robot = new Robot();
        robot.mouseMove(at.x, at.y);
        for (int i = 0; i < count; i++) {
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        }
        robot.waitForIdle();
    }

    /** The option pane of the message window shown over owner, once there is one. */
    public static JOptionPane shownOptionPane(Window owner) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && w.getOwner() == owner
                        && !find(((JDialog) w).getContentPane(), JOptionPane.class).isEmpty())
                    return find(((JDialog) w).getContentPane(), JOptionPane.class).get(0);
            Thread.sleep(100);
        }
        fail("no message is shown");
        return null;
    }
}
