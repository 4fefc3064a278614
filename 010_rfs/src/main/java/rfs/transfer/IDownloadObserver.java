/*
 * Callback interface through which a Download reports progress, completion or failure.
 */
package rfs.transfer;

public interface IDownloadObserver {
	public void downloadProgressed(Download d);
	public void downloadCompleted(Download d);
	public void downloadFailed(Download d);
}
