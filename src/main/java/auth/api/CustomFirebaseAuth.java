/*
 * Subclass of FirebaseAuth that adds no behavior of its own; its constructor only forwards the app
 * context, two providers and four executors to the superclass.
 */
package auth.api;

import core.AppContext;
import results.ListenerResult;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Concrete implementation of Firebase Auth.
 */
public final class CustomFirebaseAuth extends FirebaseAuth {
  public CustomFirebaseAuth(
          AppContext firebaseApp,
          ListenerResult internalTokenProvider,
          ListenerResult internalAuthProvider,
          Executor discardableExecutor,
          Executor auxiliaryDiscardableExecutor,
          ScheduledExecutorService selectedExecutor,
          Executor selectedTaskExecutor) {
    // Arguments go through in the order received, so reordering parameters changes which executor
    // the superclass gets.
    super(firebaseApp, internalTokenProvider, internalAuthProvider, discardableExecutor, auxiliaryDiscardableExecutor, selectedExecutor, selectedTaskExecutor);
  }
}
