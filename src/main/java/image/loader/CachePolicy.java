/*
 * Holds two public flags, set in the constructor; ImageRequest defaults both to true.
 */
package image.loader;

public class CachePolicy {

    public boolean cacheInMemory;
    public boolean cacheOnDisk;

    public CachePolicy(boolean cacheInMemory, boolean cacheOnDisk) {
        this.cacheInMemory = cacheInMemory;
        this.cacheOnDisk = cacheOnDisk;
    }
}
