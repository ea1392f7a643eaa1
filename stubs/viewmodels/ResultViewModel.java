// Stand-in for FirebaseUI's AuthViewModelBase/OperableViewModel: the flow arguments and the latest Outcome, observed like LiveData.
package viewmodels;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import model.Outcome;

public abstract class ResultViewModel {
    public interface Observer {
        void onChanged(Outcome outcome);
    }

    public final Application application;
    public final Object arguments;
    public Outcome result;
    private final List<Observer> observers = new ArrayList<>();

    protected ResultViewModel(Application application, Object arguments) {
        this.application = application;
        this.arguments = arguments;
    }

    public void observe(Observer observer) {
        observers.add(observer);
        if (result != null) {
            observer.onChanged(result);
        }
    }

    /**
     * Unlike LiveData, this notifies every observer at once on any thread, with no lifecycle or
     * main-thread check.
     */
    public void setResult(Outcome outcome) {
        result = outcome;
        for (Observer observer : observers) {
            observer.onChanged(outcome);
        }
    }
}
