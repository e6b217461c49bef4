/*
 * Dagger factory that builds a new UserManager on every get(), passing whatever preferences the
 * provider returns at that moment; nothing is cached here, so any sharing comes from how the
 * component wraps this factory.
 */
package cyvovex.agphd.planting;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a UserManager over the provided preferences on each get().
 */
public final class UserManager_Factory implements Factory<UserManager> {
  private final Provider<SharedPreferences> prefsProvider;

  public UserManager_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserManager get() {
    return new UserManager(prefsProvider.get());
  }

  public static UserManager_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new UserManager_Factory(prefsProvider);
  }
}
