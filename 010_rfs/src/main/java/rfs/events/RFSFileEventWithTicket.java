package rfs.events;

/**
 * File event that is accompanied by a ticket (to download the file).
 */
public class RFSFileEventWithTicket extends RFSFileEvent {
    private static final long serialVersionUID = 1L;

    private long fileSize = 0;
    private String ticket;

    /**
     * Ticket comes before fileName here; both are Strings, so swapping them still compiles.
     */
    public RFSFileEventWithTicket(String source, String ticket, String fileName, long fileSize) {
        super(source, fileName);
        this.fileSize = fileSize;
        this.ticket = ticket;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getTicket() {
        return ticket;
    }

}
