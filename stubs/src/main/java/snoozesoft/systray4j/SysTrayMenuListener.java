/*
 * Stand-in for the SysTray for Java library's snoozesoft.systray4j.SysTrayMenuListener (outside
 * code, not served by any registry): told of clicks on a tray icon and of menu selections.
 */
package snoozesoft.systray4j;

public interface SysTrayMenuListener {

    public void menuItemSelected(SysTrayMenuEvent e);

    public void iconLeftClicked(SysTrayMenuEvent e);

    public void iconLeftDoubleClicked(SysTrayMenuEvent e);
}
