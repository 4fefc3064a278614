/*
 * Stand-in for ProActive's
 * org.objectweb.proactive.extensions.p2p.structured.operations.RunnableOperation
 * (outside code, not served by any registry): an operation a peer receives and runs, with no
 * answer.
 */
package org.objectweb.proactive.extensions.p2p.structured.operations;

import java.io.Serializable;

public class RunnableOperation implements Serializable {
}
