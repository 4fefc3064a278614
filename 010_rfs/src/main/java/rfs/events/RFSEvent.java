package rfs.events;

import java.io.Serializable;

/**
 * Base RFS event.
 * <p>
 * RFS events are notifications about something that occurs with the
 * filesystem, i.e. file created, deleted, updated, etc.
 * </p>
 */
public class RFSEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Display-friendly identification of the source participant, for
     * monitoring/debugging purposes.
     */
    private String sourceDesc;

    /**
     * Leaves sourceDesc null, so toString then prints "source=null".
     */
    public RFSEvent() {
    }

    public RFSEvent(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    /**
     * Subclasses that override this still print the source through getSourceDesc.
     */
    public String toString() {
        return new StringBuffer("[RFSEvent source=").append(sourceDesc).append("]").toString();
    }

}
