// Stand-in for kotlinx.coroutines' MutexImpl: lock state with its owner.
package kotlinx.coroutines.sync;

public final class g_2 {
    public boolean locked;
    public Object owner;

    /** unlock(owner): a null owner unlocks whoever holds the lock. */
    public synchronized void a(Object owner) {
        if (!locked) {
            throw new IllegalStateException("This mutex is not locked");
        }
        if (owner != null && this.owner != owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        this.owner = null;
        locked = false;
    }
}
