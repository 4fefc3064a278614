/*
 * Stand-in for ProActive's
 * org.ow2.proactive.resourcemanager.rmnode.RMNode
 * (outside code, not served by any registry): a node the resource manager holds.
 */
package org.ow2.proactive.resourcemanager.rmnode;

import java.io.Serializable;

public class RMNode implements Serializable {
}
