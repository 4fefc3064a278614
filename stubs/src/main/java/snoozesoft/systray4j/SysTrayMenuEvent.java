/*
 * Stand-in for the SysTray for Java library's snoozesoft.systray4j.SysTrayMenuEvent (outside
 * code, not served by any registry): an event of a tray menu or icon.
 */
package snoozesoft.systray4j;

import java.util.EventObject;

public class SysTrayMenuEvent extends EventObject {

    public SysTrayMenuEvent(Object source) {
        super(source);
    }
}
