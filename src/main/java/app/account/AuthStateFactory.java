/*
 * Builds LogoutManager objects for Dagger from five providers: an auth state, a fake auth state, a
 * session id, an environment manager and a chat manager. The get method resolves each provider
 * when it is called and passes the results to the static provideInstance, which constructs a new
 * LogoutManager. No instance is kept here, so every get call yields a fresh object. The Singleton
 * scope appears only as metadata on the class.
 */
package app.account;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import app.chat4.ChatManager;
import app.config.factory.EnvironmentManager;
import app.di.providers.FakeAuthState;
import app.di.providers.SessionId;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({

})
@DaggerGenerated
public final class AuthStateFactory implements Factory<LogoutManager> {
  public final Provider<AuthState> authStateProvider;

  public final Provider<FakeAuthState> fakeAuthStateProvider;

  public final Provider<SessionId> sessionIdProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<ChatManager> engageChatFrameworkProvider;

  // Only stores the providers. None of them is asked for a value until get runs.
  public AuthStateFactory(Provider<AuthState> authStateProvider,
      Provider<FakeAuthState> fakeAuthStateProvider, Provider<SessionId> sessionIdProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ChatManager> engageChatFrameworkProvider) {
    this.authStateProvider = authStateProvider;
    this.fakeAuthStateProvider = fakeAuthStateProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.engageChatFrameworkProvider = engageChatFrameworkProvider;
  }

  @Override
  public LogoutManager get() {
    // Provider get calls run left to right in constructor order, so each dependency is looked up
    // once per call to this method.
    return provideInstance(authStateProvider.get(), fakeAuthStateProvider.get(), sessionIdProvider.get(), environmentManagerProvider.get(), engageChatFrameworkProvider.get());
  }

  // Static so that callers which already hold the five instances can build a LogoutManager without
  // providers. The arguments are passed on without any checks.
  public static LogoutManager provideInstance(AuthState authState,
      FakeAuthState fakeAuthState, SessionId sessionId,
      EnvironmentManager environmentManager,
      ChatManager engageChatFramework) {
    return new LogoutManager(authState, fakeAuthState, sessionId, environmentManager, engageChatFramework);
  }

  public static AuthStateFactory create(Provider<AuthState> authStateProvider,
      Provider<FakeAuthState> fakeAuthStateProvider, Provider<SessionId> sessionIdProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ChatManager> engageChatFrameworkProvider) {
    return new AuthStateFactory(authStateProvider, fakeAuthStateProvider, sessionIdProvider, environmentManagerProvider, engageChatFrameworkProvider);
  }

  public static AuthStateFactory createFromJavax(
      javax.inject.Provider<AuthState> authStateProvider,
      javax.inject.Provider<FakeAuthState> fakeAuthStateProvider,
      javax.inject.Provider<SessionId> sessionIdProvider,
      javax.inject.Provider<EnvironmentManager> environmentManagerProvider,
      javax.inject.Provider<ChatManager> engageChatFrameworkProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider, so the same constructor,
    // which takes Dagger providers, serves both kinds.
    return new AuthStateFactory(Providers.asDaggerProvider(authStateProvider), Providers.asDaggerProvider(fakeAuthStateProvider), Providers.asDaggerProvider(sessionIdProvider), Providers.asDaggerProvider(environmentManagerProvider), Providers.asDaggerProvider(engageChatFrameworkProvider));
  }
}
