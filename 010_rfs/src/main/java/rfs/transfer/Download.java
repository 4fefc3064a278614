package rfs.transfer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.objectweb.proactive.ActiveObjectCreationException;
import org.objectweb.proactive.ProActive;

import rfs.RFSConfig;
import rfs.RFSNode;
import rfs.events.RFSFileEventWithTicket;

/**
 * This class represents a file download by encapsulating a remote stream that
 * can download a file content. Everything is transferred using the
 * <code>rmistreams</code> remote streaming code.
 * 
 */
public class Download extends Thread {
	private static final Logger logger = Logger.getLogger(Download.class);	
	private Vector observers = new Vector();
	private long totalSize = 0;
	protected long current = 0;
	private RFSNode sourceNode;
	private String fileName;
	private String ticket;
	private InputStream in;
	private String sourceStr;
	private Date startDate = null;
	private Date endDate = null;	
	
	public Download(RFSFileEventWithTicket event) throws ActiveObjectCreationException, IOException {
		this.sourceStr = event.getSourceDesc();
		this.fileName = event.getFileName();
		this.ticket = event.getTicket();

		//parse source node and source host
		String args[] = sourceStr.split("@");
		String nodeName = args[0];
		String nodeHost = args[1];
		
		try {
			// obtain stub for source RFSNode
			this.sourceNode = (RFSNode) ProActive.lookupActive(RFSNode.class.getName(), "//" + nodeHost + "/" + nodeName);
			
			//obtain stub for remote stream
			this.in = sourceNode.getInputStream(ticket);
			this.totalSize = event.getFileSize();			

			logger.info("Download created source="+this.sourceNode+", fileName="+this.fileName + ", totalSize=" + this.totalSize + " (not yet started)");
		} catch (ActiveObjectCreationException ex) {
			logger.error("Error while trying to obtain source node '" + nodeName + "@" + nodeHost
					+ " ! re-throwing exception", ex);
			throw ex;
		} catch (IOException ex) {
			logger.error("Error while trying to obtain source node '" + nodeName + "@" + nodeHost
					+ " ! re-throwing exception", ex);
			throw ex;
		}
	}
	
	/**
	 * Returns the percent completion of the transfer. 
	 * @return the completion as a percentage ( 0-100 )
	 */
	public int getCompletionPercent(){
		if(this.totalSize <= 0) return 0;
		return (int) (this.current * 100/this.totalSize);
	}
	
	public void addObserver(IDownloadObserver o){
		this.observers.add(o);
	}
	
	public void removeObserver(IDownloadObserver o){
		this.observers.remove(o);
	}
	
	private void notifyAllProgressed(){
		Iterator iter = this.observers.iterator();
		while(iter.hasNext()){
			IDownloadObserver o = (IDownloadObserver) iter.next();
			o.downloadProgressed(this);
		}
	}
	
	private void notifyAllCompleted(){
		Iterator iter = this.observers.iterator();
		while(iter.hasNext()){
			IDownloadObserver o = (IDownloadObserver) iter.next();
			o.downloadCompleted(this);
		}		
	}
	
	private void notifyAllFailed(){
		Iterator iter = this.observers.iterator();
		while(iter.hasNext()){
			IDownloadObserver o = (IDownloadObserver) iter.next();
			o.downloadFailed(this);
		}			
	}
	
	/**
	 * Returns the number of bytes that were downloaded.
	 */
	public long getCurrent(){
		return this.current;
	}
	
	/**
	 * Returns the total size of the expected file download.
	 */
	public long getTotalSize(){
		return this.totalSize;
	}
	
	/**
	 * Run method : download the file from the remote stream ! 
	 */
	public void run() {
		this.startDate = new Date();
		
		logger.info("Download starting at " + this.startDate + ", file = " + this.fileName + " from node " + this.sourceStr);
		//create local file
		OutputStream fos = null;
		try {
			
			String localPath = RFSConfig.getInstance().getProperty("rfs.import.dir") + "/" + this.sourceNode.getEmailStyleDesc();
			File localFile = new File(localPath);
			if (!localFile.exists()) {
				logger.info("Creating dir " + localPath + " (did not exist yet)");
				localFile.mkdirs(); // make all directories, that are not existing
			}

			String localFileName = localPath + "/" + this.fileName;
			localFile = new File(localFileName);
			if (!isInside(new File(localPath), localFile)) {
				throw new IOException("File name '" + this.fileName + "' resolves outside of '" + localPath + "'");
			}
			if (!localFile.isDirectory()) { // if node is not a directory
				// make sure that all directories of the new file (the parent
				// of 'node')
				// are existing, so that file in FileOutputStream can be
				// created
				localFile = localFile.getParentFile();
				if (!localFile.exists()) {
					localFile.mkdirs();
				}
			}
			logger.info("Obtaining out stream on local file '" + localFileName + "'");
			fos = new FileOutputStream(localFileName);
			
			// read from remote stream and write to file
			byte[] buf = new byte[10240];
			int r = in.read(buf);
			while (r != -1) {
				fos.write(buf,0,r);
		        fos.flush();
				this.current+= r;
				this.notifyAllProgressed();
				r = in.read(buf);
			}

			logger.info("file written, closing streams");
			fos.close();
			in.close();
			this.current = this.totalSize;
			this.endDate = new Date();
			logger.info("OK, file '" + localFileName + "' written locally (size = "+this.current+") at " + this.endDate);
			this.notifyAllCompleted();
		} catch (IOException ex) {
			logger.error("I/O Exception caught !", ex);
			// closes the local file and releases the remote stream, whichever step failed
			try {
				if (fos != null) fos.close();
				in.close();
			} catch (IOException closeEx) {
				// the download already failed, nothing more to do
			}
			this.notifyAllFailed();
		}
	}
	
	public boolean isCompleted(){
		if(this.totalSize == this.current) return true;
		else return false;
	}
	
	private static boolean isInside(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		return target.getCanonicalPath().startsWith(basePath);
	}
	
	/**
	 * Returns the file name that will be downloaded.
	 */
	public String getFileName() {
		return fileName;
	}

	/**
	 * Returns the source RFSNode stub for this download event.
	 */
	public RFSNode getSourceNode() {
		return this.sourceNode;
	}

	/**
	 * Returns a String representing the remote source of the file download.
	 */
	public String getSourceStr() {
		return sourceStr;
	}
	
	public String toString(){
		return "[Download file="+this.fileName+", source="+this.sourceStr+", total="+this.totalSize+", current="+this.current+"]";
	}

	/**
	 * Return null if not finished yet.
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * Return null if not started yet.
	 */
	public Date getStartDate() {
		return startDate;
	}	

}
