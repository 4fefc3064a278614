/*
 * Stand-in for ProActive's
 * org.ow2.proactive.resourcemanager.examples.windowsagent.Test
 * (outside code, not served by any registry): a test object of the Windows agent example, which
 * prints its message when it is made.
 */
package org.ow2.proactive.resourcemanager.examples.windowsagent;

import java.io.Serializable;

public class Test implements Serializable {

    private final String message = "Test object on " + System.getProperty("os.name");

    public Test() {
        System.out.println(getMessage());
    }

    public String getMessage() {
        return message;
    }
}
