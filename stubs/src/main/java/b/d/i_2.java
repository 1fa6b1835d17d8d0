// Stand-in for PRDownloader's Status.
package b.d;

public enum i_2 {
    /**
     * PRDownloader's Status also has QUEUED, COMPLETED, CANCELLED and FAILED; only these three
     * exist here.
     */
    RUNNING, PAUSED, UNKNOWN
}
