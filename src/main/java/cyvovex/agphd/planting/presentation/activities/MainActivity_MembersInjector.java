/*
 * Dagger members injector for MainActivity: injectMembers asks the provider for a presenter on
 * each call and hands it to the static injectPresenter, which writes the activity's field; the
 * component may also call injectPresenter directly with a presenter it already holds.
 */
package cyvovex.agphd.planting.presentation.activities;

import cyvovex.agphd.planting.presentation.presenters.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns MainActivity's presenter directly, so that field must stay non-private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }
}
