/*
 * Stand-in for ProActive's
 * org.objectweb.proactive.extensions.p2p.structured.operations.CallableOperation
 * (outside code, not served by any registry): an operation a peer receives and answers.
 */
package org.objectweb.proactive.extensions.p2p.structured.operations;

import java.io.Serializable;

public class CallableOperation implements Serializable {
}
