/*
 * Stand-in for ProActive's
 * org.objectweb.proactive.extensions.p2p.structured.operations.ResponseOperation
 * (outside code, not served by any registry): a peer's answer to a callable operation.
 */
package org.objectweb.proactive.extensions.p2p.structured.operations;

import java.io.Serializable;

public class ResponseOperation implements Serializable {
}
