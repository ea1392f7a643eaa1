// Stand-in for com.google.firebase.FirebaseApp as a component type (Firebase core).
package core;

public abstract class AppContext extends appcore.AppRegistry {
}
