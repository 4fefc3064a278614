/*
 * Stand-in for ProActive's
 * org.ow2.proactive.utils.NodeSet
 * (outside code, not served by any registry): a set of nodes handed out by the resource manager.
 */
package org.ow2.proactive.utils;

import java.io.Serializable;

public class NodeSet implements Serializable {
}
