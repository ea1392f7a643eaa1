// Stand-in for kotlinx.coroutines' MutexImpl: lock state with its owner.
package kotlinx.coroutines.sync;

public final class MutexImpl {
    public boolean locked;
    public Object owner;

    /** A null owner unlocks whoever holds the lock. */
    public synchronized void unlock(Object owner) {
        if (!locked) {
            throw new IllegalStateException("This mutex is not locked");
        }
        if (owner != null && this.owner != owner) {
            throw new IllegalStateException("This mutex is locked by " + this.owner + ", but " + owner + " is expected");
        }
        this.owner = null;
        locked = false;
    }

    /** A waiting lock request and its owner. */
    public static final class CancellableContinuationWithOwner {
        public final Object owner;

        public CancellableContinuationWithOwner(Object owner) {
            this.owner = owner;
        }
    }
}
