/*
 * Stand-in for ProActive's
 * org.ow2.proactive.resourcemanager.core.RMCore
 * (outside code, not served by any registry): the resource manager's core, a server; the stand-ins
 * take it and ignore it.
 */
package org.ow2.proactive.resourcemanager.core;

import java.io.Serializable;

public class RMCore implements Serializable {
}
