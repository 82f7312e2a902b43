package com.galtatra.net.mvp.presenter;

/**
 * Holds the view a presenter reports to. setView replaces it, so a shared presenter answers
 * whichever screen attached last.
 */
public class BasePresenter<V> {

    private V view;

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }
}
