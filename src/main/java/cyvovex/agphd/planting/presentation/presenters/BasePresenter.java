/*
 * Contract for presenters: init hands each presenter the view it drives.
 */
package cyvovex.agphd.planting.presentation.presenters;

public interface BasePresenter<T> {

    void init(T view);

}
