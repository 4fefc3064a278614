/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scheduler.core.rmproxies.RMProxiesManager
 * (outside code, not served by any registry): what manages the scheduler's connections to a
 * resource manager, a server; the stand-ins take it and ignore it.
 */
package org.ow2.proactive.scheduler.core.rmproxies;

import java.io.Serializable;

public class RMProxiesManager implements Serializable {
}
