/*
 * Stand-in for ProActive's
 * org.objectweb.proactive.extensions.p2p.structured.overlay.OverlayType
 * (outside code, not served by any registry): the kind of overlay a peer or tracker belongs to.
 */
package org.objectweb.proactive.extensions.p2p.structured.overlay;

import java.io.Serializable;

public class OverlayType implements Serializable {
}
