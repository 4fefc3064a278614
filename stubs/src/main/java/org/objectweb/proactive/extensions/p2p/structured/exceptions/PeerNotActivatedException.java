/*
 * Stand-in for ProActive's
 * org.objectweb.proactive.extensions.p2p.structured.exceptions.PeerNotActivatedException
 * (outside code, not served by any registry): thrown when a peer is joined through a peer that is
 * not activated.
 */
package org.objectweb.proactive.extensions.p2p.structured.exceptions;

public class PeerNotActivatedException extends Exception {
}
