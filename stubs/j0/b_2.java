// Stand-in for AuthUI.signOut's last step: signs FirebaseAuth out once the other steps are done.
package j0;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class b_2 implements Continuation {
    public final o1.e_2 authUi;

    public b_2(o1.e_2 authUi, int kind) {
        this.authUi = authUi;
    }

    @Override
    public Object then(Task task) {
        task.getResult();
        authUi.b.signOut();
        return null;
    }
}
