package rfs.events;

/**
 * Event to provide feedback that the sender is still alive.
 */
public class RFSPingEvent extends RFSEvent {
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the source description null.
     */
    public RFSPingEvent() {
    }

    public RFSPingEvent(String sourceDesc) {
        super(sourceDesc);
    }
}
