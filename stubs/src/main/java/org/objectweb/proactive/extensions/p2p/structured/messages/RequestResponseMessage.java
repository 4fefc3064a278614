/*
 * Stand-in for ProActive's
 * org.objectweb.proactive.extensions.p2p.structured.messages.RequestResponseMessage
 * (outside code, not served by any registry): a message routed between peers.
 */
package org.objectweb.proactive.extensions.p2p.structured.messages;

import java.io.Serializable;

public class RequestResponseMessage implements Serializable {
}
