/*
 * Stand-in for ProActive's
 * org.ow2.proactive.scripting.Script
 * (outside code, not served by any registry): a script run on nodes.
 */
package org.ow2.proactive.scripting;

import java.io.Serializable;

public class Script implements Serializable {
}
