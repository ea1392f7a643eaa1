// Stand-in for kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner: a waiting lock request and its owner.
package kotlinx.coroutines.sync;

public final class c_2 {
    public final Object d;

    public c_2(Object owner) {
        this.d = owner;
    }
}
